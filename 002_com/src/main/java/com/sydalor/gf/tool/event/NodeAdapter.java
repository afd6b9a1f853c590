package com.sydalor.gf.tool.event;

/**
* abstract peer implementing the NodeListener
* interface, allowing subclasses to inherit from this
* class instead of implementing the interface
*/

public abstract class NodeAdapter implements NodeListener {
	/**
	 * Empty defaults; override only the node callbacks needed.
	 */
	public void nodeAdded(NodeEvent e) {}
	public void entryChanged(NodeEntryEvent e) {}
	public void nodeRemoved(NodeEvent e) {}
}
