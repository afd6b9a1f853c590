/*
 * Maps between a float world rectangle (el) and an AWT view Rectangle. Changing either bounds
 * calls updateScales, which sets per-axis scales and then calls updateTransforms. moveTo and
 * centerOn change only the world origin and so rebuild just the transforms. Point and rectangle
 * origins go through the full transforms, while sizes (cl, Dimension, rectangle sizes toward the
 * view) use only the scales, since a size is not shifted.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.jf;
import com.sydalor.gf.base.geometry.ol;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

public class Viewport implements Serializable {

    protected el worldBounds;
    protected Rectangle viewBounds;
    protected jf worldToView;
    protected jf viewToWorld;
    protected jf worldToViewScale;
    protected jf viewToWorldScale;
    protected boolean valid;

    public Viewport() {
        // Both sides start as 10 by 10 at the origin, giving a scale of 1 on each axis.
        worldBounds = new el(0.0f, 0.0f, 10.0f, 10.0f);
        viewBounds = new Rectangle(0, 0, 10, 10);
        updateScales();
    }

    //
    // internal
    //

    protected void updateScales() {
        // View size divided by world size, per axis. Example: view width 200 and world width 10
        // give 20 view units per world unit; the reverse scale is 0.05.
        worldToViewScale = jf.ц(
                viewBounds.width / worldBounds.ձ,
                viewBounds.height / worldBounds.ղ
        );
        viewToWorldScale = jf.ц(
                worldBounds.ձ / viewBounds.width,
                worldBounds.ղ / viewBounds.height
        );
        updateTransforms();
    }

    protected void updateTransforms() {
        // Combines the origin offset with the scale through х; the world transform combines the
        // opposite offset and the reverse scale in the opposite order.
        worldToView = jf.ф(
                viewBounds.x - worldBounds.կ,
                viewBounds.y - worldBounds.հ
        ).х(worldToViewScale);

        viewToWorld =
                viewToWorldScale.х(
                        jf.ф(
                                worldBounds.կ - viewBounds.x,
                                worldBounds.հ - viewBounds.y
                        )
                );
        // Caches ш of the new transform, which isValid returns.
        valid = worldToView.ш();
    }

    //
    // public
    //

    public Rectangle getViewBounds() {
        // Returns the stored Rectangle itself. Changing it in place does not recompute the scales;
        // setViewBounds does.
        return viewBounds;
    }

    public float getViewToWorldScaleX() {
        return viewToWorldScale.ʏ;
    }

    public float getViewToWorldScaleY() {
        return viewToWorldScale.ʓ;
    }

    public el getWorldBounds() {
        return worldBounds;
    }

    public boolean isValid() {
        return valid;
    }

    public void setViewBounds(int x, int y, int width, int height) {
        setViewBounds(new Rectangle(x, y, width, height));
    }

    public void setViewBounds(Rectangle rect) {
        // Stores the passed Rectangle itself, then recomputes the scales.
        viewBounds = rect;
        updateScales();
    }

    public void setWorldBounds(float x, float y, float width, float height) {
        setWorldBounds(new el(x, y, width, height));
    }

    public void setWorldBounds(el rect) {
        worldBounds = rect;
        updateScales();
    }

    public void centerOn(float x, float y) {
        // Example: a 10 by 10 world centred on (50, 50) moves its origin to (45, 45).
        moveTo(
                x - worldBounds.ձ / 2f,
                y - worldBounds.ղ / 2f
        );
    }

    public void centerOn(ol p) {
        centerOn(p.ց, p.ւ);
    }

    public void moveTo(float x, float y) {
        worldBounds = new el(
                x,
                y,
                worldBounds.ձ,
                worldBounds.ղ
        );
        // The size is unchanged, so the scales stay valid and only the transforms are rebuilt.
        updateTransforms();
    }

    public void moveTo(ol p) {
        moveTo(p.ց, p.ւ);
    }

    public el viewToWorld(float x1, float y1, float width, float height) {
        ol p1 = viewToWorld.х(x1, y1);
        // Both corners are converted and subtracted, so width and height come from the transformed
        // corners.
        ol p2 = viewToWorld.х(x1 + width, y1 + height);
        return new el(
                p1.ց, p1.ւ,
                p2.ց - p1.ց,
                p2.ւ - p1.ւ
        );
    }

    public ol viewToWorld(int x, int y) {
        return viewToWorld.х(x, y);
    }

    public cl viewToWorld(Dimension d) {
        ol p = viewToWorldScale.х(d.width, d.height);
        return new cl(p.ց, p.ւ);
    }

    public ol viewToWorld(Point p) {
        return viewToWorld.х(p);
    }

    public el viewToWorld(Rectangle r) {
        return viewToWorld(r.x, r.y, r.width, r.height);
    }

    public Point worldToView(float x, float y) {
        return worldToView.х(x, y).ఘ();
    }

    public Rectangle worldToView(float x, float y, float width, float height) {
        Point p = worldToView.х(x, y).ఘ();
        // The origin uses the full transform and the size uses only the scale, each turned into a
        // Point by ఘ.
        Point r = worldToViewScale.х(width, height).ఘ();
        return new Rectangle(p.x, p.y, r.x, r.y);
    }

    public Dimension worldToView(cl size) {
        Point p = worldToViewScale.х(size.խ, size.ծ).ఘ();
        return new Dimension(p.x, p.y);
    }

    public Point worldToView(ol p) {
        return worldToView.х(p).ఘ();
    }

    public Rectangle worldToView(el r) {
        return worldToView(r.կ, r.հ, r.ձ, r.ղ);
    }

    public Dimension worldToView(Dimension d) {
        Point p = worldToViewScale.х(d.width, d.height).ఘ();
        return new Dimension(p.x, p.y);
    }

    public Point worldToView(Point p) {
        return worldToView.х(p).ఘ();
    }

    public Rectangle worldToView(Rectangle r) {
        return worldToView(r.x, r.y, r.width, r.height);
    }
}
