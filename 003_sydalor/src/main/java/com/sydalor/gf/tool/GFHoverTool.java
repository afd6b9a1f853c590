package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFHoverEvent;
import com.sydalor.gf.tool.event.GFHoverListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A tool that notifies its hover listeners whenever the graphic object
 * under the mouse changes during mouse moves.
 *
 * @see GFGO
 * @see GFHoverListener
 */

public class GFHoverTool extends GFTool {
	/*
	** inherited state
	*/
	static final long serialVersionUID = -4771780866527231680L;


	/*
	** state
	**/

       private GFGO lastGO=null;   // the object under the mouse at the last notification.


	/**
	 * Null while there are no listeners, so mouse moves do no work.
	 */
	private List hoverListeners = null;


	public void addHoverListener(GFHoverListener hoverL) {

		if( hoverListeners == null ) hoverListeners = new ArrayList();

		// Duplicates are allowed; a listener added twice is notified twice.
		hoverListeners.add( hoverL);

	}

            /**
     * Notifies the hover listeners if the object under the mouse has changed.
     *
     */
    @Override
public  void basicProcessMouseMove(GFDrawingMouseEvent e) {


	if( hoverListeners != null) {
		GFGO toGO = e.getGraphicObject();
		// Identity comparison. Moving onto empty space (null) also notifies when the last object
		// was not null.
		if( toGO != lastGO) {
			// deliver the notification.
			GFHoverEvent gfH = new GFHoverEvent( this, e);
			 Iterator lit = hoverListeners.iterator();

			while( lit.hasNext()) {
				 GFHoverListener aL = (GFHoverListener) lit.next();

				aL.hoverChanged( gfH);
			     };

			// Updated only while listeners exist, so a later listener is compared against an older
			// object.
			lastGO =toGO;
		};
		return;
	};

	return;
     }
	public void removeHoverListener(GFHoverListener hoverL) {
		if( hoverListeners != null) {
			hoverListeners.remove( hoverL);
			// Reset to null when empty, which turns hover tracking back off.
			if( hoverListeners.isEmpty() ) hoverListeners = null;
		};

	}
}
