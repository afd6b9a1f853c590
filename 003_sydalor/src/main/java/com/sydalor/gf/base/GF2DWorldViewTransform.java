package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DMatrix;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

public class GF2DWorldViewTransform implements Serializable{
    static final long serialVersionUID = 7707101031861062620L;
    /**
     * the world, i.e., user's view port.
     */
    protected GF2DRectangle worldPort = new GF2DRectangle( 0.0f, 0.0f, 10.0f, 10.0f );
    /**
     * the view port in maximum screen coord.
     */
    protected java.awt.Rectangle viewPort = new java.awt.Rectangle( 0, 0, 10, 10 );
    /**
     * transformation.
     */
    protected GF2DMatrix world2ViewMatrix;
    protected GF2DMatrix view2WorldMatrix;
    /**
     * optimization caches.
     */
    protected GF2DMatrix world2ViewScale;
    protected GF2DMatrix view2WorldScale;
    protected boolean unity;
/**
 * construct the world-view transformation.
 */
public GF2DWorldViewTransform() {
    // Both default ports are 10 by 10 at the origin, so the initial scale is 1 with no offset.
    computeMatrices();
}
/**
 * compute matrices.
 */
protected void computeMatrices() {
     // Scale is view size over world size per axis. For example, a 200-pixel view of a 10-unit
     // world gives 20. A zero world or view extent makes the float division infinite or NaN.
     world2ViewScale = GF2DMatrix.scaling((float) viewPort.width / worldPort.width,
            (float) viewPort.height / worldPort.height );
     view2WorldScale = GF2DMatrix.scaling(worldPort.width / viewPort.width, worldPort.height / viewPort.height );
     computeTranslationMatrices();
}
/**
 * recompute translation matrices, e.g., origin of view port has changed.
 */
protected void computeTranslationMatrices() {
    // view2WorldMatrix combines the inverse scale and inverse offset in the opposite order, so it
    // undoes world2ViewMatrix. unity is cached so callers avoid the check per call.
    world2ViewMatrix = GF2DMatrix.translation(viewPort.x-worldPort.x, viewPort.y-worldPort.y).multiply(world2ViewScale);
    view2WorldMatrix = view2WorldScale.multiply(GF2DMatrix.translation(worldPort.x-viewPort.x, worldPort.y-viewPort.y));
    unity = world2ViewMatrix.isUnity();
}
/**
 * Transform the indicated java.awt.Dimension from the world to the view.
 */

public Dimension world2View(Dimension d) {
      // Sizes use only the scale, because moving the origin does not change a size.
      Point p = world2ViewScale.multiply(d.width, d.height).toPoint();
      return new Dimension(p.x,p.y);
}
/**
 * Transform the indicated world dimension to the corresponding dimension in view coordinates.
 */
public Dimension world2View(GF2DDimension d) {
      Point p = world2ViewScale.multiply(d.width, d.height).toPoint();
      return new Dimension(p.x,p.y);
}
/**
 * get the world to view X scale.
 */
public float getWorld2ViewXScale() {
    return this.view2WorldScale.sxr11;
}
/**
 * get the world to view Y scale.
 */
public float getWorld2ViewYScale() {
    return this.view2WorldScale.syr22;
}
/**
 * Return the view port.
 */
public java.awt.Rectangle getViewPort() {
    return viewPort;
}
/**
* Get the world port.
* Return the specification of the rectangle visible in the
* coordinates of the display, which may vary from those
* of the device, for example (0,0) in the world port may be the
* center of the display.
*/
public GF2DRectangle getWorldPort() {
   return worldPort;
}
/**
 * return true if this is identity.
 */
public boolean isUnity() {
    return unity;
}
/**
 * Return the indicated world point transformed to the corresponding java.awt.Point in the view.
 */
public Point world2View(float x, float y) {
     return world2ViewMatrix.multiply(x,y).toPoint();
}
/**
 * Return the indicated world point transformed to the corresponding java.awt.Point in the view.
 */
public Point world2View(GF2DPoint p) {
         return world2ViewMatrix.multiply(p).toPoint();
}
/**
 * Return the indicated world point transformed to the corresponding java.awt.Point in the view.
 */
public Point world2View(Point p) {
         return world2ViewMatrix.multiply(p).toPoint();
}
/**
 * Transform the indicated world rectangle to a java.awt.Rectangle in the view.
 */
public Rectangle world2View(float x, float y, float width, float height) {
      Point origin = world2View(x,y);
      // The origin is fully transformed, but width and height are only scaled.
      Point corner = world2ViewScale.multiply(width,height).toPoint();
      return new Rectangle(origin.x,origin.y,corner.x,corner.y);
}
/**
 * Transform the indicated world rectangle to a java.awt.Rectangle in the view.
 */
public Rectangle world2View(GF2DRectangle r) {
     return world2View(r.x, r.y, r.width, r.height);
}
/**
 * Transform the indicated java.awt.Dimension from the view to the world.
 */
public GF2DDimension view2World(Dimension d) {
      GF2DPoint p = view2WorldScale.multiply(d.width,d.height);
      return new GF2DDimension(p.x,p.y);
}
/**
 * Return the indicated view point transformed to the corresponding point in the world.
 */
public GF2DPoint view2World(int x, int y) {
      return view2WorldMatrix.multiply(x,y);
}
/**
 * Return the indicated java.awt.Point transformed from the view to the corresponding point in the world.
 */
public GF2DPoint view2World(Point p) {
      return view2WorldMatrix.multiply(p);
}
public GF2DRectangle view2World(float x, float y, float w, float h) {
      GF2DPoint origin = view2WorldMatrix.multiply(x,y);
      GF2DPoint corner = view2WorldMatrix.multiply(x+w, y+h);
      // Mapping both corners and subtracting cancels the translation, leaving width and height in
      // world units.
      return new GF2DRectangle(origin.x,origin.y, corner.x-origin.x, corner.y-origin.y);
}
/**
 * Set the view port to the indicated rectangle.
 */
public void setViewPort(int x, int y, int deltaX, int deltaY) {
    setViewPort(new Rectangle(x, y, deltaX, deltaY));
}
public void setViewPort(Rectangle viewPort) {
     // The rectangle is kept as given. Changing it later, or changing the one returned by
     // getViewPort, does not recompute the matrices.
     this.viewPort = viewPort;
     computeMatrices();
}
/**
 * Set the world port to be the indicated rectangle.
 */
public void setWorldPort(float x, float y, float deltaX, float deltaY) {
      setWorldPort(new GF2DRectangle(x, y, deltaX, deltaY));
}
/**
 * Set the world port to be the indicated rectangle.
 */
public void setWorldPort(GF2DRectangle worldPort) {
    this.worldPort = worldPort;
    computeMatrices();
}
/**
 * Center the world port at the indicated point in world coordinates.
 */
public void setWorldPortCenter(float x, float y) {
     // For example, a 10 by 10 world port centred at (50,50) gets origin (45,45).
     setWorldPortOrigin(x-worldPort.width/2.0f, y-worldPort.height/2.0f);
}
/**
 * Center the world port at the indicated point in world coordinates.
 */
public void setWorldPortCenter(GF2DPoint center) {
     setWorldPortCenter(center.x, center.y);
}
/**
 * Set the origin in world coordinates.
 */
public void setWorldPortOrigin(float x, float y) {
    // Only the origin changes, so the scale matrices stay valid and just the translation matrices
    // are rebuilt.
    this.worldPort = new GF2DRectangle(x,y,worldPort.width,worldPort.height);
    computeTranslationMatrices();
}
/**
 * Set the origin in world coordinates.
 */
public void setWorldPortOrigin(GF2DPoint origin) {
    this.setWorldPortOrigin(origin.x,origin.y);
}
/**
 * Transform the indicated java.awt.Rectangle to a corresponding rectangle in the world.
 */
public GF2DRectangle view2World(Rectangle r) {
     return view2World(r.x, r.y, r.width, r.height);
}
/**
 * Transform the indicated java.awt.Rectangle from the world to the view.
 */
public Rectangle world2View(Rectangle r) {
     return world2View(r.x, r.y, r.width, r.height);
}
}
