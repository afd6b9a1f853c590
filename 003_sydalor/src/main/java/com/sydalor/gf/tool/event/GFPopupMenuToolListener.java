package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* listener interface for the menuitems of a tool
* comprise additional menu items that only apply to
* tools.
*/

public interface GFPopupMenuToolListener extends EventListener {
	/**
	 * Listeners may replace the event's menu through setMenu or setMenuOnce.
	 */
	public void toolNeedsMenu(GFPopupMenuToolEvent ev);
}
