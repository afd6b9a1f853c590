package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* An interface for listeners interested in
* notifications about a node changing its contents
* (entries or connectors)
*/

public interface NodeListener extends EventListener {
	public void nodeAdded(NodeEvent event);
	/**
	 * Takes NodeEntryEvent, which adds an entry and a context to the node.
	 */
	public void entryChanged(NodeEntryEvent event);
	public void nodeRemoved(NodeEvent event);
}
