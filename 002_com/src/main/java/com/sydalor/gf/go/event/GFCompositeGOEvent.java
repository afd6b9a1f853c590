package com.sydalor.gf.go.event;

import com.sydalor.gf.base.bd;

import java.util.EventObject;

/**
 * 
 * [See <code>GFGOEvent</code>]
 * <br><br>
 * This event type is designed to fit smoothly into the
 * Java Event model for events that store a single
 * <code>bd</code> as their source.
 * 
 */
public class GFCompositeGOEvent 
	extends EventObject {

	/**
	 * The only Constructor, it sets the source
	 * for the regular EventObject.
	 * 
	 * @param source a value of type 'bd'
	 */
	public GFCompositeGOEvent(bd source){
		// EventObject throws IllegalArgumentException on a null source, so a composite is
		// required.
		super(source);
	}
	
	/**
	 * Used to get the composite graphic object. Remember, this is a cast of the
	 * java.util.EventObject's getSource() implementation.
	 * 
	 * @return a value of type 'bd'
	 */
	public bd getCompositeGO(){
		// The cast holds because the only constructor takes a bd.
		return (bd)getSource();
	}
}
