package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GFGOSelectionListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */

public abstract class GFGOSelectionAdapter implements GFGOSelectionListener {

	/**
	 * this is part of the adapter pattern. it does nothing for you...
	 *
	 * @param e a value of type 'GFGOSelectingEvent'
	 */
	public void selecting(GFGOSelectingEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void deselecting(GFGOSelectingEvent e){	/* no-op */}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void selected(GFGOEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void menuRequested(GFGOMenuEvent e){	/* no-op */}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void deselected(GFGOEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void selectionCleared(GFGOEvent e){ /* no-op */	}
}
