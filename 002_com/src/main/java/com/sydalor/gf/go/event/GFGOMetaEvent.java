package com.sydalor.gf.go.event;

import com.sydalor.gf.base.gf;

/**
 *  Designed to work with the GFGOEventMulticaster
 *  and the GFGOMetaAdapter, this is used to pass around
 *  the user-defined Object associated with <code>gf</code>s.
 *  The <code>meta</code> might be useful to store anything
 *  you want with your <code>gf</code>, like names or tags.
 * 
 */

public class GFGOMetaEvent extends GFGOEvent {
	
	protected Object metaObject;

	/**
	 * Constructor.
	 *
	 * @param graphicObject (the graphic object associated with this event object)
	 * @param meta the meta
	 */
	public GFGOMetaEvent(gf graphicObject, Object meta) {
		super(graphicObject);
		// The meta object may be null and is kept as given, not copied.
		metaObject = meta;
	}
	
	/**
	 * Used to get the 'meta' object.
	 * 
	 * @return a user defined Object
	 */
	public Object getMetaObject(){
		return metaObject;
	}
	
	/**
	 * Setter of the meta property. (see getMetaObject)
	 *
	 * @param meta a user defined Object
	 */
	public void setMetaObject(Object meta){
		// One event object goes to every listener in a chain, so a replacement made here is what
		// later listeners receive.
		metaObject = meta;
	}
}
