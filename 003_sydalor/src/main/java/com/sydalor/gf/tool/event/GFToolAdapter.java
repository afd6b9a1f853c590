package com.sydalor.gf.tool.event;

/**
* an abstract adapter implementing tool listeners
* @see GFToolListener for the interface implemented
*/

public abstract class GFToolAdapter implements GFToolListener {

	/**
	 * Empty default; GFDefaultToolSelector overrides it.
	 */
	public void toolCompleted(GFToolEvent ev) {}
}
