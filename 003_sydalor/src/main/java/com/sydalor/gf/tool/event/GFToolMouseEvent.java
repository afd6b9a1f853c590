package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFTool;

/**
 * <p>
 * Mouse events. Extends GFToolEvent to provide information about mouse clicks
 * 
 * </p>
 * 
 * @see GFToolEvent
 */
public class GFToolMouseEvent extends GFToolEvent {

	static final long serialVersionUID = -67022922294153789L;

	protected GFDrawingMouseEvent mouseEvent;

	public GFDrawingMouseEvent getMouseEvent() {
		return mouseEvent;
	}

	/**
	 * Stores the drawing mouse event as given, with no null check; the tool becomes the event
	 * source.
	 */
	public GFToolMouseEvent(GFTool t, GFDrawingMouseEvent e) {
		super(t);
		mouseEvent = e;
	}

}
