package com.sydalor.gf.base;

import com.sydalor.gf.base.event.GFDisplayEvent;
import com.sydalor.gf.base.event.GFDisplayListener;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * This class is a subclass  of {@link GFGraphics} to support display on the
 * Java 2D platform.
 * The only difference is that the  host graphics object stored is a subclass
 * of Graphics, that of {@link Graphics2D}.
 */
public class GFGraphics2D extends GFGraphics {

/**
 * Java 2D Stroke to default to
 */
    public final static Stroke basicStroke = new BasicStroke();

/**
 * Default GFDisplayListener for use with Java 2D
 */
    public final static GFDisplayListener defaultDisplayListener = new GFDisplayListener() {
        public void displayStart(GFDisplayEvent evt) {
            Graphics graph = evt.getGraphics();
            // Only a Graphics2D host gets a GFGraphics2D; for any other host the event's graphics
            // object is left as it was.
            if (graph instanceof Graphics2D)
                evt.setGFGraphics(new GFGraphics2D((Graphics2D)graph,evt.getWorldViewTransform()));
        }

        public void displayEnd(GFDisplayEvent evt) {
        }
    };

/**
 * Host graphics object, subclass of Graphics
 */
    protected Graphics2D g2D;

/**
 * Create graphics object transformed and clipped
 * @param float x translation in x world coordinates
 * @param float y translation in y world coordinates
 * @param float width width of clipping area in world coordinates
 * @param float height height of clipping area in world coordinates
 * @return GFGraphics () new graphics object translated and clipped
 */
    public GFGraphics create (float x, float y, float width, float height) {
        // Translation and clip apply to the new object only, so this object's origin and clip stay
        // unchanged; the clip starts at 0,0 in the translated coordinates.
        GFGraphics copy = (GFGraphics2D)create();
        copy.translate(x,y);
        copy.clipRect(0,0,width,height);
        return copy;
    }

/**
 * Returns host graphics object
 * @return Host graphics object
 */
    public Graphics2D getGraphics2D () { return g2D; }

/**
 * Draw a shape using the specified stroke
 * @param Shape shape to draw
 * @param Stroke stroke to use
 */
    public void draw (Shape shape,Stroke stroke) {
        g2D.setStroke(stroke);
        g2D.draw(shape);
        // The stroke is reset to the shared default afterwards, not to the stroke that was in use
        // before the call, so a stroke set earlier is lost.
        g2D.setStroke(basicStroke);
    }

/**
 * Sets the Paint to use
 * @param Paint paint to use
 */
    public void setPaint (Paint paint) {
        g2D.setPaint(paint);
    }

/**
 * Constructs a GFGraphics2D for this host graphics object
 * @param host  Host graphics object
 * @param trans  Mapping transform to use
*/
    public GFGraphics2D (Graphics host,GF2DWorldViewTransform trans) {
        super(host,trans);
        // A host that is not a Graphics2D makes this cast throw ClassCastException.
        g2D = (Graphics2D) host;
    }

/**
 * Constructs a GFGraphics2D for this host graphics object using default mapping
 * @param host  Host graphics object
*/
    public GFGraphics2D (Graphics host) {
        this(host,new GF2DWorldViewTransform());
    }

/**
 * Create a new graphics object for a copy of this one
 * @return a new graphics object for a copy of this one
 */
    public GFGraphics create() {
        return new GFGraphics2D((Graphics2D)g2D.create(),transform);
    }

/**
 * Restore transform
 * @param Object Previous transform of compatible type
 */
    public void restore (Object state) {
        // Anything other than an AffineTransform leaves the transform untouched, including the
        // null that rotate returns for a zero angle.
        if (state instanceof AffineTransform)
            g2D.setTransform((AffineTransform)state);
    }

/**
 * Create a new graphics using the specified host graphics object
 * @param newG host object to wrap in a graphics
 */
    public GFGraphics newFor (Graphics newG) {
        return new GFGraphics2D((Graphics2D)newG);
    }

/**
 * Add a rotation transform about the specified point for this drawing and return a transform
 * that  can be restored later to restore the rotation
 * @param float ang angle to rotate object in radians
 * @param float x x coord in world coordinates for center of rotation
 * @param float y y coord in world coordinates for center of rotation
 * @return Object Saved context to be restored after drawing, or null if no rotation
 */
    public Object rotate (float ang,float x, float y) {
        // A zero angle changes nothing and returns null, which restore ignores.
        if (ang == 0)
            return null;
        // Graphics2D.getTransform returns a copy, so later changes to the host transform do not
        // alter this saved state.
        AffineTransform returnTrans = g2D.getTransform(); /* Save for transform for return */
        AffineTransform rotated = new AffineTransform(returnTrans); /* Clone for rotation */
        Point pt = transform.world2View(x,y); /* Get center point */

        // These three steps rotate about the view point pt rather than the view origin: pt maps
        // onto itself after translate, rotate, translate back.
        rotated.translate(pt.x,pt.y); /* Move to specified center */
        rotated.rotate(ang);  /* Rotate !!! */
        rotated.translate(-pt.x,-pt.y); /* Move back */
        g2D.setTransform(rotated); /* Set the transform !!! */
        return returnTrans;  /* Return transform to restore */
    }

/**
 * Fills area of given shape with current Paint
 * @param Shape shape to fill with current paint
 */
    public void fill (Shape shape) {
        g2D.fill(shape);
    }

/**
 * Create a host graphics object for rendering using this graphics object
 * scaled
 * @param GF2DRectangle Rectangle in world coords
 * @param Rectangle Rectangle in view coords
 * @return Graphics host graphics object to use dont forget to dispose of
 */
    public Graphics getHostGraphics (GF2DRectangle worldRect,Rectangle viewRect) {
        Rectangle r = getWorldViewTransform().world2View(worldRect);
        /* Avoid error of going over edges of graphics widget using clipped copy */
        Graphics2D g2D = (Graphics2D)getGraphics().create(r.x,r.y,r.width,r.height);
        // This is the extra scale, on top of the world-to-view scale, that makes worldRect fill
        // viewRect. For example, x scale 2 with view width 100 and world width 50 gives 2 * 100 /
        // 50 = 4.
        float scaleX = transform.getWorld2ViewXScale() * viewRect.width / worldRect.width;
        float scaleY = transform.getWorld2ViewYScale() * viewRect.height / worldRect.height;
        // When both factors are 1 there is no scaling, so the transform is left alone.
        if (scaleX != 1 || scaleY != 1) {
        AffineTransform tx = new AffineTransform(g2D.getTransform());
            tx.scale(scaleX,scaleY);
            g2D.setTransform(tx);
        }
        // The caller owns this clipped copy and must dispose of it.
        return g2D;
    }


}
