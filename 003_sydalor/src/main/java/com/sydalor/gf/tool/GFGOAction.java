package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFDrawingManager;

public interface GFGOAction {
	
	/**
	 * Called with the GFDrawingManager manager, the GFGO go and the mouse event e.
	 */
	public void performAction(GFDrawingManager manager, GFGO go, GFDrawingMouseEvent e);

}
