package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFGO;

/**
 * An event which indicates that the GFCompositeGO will change. It also is possible
 * to veto this kind of event, causing the change not to occur.
 *
 */

 public class GFCompositeGOChildEvent 
extends GFCompositeGOEvent {
 	static final long serialVersionUID = -5953466350263493664L;
protected GFGO child;
/**
 * One-way flag: veto() sets it and nothing here resets it.
 */
protected boolean vetoed=false;
/**
 * Constructs a new instance of the receiver.
 * @param parent instance of a GFCompositeGO
 * @param child instance of GFGO
 * @return none
 */

public GFCompositeGOChildEvent(GFCompositeGO parent, GFGO child) {
	super(parent);
	// Stored as given. A null child is accepted, while a null parent is rejected by EventObject.
	this.child = child;
}

/**
 * Returns the child GO that will be changed by this event.
 * @param None
 * @return GFGO is the child that will change
 */

public GFGO getChildGO(){
  return child;
}

public boolean isVetoed() {
  return vetoed;
}
/**
 * Vetoes the change this event indicates.
 * @param None
 * @return None
 */

public void veto() {
  this.vetoed = true;
}
}
