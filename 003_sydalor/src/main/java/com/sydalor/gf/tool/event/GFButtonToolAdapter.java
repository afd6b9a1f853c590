/*
 * Implements the single callback as a no-op that subclasses override.
 */
package com.sydalor.gf.tool.event;

/**
* abstract adapter implementing GFButtonToolListener
*/

public abstract class GFButtonToolAdapter implements GFButtonToolListener {
	public void toolButtonPressed(GFToolEvent ev) {}
}
