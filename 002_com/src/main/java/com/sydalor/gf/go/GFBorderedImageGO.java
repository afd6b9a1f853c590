/*
 * An image graphic object that can also paint a background fill and a border around its shape.
 * Painting fills the shape rectangle with the background color, draws the border on the same
 * rectangle, and then runs the superclass painting, so the image lands on top of both. The
 * border's insets, or zero insets when no border is set, feed the extent helpers Ү and ү. Both
 * setters return early when handed the same reference they already hold.
 */
package com.sydalor.gf.go;

import com.sydalor.base.draw.ej;
import com.sydalor.base.image.oe;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.yj;

import java.awt.Color;
import java.awt.Image;
import java.awt.Insets;
import java.net.URL;

/**
GFBorderedImageGO is an image graphic object that has a border and a background color.
*/
public class GFBorderedImageGO extends GFImageGO {
		protected ej border;
		protected Color backColor;
/**
 * Creates an object with no image; ϱ uses it and then fills in the state through य़.
 */
protected GFBorderedImageGO() {
	super();
	}
public GFBorderedImageGO(oe image) {
	super(image);
	}
public GFBorderedImageGO(oe image, float x, float y) {
	super(image, x, y);
	}
public GFBorderedImageGO(oe image, float x, float y, float w, float h) {
	super(image, x, y, w, h);
	}
public GFBorderedImageGO(oe image, ol origin) {
	super(image, origin);
	}
public GFBorderedImageGO(oe image, ol origin, cl extent) {
	super(image, origin, extent);
	}
public GFBorderedImageGO(oe image, el bounds) {
	super(image, bounds);
	}
public GFBorderedImageGO(Image image) {
	super(image);
	}
public GFBorderedImageGO(Image image, float x, float y) {
	super(image, x, y);
	}
public GFBorderedImageGO(Image image, float x, float y, float w, float h) {
	super(image, x, y, w, h);
	}
public GFBorderedImageGO(Image image, ol origin) {
	super(image, origin);
	}
public GFBorderedImageGO(Image image, ol origin, cl extent) {
	super(image, origin, extent);
	}
public GFBorderedImageGO(Image image, el bounds) {
	super(image, bounds);
	}
public GFBorderedImageGO(String name) {
	super(name);
	}
public GFBorderedImageGO(String name, float x, float y) {
	super(name, x, y);
	}
public GFBorderedImageGO(String name, float x, float y, float w, float h) {
	super(name, x, y, w, h);
	}
public GFBorderedImageGO(String name, ol origin) {
	super(name, origin);
	}
public GFBorderedImageGO(String name, ol origin, cl extent) {
	super(name, origin, extent);
	}
public GFBorderedImageGO(String name, el bounds) {
	super(name, bounds);
	}
public GFBorderedImageGO(URL base, String name) {
	super(base, name);
	}
public GFBorderedImageGO(URL base, String name, float x, float y) {
	super(base, name, x, y);
	}
public GFBorderedImageGO(URL base, String name, float x, float y, float w, float h) {
	super(base, name, x, y, w, h);
	}
public GFBorderedImageGO(URL base, String name, ol origin) {
	super(base, name, origin);
	}
public GFBorderedImageGO(URL base, String name, ol origin, cl extent) {
	super(base, name, origin, extent);
	}
public GFBorderedImageGO(URL base, String name, el bounds) {
	super(base, name, bounds);
	}
public gf ϱ() {
	GFBorderedImageGO newObject = new GFBorderedImageGO();
	return this.य़(newObject);
	}
protected gf य़(gf newObject) {
	super.य़(newObject);
	GFBorderedImageGO newGO = (GFBorderedImageGO)newObject;
	// The copy holds the same border and color references as the original, not new ones.
	newGO.border = border;
	newGO.backColor = backColor;
	return newObject;
	}
public void п(yj g) {
	el shape = Г();
	// Each layer is optional: a null backColor skips the fill, and a null border skips the border.
	if (backColor != null) {
		g.ড(backColor);
		g.আ(shape.կ, shape.հ, shape.ձ, shape.ղ);
		}
	if (border != null) {
		g.হ(shape.կ, shape.հ, shape.ձ, shape.ղ, border);
		}
	// The image is painted last, so it covers the fill and the border wherever they overlap.
	super.п(g);
	}
public Color getBackColor() {
	return backColor;
	}
public ej getBorder() {
	return border;
	}
/**
Return the extra space filled by the border.
*/
protected Insets getBorderInsets() {
	return insetsOf(border);
	}
protected static Insets insetsOf(ej border) {
	// With no border, all four insets are zero, so Ү and ү match the plain size and origin.
	if(border != null) return border.ऎ();
	else return new Insets(0,0,0,0);
	}
/**
Return the size of the shape including the border.
*/
protected cl Ү() {
	Insets i = getBorderInsets();
	// Passes the horizontal inset sum and the vertical inset sum; for example, insets top 2, left
	// 3, bottom 4, right 5 give 8 and 6.
	return м()._଼(i.left + i.right, i.top + i.bottom);
	}
/**
Return the origin of the shape including the border.
*/
protected ol ү() {
	Insets i = getBorderInsets();
	// Only the left and top insets are passed here, since they are the ones that sit before the
	// origin.
	return Џ()._ః(i.left, i.top);
	}
public void setBackColor(Color t) {
	if (backColor == t)
		return;
	backColor = t;
	л();
	}
public void setBorder(ej b) {
	if (border == b) return;
	// л runs while the old border is still set, and again after the new one is set, each time only
	// if that border is not null.
	if(border != null) л();
	border = b;
	if (b != null) л();
	}
}
