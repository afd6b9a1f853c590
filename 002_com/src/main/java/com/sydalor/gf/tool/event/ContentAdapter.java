package com.sydalor.gf.tool.event;

/**
* an abstract adapter implementing the ContentListener
* interface to let subclasses inherit from it
* @see ContentListener for the interface implemented
*/

public abstract class ContentAdapter implements ContentListener {
	/**
	 * All five callbacks are empty, so subclasses override only what they handle.
	 */
	public void contentAdded(AddEvent e) {}
	public void contentOpened(TreeEvent e) {}
	public void contentMoved(MoveEvent e) {}
	public void contentClosed(TreeEvent e) {}
	public void contentUpdated(UpdateEvent e) {}
}
