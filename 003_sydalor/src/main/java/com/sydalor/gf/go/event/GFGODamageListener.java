package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * 
 * This Listener is used to notify any interested parties that may be
 * having interest in knowing about when a graphic object has an
 * essential part of itself damaged, thus requiring it be redrawn.
 * 
 */

public interface GFGODamageListener extends EventListener {

	/**
	 * Called when the graphic object has been damaged.
	 * 
	 * @param event the event
	 */
	void goDamaged(GFGOEvent event);
}
