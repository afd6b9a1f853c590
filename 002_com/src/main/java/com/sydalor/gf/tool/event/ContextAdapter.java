package com.sydalor.gf.tool.event;

/**
* the abstract peer implementing the ContextListener
* interface, allowing subclasses to inherit from this
* implementation instead of implementing the listener interface
*/

public abstract class ContextAdapter implements ContextListener {
	/**
	 * Empty defaults for all seven context callbacks. For example, a subclass may override
	 * contextSaved alone.
	 */
	public void contextOpened(ContextEvent e) {}
	public void contextClosed(ContextEvent e) {}
	public void contextSelected(ContextEvent e) {}
	public void contextDeselected(ContextEvent e) {}
	public void contextLoaded(ContextEvent e) {}
	public void contextSaved(ContextEvent e) {}
	public void contextReset(ContextEvent e) {}
}
