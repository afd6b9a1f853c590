/*
 * Content update event holding a container, an entry and a link besides TreeEvent's node and
 * context. Its setters let a listener replace the node, entry or link, but not the container.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.fh;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.rm;

import java.util.Vector;

/**
* A tool event carrying information for
* a content update operation
*/

public class UpdateEvent extends TreeEvent {
	protected rm container;
	protected ak entry;
	protected fh link;

	public UpdateEvent(dd pTool, xi pContext, rm pContainer, gf pNode, ak pEntry, fh pLink) {
		super(pTool, pContext, pNode);
		container = pContainer;
		entry = pEntry;
		link = pLink;
		}

	public rm getContainer() {
		return container;
		}

	public ak getEntry() {
		return entry;
		}

	/**
	 * Unlike MoveEvent, none of the container lookups here check for null. A null container
	 * therefore makes this method, getContainerNode and getContainerChildren throw
	 * NullPointerException.
	 */
	public Vector getContainerEntries() {
		ak _entr = getContainer();
		return _entr.ৠ().А(_entr._ৣ());
		}

	public Vector getContainerChildren() {
		return getContainerNode().Ѓ();
		}

	public gf getContainerNode() {
		return getContainer().ৠ();
		}

	public fh getLink() {
		return link;
		}

	public boolean hasNoNode() {
		if (node == null)
			return true;
		else
			return false;
		}

	public void setNode(gf pTrag) {
		node = pTrag;
		}

	public void setEntry(ak pEntr) {
		entry = pEntr;
		}

	public void setLink(fh pLink) {
		link = pLink;
		}

	public void clearNode() {
		setNode(null);
		}
}
