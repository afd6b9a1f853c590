package com.sydalor.gf.go.event;

import com.sydalor.gf.base.jn;

import java.util.EventObject;

/**
 * A subclass of <CODE>java.util.EventObject</CODE> designed to fit
 * smoothly into the Java event model for events that store a single
 * <CODE>jn</CODE> as their source.
 */

public class GF2DGOEvent extends EventObject {

	/**
	 * Instantiates a new GF2D GO event.
	 *
	 * @param graphicObject the graphic object
	 */
	public GF2DGOEvent(jn graphicObject){
		// EventObject throws IllegalArgumentException on a null source, so the event always holds
		// a jn and the cast in getGraphicObject holds.
		super(graphicObject);
	}
	
	/**
	 * Gets the graphic object.
	 *
	 * @return the graphic object
	 */
	public jn getGraphicObject(){
		return (jn)getSource();
	}
}
