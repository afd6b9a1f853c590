package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;

public class GFGOEvent
extends java.util.EventObject {
 static final long serialVersionUID = -6851755913064513833L;
/**
 * Constructs a new instance of the receiver.
 * @param source instance of a GFGO
 * @return none
 */

public GFGOEvent(GFGO source) {
	// EventObject rejects a null source with IllegalArgumentException.
	super(source);
}
/**
 * Answer the receiver's Graphics Object.
 * @param None
 * @return A Graphics Object
 */

public GFGO getGraphicObject() {
	// The cast holds because the constructor accepts only a GFGO.
	return (GFGO) getSource();
}
}
