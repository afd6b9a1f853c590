package com.sydalor.gf.example.draw;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.tool.event.GFConnectionToolAdapter;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;

/** Connection tool event listener that brings the connected polyline to the
	 front as it is being drawn. */

public class ConnectionToolAdapter extends GFConnectionToolAdapter {

public void toolConnectionStarted(GFConnectionToolEvent e) {
	// The cast expects the connecting GO to be a GF2DGO. Any other type throws ClassCastException.
	GF2DGO line = (GF2DGO)e.getConnectingGO();
	line.bringToFront();
}

}
