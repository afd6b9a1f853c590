package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * 
 * Used to notify any interested parties that may be having interest 
 * in knowing about when something has happened to the meta data
 * attached to a graphic object.
 * 
 */

public interface GFGOMetaListener extends EventListener {
	
	/**
	 * The user defined attribute of this gf has been set.
	 * 
	 * @param e a value of type 'GFGOMetaEvent'
	 */
	void metaSet(GFGOMetaEvent e);
	
	/**
	 * The user defined attribute of this gf has been changed.
	 *
	 * @param e the e
	 */
	void metaChanged(GFGOMetaEvent e);
	
	/**
	 * The user defined attribute has been cleared.
	 *
	 * @param e the e
	 */
	void metaCleared(GFGOMetaEvent e);
}
