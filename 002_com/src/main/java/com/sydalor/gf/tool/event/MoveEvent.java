/*
 * Event for moving an item inside a content tree. It carries the item, a target container, a link
 * and an allowMove flag on top of TreeEvent's tool, context and node. The query methods derive
 * from these fields: container lookups turn a null container into null or an empty Vector, while
 * item lookups call methods on item without a null check. The setters and clear methods let a
 * listener change the node, container, link or flag after construction, and isNotAllowed and
 * hasNoTarget read those values.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.connect.dg;
import com.sydalor.gf.connect.fh;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.rm;

import java.util.Enumeration;
import java.util.Vector;

/**
* An event associated with the move operation
* inside the hierarchy of a content tree.
*/

public class MoveEvent extends TreeEvent {
	protected dg item;
	protected rm container;
	protected fh link;
	/**
	 * Starts true because the constructor does not take it; only setAllowMove changes it.
	 */
	protected boolean allowMove = true;

	public MoveEvent(dd pTool, xi pContext, dg _item, gf pNode, rm pContainer, fh pLink) {
		super(pTool, pContext, pNode);
		item = _item;
		container = pContainer;
		link = pLink;
		}

	public void clearContainer() {
		setContainer(null);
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

	public fh getLink() {
		return link;
		}

	/**
	 * Nested loops compare, by identity, the ҙ of each container entry with the ҙ of each item
	 * sibling. Every match is passed to Ɲ on a new hj once per matching pair, so a node that two
	 * siblings match is passed twice.
	 */
	public rc getCommonNodes() {
		rc _comms = new hj();

		Vector _itemNodes = getItemSiblings();
		Vector _containerNodes = getContainerEntries();

		Enumeration _cNodesLoop = _containerNodes.elements();
		while (_cNodesLoop.hasMoreElements()) {
			gf _currNode = ((dg) _cNodesLoop.nextElement()).ҙ();
			Enumeration _iNodesLoop = _itemNodes.elements();

			while(_iNodesLoop.hasMoreElements()) {
				dg _currItem = (dg) _iNodesLoop.nextElement();
				if (_currItem.ҙ() == _currNode)
					_comms.Ɲ(_currNode);
				}
			}
		return _comms;
		}

	public Vector getContainerEntries() {
		ak _entr = getContainer();
		if (_entr == null)
			return new Vector();
		else
			return _entr.ৠ().А(_entr._ৣ());
		}
	public Vector getNodeChildren() {
		gf _node = getContainerNode();
		if (_node == null)
			return new Vector();
		else
			return _node.Ѓ();
		}

	public rc getCommonChildren() {
		rc _comms = new hj();

		Vector _otherKids = getOtherSiblings();
		Vector _targetKids = getNodeChildren();

		Enumeration _tloop = _targetKids.elements();
		while (_tloop.hasMoreElements()) {
			gf _currTarget = ((dg) _tloop.nextElement()).ҙ();
			Enumeration _oloop = _otherKids.elements();

			while(_oloop.hasMoreElements()) {
				dg _currItem = (dg) _oloop.nextElement();
				if (_currItem.ҙ() == _currTarget)
					_comms.Ɲ(_currTarget);
				}
			}
		return _comms;
		}

	public Vector getItemSiblings() {
		return getItem().Ғ();
		}

	public Vector getOtherSiblings() {
		Vector _sibs = getItemOwner().Ѓ();
		_sibs.removeElement(getItem());
		return _sibs;
		}


	public int getCommonNodeCount() {
		return getCommonNodes().ƣ();
		}

	public int getCommonChildCount() {
		return getCommonChildren().ƣ();
		}

	public dg getItem() {
		return item;
		}
	public gf getItemOwner() {
		return getItem().ҝ();
		}
	public boolean isAllowMove() {
		return allowMove;
		}
	public boolean hasNoTarget() {
		if ((container == null) ||
			(link == null)) 
			return true;
		else
			return false;
		}
	/**
	 * Returns false only when node is set and either allowMove is false or a target exists. For
	 * example, with node set, allowMove true and both container and link set, hasNoTarget is
	 * false, so the result is false. With container null instead, the result is true.
	 */
	public boolean isNotAllowed() {
		if ((node != null) &&
			(!allowMove || !hasNoTarget()))
			return false;
		else
			return true;
		}
	public boolean isItemInContainer() {
		if (getContainer() == null)
			return false;
		else
			return getContainer()._ৣ().equals(getItem().Ҕ());
		}

	public boolean isOwnNode() {
		if (getItemOwner() == getContainerNode())
			return true;
		else
			return false;
		}

	public void setNode(gf pNode) {
		node = pNode;
		}
	public void setContainer(rm pContainer) {
		container = pContainer;
		}
	public void setLink(fh pLink) {
		link = pLink;
		}
	public void setAllowMove(boolean pAllow) {
		allowMove = pAllow;
		}
	public void clearNode() {
		setNode(null);
		}
}
