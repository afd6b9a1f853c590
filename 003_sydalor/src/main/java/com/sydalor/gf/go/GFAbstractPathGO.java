/*
 * Base for stroked path objects: it holds the line colour, a non-negative width and an optional
 * dash pattern, and carries all three into copies made for creation. The public setters change a
 * value through its basic setter while reporting damage around it. Colour and width bracket the
 * change between beginDamage and endDamage, whereas the dash setter calls damaged afterwards. The
 * default position handle is taken from the centre of this object.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.tool.GF2DIndexedPointGOXlateHandle;

import java.awt.Color;

public abstract class GFAbstractPathGO extends GF2DGraphicObject {  
  static final long serialVersionUID= -1067686666209637883L;
  protected Color lineColor;
  //lineWidth
  protected float lineWidth= 0;

  //lineDash
  protected float[]	lineDash= null;
  
  public GFAbstractPathGO(){
     super();
     lineColor= GFGraphicObject.getDefaultLineColor();
  }  
  protected void basicSetLineColor( Color nLineColor ){ 
    lineColor= nLineColor;
  }
  
  public void setLineColor( Color aLineColor ){ 
    beginDamage();
    basicSetLineColor( aLineColor );
    endDamage(); 
  }
  
 protected GFGO copyForCreationInto( GFGO aGraphicObject ){ 
   super.copyForCreationInto( aGraphicObject );
   GFAbstractPathGO aPath= (GFAbstractPathGO)aGraphicObject; 
   aPath.lineColor= lineColor;
   aPath.lineWidth= lineWidth;
   // The dash array is shared by reference between the source and the copy.
   aPath.lineDash= lineDash;
    
   return aGraphicObject;
 
 }  


  
  protected void basicSetLineWidth( float nLineWidth ){ 
    // Negative widths become 0, so a subclass calling this directly never stores a negative width.
    lineWidth= Math.max( 0, nLineWidth ); 
  }
  public void setLineWidth( float aLineWidth ){
   // Rejects the value before any damage bracket is opened, so a bad width leaves the object
   // untouched.
   if( aLineWidth < 0 ) throw new IllegalArgumentException( "invalid line width "+ aLineWidth );
   beginDamage();
   basicSetLineWidth( aLineWidth );
   endDamage(); 
  }
  
  protected void basicSetLineDash( float[]	aLineDash ){ 
    lineDash= aLineDash; 
  }
  
  /**
   * Stores the caller's array as given, while getLineDash hands out a fresh copy, so later edits
   * to the returned array do not reach this object.
   */
  public void setLineDash( float[] aLineDash ){ basicSetLineDash( aLineDash ); damaged(); }  
   
  public float[] getLineDash(){
   if( lineDash == null ) return null;
   float[] lineDash2= new float[lineDash.length];
   System.arraycopy( lineDash, 0, lineDash2, 0, lineDash.length );
   return lineDash2;
  }
 
   public GFHandle defaultPositionHandle(){ 
     return GF2DIndexedPointGOXlateHandle.centerOf( this );
   }
  
  //more narrow interfaces
  public void setColor(Color aLineColor )     {  setLineColor(aLineColor); }
  public Color getColor()                {return getLineColor(); }
  public float getWidth()                 {return getLineWidth(); }
  public void setWidth(float aLineWidth){  setLineWidth( aLineWidth ); }
  public float getLineWidth()             {  return lineWidth; }
  public Color getLineColor()             {  return lineColor; }
}
