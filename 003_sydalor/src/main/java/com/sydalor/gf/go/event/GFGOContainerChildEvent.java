package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOContainer;

/**
 * An event which indicates that the GFGOContainer will change. It also is possible
 * to veto this kind of event, causing the change not to occur.
 *
 */

 public class GFGOContainerChildEvent
 extends GFGOContainerEvent {
	static final long serialVersionUID = 935926716915976265L;
protected GFGO child;
/**
 * One-way flag: veto() sets it and nothing here resets it.
 */
protected boolean vetoed = false;
/**
 * Constructs a new instance of the receiver.
 *
 */

public GFGOContainerChildEvent(GFGOContainer parent, GFGO child) {
	super(parent);
	// Stored as given, so a null child is accepted, while a null parent is rejected.
	this.child = child;
}

/**
 * Returns the child GO that will be changed by this event.
 *
 */

public GFGO getChildGO() {
	return child;
}

public boolean isVetoed() {
	return vetoed;
}
/**
 * Vetoes the change this event indicates.
 *
 */

public void veto() {
	this.vetoed = true;
}
}
