package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.awt.Dimension;

/**
 * A handle that moves one indexed point of its owner as it is
 * dragged, scaling the mouse movement by its x and y ratios.
 */
public class GF2DPointHandle extends GFHandle {

	static final long serialVersionUID = -3424369493651392030L;

	/**
	 * Ratio 1 follows the mouse exactly on that axis.
	 */
	public static float defaultXRatio = 1.0f;
	public static float defaultYRatio = 1.0f;

	protected float xRatio;
	protected float yRatio;
	protected int pointIndex;
	protected GF2DPoint initialPoint;
	/**
	 * This caches the owner once found and is never refreshed. A handle whose owner is not indexed
	 * looks it up again on every call.
	 */
	protected GF2DIndexedPointGO theOwner = null;

/**
 * Same as GF2DPointHandle(locator, index, GF2DPointHandle.defaultXRatio, 
 * GF2DPointHandle.defaultYRatio, GFHandle.defaultDescription, 
 * GFHandle.defaultHandleExtent, GFHandle.defaultLimit, 
 * GFHandle.defaultSnapToGrid);
 */
public GF2DPointHandle(GFLocator locator, int index) {
	this(locator, index, defaultXRatio, defaultYRatio);
}
/**
 * Same as GF2DPointHandle(locator, index, xRatio, yRatio,
 * GFHandle.defaultDescription, GFHandle.defaultHandleExtent,
 * GFHandle.defaultLimit, GFHandle.defaultSnapToGrid);
 */
public GF2DPointHandle(GFLocator locator, int index, float xRatio, float yRatio) {
	this(locator, index, xRatio, yRatio, defaultDescription, 
		defaultHandleExtent, defaultLimit, defaultSnapToGrid);
}
/**
 * Create a handle on the supplied locator for the point at the index.
 */
public GF2DPointHandle(GFLocator locator, int index, float xRatio, float yRatio,
	String description, Dimension extent,
	boolean limit, boolean snapToGrid) {
	super(locator, description, extent, limit, snapToGrid);
	pointIndex = index;
	this.xRatio = xRatio;
	this.yRatio = yRatio;
}
/**
 * Answer the owner if it is an indexed point GO, caching it.
 */
public GF2DIndexedPointGO get2DIndexedPointOwner() {
	if (theOwner == null) {
		GFGO iOwner = getOwner();
		if (iOwner instanceof GF2DIndexedPointGO) {
			theOwner = (GF2DIndexedPointGO) iOwner;
		}
	}
	return theOwner;
}
/**
 * Constructor for a point handle.  For internal use only.
 */
protected GF2DPointHandle() {
	this(null, 0);
}
/**
 * Answer a copy of this handle for the supplied owner.
 */
public GFHandle copyForOwner(GFGO anOwner) {
	return copyForOwnerInto(new GF2DPointHandle(), anOwner);
}
/**
 * Each axis moves by its ratio times the mouse delta, so a ratio of 0 locks that axis. Start (10,
 * 20), ratios 1 and 0.5, delta (8, 8) gives (18, 24).
 */
public GF2DPoint newPointFrom(GF2DPoint initialPt, float dX, float dY) {
	float resultX;
	float resultY;
	resultX = initialPt.x + (xRatio * dX);
	resultY = initialPt.y + (yRatio * dY);
	return new GF2DPoint(resultX, resultY);
}
/**
 * Move the owner's point as the mouse is dragged.
 */
public void processMouseDrag(GFDrawingMouseEvent anEvent) {
	super.processMouseDrag(anEvent);
	GF2DPoint newPoint;
	
	// This needs initialPoint from a prior mouse down. The offset is absolute from the press, not
	// incremental.
	if (initialPoint == null) return;
	newPoint = newPointFrom(initialPoint,
		anEvent.getWorldX() - mouseDownEvent.getWorldX(),
		anEvent.getWorldY() - mouseDownEvent.getWorldY());
	
	// This local shadows the cached field, which get2DIndexedPointOwner fills.
	GF2DIndexedPointGO theOwner = get2DIndexedPointOwner();
	if (theOwner != null) {
		theOwner.setPoint(pointIndex, newPoint);
		anEvent.setHandled(true);
	}
}
/**
 * Record the owner's point when the mouse is pressed.
 */
public void processMouseDown(GFDrawingMouseEvent anEvent) {
	super.processMouseDown(anEvent);
	
	GF2DIndexedPointGO theOwner = get2DIndexedPointOwner();
	if (theOwner != null) {
		// The point is recorded only when the owner is indexed; otherwise the drag has no start
		// point.
		initialPoint = theOwner.getPoint(pointIndex);
		anEvent.setHandled(true);
	}
}
/**
 * Copy the ratios and point index of this handle into the
 * supplied handle.
 */
protected GFHandle copyForOwnerInto(GFHandle newHandle) {
	// newHandle must be a GF2DPointHandle, or the cast throws before any copying.
	GF2DPointHandle tarHandle =  (GF2DPointHandle) newHandle;
	super.copyForOwnerInto(newHandle);
	// Only the ratios and index are copied. initialPoint and the cached owner are not, so the copy
	// looks up its own owner.
	tarHandle.xRatio = xRatio;
	tarHandle.yRatio = yRatio;
	tarHandle.pointIndex = pointIndex;
	return newHandle;
}
}
