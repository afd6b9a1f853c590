/*
 * A closed path shape that adds a fill colour, white by default, to the line colour and width it
 * inherits, and exposes those line settings under border names. Its handle list puts a fill colour
 * handle ahead of the inherited handles. Creation copies carry the fill colour along.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.tool.GF2DReshapeCreationHandle;
import com.sydalor.gf.tool.GFFillColorHandle;
import com.sydalor.gf.tool.GFFillColorHandleTarget;

import java.awt.Color;

public abstract class GFClosedPathGO extends GFAbstractPathGO implements GFFillColorHandleTarget {

	public void setBorderColor(Color borderColor) {
		setLineColor(borderColor);
	}
	public void setBorderWidth(float border) {
		setLineWidth(border);
	}
	protected void basicSetFillColor(Color newFillColor) {
		fillColor = newFillColor;
	}
	protected GFGO copyForCreationInto(GFGO newInstance) {
		super.copyForCreationInto(newInstance);
		((GFClosedPathGO) newInstance).fillColor = this.fillColor;
		return newInstance;
	}
	public GFHandle defaultCreationHandle() {
		return new GF2DReshapeCreationHandle(this);
	}
	public GFGOArray defaultHandles() {

		GFUnsortedGOArray container = new GFUnsortedGOArray(5);

		// Added before the inherited handles, so the fill colour handle comes first in the
		// returned array.
		container.add(GFFillColorHandle.handleFor(this));

		container.addAll(super.defaultHandles());
		return container;

	}
	public Color getBorderColor() {
		return getLineColor();
	}
	public float getBorderWidth() {
		return getLineWidth();
	}
	public Color getFillColor() {
		return fillColor;
	}
	/**
	 * Unlike basicSetFillColor, this wraps the change in beginDamage and endDamage.
	 */
	public void setFillColor(Color newFillColor) {
		beginDamage();
		basicSetFillColor(newFillColor);
		endDamage();
	}
	protected Color fillColor = Color.white;
	static final long serialVersionUID = 2859906812430127250L;
}
