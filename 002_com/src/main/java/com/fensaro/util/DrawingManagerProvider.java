package com.fensaro.util;

import com.sydalor.gf.base.GFDrawingManager;

/**
 * What the main frame is seen as by the dialogs that redraw the ticket: it gives the frame's
 * drawing manager.
 */
public interface DrawingManagerProvider {
	GFDrawingManager getDrawingManager();
}
