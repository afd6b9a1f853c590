/*
 * When a connection tool starts a connection, casts the connecting object to GF2DGO and brings it
 * to the front.
 */
package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.tool.event.GFConnectionToolAdapter;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;

public class ConnectionToolAdapter extends GFConnectionToolAdapter {
	public void toolConnectionStarted(GFConnectionToolEvent evt) {
		((GF2DGO) evt.getConnectingGO()).bringToFront();
	}
}
