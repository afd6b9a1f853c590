package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;

/**
 * This event representing a transition is about to occur on a GraphicObject.
 * @see GF2DGOEvent
 */

public class GF2DGOTranslatingEvent extends GF2DGOEvent {
	static final long serialVersionUID = -7319759099347141244L;
protected float dx;
protected float dy;
protected boolean vetoed = false;
/**
 * Constructs a new instance of the receiver.
 * @see GF2DGOEvent#GF2DGOEvent(GF2DGO) Full description at GF2DGOEvent constructor
 *
 */

public GF2DGOTranslatingEvent(GF2DGO theSource, float dx, float dy) {
	super(theSource);
	setTranslation(dx, dy);
}
/**
 * Answer whether the event has been vetoed
 *
 */

public boolean isVetoed() {
	return vetoed;
}
/**
 * Veto the event, i,.e. cause the translation to be aborted for the GraphicObject that
 * created the event
 *
 */

public void veto() {
	vetoed = true;
}
/**
 * The translation for the event becomes (dx, dy)
 *
 */

public void setTranslation(float newDX, float newDY) {
	dx = newDX;
	dy = newDY;
}
/**
 * Set the translation component of the event to trans
 *
 */

public void setTranslation(GF2DPoint trans) {
	// A null trans throws NullPointerException.
	setTranslation(trans.x, trans.y);
}
/**
 * Answer the translation component of the event
 *
 */

public GF2DPoint getTranslation() {
	// Builds a new point on every call, so changing the returned point does not alter the event.
	// Use setTranslation instead.
	return new GF2DPoint(dx, dy);
}

/**
 * Answer the value of translation on the x axe.
 *
 */
public float getXTranslation() {
	// Reads the field directly without allocating a point.
	return dx;
}
/**
 * Answer the value of translation on the Y axe.
 *
 */
public float getYTranslation() {
	return dy;
}
}
