package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* An interface listening for tools completing their work
* @see GFToolAdapter for a corresponding adapter
*/

public interface GFToolListener extends EventListener {
	/**
	 * GFDefaultToolSelector compares the event's getTool() with its palette's default tool.
	 */
	public void toolCompleted(GFToolEvent ev);
}
