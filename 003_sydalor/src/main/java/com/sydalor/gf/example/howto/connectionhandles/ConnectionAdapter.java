package com.sydalor.gf.example.howto.connectionhandles;

import com.sydalor.gf.base.GFGraphicObject;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.tool.event.GFConnectionEndingEvent;
import com.sydalor.gf.tool.event.GFConnectionPreStartEvent;
import com.sydalor.gf.tool.event.GFConnectionStartingEvent;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;
import com.sydalor.gf.tool.event.GFConnectionToolListener;

import java.awt.Color;

/**
 * This class listens for events from an instance of GFConnectionTool.
 * All methods have been implemented, but only interesting items are 
 * added to demonstrate the capabilities.<P>
 */
 
class ConnectionAdapter implements GFConnectionToolListener {
	/**
	 * The user is about to start dragging a new connector.

	 * Change the colour of the connector depending on where the 
	 * user has started.
	 */
public void toolConnectionStarting(GFConnectionStartingEvent event) {
	// The cast fails if the tool's connecting object is not a GFLineGO, even though only
	// GFAbstractPathGO's setLineColor is used.
	GFAbstractPathGO connectingGO = (GFLineGO) event.getConnectingGO();
	// This is the start handle's meta object, despite the variable name. The strings match the
	// labels set in RectangleAdapter.getConnectionHandles.
	Object connectionEndMetaObject = event.getConnectionStartHandle().getMetaObject();
	
	// Null is checked before equals. A handle with any other meta object keeps the line's existing
	// colour.
	if (connectionEndMetaObject != null &&
			connectionEndMetaObject.equals ("Left")) {
		connectingGO.setLineColor(Color.cyan);		
	} else if (connectionEndMetaObject != null &&
			connectionEndMetaObject.equals ("Right")) {
		connectingGO.setLineColor(Color.orange);
	} else if (connectionEndMetaObject != null &&
			connectionEndMetaObject.equals ("Bottom") &&
			event.getExistingStartConnectors().size() >= 2) {
		// A "Bottom" handle allows at most two starting connectors. With two already present, a
		// third start is vetoed.
		event.vetoConnection();
	}
}
	/**
	 * The connection has ended.
	 */
public void toolConnectionEnded(GFConnectionToolEvent event) {
	// Nothing doing
}
	/**
	 * About to commence creating a connection.
	 * If the user is holding the shift key down then replace the existing connection.
	 */
public void toolConnectionAboutToStart(GFConnectionPreStartEvent event) {
	// Replace existing Connection with Shift key
	if (event.getMouseEvent().isShiftDown()) {
		// Shift replaces the existing connection instead of adding another one.
		event.replaceExistingConnection();
	}
}
	/**
	 * The connection is about to end on a handle within a drawing.
	 * If there is already two connections on the bottom handle then prevent the connection.
	 */
public void toolConnectionEnding(GFConnectionEndingEvent event) {
	GFGraphicObject connectionEndHandle = event.getConnectionEndHandle();
	// The end handle is null when the line is not dropped on a handle, and then nothing is vetoed.
	if (connectionEndHandle != null) {
		Object metaObject = connectionEndHandle.getMetaObject();
		// This is the same two-connector limit as at the start, applied to connectors already
		// ending on the "Bottom" handle.
		if (metaObject != null && metaObject.equals("Bottom")
				&& event.getExistingEndConnectors().size() >= 2) {
			event.vetoConnection();
		}
	}
}
	/**
	 * The connection has started.
	 * Do nothing..
	 */
public void toolConnectionStarted(GFConnectionToolEvent event) {
	// Do Nothing.
}
}
