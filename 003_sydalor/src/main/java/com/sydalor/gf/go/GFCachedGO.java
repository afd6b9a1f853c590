/*
 * Displays an image at a movable origin, with its size in world units derived from the image's
 * pixel size. While the object has a drawing manager it listens to its image and repaints the
 * image area as loading progresses, throttled by a time threshold. The image listener is added or
 * removed in two places: when the image is replaced and when the manager changes. Painting goes
 * through the image-corner hook, so a subclass can move the image without changing the shape.
 */
package com.sydalor.gf.go;

import com.sydalor.base.image.OSIImage;
import com.sydalor.base.image.event.OSIImageEvent;
import com.sydalor.base.image.event.OSIImageListener;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GF2DXlateCreationHandle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;
import java.util.Date;

public class GFCachedGO extends com.sydalor.gf.base.GF2DGraphicObject implements OSIImageListener {
  static final long serialVersionUID= -8634057850917536979L;
  /**
   * Minimum milliseconds between repaints while an image loads, since it is compared with
   * differences of Date.getTime values.
   */
  public static int defaultRedrawThreshold= 500;
  //unique data
    protected OSIImage image;
    protected GF2DPoint origin;
    protected int redrawThreshold= defaultRedrawThreshold;
    /**
     * Starting at 0 makes the first loading event's delta huge, so the first event always
     * repaints.
     */
    protected long lastRedraw=  0;

  public GFCachedGO(){ 
     super();
     origin= new GF2DPoint( 0, 0 );
  }  
  public GFCachedGO( OSIImage anImage ){ 
     this( anImage, new GF2DPoint( 0, 0 ) );
  }  
  /**
   * Listening begins only if a manager is already set, and basicSetManager adds the listener later
   * otherwise.
   */
  public GFCachedGO( OSIImage anImage, GF2DPoint anOrigin ){  
     origin= anOrigin;
     basicSetImage( anImage );
  }  
  public GFHandle defaultCreationHandle(){ 
    return new GF2DXlateCreationHandle( this );
  }
  public GFGO copyForCreation(){ 
   return copyForCreationInto( new GFCachedGO() );
  }
  protected GFGO copyForCreationInto( GFGO aGO ){ 
    super.copyForCreationInto( aGO );
    GFCachedGO cgo= (GFCachedGO)aGO;
    cgo.origin= this.origin;
    cgo.redrawThreshold= this.redrawThreshold;
    // Going through basicSetImage means the copy listens to the image only once it has a manager
    // of its own.
    cgo.basicSetImage( this.image );
    return aGO;
  }
  
  public GFCachedGO( Image anImage )            { this( new OSIImage( anImage ) ); }
  public GFCachedGO( Image anImage, float x, float y )   { this( new OSIImage( anImage ), x, y ); }
  public GFCachedGO( Image anImage, GF2DPoint anOrigin ){ this( new OSIImage( anImage ), anOrigin ); }

  public GFCachedGO( URL anImage )          { this( new OSIImage( anImage ) ); }
  public GFCachedGO( URL anImage, float x, float y ) { this( new OSIImage( anImage ), x, y ); }
  public GFCachedGO( URL anImage, GF2DPoint anOrigin ){ this( new OSIImage( anImage ), anOrigin ); }
  
  public GFCachedGO( OSIImage anImage, float x, float y ){ this( anImage, new GF2DPoint( x, y ) ); }
  
  public GFCachedGO( String anImage )   { this( new OSIImage( anImage ) );  }
  public GFCachedGO( String anImage, float x, float y)      { this( new OSIImage( anImage ), x, y );  }
  public GFCachedGO( String anImage, GF2DPoint anOrigin)    { this( new OSIImage( anImage ), anOrigin );  }
  
  /**
   * With no image the size is 0x0, so the world extent and the display box collapse to the origin.
   */
  public Dimension getImageSize(){ 
   if( image == null ) return new Dimension( 0, 0 );
   
   return new Dimension( image.basicGetWidth(), image.basicGetHeight() );
  }
  
  
  //hook meths - used by GFBorderedImageGO
   protected GF2DPoint getImageLeftTop(){ 
    return displayLeftTop();
  }
  protected GF2DDimension getImageExtent(){ 
    return displayExtent();
  }
  protected Dimension getImageViewExtent(){ 
    return getImageSize();
  }
  
  public GF2DDimension getImageWorldSize(){ 
   return viewToWorld( getImageSize() );
  }
  
  protected void displayImage( com.sydalor.gf.base.GFGraphics aGraphics ){ 
    if( image != null ){  
      GF2DPoint leftTop = getImageLeftTop();
      aGraphics.drawImage( image, leftTop.x, leftTop.y );
    }
  }
  public void display( com.sydalor.gf.base.GFGraphics aGraphics ){ 
    displayImage( aGraphics );
  }  
  /**
   * The shape is the whole display box filled black, regardless of the image's transparent pixels.
   */
  public void displayShape( com.sydalor.gf.base.GFGraphics aGraphics ){ 
    aGraphics.setColor( Color.black );
    aGraphics.fillRect( displayBox() );
  }
  public GF2DPoint   displayLeftTop()                            { return origin; }
  /**
   * World size comes from converting the pixel size through viewToWorld, so the extent follows
   * both the image and the view scale.
   */
  public GF2DDimension displayExtent()                           { return  getImageWorldSize(); }
  public com.sydalor.gf.base.geometry.GF2DRectangle displayBox() { return new GF2DRectangle( displayLeftTop(), displayExtent() ); }

  public boolean basicTranslate( float x, float y ){ 
    origin= origin.translateBy( x, y );
    return true;
  }
  
  protected void basicSetImage( OSIImage anImage ){ 
    // Detaching from the old image first stops its loading events from repainting this object
    // after the swap.
    if( image != null ) image.removeImageListener( this );
    image= null;
    if( anImage != null ){  
      image= anImage;
      if( getManager() != null ) image.addImageListener( this );
    }
  }
   
  public OSIImage getImage(){ 
   return image;
  }
  
  public void setImage( OSIImage newImage ){  
    // Damage is reported once while the old image still sets the box and once after the new one,
    // so both footprints are covered when sizes differ.
    if( image != null ) damaged();
    basicSetImage( newImage );
    if( newImage != null ) damaged();
  }
  
  public void setImage( URL aUrl ){  
    setImage( new OSIImage( aUrl ) );
  }
  
  public void setImage( String aFName ){  
    setImage( new OSIImage( aFName ) );
  }
  
  public void setImage( Image anImage ){  
    setImage( new OSIImage( anImage ) );
  }
  
  /**
   * Adds or drops the image listener before the superclass records the new manager, so an
   * unmanaged object receives no loading events.
   */
  public void basicSetManager( GFDrawingManager newManager ){  
    if( image != null ){  
      if( newManager != null ){  
        image.addImageListener( this );
      } else image.removeImageListener( this );
    }
    super.basicSetManager( newManager );
  } 
  
  public void osiImageLoading( OSIImageEvent e ){  
    long now= new Date().getTime();
    long delta= now-lastRedraw;
    
    if( getManager() != null ){ 
      // A finished image always repaints, and otherwise events are skipped until the threshold
      // passes, for example with threshold 500 and last repaint at 1000, an event at 1300 is
      // skipped and one at 1600 repaints.
      if( e.getOSIImage().isLoaded() || (delta>= redrawThreshold) ){  
        // Only the image rectangle from the hooks is damaged, not the whole display box.
        damaged( new GF2DRectangle( getImageLeftTop(), getImageExtent() ) );
        redraw();
        lastRedraw= now;
      }
    }
  }  
}
