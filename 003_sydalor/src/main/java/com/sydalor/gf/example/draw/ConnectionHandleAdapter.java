/*
 * Registers itself as the handle listener of every GO a creation tool finishes. It then answers
 * that GO's requests for start and end connection handles with four connection handles at the
 * centers of the bottom, left, top and right sides, and ignores requests for ordinary and position
 * handles.
 */
package com.sydalor.gf.example.draw;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

/** CreationToolAdapter subclass that initializes a new polyline's handles
	to be for a connection-oriented line. */
	
class ConnectionHandleAdapter extends GFCreationToolAdapter implements GFGOHandleListener {

public void goNeedsHandles(GFGOHandleEvent e) {
	// Ignore
}

public void goNeedsPositionHandle(GFGOHandleEvent e) {
	// Ignore
}

public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {
	e.setHandles(getConnectionHandles(e.getGraphicObject()));
}

public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {
	e.setHandles(getConnectionHandles(e.getGraphicObject()));
}

/**
 * A new array is built on each request, so the start and end sets are separate arrays holding the
 * same four positions.
 */
protected GFGOArray getConnectionHandles(GFGO go) {
	GFGOArray handles = new GFUnsortedGOArray();
	handles.add(GFConnectionHandle.bottomCenterOf(go));
	handles.add(GFConnectionHandle.leftCenterOf(go));
	handles.add(GFConnectionHandle.topCenterOf(go));
	handles.add(GFConnectionHandle.rightCenterOf(go));
	return handles;
}

public void toolGOCreationCompleted(GFCreationToolEvent e) {
	// Only GOs created through this tool receive these connection handles.
	e.getGraphicObject().addHandleListener(this);
}



}
