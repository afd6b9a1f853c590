package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFConnectionHandle;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

/**
 * Supplies connection handles at the side centers of
 * each graphic object created by the tool.
 */
public class ConnectionHandleAdapter 
	extends GFCreationToolAdapter
	implements GFGOHandleListener {
	
	/**
	 * @param evt	the event describing the graphic object for which
	 * 	handles are needed.
	 */
	public
	void goNeedsStartConnectionHandles(GFGOHandleEvent evt) {
		GFGO aGO = evt.getGraphicObject();
		evt.setHandles(getConnectionHandles(aGO));
	}

	/**
	 * @param evt	the event describing the graphic object for which
	 * 	handles are needed.
	 */
	public
	void goNeedsPositionHandle(GFGOHandleEvent evt) {
	}
	/**
	 * @param evt	the event describing the graphic object for which
	 * 	handles are needed.
	 */
	public 
	void goNeedsHandles(GFGOHandleEvent evt) {
	}
	public
	void toolGOCreationCompleted(GFCreationToolEvent evt) {
		// Each object the tool creates gets this adapter as its handle listener, so it is later
		// asked for connection handles.
		evt.getGraphicObject().addHandleListener(this);
	}
	/**
	 * Return an array of handles that bind to specified GFGO.
	 * @param aGO 	GFGO		the graphic object for which handles are needed.
	 */
	protected
	GFGOArray getConnectionHandles(GFGO aGO) {
		// One handle at the center of each side, in bottom, left, top, right order; start and end
		// connections get the same set.
		GFGOArray aGoArray = new GFUnsortedGOArray();
		aGoArray.add(GFConnectionHandle.bottomCenterOf(aGO));
		aGoArray.add(GFConnectionHandle.leftCenterOf(aGO));
		aGoArray.add(GFConnectionHandle.topCenterOf(aGO));
		aGoArray.add(GFConnectionHandle.rightCenterOf(aGO));
		return aGoArray;
	}
	
	/**
	 * @param evt	the event describing the graphic object for which
	 * 	handles are needed.
	 */
	public void goNeedsEndConnectionHandles(GFGOHandleEvent evt) {
		evt.setHandles(getConnectionHandles(evt.getGraphicObject()));
	}
}
