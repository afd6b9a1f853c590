package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.tool.dd;

/**
* the parent class for all content-tree related
* changes of a content tree editor.
* @see AddEvent an event occurring if an item has been added
*/

public class TreeEvent extends ToolEvent {
	protected gf node;
	protected xi context;


	public TreeEvent(dd pTool, xi pContext, gf pNode) {
		super(pTool);
		node = pNode;
		context = pContext;
		}

	public gf getNode() {
		return node;
		}
	/**
	 * Dereferences the context, so it must not be null. The node is passed to Ƥ only when it is
	 * set.
	 */
	public rc getNodeChain() {
		rc _chain = context._ۭ();
		if (node != null)
			_chain.Ƥ(node);
		return _chain;
		}
	/**
	 * Returns the element at ƣ() - 1, or null when ƣ() is 0. For example, an ƣ() of 3 reads index
	 * 2.
	 */
	public gf getLastNode() {
		rc _chain = getNodeChain();
		if (_chain.ƣ() > 0)
			return _chain.Ƣ( _chain.ƣ() - 1 );
		else
			return null;
		}
	public xi getContext() {
		return context;
		}
}
