package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GFGODamageListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */

public abstract class GFGODamageAdapter implements GFGODamageListener {

	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param arg0 the event
	 */
	public void goDamaged(GFGOEvent arg0) {/* no op */}

}
