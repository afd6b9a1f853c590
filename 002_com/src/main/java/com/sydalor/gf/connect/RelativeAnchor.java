package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.event.GFGODamageListener;
import com.sydalor.gf.go.event.GFGOEvent;

/**
 * Relative anchors are bound to an object, but are displayed as
 * a relative point within the rectangular bounds of an object.
 * This allows the display to be free of the targets location while
 * actually being bound to the object.  This allows connections to
 * maintain relative positions to an object.
 */

public class RelativeAnchor extends Anchor implements GFGODamageListener {
	public static float DEFAULT_X_SCALE = 0.5f;
	public static float DEFAULT_Y_SCALE = 0.5f;
	public static float DEFAULT_X_OFFSET = 0;
	public static float DEFAULT_Y_OFFSET = 0;

	protected gf object;
	protected float xScale;
	protected float yScale;
	protected float xOffset;
	protected float yOffset;

/**
 * Create a new relative anchor bound on the object at the
 * center of the object.
 */
public RelativeAnchor(gf object) {
	this(object, DEFAULT_X_SCALE, DEFAULT_Y_SCALE, DEFAULT_X_OFFSET, DEFAULT_Y_OFFSET);
}
/**
 * Create a new relative anchor.
 */
public RelativeAnchor(gf object, float xScale, float yScale, float xOffset, float yOffset) {
	super();
	this.object = object;
	this.xScale = xScale;
	this.yScale = yScale;
	this.xOffset = xOffset;
	this.yOffset = yOffset;
}
	/* --- factories ---------------------------------------------------------------------------*/
/**
 * Create an anchor at this location nearest to the point
 */
public static RelativeAnchor centeredAt(gf object, ol point) {
	// The point is converted with ఋ against object.Љ() before it becomes the offset from the
	// centre.
	point = point.ఋ(object.Љ());
	return centered(object, point);
}
/**
 * The bottom middle anchor
 */
public static RelativeAnchor bottomCenter(gf object) {
	return new RelativeAnchor(object,
			0.50f, 1.0f,
			0.00f, 0.00f);
}
/**
 * The center anchor.
 */
public static RelativeAnchor center(gf object) {
	return new RelativeAnchor(object,
			0.50f, 0.50f,
			0.00f, 0.00f);
}
/**
 * The centered anchor.
 */
public static RelativeAnchor centered(gf object, ol point) {
	// Scales are fixed at 0.5, so the given point is an offset from the 0.5, 0.5 position, not an
	// absolute location.
	return new RelativeAnchor(object,
			0.50f, 0.50f,
			point.ց, point.ւ);
}
	/* --- state ----------------------------------------------------------------------------*/
/**
 * Create a copy of this anchor bound to the given object.
 */
public Anchor copyFor(gf object) {
	// The copy starts with default scales and offsets, which copyState then overwrites, so only
	// the object differs.
	return copyState(new RelativeAnchor(object));
}
/**
 * Copy anchor specific state information into this anchor
 */
protected Anchor copyState(Anchor copy) {
	// The cast comes first, so a copy of another class throws before any field is written.
	RelativeAnchor bCopy = (RelativeAnchor)copy;
	super.copyState(copy);
	bCopy.xScale = xScale;
	bCopy.yScale = yScale;
	bCopy.xOffset = xOffset;
	bCopy.yOffset = yOffset;
	return copy;
}
/**
 * Relative anchors are the same if they are bound to the same object,
 * and have the same scale and offset.
 */
public boolean equals(Object obj) {
	if (!super.equals(obj)) return false;
	else {
		// super.equals already returned false unless obj has exactly this class, so this cast
		// cannot fail.
		RelativeAnchor other = (RelativeAnchor)obj;
		if (xScale == other.xScale
		 && yScale == other.yScale
		 && xOffset == other.xOffset
		 && yOffset == other.yOffset) return true;
		else return false;
	}
}
/**
 * Return the object bound by this anchor.
 */
public gf getObject() {return object;}
/**
 * Handle a damage event by sending a change notification
 */
public void Զ(GFGOEvent e) {
	// Every damage event fires a change, whatever the event reports.
	fireChanged();
}
/**
 * Return the hash code of the anchor
 */
public int hashCode() {
	// Offsets are left out of the hash. Equal anchors still agree, since equality also requires
	// the same object and equal scales.
	int hash = 37 * super.hashCode() + new Float(xScale).hashCode();
	return 37 * hash + new Float(yScale).hashCode();
}
	/* --- factories ---------------------------------------------------------------------------*/
/**
 * The bottom left anchor
 */
public static RelativeAnchor bottomLeft(gf object) {
	return new RelativeAnchor(object,
			0.00f, 1.0f,
			0.00f, 0.00f);
}
	/* --- factories ---------------------------------------------------------------------------*/
/**
 * The left middle anchor
 */
public static RelativeAnchor leftMiddle(gf object) {
	return new RelativeAnchor(object,
			0.0f, 0.5f,
			0.00f, 0.00f);
}
/**
 * The top left anchor
 */
public static RelativeAnchor topLeft(gf object) {
	return new RelativeAnchor(object,
			0.0f, 0.0f,
			0.00f, 0.00f);
}
/**
 * Attach the anchor.
 */
protected void attach() {
	object.з(this);
}
/**
 * The bottom right anchor.
 */
public static RelativeAnchor bottomRight(gf object) {
	return new RelativeAnchor(object,
			1.0f, 1.0f,
			0.00f, 0.00f);
}
	/* --- factories ---------------------------------------------------------------------------*/
/**
 * The right middle anchor.
 */
public static RelativeAnchor rightMiddle(gf object) {
	return new RelativeAnchor(object,
			1.0f, 0.5f,
			0.00f, 0.00f);
}
/**
 * The top right anchor
 */
public static RelativeAnchor topRight(gf object) {
	return new RelativeAnchor(object,
			1.0f, 0.0f,
			0.00f, 0.00f);
}
/**
 * The top middle anchor
 */
public static RelativeAnchor topCenter(gf object) {
	return new RelativeAnchor(object,
			0.50f, 0.0f,
			0.00f, 0.00f);
}
	/* --- attributes ----------------------------------------------------------------------------- */
/**
 * Returns the current location relative to the object location.
 */
public ol getLocation() {

	el bounds = object.Г();
	// Example: with կ=10, ձ=100, xScale 0.5 and xOffset 4, x is 10 + 50 + 4 = 64. Scale 0 gives կ
	// plus the offset, and scale 1 gives կ + ձ plus the offset.
	float x = bounds.կ + (xScale * bounds.ձ) + xOffset;
	float y = bounds.հ + (yScale * bounds.ղ) + yOffset;
	return new ol(x, y);
}
/**
 * Detach the relative anchor
 */
protected void detach() {
	object.д(this);
}
}
