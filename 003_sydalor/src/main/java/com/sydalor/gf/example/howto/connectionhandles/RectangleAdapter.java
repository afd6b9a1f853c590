package com.sydalor.gf.example.howto.connectionhandles;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

import java.awt.Color;

/**
 * This class listens to the rectangle for events triggered 
 * from a GFCreationTool and a GFVectorHandle.
 */
 
class RectangleAdapter implements GFCreationToolListener, GFGOHandleListener {
	/**
	 * A GFVectorHandle has been asked to provide the installed connection handle.
	 */
public void goNeedsStartConnectionHandles(GFGOHandleEvent goHandle) {
	// Tell the event what the connection handle is
	goHandle.setHandles(getConnectionHandles(goHandle.getGraphicObject()));
}
	/**
	 * A GFVectorHandle has been asked to provide the installed position handle.
	 */
public void goNeedsPositionHandle(GFGOHandleEvent goHandle) {
}
	/**
	 * A GFVectorHandle has been asked to update the existing handles installed on the Graphic Object.
	 */
public void goNeedsHandles(GFGOHandleEvent goHandle) {
	// addHandles keeps the object's usual handles and adds the connection handles. The start and
	// end requests replace them instead.
	goHandle.addHandles(getConnectionHandles(goHandle.getGraphicObject()));
}
	/**
	* A new GFGraphicObject has been completed.
	*/
public void toolGOCreationCompleted(GFCreationToolEvent event) {
	// Do nothing
}
	/**
	 * Create and return the connection handles.
	 * The handles have been marked with "Left", "Right" or "Bottom"
	 * so that the GFConnectionTool can decide if certain connection lines
	 * can be joined to these handles.
	 */
protected GFGOArray getConnectionHandles(GFGO theGO) {
	// A new array and new handles are built on every request, and nothing is cached between calls.
	GFGOArray theHandles = new GFUnsortedGOArray();
	// Add the connector to the left, bottom and right of the handle
	GFGraphicObject leftConnector = GFConnectionHandle.leftCenterOf(theGO);
	// These labels must match the strings compared in ConnectionAdapter exactly. Renaming one side
	// only silently drops the colouring or the limit.
	leftConnector.setMetaObject("Left");
	theHandles.add(leftConnector);
	GFGraphicObject bottomConnector = GFConnectionHandle.bottomCenterOf(theGO);
	bottomConnector.setMetaObject("Bottom");
	theHandles.add(bottomConnector);
	GFGraphicObject rightConnector = GFConnectionHandle.rightCenterOf(theGO);
	rightConnector.setMetaObject("Right");
	theHandles.add(rightConnector);
	return theHandles;
}

	/**
	 * A line is about to be connected to a GFGraphicObject and a handle needs to be returned..
	 */
public void goNeedsEndConnectionHandles(GFGOHandleEvent goHandle) {
	// Start and end requests return the same three handles, so either end of a line can use any of
	// them.
	goHandle.setHandles(getConnectionHandles(goHandle.getGraphicObject()));
}
	/**
	* A new GFGraphicObject is about to be completed.
	* This is your chance to run though the GFGraphicObject parameters
	* such as colour and line thickness and change them if necessary.
	*/
public void toolCreatingGO(GFCreatingGOEvent event) {
	// The cast fails if this listener is added to a tool that creates something other than a
	// GFRectangleGO.
	GFRectangleGO theGO = (GFRectangleGO) event.getGraphicObject();
	theGO.setFillColor(new Color(241,205,236));
	// Registering here makes the handle callbacks above fire for this rectangle only.
	theGO.addHandleListener(this);
}
	/**
	* A new GFGraphicObject has been created.
	*/
public void toolCreatedGO(GFCreationToolEvent event) {
	// Do nothing
}
}
