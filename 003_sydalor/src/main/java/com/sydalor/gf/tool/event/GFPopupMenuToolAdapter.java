package com.sydalor.gf.tool.event;

/**
* An abstract adapter implementing the MenuListener
* interface allowing subclasses to inherit from this
* implementation
*/

public abstract class MenuAdapter implements MenuListener {

	/**
	 * Empty default so subclasses override only what they need.
	 */
	public void popupShown(PopupEvent pEvent) {}
}
