package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.connect.GF2DIndexedPointLocator;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.awt.Color;
import java.awt.Dimension;

/**
 * A point handle used when creating a figure.  It is located on an
 * indexed point of its owner and is displayed as a cross.
 */
public class GF2DPointCreationHandle extends GF2DPointHandle 
	implements GFCreationHandle {

	static final long serialVersionUID = -358697321816622070L;

/**
 * Same as GF2DPointCreationHandle(anOwner, index, GF2DPointHandle.defaultXRatio, 
 * GF2DPointHandle.defaultYRatio, GFHandle.defaultDescription, 
 * GFHandle.defaultHandleExtent, GFHandle.defaultLimit, 
 * GFHandle.defaultSnapToGrid);
 */
public GF2DPointCreationHandle(GF2DIndexedPointGO anOwner, int index) {
	this(anOwner, index, defaultXRatio, defaultYRatio);
}
/**
 * Same as GF2DPointCreationHandle(anOwner, index, xRatio, yRatio,
 * GFHandle.defaultDescription, GFHandle.defaultHandleExtent,
 * GFHandle.defaultLimit, GFHandle.defaultSnapToGrid);
 */
public GF2DPointCreationHandle(GF2DIndexedPointGO anOwner, int index,
	float xRatio, float yRatio) {
	this(anOwner, index, xRatio, yRatio, defaultDescription, 
		defaultHandleExtent, defaultLimit, defaultSnapToGrid);
}
/**
 * Create a handle located on the point at the index of the supplied owner.
 */
public GF2DPointCreationHandle(GF2DIndexedPointGO owner, int index,
	float xRatio, float yRatio, String description, Dimension extent,
	boolean limit, boolean snapToGrid) {
	// The locator is left null here and set from the owner below. This relies on super having
	// already stored pointIndex.
	super(null, index, xRatio, yRatio, description, 
		extent, limit, snapToGrid);
	copyOwnerInto(this, owner);
	handleColor = new Color(192,0,64);	// Use the creation handle color.
}
/**
 * Compute the locator position of the handle.
 * @return locator the new locator
 */
protected GFLocator getLocatorForOwner(GF2DIndexedPointGO anOwner, int index) {
	// A null owner, as from the no-argument constructor, leaves the handle without a locator.
	if (anOwner == null) return null;
	return (new GF2DIndexedPointLocator(anOwner, index));
}
/**
 * Display the handle as a cross glyph in the handle color.
 */
public void basicDisplayAt(GFGraphics g, float x, float y) {
	displayCrossGlyph(g.getGraphics(), 
		g.getWorldViewTransform().world2View(x, y),
		handleExtent, handleColor);
}
/**
 * Constructor for a creation handle.  For internal use only.
 */
protected GF2DPointCreationHandle() {
	// Builds the handle with a null owner and index 0, leaving no locator until a copy is made for
	// an owner.
	this(null, 0);
}

public void initializeCreationTarget(GFDrawingManager dm, 
	GFDrawingMouseEvent firstPoint) {
	
	GF2DIndexedPointGO owner = get2DIndexedPointOwner();
	// Nothing is moved when the owner is not an indexed point GO.
	if (owner == null) return;
	
	// Shifts the whole owner so its tracked point lands on the first click. A point at (10, 10)
	// clicked at (40, 25) moves everything by (30, 15).
	owner.translate(firstPoint.getWorldLocation().subtract(
		owner.getPoint(pointIndex)));
}

/**
 * Set the locator of the supplied handle to one that locates
 * this handle's point on the supplied owner.
 */
protected GFHandle copyOwnerInto(GFHandle newInstance, GFGO anOwner) {
	// The supplied owner must be a GF2DIndexedPointGO or null, or the cast throws.
	newInstance.setLocator(getLocatorForOwner(
			(GF2DIndexedPointGO) anOwner, pointIndex));
	return newInstance;
}
/**
 * Answer a copy of this handle for the supplied owner.
 */
public GFHandle copyForOwner(GFGO anOwner) {
	return copyForOwnerInto(new GF2DPointCreationHandle(), anOwner);
}
}
