/*
 * Base drawing event whose constructor takes only a GFDrawingManager as source, so getManager can
 * cast the source back.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.GFDrawingManager;

import java.util.EventObject;

public class GFDrawingEvent extends EventObject {

static final long serialVersionUID = -4261515811523473254L;

//-----------------------------------------------------------------------------
public GFDrawingManager getManager() {
	return (GFDrawingManager)getSource();
}

//-----------------------------------------------------------------------------
public GFDrawingEvent(GFDrawingManager source) {
	// EventObject throws IllegalArgumentException here if source is null.
	super(source);
}

}
