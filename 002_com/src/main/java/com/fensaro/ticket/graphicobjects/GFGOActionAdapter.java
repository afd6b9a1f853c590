package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFGOAction;

public class GFGOActionAdapter implements GFGOAction {
	/**
	 * This handler does nothing, so instances satisfy GFGOAction with no effect.
	 */
	public void performAction(GFDrawingManager browser, GFGO go,GFDrawingMouseEvent e) {
	};
}
