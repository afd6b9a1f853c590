package com.sydalor.gf.tool.swing.event;

/**
* An abstract adapter implementing the GFJPopupMenuToolListener
* interface; the empty default lets subclasses override only what they need.
*/
public abstract class GFJPopupMenuToolAdapter implements GFJPopupMenuToolListener {
	public void toolNeedsMenu(GFJPopupMenuToolEvent e) {}
}
