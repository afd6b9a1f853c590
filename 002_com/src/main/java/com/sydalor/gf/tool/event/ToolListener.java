/*
 * Callbacks for item and state events. ToolAdapter gives empty versions of all six, and
 * ToolMulticaster forwards each one to two listeners.
 */
package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* An interface listening for tool collector events.
*/

public interface ToolListener extends EventListener {
	public void itemCreated(ItemEvent e);
	public void stateOpened(StateEvent e);
	public void stateClosed(StateEvent e);
	public void stateChanged(StateEvent e);
	public void itemSelected(ItemEvent e);
	public void itemDeselected(ItemEvent e);
}
