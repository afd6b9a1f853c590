package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* listener interface for content changes
* @see ContentAdapter for a corresponding adapter
*/

public interface ContentListener extends EventListener {
	public void contentAdded(AddEvent e);
	/**
	 * Opening and closing use a plain TreeEvent. Add, move and update get subclasses that carry
	 * container data.
	 */
	public void contentOpened(TreeEvent e);
	public void contentMoved(MoveEvent e);
	public void contentClosed(TreeEvent e);
	public void contentUpdated(UpdateEvent e);
}
