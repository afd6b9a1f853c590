/*
 * Abstract closed path that adds a fill color, white by default, to the line style of
 * GFAbstractPathGO, and maps border color and width onto line color and width. Ų wraps the fill
 * assignment in ϭ and Ϭ, as the line setters do. ϩ returns a new hj(5) that holds the superclass
 * result.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.tool.lf;
import com.sydalor.gf.tool.nc;

import java.awt.Color;

public abstract class GFClosedPathGO extends GFAbstractPathGO implements nc {
	protected Color fillColor;
public GFClosedPathGO() {
	fillColor = Color.white;
	}
protected void assignFillColor(Color fillColor) {
	this.fillColor = fillColor;
	}
protected gf य़(gf newObject) {
	super.य़(newObject);
	((GFClosedPathGO)newObject).fillColor = fillColor;
	return newObject;
	}
public ak С() {
	return new lf(this);
	}
public rc ϩ() {
	rc h = new hj(5);
	h.ƛ(super.ϩ());	
	return h;
	}
public Color getBorderColor() {
	return getLineColor();
	}
public float getBorderWidth() {
	return getLineWidth();
	}
public Color ű() {
	return fillColor;
	}
/**
Same as setLineColor.
*/
public void setBorderColor(Color t) {
	setLineColor(t);
	}
/**
Same as setLineWidth.
*/
public void setBorderWidth(float f) {
	setLineWidth(f);
	}
public void Ų(Color color) {
	ϭ();
	assignFillColor(color);
	Ϭ();
	}
}
