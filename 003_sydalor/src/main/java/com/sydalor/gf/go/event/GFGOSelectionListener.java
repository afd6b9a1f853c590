package com.sydalor.gf.go.event;

import java.util.EventListener;

public interface GFGOSelectionListener extends EventListener
{
    /**
	 * Request for vetoing.
	 */
	public void aboutToSelectGO(GFGOSelectingEvent e);

	/**
	 * Called when the graphic object is double clicked.
	 */
	public void goDoubleClicked(GFGOEvent e);
	/**
	 * Request for vetoing the unselection.
	 */
	public void aboutToUnselectGO(GFGOSelectingEvent e);

    /**
     * Request for the popup menu. Setting or vetoing the event's menu changes what getMenu returns
     * afterwards.
     */
    public void goNeedsMenu(GFGOMenuEvent e);

	/**
	 * Called when the graphic object has been selected.
	 */
	public void goSelected(GFGOEvent e);

	/**
	 * Called when the graphic object has been unselected.
	 */
	public void goUnselected(GFGOEvent e);
}
