package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;

/**
 * Event carrying a meta object for a graphic object.
 */
public class GFGOMetaEvent extends GFGOEvent 
{
	static final long serialVersionUID = 3725115847528544880L;
	/**
	 * metaObject may start null. Listeners may replace it, and the last setMetaObject call wins.
	 */
	public GFGOMetaEvent(GFGO theObject, Object metaObject) {
		super(theObject);
		this.metaObject = metaObject;
	}
	protected Object metaObject;
	public Object getMetaObject(){
		return metaObject;
	}
	public void setMetaObject(Object o){
		metaObject = o;
	}
}
