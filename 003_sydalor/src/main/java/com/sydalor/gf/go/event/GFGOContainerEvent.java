package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGOContainer;

 /**
  * An event which indicates that the structure of a GFGOContainer will change.
  *
  */

public class GFGOContainerEvent
extends java.util.EventObject {
   static final long serialVersionUID = -6298551352862297725L;
/**
 * Constructs a new instance of the receiver.
 * @return None
 */

public GFGOContainerEvent(GFGOContainer container) {
	// EventObject throws IllegalArgumentException for a null container.
	super(container);
}
/**
 * Answer the receiver's GFGOContainer
 * @return A GFGOContainer
 */

public GFGOContainer getGFGOContainer() {
	// The cast holds because the constructor accepts only a GFGOContainer.
	return (GFGOContainer) getSource();
}
}
