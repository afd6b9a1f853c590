package com.sydalor.gf.go;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * A GFRoundedRectangleGO represents a figure described by an
 * axis aligned rectangle with an extra dimension specifying how
 * rounded each corner is.
 */
public class GFRoundedRectangleGO extends GFRectangleGO {
	static final long serialVersionUID = -4450520579737202180L;
	/**
	 * Public and mutable. Each instance reads it when it is constructed, so reassigning it affects
	 * only objects created afterwards.
	 */
	public static GF2DDimension defaultCorner = new GF2DDimension(20F, 20F);
	/**
	 * The no-argument constructor keeps this value; copyForCreationInto then overwrites it.
	 */
	protected GF2DDimension corner = GFRoundedRectangleGO.defaultCorner;

	/**
	 * Initialized to defaultCorner by default.
	 *
	 * The corner directly specifies the underlying oval radii
	 * for each corner; so the given dimensions directly specify
	 * the 2 radii of the corner ovals.
	 *
	 * @param newCorner the corner size
	 */
	public void setCornerEllipse(GF2DDimension newCorner) {
		// Triggers a reshaped event even though the bounding rectangle does not change.
		beginDamage();
			basicSetCornerEllipse(newCorner);
		endDamage();
		triggerReshapedEvent();
	}

	protected GFGO copyForCreationInto(GFGO copy) {
		super.copyForCreationInto(copy);
		GFRoundedRectangleGO copy2 = (GFRoundedRectangleGO)copy;
		// The copy shares the corner object with the original.
		copy2.corner = corner;
		return copy;
	}

	public GFRoundedRectangleGO(Rectangle bb, Dimension corner) {
		this(new GF2DRectangle(bb), new GF2DDimension(corner));
	}

	public GFRoundedRectangleGO(GF2DPoint origin, GF2DDimension size) {
		this(origin.x, origin.y, size.width, size.height);
	}

	public GFRoundedRectangleGO(GF2DRectangle bb, GF2DDimension corner) {
		super(bb);
		// Runs after the superclass has set the rectangle, replacing the field's default corner.
		basicSetCornerEllipse(corner);
	}

	public GFRoundedRectangleGO(float x, float y, float width, float height) {
		this(new GF2DRectangle(x, y, width, height));
	}

	public GFRoundedRectangleGO(GF2DPoint topLeft, GF2DPoint bottomRight) {
		this(new GF2DRectangle(topLeft, bottomRight));
	}

	public GFRoundedRectangleGO(GF2DRectangle bb) {
		this(bb, defaultCorner);
	}

	public GFRoundedRectangleGO(float x, float y, float width, float height,
			float cornerWidth, float cornerHeight) {
		this(new GF2DRectangle(x, y, width, height), new GF2DDimension(cornerWidth, cornerHeight));
	}

	/**
	 * Fills with fillColor and outlines with lineColor; a null color skips that part.
	 */
	protected void display(GFGraphics g, Color lineColor, Color fillColor) {
		if (fillColor != null) {
			g.setColor(fillColor);
			// The corner width and height are passed as the radii of the corner ovals.
			g.fillRoundRect(rectangle, corner);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setLineWidth(getLineWidth());
			g.drawRoundRect(rectangle, corner);
	        }
	}

	/**
	 * Sets the corner without damage or events; callers outside this class should use
	 * setCornerEllipse.
	 */
	public void basicSetCornerEllipse(GF2DDimension newCorner) {
		corner = newCorner;
	}

	public GFGO copyForCreation() {
		return copyForCreationInto(new GFRoundedRectangleGO());
	}

	/**
	 * Conversion constructor: accept AWT rectangle.
	 */
	public GFRoundedRectangleGO(Rectangle q) {
		this(new GF2DRectangle(q));
	}

	/**
	 * Used by copyForCreation, which fills in the rectangle and corner afterwards.
	 */
	protected GFRoundedRectangleGO() {
		;
	}
}
