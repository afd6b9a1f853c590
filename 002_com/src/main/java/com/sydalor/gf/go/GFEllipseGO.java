package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.sj;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * GFEllipseGO represents a graphic object which is a closed screen object
 * that can be optionally filled (with ű) and can
 * have an outline (with getLineColor()).
 * <p>
 * The screen space used by a GFEllipseGO is specified
 * by an ellipse. The width and height of the ellipse
 * specify the width and height of the GFEllipseGO.
 * <p>
 * To specify the extent of a GFEllipseGO, you provide
 * an ellipse. For example:
 * <pre>
 *     sj e;
 *
 *     e = new sj(1.0, 2.0, 20.0, 30.0);
 *     GFEllipseGO go = new GFEllipseGO(e);
 * <pre>
 *
 * @see com.sydalor.gf.base.geometry.sj
 */

public class GFEllipseGO extends GFClosedPathGO
{
    /**
     * Held by reference: the constructors, setEllipse and clones store the given sj without
     * copying it.
     */
    protected sj ellipse;               // Ellipse specifying the path for the ellipse

    /** Used when cloning; the ellipse is copied in afterwards. */
    protected GFEllipseGO() {
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GFEllipseGO with ellipse specified by
     * (x, y, width, height).
     *
     * @param x x-coordinate of the ellipse to be formed for the GFEllipseGO.
     * @param y y-coordinate of the ellipse to be formed for the GFEllipseGO.
     * @param width Width of the GFEllipseGO/bounding box of the ellipse to be formed for the GFEllipseGO.
     * @param height Height of the GFEllipseGO/bounding box of the ellipse to be formed for the GFEllipseGO.
     */

    public GFEllipseGO(float x, float y, float width, float height)
    {
        // The float constructor builds an sj and goes through the single-sj constructor, so every
        // construction path ends in assignEllipse.
        this(new sj(x, y, width, height));
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GFEllipseGO with the specified ellipse.
     *
     * @param ellipse Ellipse specified for the GFEllipseGO.
     */

    public GFEllipseGO(sj ellipse)
    {
        // assignEllipse is overridable and is called from the constructor, so an override runs
        // before any subclass field initializers have run.
        assignEllipse(ellipse);
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GFEllipseGO with the specified origin and size.
     *
     * @param origin Ellipse origin.
     * @param size Ellipse size.
     */

    public GFEllipseGO(ol origin, cl size)
    {
        this(new sj(origin, size));
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GFEllipseGO with the specified corner
     * points defined by origin and corner.
     *
     * @param origin One corner.
     * @param corner Other corner.
     */

    public GFEllipseGO(ol origin, ol corner)
    {
        this(new sj(origin, corner));
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GEllipseGO with the size specified by the
     * bounds.
     *
     */

    public GFEllipseGO(el bounds)
    {
        this(new sj(bounds));
    }

    /**
     * Constructor GFEllipseGO.
     * Create a GFEllipseGO with the bounds specified by the
     * rectangle (converted to el).
     *
     */

    public GFEllipseGO(Rectangle rectangle)
    {
        this(new sj(rectangle));
    }

    /**
     * Ellipse bounds.
     * Set bounds of the GFEllipseGO to bounds specified
     * by (x. y, width, height).
     *
     * @param x x-component of upper-left corner of the bounds for the GFEllipseGO.
     * @param y y-component of upper-left corner of the bounds for the GFEllipseGO.
     * @param width Width of the bounds for the GFEllipseGO.
     * @param height Height of the bounds for the GFEllipseGO*/

    public boolean _໌(float x, float y, float width, float height)
    {
        // Always reports success. Like Ⴊ, it assigns directly and makes none of the ϭ, Ϭ and ଅ
        // calls that setEllipse makes.
        assignEllipse(new sj(x, y, width, height));

        return true;
    }

    /**
     * Assign the ellipse.
     *
     * @param ellipse Ellipse specified for the GFEllipseGO.
     */

    protected void assignEllipse(sj ellipse)
    {
        this.ellipse = ellipse;
    }

    /**
     * GFEllipseGO movement.
     * Move the GFEllipseGO by (dx, dy).
     * <p>
     */

    public boolean Ⴊ(float dx, float dy)
    {
        // The ellipse is replaced by whatever _ॅ returns for the offset. Nothing else is
        // recomputed here.
        assignEllipse(ellipse._ॅ(dx, dy));

        return true;
    }

    /**
     * Is a point contained within the GFEllipseGO?
     * A point is contained within the GFEllipseGO if the
     * point falls on or within the outline of the GFEllipseGO.
     * @param point The point to be checked for containment.
     */

    public boolean о(ol point)
    {
        // Half the line width, because the stroke is centred on the path. A width of 3 gives 1.5
        // for both axes.
        float f = getLineWidth() / 2f;
        return ellipse._ू(f, f)._ृ_2(point);
    }


    /**
     * Clone the GFEllipseGO object.
     * Create a new instance of the GFEllipseGO object with the exact
     * same values.
     * @return gf The cloned GFEllipseGO object.
     */

    public gf ϱ()
    {
        // Uses the empty constructor because य़ copies the ellipse into the new object afterwards.
        return य़(new GFEllipseGO());
    }

    /**
     * Clone the EllipseGO object into a newly
     * created object.
     * Create a new instance of the EllipseGO object with the exact
     * same values.
     * @param gf New EllipseGO object to be created.
     * @return gf The new EllipseGO.
     */

    protected gf य़(gf gf)
    {
        // Base state is copied first. The next line makes the clone refer to the same sj instance.
        super.य़(gf);
        ((GFEllipseGO) gf).ellipse = ellipse;
        return gf;
    }

    /**
     * Draw the GEllipseGO.
     * Draw the GFEllipseGO into the specified canvas.
     *
     */

    public void п(yj yj)
    {

        // The line colour is the outline and ű() is the fill. Either may be null, which skips that
        // part.
        drawShape(yj, getLineColor(), ű());
    }

    /**
     * Draw the ellipse with the specified color.
     * Draw the ellipse into the provided Graphics in the specified color.
     *
     */

    protected void drawShape(yj yj, Color color, Color color1)
    {
        // The fill is drawn before the outline so the outline lands on top of it.
        if(color1 != null)
        {
            yj.ড(color1);
            yj.ঠ(ellipse);
        }
        if(color != null)
        {
            yj.ড(color);
            // The line width is set only for the outline pass, so it does not change the fill.
            yj.প(getLineWidth());
            yj.দ(ellipse);
        }
    }

    /**
     * Bounding box for GFEllipseGO.
     * Get the bounding box of the GFEllipseGO. The bounding box is the smallest
     * rectangle that bounds all parts of the GFEllipseGO.
     * @return el The bounding box.
     */

    public el Г()
    {
        // The bounds grow by half the line width, as in the containment test. A width of 4 gives 2
        // on each axis.
        float f = getLineWidth() / 2f;
        return ellipse._ॄ().ୡ(f, f);
    }

    /**
     * Draw the GFEllipseGO filled and outlined in black.
     */

    public void И(yj yj)
    {
        // Both colours are black, so even an ellipse with no fill is drawn filled here.
        drawShape(yj, Color.black, Color.black);
    }

    /**
     * Returns the stored instance, not a copy.
     */
    public sj getEllipse()
    {
        return ellipse;
    }

    /**
     * Is the GFEllipseGO in an el?
     * A GFEllipseGO is in a region if its bounds intersects the region.
     * @param el The region to be checked for containment.
     */

    public boolean р(el el)
    {
        // Uses the same half-line-width allowance as the point containment test, so both tests
        // agree.
        float f = getLineWidth() / 2f;
        return ellipse._ू(f, f)._ॊ(el);
    }

    public void setEllipse(sj ellipse)
    {
        // ϭ runs while the old ellipse is still set; Ϭ and ଅ run after the new one is in place.
        // Keep this order.
        ϭ();
        assignEllipse(ellipse);
        Ϭ();
        ଅ();
    }
}
