package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;

/**
 * This event representing a transition is about to occur on a GraphicObject.
 *
 */

public class GF2DGORotatingEvent extends GF2DGOEvent {
	static final long serialVersionUID = -8577781809535943418L;
protected float dTheta;
protected GF2DPoint axis;
/**
 * Set only by veto() and never cleared here.
 */
protected boolean vetoed = false;
/**
 * Constructs a new instance of the receiver.
 *
 */

public GF2DGORotatingEvent(GF2DGO theSource, float theDTheta, GF2DPoint v) {
	super(theSource);
	setRotation(theDTheta, v);
}

/**
 * Answer the rotation angle
 *
 */

public float getRotation() {
	return dTheta;
}
/**
 * Answer the axis of rotation
 *
 */

public GF2DPoint getRotationAxis() {
	// Returned as stored, so it is null if null was passed in.
	return axis;
}
/**
 * Answer whether the event has been vetoed
 *
 */

public boolean isVetoed() {
	return vetoed;
}
/**
 * The rotation for the event becomes dTheta
 *
 */

public void setRotation(float newDTheta) {
	// Changes only the angle, and the axis keeps its current value.
	dTheta = newDTheta;
}
/**
 * Set the rotation for the event to dTheta about the rotation axis axis
 *
 */

public void setRotation(float newDTheta, GF2DPoint theAxis) {
	setRotation(newDTheta);
	setRotationAxis(theAxis);
}
/**
 * Set the rotation axis to newAxis
 *
 */

public void setRotationAxis(GF2DPoint newAxis) {
	axis = newAxis;
}
/**
 * Veto the event ,i.e.; cause the rotation to be aborted for the GraphicObject that
 * created the event
 *
 */

public void veto() {
	vetoed = true;
}
}
