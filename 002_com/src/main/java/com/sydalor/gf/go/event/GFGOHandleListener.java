package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * 
 * This is a specific message protocol that graphic objects can
 * share amongst themselves when they are interested in handles.
 * <br><br>
 * This interface assumes that a <code>GFGOHandleEvent</code>
 * object will be passed to this listener.
 * 
 */

public interface GFGOHandleListener extends EventListener {

	/**
	 * Tells the current <code>gf</code> that one of its handles
	 * has been 'pressed'.
	 *
	 * @param e the e
	 */
	void handlePressed(GFGOHandleEvent e);

	/**
	 * Tells the current <code>gf</code> that one of its handles
	 * has been 'dragged'.
	 *
	 * @param e the e
	 */
	void handleDragged(GFGOHandleEvent e);

	/**
	 * Tells the current <code>gf</code> that one of its handles
	 * has been 'released'.
	 *
	 * @param e the e
	 */
	void handleReleased(GFGOHandleEvent e);
	
	/**
	 * Tells the current <code>gf</code> that one of its handles
	 * has been 'clicked'.
	 *
	 * @param e the e
	 */
	void handleClicked(GFGOHandleEvent e);
}
