/*
 * Implements every selection callback as a no-op, so subclasses override only the ones they need.
 */
package com.sydalor.gf.go.event;

public abstract class GFGOSelectionAdapter implements GFGOSelectionListener {
	public void aboutToSelectGO(GFGOSelectingEvent e) {}

	public void goDoubleClicked(GFGOEvent e) {}

	public void aboutToUnselectGO(GFGOSelectingEvent e) {}

	public void goNeedsMenu(GFGOMenuEvent e) {}

	public void goSelected(GFGOEvent e) {}

	public void goUnselected(GFGOEvent e) {}
 }
