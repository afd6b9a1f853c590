package com.sydalor.gf.go.event;

/**
 * 
 * An Adapter class for <code>GF2DGOLocationListener</code>. This
 * class makes it easy to implement this Listener pattern.
 * 
 */

public abstract class GF2DGOLocationAdapter implements GF2DGOLocationListener {

	/**
	 * Reshaping.
	 *
	 * @param e the e
	 */
	public void reshaping(GF2DGOReshapingEvent e){
		/*no-op*/
	}
	
	/**
	 * Rotating.
	 *
	 * @param e the e
	 */
	public void rotating(GF2DGORotatingEvent e){
		/*no-op*/
	}
	
	/**
	 * Translating.
	 *
	 * @param e the e
	 */
	public void translating(GF2DGOTranslatingEvent e){
		/*no-op*/
	}

	/**
	 * Begun.
	 *
	 * @param e the e
	 */
	public void begun(GF2DGOEvent e){
		/*no-op*/
	}
	
	/**
	 * Ended.
	 *
	 * @param e the e
	 */
	public void ended(GF2DGOEvent e){
		/*no-op*/
	}
	
	/**
	 * Cancelled.
	 *
	 * @param e the e
	 */
	public void cancelled(GF2DGOEvent e){
		/*no-op*/
	}
}
