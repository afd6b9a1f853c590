package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* listener interface for tool button presses
* @see GFButtonToolAdapter for a corresponding adapter
*/

public interface GFButtonToolListener extends EventListener {
	/**
	 * A catch-all callback that GFToolEventMulticaster forwards to both held listeners.
	 */
	public void toolButtonPressed(GFToolEvent ev);
}
