package com.sydalor.gf.tool.event;

/**
* an abstract adapter implementing selection listeners
* @see SelectionListener for the interface implemented
*/

public abstract class SelectionAdapter implements SelectionListener {

	/**
	 * Empty default; SelectionSyncAdapter overrides it.
	 */
	public void selectionChanged(ToolEvent e) {}
}
