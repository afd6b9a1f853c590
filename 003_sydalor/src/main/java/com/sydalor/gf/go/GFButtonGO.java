/*
 * A bordered image that acts as a two-state button by switching its border between an up and a
 * down policy. Every public constructor runs initialize, which gives the button the class-wide up
 * border and grey background. The state is not stored separately: it is read back by comparing the
 * current border with the down policy, and setState swaps the border through setBorder so damage
 * is reported.
 */
package com.sydalor.gf.go;

import com.sydalor.base.draw.OSIBorderPolicy;
import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;
import java.awt.Image;
import java.net.URL;

public class GFButtonGO extends GFBorderedImageGO
{
  static final long serialVersionUID=-2516125412008860867L;
  /**
   * These static defaults are read at construction, so changing them affects only buttons created
   * afterwards.
   */
  public static OSIBorderPolicy defaultButtonBorder= OSIBorderPolicy.BUTTON_OUT;
  public static OSIBorderPolicy defaultButtonDownBorder= OSIBorderPolicy.BUTTON_IN;
  public static Color     defaultButtonBackColor= Color.lightGray;

  /**
   * Per-instance policies are fixed from the static defaults when the field initialisers run, and
   * can be changed later on one button alone.
   */
  public OSIBorderPolicy   downBorder= defaultButtonDownBorder;
  public OSIBorderPolicy   upBorder= defaultButtonBorder;

  /**
   * Skips initialize, because copyForCreationInto then overwrites border and back colour with the
   * source's values.
   */
  protected GFButtonGO()
  { 
  }  
  public GFGO copyForCreation()
  { 
    return copyForCreationInto( new GFButtonGO() );
  }
  protected GFGO copyForCreationInto( GFGO aGO )
  { 
    super.copyForCreationInto( aGO );
    GFButtonGO gButtonGO=((GFButtonGO)aGO);
    // Border and back colour themselves are copied by the superclass, so only the two state
    // policies are added here.
    gButtonGO.downBorder=downBorder;
    gButtonGO.upBorder=upBorder;
    return aGO;
  }
  public GFButtonGO(OSIImage anImage)
  { 
    super(anImage);
    this.initialize();
  }
  public GFButtonGO(OSIImage anImage, float x, float y)
  { 
    super(anImage, x, y);
    this.initialize();
  }
  public GFButtonGO(OSIImage anImage, float x, float y, float newWidth, float newHeight)
  { 
    super(anImage, x, y, newWidth, newHeight);
    this.initialize();
  }
  public GFButtonGO(Image anImage)
  { 
    super(anImage);
    this.initialize();
  }
  public GFButtonGO(Image anImage, float x, float y)
  { 
    super(anImage, x, y);
    this.initialize();
  }
  public GFButtonGO(Image anImage, float x, float y, float newWidth, float newHeight)
  { 
    super(anImage, x, y, newWidth, newHeight);
    this.initialize();
  }
     
    public GFButtonGO(OSIImage handle, GF2DPoint loc)
     {
        super( handle, loc );
        this.initialize();
     }
     
    public GFButtonGO(OSIImage handle, GF2DPoint loc, GF2DDimension size)
     {
        super( handle, loc, size );
        this.initialize();
     }
     
     
     public GFButtonGO(OSIImage handle, GF2DRectangle box)
     {
        super( handle, box );
        this.initialize();
     }
     
    public GFButtonGO(Image image, GF2DPoint loc)
     {
        super( image, loc );
        this.initialize();
     }
     
    public GFButtonGO(Image image, GF2DPoint loc, GF2DDimension size)
     {
        super( image, loc, size );
        this.initialize();
     }
     
     
     public GFButtonGO(Image image, GF2DRectangle box)
     {
        super( image, box );
        this.initialize();
     }
     
     
    public GFButtonGO(URL url, String fcname)
     {
        // Delegation ends at the four-argument URL constructor, for example (url, name) becomes
        // position (0,0) with a null size, which then runs initialize.
        this( url, fcname, 0, 0 );
     }
     
    public GFButtonGO(URL url, String fcname, float x, float y)
     {
        this( url, fcname, new GF2DPoint(x, y), null );
     }
     
    public GFButtonGO(URL url, String fcname, float x, float y, float width,
        	float height)
     {
        this( url, fcname, new GF2DPoint(x, y),
           	new GF2DDimension(width, height) );
     }
     
    public GFButtonGO(URL url, String fcname, GF2DPoint loc, GF2DDimension size)
     {
        super( url, fcname, loc, size );
        this.initialize();
     }
     
     /**
      * Starts every button in the up state, taking the class-wide default border and background
      * colour.
      */
     protected void initialize()
     {
        this.border= this.defaultButtonBorder;
        this.backColor= defaultButtonBackColor;
     }
     
     /**
          Returns the state of the button.
     
          @return true if the button is down; false otherwise.
     */
     public boolean getState()
     {
        // Compares by reference, so a border set directly to any other policy reads as up, and if
        // upBorder and downBorder are the same object the state always reads as down.
        return( this.border == this.downBorder );
     }
     
     /**
          Sets the up or down state of the button.
     
          @param b true if the button is down; false otherwise.
     */
     public void setState(boolean b)
     {
        // setBorder ignores a border equal to the current one, so setting the state it already has
        // reports no damage.
        this.setBorder( b ? this.downBorder : this.upBorder );
     }

}
