/*
 * Supplies connection handles for shapes made by creation tools. When a tool finishes creating an
 * object, toolGOCreationCompleted registers this adapter as that object's handle listener. From
 * then on, requests for start or end connection handles get four handles at the side centres,
 * while position and ordinary handle requests leave the event unchanged.
 */
package com.sydalor.gf.example.howto.lineends;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

class ConnectionHandleAdapter 
	extends GFCreationToolAdapter
	implements GFGOHandleListener{
		
	
	public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {		
		e.setHandles(getConnectionHandles(e.getGraphicObject()));
	}
	
	
	public void goNeedsPositionHandle(GFGOHandleEvent e) {
	}

	
	public void goNeedsHandles(GFGOHandleEvent e) {
	}

	
	public void toolGOCreationCompleted(GFCreationToolEvent e) {
		e.getGraphicObject().addHandleListener(this);
	}

	
	/**
	 * Builds a new list on every call, in the order bottom, left, top, right, each handle bound to
	 * the given object.
	 */
	protected GFGOArray getConnectionHandles(GFGO primary) {

		GFGOArray handles = new GFUnsortedGOArray();
		handles.add(GFConnectionHandle.bottomCenterOf(primary));
		handles.add(GFConnectionHandle.leftCenterOf(primary));
		handles.add(GFConnectionHandle.topCenterOf(primary));
		handles.add(GFConnectionHandle.rightCenterOf(primary));

		return handles;
	}

	
	public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {
		e.setHandles(getConnectionHandles(e.getGraphicObject()));
	}
}
