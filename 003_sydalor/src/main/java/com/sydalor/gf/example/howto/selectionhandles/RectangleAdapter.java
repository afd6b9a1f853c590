package com.sydalor.gf.example.howto.selectionhandles;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.event.GFGOHandleAdapter;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.GF2DReshapeHandle;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

/**
 * A RectangleAdapter is added as a handle listener to a 
 * rectangle and replaces its handles with two reshape handles,
 * one at the left top and one at the right bottom corner.
 * 
 * A <code>RectangleAdapter</code> is also a {@link GFCreationToolListener} and
 * it gets added to any rectangle that gets created using the 
 * creation tool it listens to.    
 */
class RectangleAdapter
	extends GFGOHandleAdapter
	implements GFCreationToolListener {

	/** Sets the left top and right bottom reshape handles of the graphic object. */
	public void goNeedsHandles(GFGOHandleEvent e) {
		// The cast throws ClassCastException if the object is not a GF2DGO.
		GF2DGO selected = (GF2DGO)e.getGraphicObject();

		// setHandle replaces whatever handles the event held, and addHandle appends to it. The
		// order matters: exactly these two handles remain, and adding first would be lost.
		e.setHandle(GF2DReshapeHandle.leftTopOf(selected));
		e.addHandle(GF2DReshapeHandle.rightBottomOf(selected));
	}
	
	/** Does nothing */
	public void toolGOCreationCompleted(GFCreationToolEvent evt) {
	}

	/** 
	 * Starts listening for handle events from the graphic object
	 * being created.
	 */
	public void toolCreatingGO(GFCreatingGOEvent evt) {
		((GFRectangleGO)evt.getGraphicObject()).addHandleListener(this);
	}


	/** Does nothing */
	public void toolCreatedGO(GFCreationToolEvent evt) {
	}
}
