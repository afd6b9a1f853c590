package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* listener interface for the menuitems of a tool
* comprise additional menu items that only apply to
* tools.
*/

public interface MenuListener extends EventListener {
	/**
	 * Listeners may replace the event's popup through setPopup or assignPopup.
	 */
	public void popupShown(PopupEvent pEvent);
}
