/*
 * Event carrying a container reference, which may be null, besides the tool, context and node kept
 * by TreeEvent. getContainerNode and hasNoContainer read it through getContainer, so a null
 * container gives null or true, and clearContainer nulls it through setContainer.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.rm;

/**
* An event associated with an add operation
* in a content tree.
*/

public class AddEvent extends TreeEvent {
	protected rm container;

	public AddEvent( dd pTool, xi pContext, 
						 rm pContainer, gf pNode) {
		super(pTool, pContext, pNode);
		container = pContainer;
		}

	public rm getContainer() {
		return container;
		}

	public gf getContainerNode() {
		ak _entr = getContainer();
		if (_entr == null)
			return null;
		else
			return _entr.ৠ();
		}

	public boolean hasNoContainer() {
		if (getContainer() == null) 
			return true;
		else
			return false;
		}

	public void setContainer(rm pContainer) {
		container = pContainer;
		}

	public void clearContainer() {
		setContainer(null);
		}


}
