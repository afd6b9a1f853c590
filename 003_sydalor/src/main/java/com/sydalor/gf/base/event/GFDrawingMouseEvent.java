/*
 * Mouse event for drawings that turns the view pixel position into a world point and answers
 * hit-tests against the manager with it. getWorldLocation maps the AWT x and y through the
 * manager's world-view transform once and caches the point. Every hit-test method, along with
 * getWorldX and getWorldY, goes through that method, so all of them use the same world position.
 * The MouseEvent casts hold because the constructor takes only a MouseEvent.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.geometry.GF2DPoint;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class GFDrawingMouseEvent extends GFDrawingInputEvent {

	static final long serialVersionUID = 3714750903978699728L;
	/**
	 * Null until the first getWorldLocation call, then kept for the life of the event.
	 */
	protected GF2DPoint   worldLocation;

//-----------------------------------------------------------------------------
public GFHandle getHandle() {
 	// Returns whatever the manager reports for the cached world point; the hit-test rules belong
 	// to GFDrawingManager.
 	return getManager().handleContaining(getWorldLocation());
}



//-----------------------------------------------------------------------------
public GFGOArray getGraphicObjectHandles() {
	return getManager().graphicObjectHandlesContaining(getWorldLocation());
}

//-----------------------------------------------------------------------------
public int getClickCount() {
	return ((MouseEvent)awtEvent).getClickCount();
}

//-----------------------------------------------------------------------------
public int getButton() {
	return ((MouseEvent)awtEvent).getButton();
}

//-----------------------------------------------------------------------------
public GFDrawingMouseEvent(GFDrawingManager manager, MouseEvent evt) {
	super(manager, evt);
}


//-----------------------------------------------------------------------------
public GFHandle getGraphicObjectHandle() {
	return getManager().graphicObjectHandleContaining(getWorldLocation());
}

//-----------------------------------------------------------------------------
public GFGO getGraphicObject() {
	return getManager().graphicObjectContaining(getWorldLocation());
}

//-----------------------------------------------------------------------------
public Point getViewLocation() {
	// Builds a new Point on each call, so callers may change it without affecting the event.
	return new Point(getViewX(), getViewY());
}

//-----------------------------------------------------------------------------
public int getViewY() {
	return ((MouseEvent)awtEvent).getY();
}

//-----------------------------------------------------------------------------
public int getViewX() {
	return ((MouseEvent)awtEvent).getX();
}

//-----------------------------------------------------------------------------
public GF2DPoint getWorldLocation() {
	if (worldLocation == null) {
		// Uses the manager's transform as it stands on the first call. If that transform changes
		// afterwards, the cached point still reflects the old mapping.
		worldLocation =
			getWorldViewTransform().view2World(getViewX(), getViewY());
	}
	return worldLocation;
}

//-----------------------------------------------------------------------------
public float getWorldY() {
	return getWorldLocation().y;
}

//-----------------------------------------------------------------------------
public float getWorldX() {
	return getWorldLocation().x;
}

//-----------------------------------------------------------------------------
public GF2DWorldViewTransform getWorldViewTransform() {
	// Read from the manager on every call rather than stored, unlike GFDisplayEvent, which keeps
	// the transform it was given.
	return getManager().getWorldViewTransform();
}

//-----------------------------------------------------------------------------
public GFGOArray getGraphicObjects() {
	return getManager().graphicObjectsContaining(getWorldLocation());
}

//-----------------------------------------------------------------------------
public boolean isPopupTrigger() {
	return ((MouseEvent)awtEvent).isPopupTrigger();
}

//-----------------------------------------------------------------------------
public GFGOArray getHandles() {
	return getManager().handlesContaining(getWorldLocation());
}

}
