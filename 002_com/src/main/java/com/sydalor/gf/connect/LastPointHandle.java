package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;

/**
 * This handle supports change based on the bottom of the stack.
 * This essentially means that the last point of an object will
 * be accessed on creation, resize, etc.
 * @see PointHandle
 */
public class LastPointHandle extends PointHandle {
/**
 * Last Handles can be constructed without an index
 */
public LastPointHandle(GF2DIndexedPointGO p) {
	super(p, 0);
	updateIndex();
}

/**
 * Update the index based on the point
 */
protected void updateIndex() {
	// Example: if త() returns 5, index becomes 4; if it returns 0, index becomes -1. A null point
	// keeps the previous index.
	if (point != null) index = ((GF2DIndexedPointGO)point).త() - 1;
}
	/* --- state ----------------------------------------------------------------------------- */
/**
 * Create a copy of this handle for the given point.
 */
public Handle copyFor(gf o) {
	return copyState(new LastPointHandle((GF2DIndexedPointGO)o));
}
	/* --- attributes ----------------------------------------------------------------------------- */
/**
 * Resize the point
 */
public void setLocation(ol loc) {
	// The index is recomputed on every call, so it follows the current త() rather than the value
	// at construction.
	updateIndex();
	super.setLocation(loc);
}
/**
 * Add all handles except the one for this index
 */
protected void preHandle(GFGOHandleEvent e) {
	updateIndex();
	super.preHandle(e);
}
}
