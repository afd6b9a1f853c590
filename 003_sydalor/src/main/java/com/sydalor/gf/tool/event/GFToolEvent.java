/*
 * Base event whose source is the tool that raised it; getManager asks that tool for its drawing
 * manager on each call instead of storing one.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.tool.GFTool;

import java.util.EventObject;

/**
 * <p>
 * Allows Tools to communicate using GFEvents
 * </p>
 */
public class GFToolEvent extends EventObject {
    
    static final long serialVersionUID = -7413688293947325462L;

	public GFToolEvent(GFTool tool) {
		super(tool);
	}
	
	public GFDrawingManager getManager() {
		return getTool().getManager();
	}
	public GFTool getTool() {
		return (GFTool) getSource();
	}
}
