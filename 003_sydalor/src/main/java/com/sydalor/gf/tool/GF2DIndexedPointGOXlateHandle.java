package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.awt.Dimension;

/**
 * A translation handle behaves like a point handle, translating
 * its owner as it is dragged.  This handle will translate the
 * flagged points in an owning Indexed Point GO.
 */
public class GF2DIndexedPointGOXlateHandle extends GF2DXlateHandle {

	static final long serialVersionUID = 6447839121419599559L;

	/**
	 * initialOrigins is filled only when the owner is an indexed point GO at mouse down.
	 * translateFlags stays null until a flag is cleared.
	 */
	GF2DPoint initialOrigins[];
	boolean translateFlags[];

/**
 * Default constructor.
 */
protected GF2DIndexedPointGOXlateHandle() {
	super();
}

public GF2DIndexedPointGOXlateHandle(GFLocator locator) {
	super(locator);
}

public GF2DIndexedPointGOXlateHandle(
	GFLocator locator,
	float xRatio,
	float yRatio) {
	super(locator, xRatio, yRatio);
}

public GF2DIndexedPointGOXlateHandle(
	GFLocator locator,
	float xRatio,
	float yRatio,
	String description, 
	Dimension handleExtent, 
	boolean limit, 
	boolean snapToGrid) {
	
	super(locator, xRatio, yRatio, description, 
		handleExtent, limit, snapToGrid);
}

/**
 * Compute the handle to be used based on the supplied figure.
 * @return createdHandle the new handle
 */
static public GFHandle centerOf(GFGO anOwner) {
	// The locator is at the center of the owner's display box.
	GFHandle createdHandle = null;
	createdHandle =  (new GF2DIndexedPointGOXlateHandle(
		new GFDisplayBoxLocator(anOwner, 0.5f, 0.5f, 0.0f, 0.0f)));
	return createdHandle;
}

/**
 * Answer whether the point at the index is translated.  Points
 * are translated unless their flag has been cleared.
 */
public boolean getTranslateFlag(int index) {
	// A null array or an index past its end counts as translated, so only cleared flags stop a
	// point. The index must not be negative.
	if (translateFlags == null)     return true;
	if (index >= translateFlags.length)     return true;
	return translateFlags[index];
}
/**
 * Translate the flagged points of the owner as the mouse is dragged.
 */
public void processMouseDrag(GFDrawingMouseEvent anEvent) {
	GF2DGO owner = get2DOwner();
	// With no recorded origins, or with no cleared flags, the handle behaves like a plain
	// translate handle.
	if (initialOrigins == null || translateFlags == null) {
		super.processMouseDrag(anEvent);
		return;
	}
	// The cast holds because initialOrigins is non-null only when the owner was an indexed point
	// GO at mouse down.
	GF2DIndexedPointGO dipo = (GF2DIndexedPointGO) owner;
	int index;
	GF2DPoint newPoint;
	for (index = dipo.getNumPoints()-1; index >= 0; index--) {
		if (index >= translateFlags.length  ||
			translateFlags[index]) {
			// The offset is measured from the mouse-down position and applied to the recorded
			// origins, so repeated drag events do not add up.
			newPoint = newPointFrom(
				initialOrigins[index],
				anEvent.getWorldX() - mouseDownEvent.getWorldX(),
				anEvent.getWorldY() - mouseDownEvent.getWorldY());
			dipo.setPoint(index, newPoint);
		}
	}
	anEvent.setHandled(true);
}
/**
 * Record the initial points of the owner when the mouse is pressed.
 */
public void processMouseDown(GFDrawingMouseEvent anEvent) {
	// Super runs first; the drag measures its offset from mouseDownEvent.
	super.processMouseDown(anEvent);
	
	GF2DGO owner = get2DOwner();
	if (!(owner instanceof GF2DIndexedPointGO)) {
		// Clearing the origins makes the drag fall back to the superclass.
		initialOrigins = null;
		return;
	}
	GF2DIndexedPointGO dipo = (GF2DIndexedPointGO) owner;
	initialOrigins = new GF2DPoint[dipo.getNumPoints()];
	for (int index = dipo.getNumPoints()-1; index >= 0; index--) {
		initialOrigins[index] = dipo.getPoint(index);
	}
	anEvent.setHandled(true);
}
public void setTranslateFlag(int index, boolean flag) {
	if (flag) {
		// Setting a flag never grows the array, because absent entries already count as
		// translated.
		if (translateFlags == null) return;
		if (index >= translateFlags.length) return;
		translateFlags[index] = true;
	} else {
		if (translateFlags == null) translateFlags = new boolean[0];
		// Growing to index+1 fills the gap with true, so only this index becomes untranslated. For
		// example, length 2 cleared at index 4 gives length 5, with entries 2 and 3 true and 4
		// false.
		if (index >= translateFlags.length) {
			boolean oldArray[] = translateFlags;
			translateFlags = new boolean[index+1];
			System.arraycopy(oldArray,0,translateFlags,0,oldArray.length);
			for (int j = oldArray.length; j < index; j++) {
				translateFlags[j] = true;
			}
		}
		translateFlags[index] = false;
	}
}
}
