package com.sydalor.gf.go.event;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;

/**
 * 
 * This is designed to handle the reporting of the movement of a 
 * single 2D graphic object (to all its GF2DGOLocationListeners).
 * 
 */
public class GF2DGOTranslatingEvent extends GF2DGOEvent {

	/** The vetoed. */
	protected boolean vetoed;
	
	/** The dx. */
	protected float dx;
	
	/** The dy. */
	protected float dy;
	
	/**
	 * Instantiates a new GF 2 DGO translating event.
	 *
	 * @param graphicObject the graphic object
	 * @param dx the dx
	 * @param dy the dy
	 */
	public GF2DGOTranslatingEvent(jn graphicObject, float dx, float dy){
		super(graphicObject);
		vetoed = false;
		setTranslation(dx,dy);
	}

	/**
	 * Gets the translation.
	 *
	 * @return a value of type 'ol'
	 */
	public ol getTranslation(){
		// A new ol is built on every call, so changing the returned value does not alter the
		// event. For example, dx 3 and dy -2 give ol(3, -2).
		return new ol(dx,dy);
	}
	
	/**
	 * Gets the x translation.
	 *
	 * @return a value of type 'float'
	 */
	public float getXTranslation(){
		return dx;
	}	
	
	/**
	 * Gets the y translation.
	 *
	 * @return a value of type 'float'
	 */
	public float getYTranslation(){
		return dy;
	}
	
	/**
	 * Is veto set.
	 *
	 * @return a value of type 'boolean'
	 */
	public boolean isVetoed(){
		return vetoed;
	}

	/**
	 * Sets the translation.
	 *
	 * @param dx a value of type 'float'
	 * @param dy a value of type 'float'
	 */
	public void setTranslation(float dx, float dy){
		this.dx = dx;
		this.dy = dy;
	}
	
	/**
	 * Sets the translation.
	 *
	 * @param tran a value of type 'ol'
	 */
	public void setTranslation(ol tran){
		// ց is taken as dx and ւ as dy; a null tran throws NullPointerException.
		this.setTranslation(tran.ց, tran.ւ);
	}
	
	/**
	 * This sets the 'vetoed' flag, to let the receiver of this
	 * <CODE>GF2DGOTranslatingEvent</CODE> know that no translation
	 * should occur.
	 */
	public void veto(){
		vetoed = true;
	}
}
