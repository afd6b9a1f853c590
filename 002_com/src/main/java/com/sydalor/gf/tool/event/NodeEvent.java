package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.gf;
import com.sydalor.gf.tool.dd;

/**
* An event associated with a node.
*/

public class NodeEvent extends ToolEvent {
	protected gf node;

	/**
	 * The tool becomes the event source. Subclasses may later set the node to null.
	 */
	public NodeEvent(dd pTool, gf pNode) {
		super(pTool);
		node = pNode;
		}
	public gf getNode() {
		return node;
		}
}
