/*
 * Draws a graphic shape at one end of an indexed-point line. The line end keeps an undisplayed
 * base shape and gets a displayed shape from its policy on each lineChanged call. Simple and edge
 * policies move the base shape itself and return it. The arrow policy returns a new rotated copy.
 * Manager, transform and damage requests go through the attached line, and manager settings reach
 * both shapes. The displayed shape starts null, so lineChanged must run before display,
 * displayShape or displayBox. The static factories pair each preset shape with the policy that
 * suits it.
 */
package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOParent;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFGOLineEnd extends GFAbstractLineEnd
	implements GFGOParent {
	
	//shape before taking into account affects of my LineEndPolicy
	protected GF2DGO shape;
	//shape displayed, transformed by my LineEndPolicy
	protected GF2DGO displayedShape;
	//LineEndPolicy that determines how my attached line will affect how I should be displayed
	protected GFGOLineEndPolicy lineEndPolicy;

	static final long serialVersionUID = 5668589965670580865L;

	public GFGOLineEnd(GF2DGO newShape){
		this(newShape, new GFSimpleLineEndPolicy());
	}
	
	/**
	 * The shape is parented to this end before the policy is set, and setLineEndPolicy links the
	 * policy back to this end. Neither argument may be null.
	 */
	public GFGOLineEnd(GF2DGO newShape, GFGOLineEndPolicy newLineEndPolicy) {
		super();
		shape = newShape;
		shape.basicSetParent(this);
		setLineEndPolicy(newLineEndPolicy);
	}
	public static GFLineEnd newArrow(float w, float h, Color color, Color fillColor, int lineWidth) {
		return newArrow(new GF2DDimension(w,h), color, fillColor, lineWidth);
	}
	/**
	 * The line width goes on the polyline before it is wrapped, so the width-less overloads keep
	 * the polyline's own default.
	 */
	public static GFLineEnd newArrow(GF2DDimension extent, Color color, Color fillColor, int lineWidth) {
		GFPolylineGO arrow = GFPolylineGO.newArrow(extent);
		arrow.setLineWidth(lineWidth);
		return newRotatableLineEnd(arrow, color, fillColor);
	}
	/**
	 * Mutates the given shape's colours. The arrow policy then rotates a copy of it about (0,0),
	 * so the shape should be drawn around its origin.
	 */
	public static GFLineEnd newRotatableLineEnd(GFPolylineGO shape, Color color, Color fillColor) {
		shape.setLineColor(color);
		shape.setFillColor(fillColor);
		return new GFGOLineEnd(shape, new GFArrowLineEndPolicy());
	}
	public static GFLineEnd newArrow(float w, float h, Color color, Color fillColor) {
		return newArrow(new GF2DDimension(w,h), color, fillColor);
	}
	public static GFLineEnd newArrow(GF2DDimension extent, Color color, Color fillColor) {
		return newRotatableLineEnd(GFPolylineGO.newArrow(extent), color, fillColor);
	}
	public static GFLineEnd newDiamond(float w, float h, Color color, Color fillColor) {
		return newDiamond(new GF2DDimension(w,h), color, fillColor);
	}
	/**
	 * The points span a box with its corner at the origin, e.g. extent 10x6 gives
	 * (0,3),(5,0),(10,3),(5,6). The edge policy snaps only to edge middles.
	 */
	public static GFLineEnd newDiamond(GF2DDimension extent, Color color, Color fillColor) {
		GF2DDimension halfExtent = extent.divide(2);
		GF2DPoint[] points = new GF2DPoint[]{
			new GF2DPoint(0, halfExtent.height), new GF2DPoint(halfExtent.width, 0),
			new GF2DPoint(extent.width, halfExtent.height),
			new GF2DPoint(halfExtent.width, extent.height)
		};
		GFPolylineGO shape = new GFPolylineGO(new GF2DPolygon(points));
		shape.makeClosed();
		shape.setLineColor(color);
		shape.setFillColor(fillColor);
		return new GFGOLineEnd(shape, new GFEdgeLineEndPolicy(true, false));
	}
	public static GFLineEnd newCircle(float diameter, Color color, Color fillColor) {
		GFEllipseGO shape = new GFEllipseGO(0, 0, diameter, diameter);
		shape.setLineColor(color);
		shape.setFillColor(fillColor);
		return new GFGOLineEnd(shape, new GFSimpleLineEndPolicy());
	}
	/**
	 * Unlike the diamond, the square may snap to corners as well as to edge middles.
	 */
	public static GFLineEnd newSquare(float side, Color color, Color fillColor) {
		GFRectangleGO shape = new GFRectangleGO(0, 0, side, side);
		shape.setLineColor(color);
		shape.setFillColor(fillColor);
		return new GFGOLineEnd(shape, new GFEdgeLineEndPolicy(true, true));
	}
	public static GFLineEnd newRotatableDiamond(float w, float h, Color color, Color fillColor) {
		return newRotatableDiamond(new GF2DDimension(w,h), color, fillColor);
	}
	/**
	 * Centred on the origin because the arrow policy rotates about (0,0). For example, extent 10x6
	 * gives (-5,0),(0,-3),(5,0),(0,3).
	 */
	public static GFLineEnd newRotatableDiamond(GF2DDimension extent, Color color, Color fillColor) {
		GF2DDimension halfExtent = extent.divide(2);
		GF2DPoint[] points = new GF2DPoint[]{
			new GF2DPoint(-halfExtent.width, 0), new GF2DPoint(0, -halfExtent.height),
			new GF2DPoint(halfExtent.width, 0), new GF2DPoint(0, halfExtent.height)
		};
		GFPolylineGO shape = new GFPolylineGO(new GF2DPolygon(points));
		shape.makeClosed();
		return newRotatableLineEnd(shape, color, fillColor);
	}
	/**
	 * Without an attached line the damage is dropped.
	 */
	public void damageRegion(GF2DRectangle worldRegion) {
		GFGO l = getLine();
		if (l != null)
			l.damageRegion(worldRegion);
	}
	public void basicSetAllManagerAttributes(GFDrawingManager newManager) {
		super.basicSetAllManagerAttributes(newManager);
		shape.basicSetAllManagerAttributes(newManager);
		// Skipped when both fields hold the same object, so one shape is not updated twice.
		if (displayedShape != null && displayedShape != shape)
			displayedShape.basicSetAllManagerAttributes(newManager);
	}
	public GFDrawingManager getManager() {
		GFGO l = getLine();
		return l == null ? null : l.getManager();
	}
	public void displayShape(GFGraphics gc) {
		displayedShape.display(gc);
	}
	public GFGOLineEndPolicy getLineEndPolicy() {
		return lineEndPolicy;
	}
	//Remove a GO from the list of components. Return true if the GO was
	//removed, false if not.  Removal is only allowed if the GO being removed
	//is either shape or displayedShape.
	public boolean basicRemove(GFGO aGO) {
		// Removing either shape removes the whole line end by clearing the line's slot for this
		// end.
		GF2DIndexedPointGO l = getLine();
		if (l != null && (aGO == shape || aGO == displayedShape)) {
			l.setLineEnd(getEnd(), null);
			return true;
		}
		else {
			return false;
		}
	}
	public GF2DWorldViewTransform getWorldViewTransform() {
		GFGO l = getLine();
		// With no line, a fresh default transform is returned.
		return l == null ? new GF2DWorldViewTransform() : l.getWorldViewTransform();
	}
	/**
	 * With a null line the manager is cleared. If the new line has no manager, the current one is
	 * kept.
	 */
	public void basicSetLine(GF2DIndexedPointGO newLine, int newEndPoint) {
		super.basicSetLine(newLine, newEndPoint);
		if (newLine == null)
			basicSetManager(null);
		else {
			GFDrawingManager lineManager = newLine.getManager();
			if(lineManager != null)
				basicSetManager(lineManager);
		}
	}
	public void setLineEndPolicy(GFGOLineEndPolicy newPolicy) {
		// The old policy is unlinked first, so it no longer points at this end.
		if (lineEndPolicy != null)
			lineEndPolicy.basicSetLineEnd(null);
		lineEndPolicy = newPolicy;
		lineEndPolicy.basicSetLineEnd(this);
	}
	public GF2DRectangle displayBox() {
		return displayedShape.displayBox(); 
	}
	public void basicSetManager(GFDrawingManager newManager) {
		super.basicSetManager(newManager);
		shape.basicSetManager(newManager);
		if (displayedShape != null && displayedShape != shape)
			displayedShape.basicSetManager(newManager);
	}
	/**
	 * The shape is always parented to this end, so the parent is only changed when the displayed
	 * shape is a separate object. A replaced copy is released, and the new copy is adopted.
	 */
	public void lineChanged() {
		GF2DGO newDisplayedShape = lineEndPolicy.computeDisplayedGO(shape);
		if (newDisplayedShape != displayedShape) {
			if (displayedShape != null && displayedShape != shape)
				displayedShape.basicSetParent(null);
			displayedShape = newDisplayedShape;
			if (displayedShape != shape)
				displayedShape.basicSetParent(this);
		}
	}
	/**
	 * The new end gets its own copies of the shape and policy. It has no line until basicSetLine
	 * is called.
	 */
	public GFLineEnd copyForLine() {
		GF2DGO newShape = (GF2DGO)shape.copyForCreation();
		GFGOLineEndPolicy newPolicy = lineEndPolicy.copyForLineEnd();
		return copyForLineInto(new GFGOLineEnd(newShape, newPolicy));
	}
	public void display(GFGraphics gc) {
		displayedShape.display(gc);
	}
	/**
	 * After the default fields are read, both shapes are linked back to this end as their parent.
	 */
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
		shape.basicSetParentAttribute(this);
		if (displayedShape != null && displayedShape != shape)
			displayedShape.basicSetParentAttribute(this);
	}
}
