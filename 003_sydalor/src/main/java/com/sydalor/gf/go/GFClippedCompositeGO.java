/*
 * A composite whose children are seen and hit only inside an optional visible rectangle. While
 * that rectangle is null the class behaves as its superclass. When set, display and shape drawing
 * run on a copied graphics clipped to it, hit tests outside it return nothing, and it replaces the
 * children's box as the display box. The rectangle moves with the children on translation and can
 * optionally be outlined.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;

public class GFClippedCompositeGO extends GFCompositeGO {
  static final long serialVersionUID= 5547749688434797251L;
  /**
   * Null means no clipping; every query and drawing path checks it before use.
   */
  protected GF2DRectangle visibleArea= null;
  protected boolean showVisibleArea= false;
  protected Color visibleAreaLineColor= GFGraphicObject.getDefaultLineColor();
    
  public GFClippedCompositeGO(){ 
    super();
  }  
  protected GFGO copyForCreationInto( GFGO aGO ){ 
    super.copyForCreationInto( aGO );
    GFClippedCompositeGO ccgo= (GFClippedCompositeGO)aGO;
    
    ccgo.visibleArea= visibleArea;
    ccgo.showVisibleArea= showVisibleArea;
    ccgo.visibleAreaLineColor= visibleAreaLineColor;
    
    return aGO;
  }  
  
  public GFGO copyForCreation(){ 
    return copyForCreationInto( new GFClippedCompositeGO() );
  }
  
  /**
   * Unions the children's display boxes, then grows width and height by 1, for example children at
   * (0,0,10,10) and (20,5,10,10) give (0,0,30,15) then (0,0,31,16).
   */
  public  void setVisibleAreaFromGOs(){ 
    GF2DGO currGO= null;
    visibleArea= null;
    
    currGO= firstGO();
    if( currGO != null ){
      visibleArea= new GF2DRectangle( currGO.displayBox() );
      currGO= currGO.getNextGO();
      while( currGO != null ){  
        visibleArea= visibleArea.union( currGO.displayBox() );
        currGO= currGO.getNextGO();
      }
    }
    
    // no children: leave the visible area unset
    if( visibleArea != null )
      visibleArea= new GF2DRectangle( visibleArea.x, visibleArea.y, visibleArea.width+1, visibleArea.height+1 );
  }
  
  public GFGO graphicObjectContaining(GF2DPoint p) {
    // A point outside the visible area cannot hit a hidden child even if that child's own box
    // contains it.
    if ( visibleArea != null && !visibleArea.inside(p) )
        return null;
    else
      return super.graphicObjectContaining(p);
  }
  
  public GFGOArray graphicObjectsContaining(GF2DPoint p) {
    if ( visibleArea != null && !visibleArea.inside(p) )
        return new GFUnsortedGOArray(0);
    else
      return super.graphicObjectsContaining(p);
  }
  
  public GFGOArray graphicObjectsIntersecting(GF2DRectangle r) {
    GF2DRectangle visibleR = r;
    // The query rectangle is cut down to the visible area first, so only the visible part is
    // searched, and an empty overlap returns an empty array without asking the children.
    if ( visibleArea != null )    visibleR = visibleR.intersection( visibleArea );
    if ( visibleR.isEmpty() ){
      return new GFUnsortedGOArray();
    }
    else
      return super.graphicObjectsIntersecting( visibleR );
  }
  
  public GF2DRectangle displayBox() {
    // The visible area stands in for the children's bounds even when children reach beyond it or
    // it is larger than them.
    return (visibleArea == null) ? super.displayBox() : visibleArea;
  }

  public GFGOArray graphicObjectsContainedBy(GF2DRectangle r) {
    return super.graphicObjectsContainedBy( r );
  }
  
  public boolean basicTranslate(float dx, float dy) {
    if ( visibleArea != null ){
      // Moved along with the children so the same part of the content stays visible.
      visibleArea= visibleArea.translateBy( dx, dy );
    }
    super.basicTranslate( dx, dy );
    return true;
  }
  
  public boolean basicReshape(float x, float y, float width, float height) {
    return super.basicReshape( x, y, width, height );
  }
  
  public void display( com.sydalor.gf.base.GFGraphics aGraphics ){ 
    // Clipping a copy keeps the clip from leaking into the caller's graphics, and the copy is
    // disposed once children and outline are drawn.
    GFGraphics gClipped = aGraphics.create();
    if ( visibleArea != null ){
      gClipped.clipRect( visibleArea.x, visibleArea.y, visibleArea.width, visibleArea.height );
    }
    super.display( gClipped );
    // The outline is drawn through the clipped graphics after the children, so it lies on top of
    // them.
    displayVisibleArea( gClipped );
    gClipped.dispose();
  }  
  
  public void displayShape( com.sydalor.gf.base.GFGraphics aGraphics ){ 
    GFGraphics gClipped = aGraphics.create();
    if ( visibleArea != null ){
      gClipped.clipRect( visibleArea.x, visibleArea.y, visibleArea.width, visibleArea.height );
    }
    super.displayShape( gClipped );
    displayVisibleArea( gClipped );
    gClipped.dispose();
  }
  
  ///////////// ACCESSORS ///////////////////
  
  public void setVisibleArea( GF2DRectangle newVisibleArea ){  
    visibleArea = newVisibleArea;
  }
  
  public GF2DRectangle getVisibleArea( ){  
    return visibleArea;
  }
  
  public void setVisibleAreaLineColor( Color newVisibleAreaLineColor ){  
    visibleAreaLineColor = newVisibleAreaLineColor;
  }
  
  public Color getVisibleAreaLineColor( ){  
    return visibleAreaLineColor;
  }
  
  public void showVisibleArea( ){  
    showVisibleArea = true;
    damaged();
  }
  
  public void hideVisibleArea( ){  
    showVisibleArea = false;
    damaged();
  }
  
  public boolean isVisibleAreaShowing( ){  
    // The flag alone is not enough: with no visible area, showVisibleArea draws nothing.
    return (visibleArea != null) && showVisibleArea;
  }
  
  protected void displayVisibleArea( GFGraphics aGraphics ){ 
    if ( isVisibleAreaShowing() ){
      aGraphics.setColor( visibleAreaLineColor );
      aGraphics.drawRect( visibleArea );
    }
  }
}
