/*
 * Draws the inherited rectangle with rounded corners by keeping a corner value next to it and
 * overriding only drawRectangle. The display box, moving and reshaping stay as inherited, so the
 * corner size never enters Г.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class GFRoundedRectangleGO extends GFRectangleGO {
    /**
     * Public, static and shared. Constructors without a corner argument read it when the object is
     * built, so changing it affects only objects created later.
     */
    public static cl defaultCorner = new cl(20.0F, 20.0F);
    protected cl corner;

protected GFRoundedRectangleGO() {
    this.corner = defaultCorner;
}
public GFRoundedRectangleGO(float x, float y, float w, float h) {
    this(new el(x, y, w, h));
}
public GFRoundedRectangleGO(float x, float y, float w, float h, float landscape, float portrait) {
    this(new el(x, y, w, h), new cl(landscape, portrait));
}
public GFRoundedRectangleGO(ol loc, cl extent) {
    this(loc.ց, loc.ւ, extent.խ, extent.ծ);
}
public GFRoundedRectangleGO(ol p1, ol p2) {
    this(new el(p1, p2));
}
public GFRoundedRectangleGO(el r) {
    this(r, defaultCorner);
}
public GFRoundedRectangleGO(el r, cl radiusCorner) {
    super(r);
    this.basicSetCornerEllipse(radiusCorner);
}
public GFRoundedRectangleGO(Rectangle r) {
    this(new el(r));
}
public GFRoundedRectangleGO(Rectangle r, Dimension radiusCorner) {
    this(new el(r), new cl(radiusCorner));
}
/**
 * Assigns directly, without the ϭ/Ϭ pair and the ଅ call that setCornerEllipse places around the
 * same assignment.
 */
public void basicSetCornerEllipse(cl newCorner) {
    this.corner = newCorner;
}
public gf ϱ() {
    return this.य़(new GFRoundedRectangleGO());
}
/**
 * The protected constructor used by ϱ first sets defaultCorner, which is overwritten here with the
 * receiver's corner instance.
 */
protected gf य़(gf newGO) {
    super.य़(newGO);
    GFRoundedRectangleGO rect = (GFRoundedRectangleGO) newGO;
    rect.corner = this.corner;
    return newGO;
}
protected void drawRectangle(yj g, Color stroke, Color fill) {
    if (fill != null) {
        g.ড(fill);
        g.ঘ(this.rectangle, this.corner);
    }
    if (stroke != null) {
        g.ড(stroke);
        g.প(this.getLineWidth());
        g.ল(this.rectangle, this.corner);
    }
}

public void setCornerEllipse(cl radiusCorner) {
    this.ϭ();
    this.basicSetCornerEllipse(radiusCorner);
    this.Ϭ();
    this.ଅ();
}
}
