package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 *
 * Listener used for getting handles from graphic objects.
 * 
 * @see GFGOHandleEvent
 */

public interface GFGOHandleListener extends EventListener
{
	/**
	 * Request for the start handles of a connection.
	 */
	public void goNeedsStartConnectionHandles(GFGOHandleEvent e);
    
	/**
	 * Request for a position handle, answered by setting or adding handles on the event.
	 */
	public void goNeedsPositionHandle(GFGOHandleEvent e);
	
    /**
	 * Request for the end handles of a connection.
	 */
	public void goNeedsEndConnectionHandles(GFGOHandleEvent e);

    /**
     * Request for the general handles. Each listener may append to the same event.
     */
    public void goNeedsHandles(GFGOHandleEvent e);
}
