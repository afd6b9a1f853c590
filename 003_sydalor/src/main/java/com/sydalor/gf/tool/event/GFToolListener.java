package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* An interface listening for selection changes 
* @see SelectionAdapter for a corresponding adapter
*/

public interface SelectionListener extends EventListener {
	/**
	 * SelectionSyncAdapter compares the event's getTool() with its owner's tool.
	 */
	public void selectionChanged(ToolEvent event);
}
