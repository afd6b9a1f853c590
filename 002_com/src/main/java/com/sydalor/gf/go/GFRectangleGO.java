/*
 * Keeps its whole shape in one rectangle value: reshaping, translating and setRectangle all
 * replace it through assignRectangle. Drawing goes through drawRectangle, which п calls with the
 * line colour and ű, and И calls with black for both, so a subclass that overrides drawRectangle
 * changes both paths.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Color;
import java.awt.Rectangle;

public class GFRectangleGO extends GFClosedPathGO {
    protected el rectangle;

protected GFRectangleGO() {
}
public GFRectangleGO(float x, float y, float w, float h) {
    this(new el(x, y, w, h));
}
public GFRectangleGO(ol loc, cl extent) {
    this(loc.ց, loc.ւ, extent.խ, extent.ծ);
}
public GFRectangleGO(ol p1, ol p2) {
    this(new el(p1, p2));
}
public GFRectangleGO(el r) {
    this();
    this.assignRectangle(r);
}
public GFRectangleGO(Rectangle r) {
    this(new el(r));
}
/**
 * Any box is accepted, so this always returns true; width and height are not checked.
 */
public boolean _໌(float x, float y, float width, float height) {
    this.assignRectangle(new el(x, y, width, height));
    return true;
}
protected void assignRectangle(el r) {
    this.rectangle = r;
}
public boolean Ⴊ(float dx, float dy) {
    this.assignRectangle(this.rectangle.ୠ(dx, dy));
    return true;
}
public gf ϱ() {
    return this.य़(new GFRectangleGO());
}
/**
 * The copy gets the same rectangle object as the receiver rather than a new one, so both refer to
 * one instance.
 */
protected gf य़(gf newGO) {
    super.य़(newGO);
    GFRectangleGO rect = (GFRectangleGO) newGO;
    rect.rectangle = this.rectangle;
    return newGO;
}
public void п(yj g) {
    this.drawRectangle(g, this.getLineColor(), this.ű());
}
/**
 * Fill is drawn before the stroke, so the outline lies on top; a null colour skips that part.
 */
protected void drawRectangle(yj g, Color stroke, Color fill) {
    if (fill != null) {
        g.ড(fill);
        g.আ(this.rectangle); // assumes outlineWidth always feasible, otherwise have to shrink
    }
    if (stroke != null) {
        g.ড(stroke);
        g.প(this.getLineWidth());
        g.ঋ(this.rectangle);
    }
}
public el Г() {
    float v = this.getLineWidth()/2;
    return this.rectangle.ୡ(v, v);
}
public void И(yj g) {
    this.drawRectangle(g, Color.black, Color.black);
}
public el getRectangle() {
    return this.rectangle;
}
public void setRectangle(el rect) {
    this.ϭ();
    this.assignRectangle(rect);
    this.Ϭ();
    this.ଅ();
}
}
