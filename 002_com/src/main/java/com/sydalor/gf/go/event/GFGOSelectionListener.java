package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * A listener interface for selections of graphic objects.
 * 
 */

public interface GFGOSelectionListener extends EventListener {
	
	/**
	 * The graphic object is about to be selected.
	 * 
	 * @param e a value of type 'GFGOSelectingEvent'
	 */
	void selecting(GFGOSelectingEvent e);
	
	/**
	 * The graphic object is about to be deselected.
	 *
	 * @param e the e
	 */
	void deselecting(GFGOSelectingEvent e);
	
	/**
	 * The graphic object has been selected.
	 *
	 * @param e a value of type 'GFGOEvent'
	 */
	void selected(GFGOEvent e);
	
	/**
	 * A popup menu has been requested for the graphic object.
	 *
	 * @param e a value of type 'GFGOMenuEvent'
	 */
	void menuRequested(GFGOMenuEvent e);
	
	/**
	 * The graphic object has been deselected.
	 *
	 * @param e the e
	 */
	void deselected(GFGOEvent e);
	
	/**
	 * The selection has been cleared.
	 *
	 * @param e a value of type 'GFGOEvent'
	 */
	void selectionCleared(GFGOEvent e);
}
