package com.sydalor.gf.tool.event;

/**
* the abstract peer implementing
* the ToolListener interface, allowing subclasses
* to listen for tool collector changes
*/

public abstract class ToolAdapter implements ToolListener {
	/**
	 * Every callback is empty, so subclasses override only the collector events they handle.
	 */
	public void itemCreated(ItemEvent e) {}
	public void stateOpened(StateEvent e) {}
	public void stateClosed(StateEvent e) {}
	public void stateChanged(StateEvent e) {}
	public void itemSelected(ItemEvent e) {}
	public void itemDeselected(ItemEvent e) {}
}
