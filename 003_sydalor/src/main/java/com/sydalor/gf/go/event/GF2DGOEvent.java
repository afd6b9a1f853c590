package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GF2DGO;

import java.util.EventObject;

public class GF2DGOEvent extends EventObject {
	static final long serialVersionUID = 1425993805378244259L;
/**
 * Constructs a new instance of the receiver.
 * @param theSource instance of a GF2DGO
 * @return None
 */

public GF2DGOEvent(GF2DGO theSource) {
	// EventObject rejects a null source with IllegalArgumentException.
	super(theSource);
}
/**
 * Answer the receiver's Graphic Object.
 * @param None
 * @return A Graphic Object
 */

public GF2DGO getGraphicObject() {
	// The cast holds because the constructor accepts only a GF2DGO.
	return (GF2DGO) getSource();
}
}
