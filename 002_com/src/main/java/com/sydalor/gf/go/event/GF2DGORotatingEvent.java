package com.sydalor.gf.go.event;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.jn;

/**
 * 
 * Stores the delta rotation, and an 'ol' that is the axis
 * around which the rotation will be made.
 * 
 */

public class GF2DGORotatingEvent extends GF2DGOEvent {

	protected boolean vetoed;
	protected float dTheta;
	protected ol axis;
	
	/**
	 * Instantiates a new GF 2 DGO rotating event.
	 *
	 * @param graphicObject the graphic object
	 * @param dTheta the d theta
	 * @param axis the axis
	 */
	public GF2DGORotatingEvent(jn graphicObject, 
			float dTheta, ol axis){
		super(graphicObject);
		vetoed = false;
		// Both angle and axis are set here. A later call to setRotation(float) alone leaves the
		// axis untouched.
		setRotation(dTheta,axis);
	}

	/**
	 * Gets the rotation.
	 *
	 * @return a value of type 'float'
	 */
	public float getRotation(){
		return dTheta;
	}
	
	/**
	 * Gets the rotation axis.
	 *
	 * @return a value of type 'ol'
	 */
	public ol getRotationAxis(){
		// Returns the stored ol itself, not a copy.
		return axis;
	}
	
	/**
	 * Tell you if veto is set
	 * 
	 * @return a value of type 'boolean'
	 */
	public boolean isVetoed(){
		return vetoed;
	}
	
	/**
	 * Sets the rotation.
	 *
	 * @param dTheta a value of type 'float'
	 */
	public void setRotation(float dTheta){
		this.dTheta = dTheta;
	}
	
	/**
	 * Sets the rotation.
	 *
	 * @param dTheta a value of type 'float'
	 * @param axis a value of type 'ol'
	 */
	public void setRotation(float dTheta, ol axis){
		setRotation(dTheta);
		setRotationAxis(axis);
	}
	
	/**
	 * Sets the rotation axis.
	 *
	 * @param axis a value of type 'ol'
	 */
	public void setRotationAxis(ol axis){
		this.axis = axis;
	}
	
	/**
	 * This  sets the vetoed flag to true
	 */
	public void veto(){
		// This is one-way: nothing here resets vetoed to false.
		vetoed = true;
	}
}
