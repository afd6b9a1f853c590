package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

public class PointAnchor extends Anchor implements GF2DGOLocationListener {
	public static float DEFAULT_X_OFFSET = 0;
	public static float DEFAULT_Y_OFFSET = 0;

	protected GF2DIndexedPointGO point;
	protected float xOffset;
	protected float yOffset;
	protected int index;

/**
 * Create an anchor on the point at the given index with the default offset.
 */
public PointAnchor(GF2DIndexedPointGO _point, int _index) {
	this(_point, _index, DEFAULT_X_OFFSET, DEFAULT_Y_OFFSET);
}
/**
 * Create an anchor on the point at the given index with the given offset.
 */
public PointAnchor(GF2DIndexedPointGO _point, int _index, float _xOffset, float _yOffset) {
	super();
	point = _point;
	index = _index;
	xOffset = _xOffset;
	yOffset = _yOffset;
}
	/* --- gf specific listener------------------------------------------*/
/**
 * Handle a location change event
 */
public void Ձ(GF2DGOEvent e) {
	// Only Ձ, Ղ and Ճ fire a change. The reshaping, translating and rotating callbacks are left
	// empty.
	fireChanged();
}
/**
 * Handle a location change event
 */
public void Ղ(GF2DGOEvent e) {
	fireChanged();
}
/**
 * ignore
 */
public void Մ(GF2DGOReshapingEvent e) {
}
/**
 * Handle an offset change event
 */
public void Ճ(GF2DGOEvent e) {
	fireChanged();
}
/**
 * Ignore
 */
public void Կ(GF2DGOTranslatingEvent e) {
}
/**
 * ignore
 */
public void Հ(GF2DGORotatingEvent e) {
}
/**
 * Create a copy of this anchor for use elsewhere.
 */
public Anchor copyFor(gf object) {
	// The new anchor starts with default offsets, which copyState then overwrites along with the
	// index.
	return copyState(new PointAnchor((GF2DIndexedPointGO)object, index));
}
/**
 * Copy anchor specific state information into this anchor
 */
protected Anchor copyState(Anchor copy) {
	PointAnchor bCopy = (PointAnchor)copy;
	// The cast comes first, so a copy of another class throws before any field is written.
	super.copyState(copy);
	bCopy.index = index;
	bCopy.xOffset = xOffset;
	bCopy.yOffset = yOffset;
	return copy;
}
/**
 * Point anchors are the same if they are bound to the same point
 * and same offset.
 */
public boolean equals(Object obj) {
	if (!super.equals(obj)) return false;
	else {
		// super.equals already returned false unless obj has exactly this class, so this cast
		// cannot fail.
		PointAnchor other = (PointAnchor)obj;
		// Offsets are compared with ==, so 0.0f and -0.0f match, and a NaN offset never matches
		// another anchor's.
		if (index == other.index
		 && xOffset == other.xOffset
		 && yOffset == other.yOffset) return true;
		else return false;
	}
}
/**
 * Return the index into the point.
 */
public int getIndex() {return index;}
/**
 * Return the point that this anchor is bound to
 */
public gf getObject() {return point;}
	/* --- bindings ----------------------------------------------------------------------------- */
/**
 * Point anchors hash code combines the point's hash code with the index.
 */
public int hashCode() {return 37 * super.hashCode() + index;}
	/* --- bindings ----------------------------------------------------------------------------- */
/**
 * Attach the bound anchor
 */
protected void attach() {point.Ⴎ(this);}
/**
 * Returns the current location relative to the point location.
 */
public ol getLocation() {
	// Example: with ద(index) at ց=10, ւ=20 and offsets 2 and -3, the anchor is at (12, 17).
	ol start = point.ద(index);
	float x = start.ց + xOffset;
	float y = start.ւ + yOffset;
	return new ol(x, y);
}
/**
 * Detach the bound anchor.
 */
protected void detach() {point._ໍ(this);}
}
