package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.go.adapter.GF2DRectangleConstraint;
import com.sydalor.gf.tool.event.dj;
import com.sydalor.gf.tool.event.hh;
import com.sydalor.gf.tool.event.tk;

/**
 * Rectangle constraint that also listens for hh events. Only the tk handler tests the rectangle,
 * and _ַ does nothing.
 */
public class GOTicketRectangleConstraint extends GF2DRectangleConstraint implements hh
{
/**
 * @param rect the constraint rectangle.
 */
public GOTicketRectangleConstraint(el rect) {
	super(rect);
}

/**
 * Registers this constraint through Ⴎ on the event's object, which must be a jn or the cast
 * throws.
 */
public void _ָ(dj event) {

	((jn)event.ऍ()).Ⴎ(this);
}

/**
 * Rejects the event when its point lies outside the constraint rectangle.
 */
public void _ֶ(tk event) {

	// Points for which _୍_2 is true pass through untouched.
	if (!this.getConstraintRect()._୍_2(event.ଋ()._ۨ()))
		event.ଏ();
}
public void _ַ(dj event) {}

}
