package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
 * Told by a GFHoverTool when the mouse hovers over a graphic object.
 */
public interface GFHoverListener extends EventListener {
	public void hoverChanged(GFHoverEvent evt);
}
