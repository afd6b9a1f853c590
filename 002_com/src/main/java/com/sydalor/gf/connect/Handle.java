package com.sydalor.gf.connect;

import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.kl;

import java.io.Serializable;

/**
 * These are used as the cohesion point for the connection.  Basically
 * they simply aggregate an object for updates.  These come in a variety
 * of flavors which are customized to connect in a variety of ways.
 */

public abstract class Handle implements Serializable {
/**
 * Handles need to be copied whenever an object is copied.
 */
public abstract Handle copyFor(gf object);
/**
 * Copy the current handle state into a new copy.  Derived classes
 * should override and copy in any new state that they add.  The
 * methods default behavior is to return the target.
 */
protected Handle copyState(Handle target) {
	// Returning target unchanged lets subclasses call super.copyState and then copy their own
	// fields.
	return target;
}
/**
 * Get the target object for the handle
 */
public abstract gf getObject();
/**
 * Add tool specific handles for editing
 */
protected void preHandle(GFGOHandleEvent e) {;
}
/**
 * Add default handles for editing
 */
protected void defaultHandle(GFGOHandleEvent e) {
	// The handle comes from kl.ஹ applied to the event's graphic object, whatever this handle's own
	// state is.
	e.setHandle(kl.ஹ(e.getGraphicObject()));
}
}
