/*
 * An axis-aligned rectangle figure whose whole geometry is one GF2DRectangle field. Reshape,
 * translate and copy each replace or share that value, and drawing fills it first and then
 * outlines it. The public setter wraps the change in beginDamage and endDamage, then fires the
 * reshaped event.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * A GFRectangleGO represents a figure described by an axis aligned rectangle.
 */

public class GFRectangleGO extends GFClosedPathGO {
	static final long serialVersionUID = 8423549331543733475L;
	protected GF2DRectangle rectangle;

	/**
	 * Expands the rectangle by half the line width.
	 */
	public GF2DRectangle displayBox() {
		// For example, a line width of 4 gives hw = 2, added on both axes.
		float hw = getLineWidth() / 2.0F;
		return rectangle.expandBy(hw, hw);
	}

	public GF2DRectangle getRectangle() {
		return rectangle;
	}

	public void setRectangle(GF2DRectangle rect) {
		beginDamage();
			basicSetRectangle(rect);
		endDamage();
		// The event fires only after endDamage, so listeners see the finished change.
		triggerReshapedEvent();
	}

	protected GFGO copyForCreationInto(GFGO copy) {
		super.copyForCreationInto(copy);
		GFRectangleGO copy2 = (GFRectangleGO)copy;
		// No new rectangle is built; the copy receives the same reference.
		copy2.rectangle = rectangle;
		return copy;
	}

	protected void basicSetRectangle(GF2DRectangle rect) {
		rectangle = rect;
	}

	public GFRectangleGO(GF2DPoint topLeft, GF2DDimension size) {
		this(topLeft.x, topLeft.y, size.width, size.height);
	}

	public boolean basicReshape(float x, float y, float width, float height) {
		// Reports success for any values, with no check on width or height; no damage or events
		// are raised here.
		basicSetRectangle(new GF2DRectangle(x, y, width, height));
		return true;
	}

	public void displayShape(GFGraphics g) {
		// Both colours are black, so the figure's own line and fill colours are ignored.
		display(g, Color.black, Color.black);
	}

	public GFRectangleGO(float x, float y, float width, float height) {
		this(new GF2DRectangle(x, y, width, height));
	}

	protected GFRectangleGO() {
		// Leaves rectangle null; copyForCreation relies on copyForCreationInto to set it.
		;
	}

	public GFRectangleGO(GF2DPoint topLeft, GF2DPoint bottomRight) {
		this(new GF2DRectangle(topLeft, bottomRight));
	}

	/**
	 * Fills with fillColor and outlines with lineColor; a null color skips that part.
	 */
	protected void display(GFGraphics g, Color lineColor, Color fillColor) {
		// Filling before outlining keeps the stroke drawn on top of the fill.
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fillRect(rectangle);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setLineWidth(getLineWidth());
			g.drawRect( rectangle);
	        }
	}

	public GFRectangleGO(GF2DRectangle rect) {
		basicSetRectangle(rect);
	}

	public GFGO copyForCreation() {
		return copyForCreationInto(new GFRectangleGO());
	}

	/**
	 * Conversion constructor: accept AWT rectangle.
	 */
	public GFRectangleGO(Rectangle q) {
		this(new GF2DRectangle(q));
	}

	public void display(GFGraphics g) {
		display(g, getLineColor(), getFillColor());
	}

	/**
	 * Modify graphic object to move its position by deltaX, deltaY.
	 */
	public boolean basicTranslate(float deltaX, float deltaY) {
		// Always returns true; the shifted rectangle replaces the old one.
		basicSetRectangle(rectangle.translateBy(deltaX, deltaY));
		return true;
	}
}
