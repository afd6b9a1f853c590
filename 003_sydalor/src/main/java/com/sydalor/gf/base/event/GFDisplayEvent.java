/*
 * Carries the AWT Graphics and the world-to-view transform that a GFDrawingManager hands to
 * display listeners at the start and end of a display pass. It builds a GFGraphics around those
 * two on first request, so listeners handling the same event share one instance.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphics;

import java.awt.Graphics;

public  class GFDisplayEvent extends GFDrawingEvent {

static final long serialVersionUID = 769482736277197156L;
protected 	 Graphics 				graphics;
protected    GF2DWorldViewTransform transform;
protected    GFGraphics             gfGraphics;

//-----------------------------------------------------------------------------
public GF2DWorldViewTransform getWorldViewTransform() {
	return transform;
}

//-----------------------------------------------------------------------------
public GFDisplayEvent(GFDrawingManager source,
					  Graphics g,
					  GF2DWorldViewTransform t ) {
	super(source);
	graphics = g;
	transform = t;
}

//-----------------------------------------------------------------------------
public Graphics getGraphics() {
	return graphics;
}

//-----------------------------------------------------------------------------
public GFGraphics getGFGraphics() {
	// The wrapper is built from the graphics and transform captured at construction. Setting null
	// through setGFGraphics makes the next call build a fresh one.
	if (gfGraphics == null) { // init on demand
   		gfGraphics = new GFGraphics( graphics,
									 transform );
	}
	return gfGraphics;
}

//-----------------------------------------------------------------------------
public void setGFGraphics(GFGraphics gfg) {
	gfGraphics = gfg;
}

}
