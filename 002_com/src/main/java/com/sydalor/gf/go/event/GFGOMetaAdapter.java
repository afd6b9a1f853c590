package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GFGOMetaListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */

public abstract class GFGOMetaAdapter implements GFGOMetaListener {

	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param arg0 the event
	 */
	public void metaSet(GFGOMetaEvent arg0) {/* no op */}

	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param arg0 the event
	 */
	public void metaChanged(GFGOMetaEvent arg0) {/* no op */}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 *
	 * @param arg0 the event
	 */
	public void metaCleared(GFGOMetaEvent arg0) {/* no op */}
}
