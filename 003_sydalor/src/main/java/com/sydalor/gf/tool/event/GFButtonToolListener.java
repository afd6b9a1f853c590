package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* listener interface for generic tool events
* @see ToolEventAdapter for a corresponding adapter
*/

public interface ToolEventListener extends EventListener {
	/**
	 * A catch-all callback that ListenerMulticaster forwards to both held listeners.
	 */
	public void toolEvent(ToolEvent e);
}
