package com.sydalor.gf.base.event;

import java.util.EventListener;

/**
 * Told when a drawing's selection changes; can be combined with GFDrawingEventMulticaster.
 */
public interface GFDrawingSelectListener extends EventListener {

	public abstract void drawingSelectionChanged(GFDrawingEvent evt);

}
