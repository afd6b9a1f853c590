package com.sydalor.gf.example.howto.connectionhandles;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

import java.awt.Color;

/**
 * This class listens to the rounded rectangle for events triggered 
 * from a GFCreationTool and a GFVector Handle.
 * This demonstartes using connection handles placed by a GFDisplayBoxLocator
 * for starting connections and fixed handles for ending them.
 */
 
class RoundedRectangleAdapter implements GFCreationToolListener, GFGOHandleListener {
		/**
		* A start connection handle has been requested.
		*/
public void goNeedsStartConnectionHandles(GFGOHandleEvent goHandle) {
	// Tell the event what the connection handle is.
	GFConnectionHandle centreBottom = new GFConnectionHandle(new GFDisplayBoxLocator(goHandle.getGraphicObject(),(float)0.4,(float)0.6,(float)0.0,(float)0.0));
	// The two start handles differ only in the first fraction, 0.4 against 0.6.
	GFConnectionHandle rightBottom = new GFConnectionHandle(new GFDisplayBoxLocator(goHandle.getGraphicObject(),(float)0.6,(float)0.6,(float)0.0,(float)0.0));
	// setHandle comes first to replace what the event holds, then addHandle appends. In the other
	// order only one handle would remain.
	goHandle.setHandle(centreBottom);
	goHandle.addHandle(rightBottom);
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
}
	/**
	* A new GFGraphicObject has been completed.
	*/
public void toolGOCreationCompleted(GFCreationToolEvent event) {
	// Do nothing
}
	/**
	 * Create and return the connection handle.
	 */
public void goNeedsEndConnectionHandles(GFGOHandleEvent goHandle) {
	// Ending uses fixed left, top and right handles, not the start handles.
	GFGO theGO = goHandle.getGraphicObject();
	// Add the connector to the left, top and right of the handle
	goHandle.setHandle(null);
	// These handles have no meta object, so ConnectionAdapter neither colours nor limits lines on
	// them.
	goHandle.addHandle(GFConnectionHandle.leftCenterOf(theGO));
	goHandle.addHandle(GFConnectionHandle.topCenterOf(theGO));
	goHandle.addHandle(GFConnectionHandle.rightCenterOf(theGO));
}
	/**
	* A new GFGraphicObject is about to be completed.
	* This is your chance to run though the GFGraphicObject parameters
	* such as colour and line thickness and change them if necessary.
	*/
public void toolCreatingGO(GFCreatingGOEvent event) {
	// The cast fails for any object that is not a GFRoundedRectangleGO.
	GFRoundedRectangleGO theGO = (GFRoundedRectangleGO) event.getGraphicObject();
	theGO.setFillColor(new Color(128,236,241));
	// goNeedsHandles is empty here, so a selected rounded rectangle shows no connection handles.
	theGO.addHandleListener(this);
}
	/**
	* A new GFGraphicObject has been created.
	*/
public void toolCreatedGO(GFCreationToolEvent event) {
	// Do nothing
}


}
