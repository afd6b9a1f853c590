package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.adapter.GF2DRectangleConstraint;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

/**
 * Rectangle constraint that also listens for creation tool events. Only toolCreatingGO tests the
 * rectangle, and toolGOCreationCompleted does nothing.
 */
public class GOTicketRectangleConstraint extends GF2DRectangleConstraint implements GFCreationToolListener
{
/**
 * @param rect the constraint rectangle.
 */
public GOTicketRectangleConstraint(GF2DRectangle rect) {
	super(rect);
}

/**
 * Registers this constraint as a location listener of the event's object, which must be a GF2DGO or the cast
 * throws.
 */
public void toolCreatedGO(GFCreationToolEvent event) {

	((GF2DGO)event.getGraphicObject()).addLocationListener(this);
}

/**
 * Rejects the event when its point lies outside the constraint rectangle.
 */
public void toolCreatingGO(GFCreatingGOEvent event) {

	// Points inside the rectangle pass through untouched.
	if (!this.getConstraintRect().inside(event.getMouseEvent().getWorldLocation()))
		event.veto();
}
public void toolGOCreationCompleted(GFCreationToolEvent event) {}

}
