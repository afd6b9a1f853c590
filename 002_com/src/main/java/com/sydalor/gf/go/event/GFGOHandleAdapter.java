package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GFGOHandleListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */
public abstract class GFGOHandleAdapter implements GFGOHandleListener {

	/**
	 * The class is abstract although every callback is a no-op, so it is used only through a
	 * subclass that overrides the handle events it cares about.
	 */
	public GFGOHandleAdapter(){
		super();
	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void handlePressed(GFGOHandleEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void handleDragged(GFGOHandleEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void handleReleased(GFGOHandleEvent e){ /* no-op */	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param e the e
	 */
	public void handleClicked(GFGOHandleEvent e){ /* no-op */	}
}
