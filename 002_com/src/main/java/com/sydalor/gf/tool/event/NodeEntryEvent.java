package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.tool.dd;

/**
* an event associated with the node and its entry.
* this is normally the case if the content of an entry
* has changed
*/

public class NodeEntryEvent extends NodeEvent {
	protected ak entry;
	/**
	 * Holds its own context field, because this class extends NodeEvent rather than TreeEvent.
	 */
	protected xi context;


	public NodeEntryEvent(dd pTool, gf pNode, ak pEntry, xi pContext) {
		super(pTool, pNode);
		entry = pEntry;
		context = pContext;
		}

	public ak getEntry() {
		return entry;
		}
	public xi getContext() {
		return context;
		}

	/**
	 * Returns true after clearNode or when no node was passed in.
	 */
	public boolean hasNoNode() {
		if (getNode() == null)
			return true;
		else
			return false;
		}

	public void setEntry(ak pEntr) {
		entry = pEntr;
		}
	public void setNode(gf pNode) {
		// Writes the node field inherited from NodeEvent.
		node = pNode;
		}

	public void clearNode() {
		setNode(null);
		}
}
