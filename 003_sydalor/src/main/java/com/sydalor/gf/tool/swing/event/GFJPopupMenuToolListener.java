package com.sydalor.gf.tool.swing.event;

import java.util.EventListener;

/**
* listener interface for the popup menu of a GFJPopupMenuTool.
* Listeners may replace the event's menu.
*/
public interface GFJPopupMenuToolListener extends EventListener {
	public void toolNeedsMenu(GFJPopupMenuToolEvent e);
}
