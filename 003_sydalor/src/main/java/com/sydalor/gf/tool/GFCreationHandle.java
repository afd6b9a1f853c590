package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.GFDrawingManager;

/**
 * Receives a drawing manager together with the event to handle.
 */
public interface GFCreationHandle
{
	public void initializeCreationTarget(GFDrawingManager mgr, GFDrawingMouseEvent e);
}
