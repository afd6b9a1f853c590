/*
 * Adds an optional border and background fill around the image painting inherited from GFImageGO.
 * The constructors only forward their image source and placement to the superclass. Display fills
 * the box with the background colour, then draws the border, then lets the superclass paint the
 * image. The border's insets shrink the area reported for the image, so the image is placed inside
 * the border rather than under it.
 */
package com.sydalor.gf.go;

import com.sydalor.base.draw.OSIBorderPolicy;
import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;
import java.awt.Image;
import java.awt.Insets;
import java.net.URL;

public class GFBorderedImageGO extends GFImageGO {
  static final long serialVersionUID= -8159072214053772340L;
  protected OSIBorderPolicy border;
  protected Color backColor;
  
  protected GFBorderedImageGO(){ 
    super();
  }
  public GFGO copyForCreation(){ 
    return copyForCreationInto( new GFBorderedImageGO() );
  }
  protected GFGO copyForCreationInto( GFGO aGO ){ 
    super.copyForCreationInto( aGO );
    GFBorderedImageGO gBorderedImageGO = ((GFBorderedImageGO)aGO);
    // Border policy and colour are shared by reference with the copy, not duplicated.
    gBorderedImageGO.border = border;
    gBorderedImageGO.backColor = backColor;
    
    return aGO;
  
  }  
 /**
  * Each constructor leaves border and back colour null, so nothing extra is painted until they are
  * set.
  */
 public GFBorderedImageGO( OSIImage anImage, float x, float y ){ 
    super( anImage, x, y );
  }
 public GFBorderedImageGO( OSIImage anImage, float x, float y, float newWidth, float newHeight ){ 
    super( anImage, x, y, newWidth, newHeight );
  }  
  public GFBorderedImageGO( OSIImage anImage ){ 
    super( anImage );
  }
  public GFBorderedImageGO( Image anImage, float x, float y ){ 
    super( anImage, x, y );
  }
 public GFBorderedImageGO( Image anImage, float x, float y, float newWidth, float newHeight ){ 
    super( anImage, x, y, newWidth, newHeight );
  }  
  public GFBorderedImageGO( Image anImage ){ 
    super( anImage );
  }
  
  public GFBorderedImageGO(String fcname) {
    super(fcname);
  }
  public GFBorderedImageGO(OSIImage handle, GF2DPoint loc) {
    super(handle, loc);
  }
  public GFBorderedImageGO(OSIImage handle, GF2DPoint loc, GF2DDimension size) {
    super(handle, loc, size);
  }
  public GFBorderedImageGO(OSIImage handle, GF2DRectangle box) {
    super(handle, box);
  }
  public GFBorderedImageGO(String fcname, float x, float y) {
    super(fcname, x, y);
  }
  public GFBorderedImageGO(Image image, GF2DPoint loc) {
    super(image, loc);
  }
  public GFBorderedImageGO(Image image, GF2DPoint loc, GF2DDimension size) {
    super(image, loc, size);
  }
  public GFBorderedImageGO(Image image, GF2DRectangle box) {
    super(image, box);
  }
  public GFBorderedImageGO(String fcname, float x, float y, float width, float height) {
    super(fcname, x, y, width, height);
  }
  public GFBorderedImageGO(String fcname, GF2DPoint loc) {
    super(fcname, loc);
  }
  public GFBorderedImageGO(String fcname, GF2DPoint loc, GF2DDimension size) {
    super(fcname, loc, size);
  }
  public GFBorderedImageGO(String fcname, GF2DRectangle box) {
    super(fcname, box);
  }
  public GFBorderedImageGO(URL url, String fcname) {
    super(url, fcname);
  }
  public GFBorderedImageGO(URL url, String fcname, float x, float y) {
    super(url, fcname, x, y);
  }
  public GFBorderedImageGO(URL url, String fcname, float x, float y, float width, float height) {
    super(url, fcname, x, y, width, height);
  }
  public GFBorderedImageGO(URL url, String fcname, GF2DPoint loc) {
    super(url, fcname, loc);
  }
  public GFBorderedImageGO(URL url, String fcname, GF2DPoint loc, GF2DDimension size) {
    super(url, fcname, loc, size);
  }
  public GFBorderedImageGO(URL url, String fcname, GF2DRectangle box) {
    super(url, fcname, box);
  }
  
  /**
   * Order matters: the fill goes first so the border and the image are painted over it, and a null
   * colour or border skips that layer.
   */
  public void display( GFGraphics aGraphics ){  
    GF2DRectangle bounds = displayBox();
    if( backColor != null ){  
      aGraphics.setColor( backColor);
      aGraphics.fillRect( bounds.x, bounds.y, bounds.width, bounds.height );
    }
    
    if( border != null ) aGraphics.drawBorder( bounds.x, bounds.y, bounds.width, bounds.height, border  );
    
    super.display( aGraphics );  
  }
  
  //accessors
  
  public void setBorder( OSIBorderPolicy newBorder ){ 
    // Damage is reported both before and after the swap when each side is non-null, so the area
    // under the old border and the area under the new one are both marked. Setting the same policy
    // again does nothing.
    if( border != newBorder ){ 
      if( border != null ) damaged();
      border = newBorder;
      if( newBorder != null ) damaged();
    }
    
  }
  
  public OSIBorderPolicy getBorder(){ 
    return border;
  }
  
	/**
	 * A null border yields zero insets, which makes the image area equal the full display box.
	 */
	protected static Insets getBorderInsets( OSIBorderPolicy border ){
  	if( border != null ) return border.insets();
  	else return new Insets( 0, 0, 0, 0	);
  }
  
	protected Insets getBorderInsets(){
    return getBorderInsets( border );
  }
  
  /**
   * Offsets the display corner by the left and top insets, for example corner (10,10) with left 2
   * and top 3 gives (12,13).
   */
  protected GF2DPoint getImageLeftTop(){ 
    Insets insets = getBorderInsets();
    return displayLeftTop().add( insets.left, insets.top );
  }
  
   /**
    * Removes both horizontal and both vertical insets, for example extent 100x50 with insets left
    * 2, right 4, top 3, bottom 5 gives 94x42.
    */
   protected GF2DDimension getImageExtent(){ 
    Insets insets = getBorderInsets();
    return displayExtent().subtract( insets.left + insets.right, insets.top + insets.bottom );
  }
    
  public Color getBackColor(){ 
   return backColor;
  }
  
  public void setBackColor( Color newBackColor ){ 
    // Damage is reported on any change, including clearing the colour to null.
    if( backColor != newBackColor ){ 
      backColor= newBackColor;
      damaged();
    }
  }
}
