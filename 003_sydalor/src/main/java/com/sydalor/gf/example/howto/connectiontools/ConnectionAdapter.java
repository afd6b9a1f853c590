package com.sydalor.gf.example.howto.connectiontools;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFConnectionEndingEvent;
import com.sydalor.gf.tool.event.GFConnectionPreStartEvent;
import com.sydalor.gf.tool.event.GFConnectionToolAdapter;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;

import java.awt.Color;

/**
 * Extending the adapter means only the two overridden callbacks need bodies.
 */
class ConnectionAdapter extends GFConnectionToolAdapter {
	protected OpenPathPredicate openPathPredicate = new OpenPathPredicate();
/**
 * This returns the last object under the cursor that is not an open path, so a line never becomes
 * a connection end.
 */
protected GFGO getNonLineUnderCursor (GFConnectionToolEvent e) {
	GFGOArray theGOs =  e.getGraphicObjectsUnderCursor();
	// Remove any lines
	theGOs.removeAll (openPathPredicate);
	if (theGOs.size() > 0) {
		return theGOs.elementAt (theGOs.size() -1);
	} else {
		// Null means nothing but lines was under the cursor, and the caller then creates an
		// ellipse.
		return null;
	}
}
	/**
	 * The connection is about to end.
	 * If it is not ending on a handle, end it on the centre of the shape under the cursor,
	 * creating a labelled ellipse there if there is none.
	 */
public void toolConnectionEnding(GFConnectionEndingEvent event) {
	// A handle hit by the user always wins, and the fallback applies only to drops on no handle.
	if (event.getConnectionEndHandle() != null) return;
	GFGO theGO = getNonLineUnderCursor (event);
	if (theGO == null) {
		// The 120 by 45 ellipse is built at the origin, then centred on the cursor.
		GFEllipseGO theEllipse = new GFEllipseGO (0,0,120.0f,45.0f);
		theEllipse.setFillColor (new Color(241,205,236));
		theEllipse.translateCenter(event.getMouseEvent().getWorldLocation());
		theGO = LabelledCompositeCreator.createLabelledComposite(theEllipse);
		// The composite is added to the drawing before the handle is set on it.
		event.getTool().getManager().add(theGO);
	}
	event.setConnectionEndHandle(GFConnectionHandle.centerOf(theGO));
}
	/**
	 * About to commence creating a connection.
	 * If it is not starting on a handle, start it on the centre of the shape under the cursor,
	 * creating a labelled ellipse there if there is none.
	 */
public void toolConnectionAboutToStart(GFConnectionPreStartEvent event) {
	// Same fallback as toolConnectionEnding, for the start of the line.
	if (event.getConnectionStartHandle() != null) return;
	GFGO theGO = getNonLineUnderCursor (event);
	if (theGO == null) {
		GFEllipseGO theEllipse = new GFEllipseGO (0,0,120.0f,45.0f);
		theEllipse.setFillColor (new Color(241,205,236));
		theEllipse.translateCenter(event.getMouseEvent().getWorldLocation());
		theGO = LabelledCompositeCreator.createLabelledComposite (theEllipse);
		event.getTool().getManager().add(theGO);
	}
	event.setConnectionStartHandle(GFConnectionHandle.centerOf(theGO));
}
}
