package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Color;
import java.awt.Dimension;

/**
 * A handle that changes the fill color of its owner by dragging:
 * the hue shifts with the distance dragged from the mouse down.
 * The owner must implement GFFillColorHandleTarget.
 *
 * @see GFFillColorHandleTarget
 */

public class GFFillColorHandle  extends GFHandle {
	static final long serialVersionUID = 6899207285273172269L;
	
	protected Color initialColor;
	protected float [] initialHSB; 	
	/**
	 * Kept once found. A null result is looked up again on the next call.
	 */
	protected GFFillColorHandleTarget theOwner=null;	// cached on first lookup


/** 
 * Create the handle with the passed locator and settings.
 *
 * @param kind the locator that positions the handle.
 */
 public GFFillColorHandle (
          GFLocator kind,
          String selAction,
          Dimension handleExtent,
          boolean limit,
          boolean doSnap) {
          super(kind, selAction,handleExtent,limit,doSnap);
     }



/* 
    - Override the mouse drag to set the fill color from the distance dragged.
*/
public void processMouseDrag(GFDrawingMouseEvent aMouseDrag) {
    // The drag is first handled by the base handle. The color is then derived from the view offset
    // since the mouse down.
    super.processMouseDrag( aMouseDrag );
    GFFillColorHandleTarget ff= getFillOwner(); 
    if( ff!= null) {
    	Color c=newColorFrom( 
         		 aMouseDrag.getViewX() - mouseDownEvent.getViewX()  ,
           		aMouseDrag.getViewY() - mouseDownEvent.getViewY()) ;
    	ff.setFillColor( c);
     	aMouseDrag.setHandled(true); 
     };
} 

 public static GFHandle handleFor(GFGO forObject) {
        GFHandle returnValue =
		new GFFillColorHandle ( new GFDisplayBoxLocator (forObject) );

	// The handle is drawn as the text "Fill" at the display box locator position.
	returnValue.setDisplayGO( new GFTextGO(0.0F,0.0F,"Fill"));
	return returnValue;
};

/* 
    - Override the mouse down to get the initial color from the owner.
*/
public void processMouseDown(GFDrawingMouseEvent aMouseDown) {
    super.processMouseDown( aMouseDown );
    GFFillColorHandleTarget ff= getFillOwner(); 
    if( ff!= null) {
    	initialColor=ff.getFillColor();
    	// Passing null makes RGBtoHSB allocate a new three-element array.
    	initialHSB=java.awt.Color.RGBtoHSB(
    			initialColor.getRed(), initialColor.getGreen(), initialColor.getBlue(),
    			null);
       aMouseDown.setHandled(true);
     };
} 

public  java.awt.Color newColorFrom(int dx, int dy) {
	// The squared drag distance divided by 10000 is added to the initial hue. Example: dx 30, dy
	// 40 gives 2500, so +0.25. Needs initialHSB from a prior mouse down.
	float pro=initialHSB[0]+ (long)(dx*dx+dy*dy) / 10000.0F;
    	// The fractional part of the shifted hue is kept. Example: 1.3 gives |1 - 1.3| = 0.3.
    	// Saturation and brightness are unchanged.
    	return java.awt.Color.getHSBColor(Math.abs((int )pro-pro), initialHSB[1],initialHSB[2]);
 }

  
/** Get fill color handle delegate target, may return null.
  */
public  GFFillColorHandleTarget getFillOwner() {
    if( theOwner == null) {
        GFGO g=  getOwner();
        if( g instanceof GFFillColorHandleTarget)
            theOwner=  (GFFillColorHandleTarget ) g;
   };
   return theOwner; 

}

/**
 * No-argument form used only as the blank target for copyForOwner.
 */
protected GFFillColorHandle(  ) { this(null); }

public GFHandle copyForOwner(GFGO   newOwner) {
    return copyForOwnerInto( new GFFillColorHandle( ), newOwner);
}
protected GFHandle copyForOwnerInto(GFHandle obj) {

        GFFillColorHandle obj2 = (GFFillColorHandle) obj;
        super.copyForOwnerInto( obj );
        return obj;
    };

/**
 * Create the handle with the passed locator and the default handle settings.
*/

 public GFFillColorHandle(GFLocator kind) {
   // Uses the handle defaults for description, extent, limit and grid snapping.
   this(kind,  
	defaultDescription, 
	defaultHandleExtent, 
	defaultLimit,
	defaultSnapToGrid
        );
};


}
