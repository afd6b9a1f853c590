package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * 
 * Receives the events of a composite graphic object (<code>bd</code>)
 * about adding and removing its <code>gf</code> children.
 * 
 */

public interface GFCompositeGOListener extends EventListener {
	
	/**
	 * This 'hears' the bd broadcast that it is 'about to add' a gf child.
	 * 
	 * @param e the event
	 */
	void childAdding(GFCompositeGOChildEvent e);
	
	/**
	 * This 'hears' the bd broadcast that it 'has added' a gf child.
	 * 
	 * @param e the event
	 */
	void childAdded(GFCompositeGOChildEvent e);
	
	/**
	 * This 'hears' the bd broadcast that it 'is about to remove' a gf child.
	 * 
	 * @param e the event
	 */
	void childRemoving(GFCompositeGOChildEvent e);
	
	/**
	 * This 'hears' the bd broadcast that it 'has removed' a gf child.
	 * 
	 * @param e a <code>GFCompositeGOChildEvent</code>
	 */
	void childRemoved(GFCompositeGOChildEvent e);
}
