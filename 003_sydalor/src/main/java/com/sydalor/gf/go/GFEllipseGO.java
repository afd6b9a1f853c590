/*
 * An ellipse shape whose geometry is one GF2DEllipse that each constructor builds and stores
 * through basicSetEllipse. Hit testing, intersection and the display box all grow that ellipse by
 * half the line width, so the stroke counts as part of the shape. Display paints the fill first
 * and then the outline, skipping either one when its colour is null. setEllipse is the notifying
 * setter, while basicReshape and basicTranslate just replace the geometry.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DEllipse;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;
import java.awt.Rectangle;

public class GFEllipseGO extends GFClosedPathGO {
	public GFEllipseGO(GF2DPoint bOrigin, GF2DPoint extentPoint) {
		this(new GF2DEllipse(bOrigin, extentPoint));
	}
	public GFEllipseGO(GF2DRectangle rectangle) {
		this(new GF2DEllipse(rectangle));
	}
	public GFEllipseGO(GF2DEllipse r) {
		basicSetEllipse(r);
	}
	public GFEllipseGO(GF2DPoint bOrigin, GF2DDimension boxDimension) {
		this(new GF2DEllipse(bOrigin, boxDimension));
	}

	public GFEllipseGO(float left, float bottom, float width, float height) {
		this(new GF2DEllipse(left, bottom, width, height));
	}
	public GFEllipseGO(Rectangle iRect) {
		this(new GF2DEllipse(iRect));
	}
	protected GF2DEllipse ellipse;
	public boolean containsPoint(GF2DPoint aPoint) {
		// With a line width of 4, ex is 2, and the ellipse is grown by 2 in x and y before the
		// point test.
		float ex = getLineWidth() / 2.0f;
		return ellipse.expandBy(ex, ex).inside(aPoint);
	}
	protected GFGO copyForCreationInto(GFGO newInstance) {
		super.copyForCreationInto(newInstance);
		((GFEllipseGO) newInstance).ellipse = this.ellipse;
		return newInstance;

	}
	public GF2DRectangle displayBox() {
		float ex = getLineWidth() / 2.0f;
		return ellipse.getBoundingBox().expandBy(ex, ex);
	}
	public void displayShape(GFGraphics aGraphics) {
		// Both the fill and the outline are drawn in black, whatever the object's colours are.
		display(aGraphics, Color.black, Color.black);
	}
	protected void display(GFGraphics aGraphics, Color aColor, Color fColor) {
		// The fill is painted before the outline, so the border is drawn over the fill's edge.
		if (fColor != null) {
			aGraphics.setColor(fColor);
			aGraphics.fillOval(ellipse);
		}
		if (aColor != null) {
			aGraphics.setColor(aColor);
			aGraphics.setLineWidth(getLineWidth());
			aGraphics.drawOval(ellipse);
		}
	}
	public GFGO copyForCreation() {
		// This uses the protected no-argument constructor, and copyForCreationInto then supplies
		// the ellipse.
		return copyForCreationInto(new GFEllipseGO());
	}
	public GF2DEllipse getEllipse() {
		return ellipse;
	}
	public boolean intersects(GF2DRectangle aRect) {
		float ex = getLineWidth() / 2.0f;
		return ellipse.expandBy(ex, ex).intersects(aRect);
	}
	/**
	 * Leaves ellipse null until basicSetEllipse or copyForCreationInto assigns one.
	 */
	protected GFEllipseGO() {}
	protected void basicSetEllipse(GF2DEllipse aGF2DEllipse) {
		ellipse = aGF2DEllipse;
	}
	public void display(GFGraphics aGraphics) {
		display(aGraphics, getLineColor(), getFillColor());
	}
	public void setEllipse(GF2DEllipse newEllipse) {
		beginDamage();
		basicSetEllipse(newEllipse);
		endDamage();
		// The reshaped event is only fired here, after damage ends, and not by basicReshape or
		// basicTranslate.
		triggerReshapedEvent();
	}
	public boolean basicReshape(float newOriginX, float newOriginY, float newWidth, float newHeight) {
		// This always returns true, and it builds a new ellipse from origin and size.
		basicSetEllipse(new GF2DEllipse(newOriginX, newOriginY, newWidth, newHeight));
		return true;
	}
	public boolean basicTranslate(float byX, float byY) {
		basicSetEllipse(ellipse.translateBy(byX, byY));
		return true;
	}
	static final long serialVersionUID = 7654134642385393230L;
}
