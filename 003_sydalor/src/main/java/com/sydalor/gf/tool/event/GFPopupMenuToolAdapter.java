package com.sydalor.gf.tool.event;

/**
* An abstract adapter implementing the GFPopupMenuToolListener
* interface allowing subclasses to inherit from this
* implementation
*/

public abstract class GFPopupMenuToolAdapter implements GFPopupMenuToolListener {

	/**
	 * Empty default so subclasses override only what they need.
	 */
	public void toolNeedsMenu(GFPopupMenuToolEvent ev) {}
}
