package com.sydalor.gf.go.event;

import com.sydalor.gf.base.gf;

/**
 * 
 * A <code>GFGOEvent</code> for selecting and deselecting
 * that can be vetoed.
 * The source field must be a Non 'null' 'gf'.
 * 
 */

public class GFGOSelectingEvent extends GFGOEvent {
	
	/**
	 * this flag can be used by the broadcaster of the message
	 * to find out whether anyone has 'veto'ed the event.
	 */
	protected boolean vetoed;

	/**
	 * A specialized form of the GFGOEvent. To help find out when a
	 * selecting/deselecting cycle has been vetoed.
	 * @param graphicObject the graphic object
	 */
	public GFGOSelectingEvent(gf graphicObject){
		// EventObject rejects a null source, which enforces the non-null gf rule in the class
		// comment.
		super(graphicObject);
		vetoed = false;
	}
	
	/**
	 * This tells you if this selecting/deselecting event was vetoed.
	 *
	 * @return a value of type 'boolean'
	 */
	public boolean isVetoed(){
		return vetoed;
	}
	
	/**
	 * This  sets the vetoed flag to true
	 */
	public void veto(){
		// This is one-way; no method clears the flag, so the first veto stands for every later
		// listener.
		vetoed = true;
	}
}
