package com.sydalor.gf.go.event;

import com.sydalor.gf.base.bd;
import com.sydalor.gf.base.gf;

/**
 * 
 * [See <code>GFCompositeGOEvent</code>]
 * <br><br>
 * This class is a more specialized subclass of the composite
 * graphic object event, <code>GFCompositeGOEvent</code>. It
 * carries a single child <code>gf</code> of the <code>bd</code>
 * it comes from, and can be vetoed.
 * 
 */
public class GFCompositeGOChildEvent extends GFCompositeGOEvent {

	/** The child. */
	protected gf child;
	
	/**
	 * Set by any interested party that does not want the event
	 * to happen.
	 */
	protected boolean vetoed;
	
	/**
	 * Instantiates a new GF composite GO child event.
	 *
	 * @param composite the composite graphic object
	 * @param child the child graphic object
	 */
	public GFCompositeGOChildEvent(bd composite,
			gf child){
		super(composite);
		// The child is stored without a null check, so getChildGO may return null.
		this.child = child;
		vetoed = false;
	}
	
	/**
	 * Gives you the actual <code>gf</code> child in question.
	 * @return a value of type 'gf'
	 */
	public gf getChildGO(){
		return child;
	}
	
	/**
	 * This tells you if the event has been vetoed.
	 * 
	 * @return true if the event has been vetoed
	 */
	public boolean isVetoed(){
		return vetoed;
	}
	/**
	 * Sets the '<code>vetoed</code>' flag.
	 */
	public void veto(){
		// Once set, vetoed stays true. The multicaster hands the same event to each listener, so
		// later listeners see an earlier veto.
		vetoed = true;
	}
}
