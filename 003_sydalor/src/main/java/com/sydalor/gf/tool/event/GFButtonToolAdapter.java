package com.sydalor.gf.tool.event;

/**
* abstract adapter implementing ToolEventListener
*/

public abstract class ToolEventAdapter implements ToolEventListener {
	/**
	 * Empty default, so subclasses need not override it.
	 */
	public void toolEvent(ToolEvent e) {}
}
