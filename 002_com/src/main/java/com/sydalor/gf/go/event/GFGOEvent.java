package com.sydalor.gf.go.event;

import com.sydalor.gf.base.gf;

import java.util.EventObject;

/**
 * 
 * This class is designed to fit
 * smoothly into the Java Event model for events that store
 * a single <code>gf</code> as their source.
 * 
 */
public class GFGOEvent extends EventObject {
	
	/**
	 * Creates the event with the graphic object as its source.
	 *
	 * @param graphicObject the graphic object
	 */
	public GFGOEvent(gf graphicObject) {
		// EventObject throws IllegalArgumentException on a null source, so a graphic object is
		// required.
		super(graphicObject);
	}

	/**
	 * Used to get the graphic object. Remember, this is a cast of the
	 * java.util.EventObject's getSource() implementation.
	 * 
	 * @return a value of type 'gf'
	 */
	public gf getGraphicObject(){
		// The cast holds because the only constructor takes a gf.
		return (gf)getSource();
	}
}
