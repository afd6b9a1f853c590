package com.sydalor.gf.go;

import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.pk;
import com.sydalor.gf.base.uj;

import java.awt.Color;

/**
GFAbstractPathGO is an abstract supporting implementation of path
graphic objects, including line style attributes, like color, width, dash.
*/
public abstract class GFAbstractPathGO extends pk {
		// Graphic state
		protected Color lineColor;
		/**
		 * A width of 0 and a null dash are the starting state, and a null dash means a solid line.
		 */
		protected float lineWidth = 0;
		protected float lineDash[] = null;

/**
Null GFAbstractPathGO constructor.
*/
public GFAbstractPathGO() {
	super();
	lineColor = uj.ख़();
	}
/**
Assign the line color.
*/
protected void assignLineColor(Color color) {
	lineColor = color;
	}
/**
Assign line dash, or null if solid.
*/
protected void assignLineDash(float dash[]) {
	lineDash = dash;
	}
/**
Assign line width.
*/
protected void assignLineWidth(float width) {
	// Clamps negative widths to 0. For example, -2 is stored as 0.
	lineWidth = Math.max(0.0f, width);
	}
/**
Make target a duplicate of this.
*/
protected gf य़(gf newObject) {
	super.य़(newObject);
	GFAbstractPathGO newGO = (GFAbstractPathGO)newObject;
	newGO.lineColor = lineColor;
	newGO.lineWidth = lineWidth;
	// The copy shares the same dash array and Color objects as this one.
	newGO.lineDash = lineDash;
	return newObject;
	}
/**
Get line color.
*/
public Color getColor() {
	return getLineColor();
	}
/**
Get line color.
*/
public Color getLineColor() {
	return lineColor;
	}
/**
Get line dash pattern, or null if solid.
*/
public float[] getLineDash() {
	// Returns a fresh copy, so changing the returned array leaves this object's dash unchanged.
	if(lineDash == null)
		return null;
	float dash[] = new float[lineDash.length];
	System.arraycopy(lineDash, 0, dash, 0, lineDash.length);
	return dash;
	}
/**
Get line width.
*/
public float getLineWidth() {
	return lineWidth;
	}
/**
Same as getLineWidth.
*/
public float getWidth() {
	return getLineWidth();
	}
/**
Same as setLineColor.
*/
public void setColor(Color t) {
	setLineColor(t);
	}
/**
Set line color.
*/
public void setLineColor(Color t) {
	ϭ();
	assignLineColor(t);
	Ϭ();
	}
/**
Set line dash pattern, or null for solid.
*/
public void setLineDash(float dash[]) {
	// Unlike the color and width setters, this uses л() instead of wrapping the assignment in ϭ()
	// and Ϭ().
	assignLineDash(dash);
	л();
	}
/**
Set line width.
*/
public void setLineWidth(float f) {
	// Negative widths are rejected here, before ϭ() runs, so a failed call changes nothing.
	if (f < 0) {
		throw(new IllegalArgumentException("invalid line width "+f));
		}
	// The assignment sits between ϭ() and Ϭ(), so the first call sees the old width and the second
	// sees the new one.
	ϭ();
	assignLineWidth(f);
	Ϭ();
	}
/**
Same as setLineWidth.
*/
public void setWidth(float width) {
	setLineWidth(width);
	}
}
