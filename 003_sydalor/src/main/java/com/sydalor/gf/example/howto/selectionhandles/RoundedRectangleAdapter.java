package com.sydalor.gf.example.howto.selectionhandles;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.event.GFGOHandleAdapter;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.GF2DReshapeHandle;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

/**
 * A RoundedRectangleAdapter is a modified version of a {@link RectangleAdapter}.
 * It removes all handles from the event except the reshape handles.
 *  
 * A <code>RoundedRectangleAdapter</code> is also a {@link GFCreationToolListener} and
 * it gets added to any rounded rectangle that gets created using the 
 * creation tool it listens to.    
 */
class RoundedRectangleAdapter
	extends GFGOHandleAdapter
	implements GFCreationToolListener {

	/** 
	 * For every handle in this event it checks whether it is a
	 * {@link GF2DReshapeHandle}. Only those handles are kept in the event.
	 */
	public void goNeedsHandles(GFGOHandleEvent e) {
		// The handles are fetched before the event is cleared, and the loop filters this fetched
		// array. Only GF2DReshapeHandle instances, including subclasses, are put back, in their
		// original order. If there are none, the event ends with no handles.
		GFGOArray handles = e.getHandles();

		// Clear the handles of the event
		e.setHandle(null);
		// Now only add the ReshapeHandles.
		for (int i = 0; i < handles.size(); i++)
			if (handles.elementAt(i) instanceof GF2DReshapeHandle)
				e.addHandle((GFHandle)handles.elementAt(i));
	}
	
	/** Does nothing */
	public void toolGOCreationCompleted(GFCreationToolEvent evt) {
	}

	/** 
	 * Starts listening for handle events from the graphic object
	 * being created.
	 */
	public void toolCreatingGO(GFCreatingGOEvent evt) {
		((GFRoundedRectangleGO)evt.getGraphicObject()).addHandleListener(this);
	}


	/** Does nothing */
	public void toolCreatedGO(GFCreationToolEvent evt) {
	}
}
