package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GFCompositeGOListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */

public abstract class GFCompositeGOAdapter implements GFCompositeGOListener {

	/**
	 * The class is abstract even though every callback has a body, so it is used only through a
	 * subclass that overrides the callbacks it needs.
	 */
	public GFCompositeGOAdapter(){
		super();
	}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 * @param e The Event
	 */
	public void childAdding(GFCompositeGOChildEvent e){ /* no op */ }
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 * @param e The Event
	 */
	public void childAdded(GFCompositeGOChildEvent e){/* no op */}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 * @param e The Event
	 */
	public void childRemoving(GFCompositeGOChildEvent e){/* no op */}
	
	/**
	 * We do nothing here, this is provided as a convenience.
	 * @param e The Event
	 */
	public void childRemoved(GFCompositeGOChildEvent e){/* no op */}
}
