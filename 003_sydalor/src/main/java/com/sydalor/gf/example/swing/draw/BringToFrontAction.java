/*
 * Tool action that asks the drawing manager to bring the acted-on graphic object to the front.
 */
package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFGOAction;

public class BringToFrontAction implements GFGOAction {
	public void performAction(GFDrawingManager manager, GFGO anElement, GFDrawingMouseEvent evt)
	{
		// Other element types are ignored, so no cast is attempted.
		if (anElement instanceof GF2DGO) {
			manager.bringToFront((GF2DGO)anElement);
		}
	}
}
