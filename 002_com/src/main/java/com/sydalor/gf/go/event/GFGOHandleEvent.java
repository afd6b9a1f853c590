package com.sydalor.gf.go.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.rc;

/**
 * 
 * This is a specific message class that graphic objects can
 * share amongst themselves when they are interested in handles.
 * <br><br>
 * It gathers and stores the handles in question.
 * 
 */
public class GFGOHandleEvent extends GFGOEvent {

	/** This defines a collection of handles. */
	protected rc handles;
	
	/**
	 * Instantiates a new GFGO handle event.
	 *
	 * @param graphicObject the graphic object
	 * @param handles a set of <code>ak</code>s
	 */
	public GFGOHandleEvent(gf graphicObject, ak[] handles){
		super(graphicObject);
		// The constructors go through the setters, so a null array or collection throws
		// NullPointerException here. Null entries are skipped.
		setHandles(handles);
	}
	
	/**
	 * Instantiates a new GFGO handle event.
	 *
	 * @param graphicObject the graphic object
	 * @param handleCollection a set of <code>ak</code>s
	 */
	public GFGOHandleEvent(gf graphicObject, rc handleCollection){
		super(graphicObject);
		setHandles(handleCollection);
	}
	
	/**
	 * Instantiates a new GFGO handle event.
	 *
	 * @param graphicObject the graphic object
	 * @param handle the handle
	 */
	public GFGOHandleEvent(gf graphicObject, ak handle){
		super(graphicObject);
		setHandle(handle);
	}
		
	/**
	 * Add a handle to this <code>GFGOHandleEvent</code>.
	 * A null handle is ignored.
	 *
	 * @param handle the handle
	 */
	public void addHandle(ak handle){
		if(handle != null)
			handles.ƥ(handle);
	}
	
	/**
	 * Add these handles to this <code>GFGOHandleEvent</code>.
	 *
	 * @param handles a set of <code>ak</code>s
	 */
	public void addHandles(ak[] handles){
		for(int i = 0; i < handles.length; i++)
			addHandle(handles[i]);
	}
	
	/**
	 * Add the <code>ak</code>s of this collection to this
	 * <code>GFGOHandleEvent</code>; other elements are skipped.
	 *
	 * @param handleCollection a set of <code>ak</code>s
	 */
	public void addHandles(rc handleCollection){
		// Entries that are not ak, null included, are skipped without error.
		for(int i = 0; i < handleCollection.ƣ(); i++)
			if(handleCollection.Ƣ(i) instanceof ak)
				addHandle((ak)handleCollection.Ƣ(i));
	}

	/**
	 * Get the first <code>ak</code> in
	 * this <code>GFGOHandleEvent</code>. This method
	 * should be used for <code>GFGOHandleEvent</code>s
	 * that will only have one handle per instance.
	 *
	 * @return a value of type 'ak', or null if there is none
	 */
	public ak getHandle(){
		// With several handles, only the first one is returned.
		if(handles.ƣ() > 0)
			return (ak)handles.ƚ()[0];
		return null;
	}

	/**
	 * Get the set of <code>ak</code>s
	 * for this <code>GFGOHandleEvent</code>.
	 *
	 * @return a set of <code>ak</code>s
	 */
	public rc getHandles(){
		// This is the live collection, not a copy: later addHandle calls act on the same object.
		return handles;
	}

	/**
	 * Reset the <code>ak</code> in
	 * this <code>GFGOHandleEvent</code>. This method
	 * should be used for GFGOHandleEvents
	 * that will only have one handle per instance.
	 *
	 * @param handle the handle
	 */
	public void setHandle(ak handle){
		// A fresh hj replaces the old collection instead of clearing it, so an rc taken earlier
		// from getHandles keeps its old handles. setHandle(null) still replaces the collection but
		// adds nothing to it.
		handles = new hj();
		addHandle(handle);
	}
	
	/**
	 * Reset the set of <code>ak</code>s
	 * in this <code>GFGOHandleEvent</code>.
	 *
	 * @param handles a set of <code>ak</code>s
	 */
	public void setHandles(ak[] handles){
		this.handles = new hj();
		addHandles(handles);
	}
	
	/**
	 * Sets the handles.
	 *
	 * @param handleCollection the new handles
	 */
	public void setHandles(rc handleCollection){
		handles = new hj();
		addHandles(handleCollection);
	}
}
