package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.GFNoOpHandle;

import java.io.Serializable;

/** A directional link to a GO sent by a locator to request a 
	concrete connection between the locator and some target GO. */

abstract public class GFPlug implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized plugs be read back after recompiling, as long as
	 * the class stays compatible.
	 */
	static final long serialVersionUID = 3095064951884795084L;

/** Returns the target GO of the plug. */
abstract public GFGO getTarget();

/** Copies the plug for placement in a different target GO. */
abstract public GFPlug copyForTarget(GFGO target);

/** Delegates initialization of a target GO's outbound handles to 
	the locator. */
protected void targetNeedsHandles(GFGOHandleEvent event) {
	// no default behavior
}

/** Delegates initialization of a target GO's position handles to 
	the locator.  By default the handle is a no-op handle at the
	center of the GO. */
protected void targetNeedsPositionHandle(GFGOHandleEvent event) {
	event.setHandle(GFNoOpHandle.centerOf(event.getGraphicObject()));
}

/** Method to be called by subclasses that implement copyForTarget 
	to copy their protected state for placement in a different target. */
protected GFPlug copyForTargetInto(GFPlug copy) {
	// Returns the argument unchanged because this class has no state of its own to copy.
	// Subclasses call it first and then copy their own fields.
	return copy;
}

}
