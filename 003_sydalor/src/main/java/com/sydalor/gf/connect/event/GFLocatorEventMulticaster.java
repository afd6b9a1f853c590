package com.sydalor.gf.connect.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

/** GFLocatorEventMulticaster is an event multicaster that handles
	the delivery of all location change events. */

public class GFLocatorEventMulticaster extends OSIEventMulticaster 
	implements GFLocatorChangedListener  {
	static final long serialVersionUID = -2298058125353816773L;
	
public GFLocatorEventMulticaster() {
	super();
}

/**
 * Chains two listeners. In locatorChanged, a is notified before b.
 */
public GFLocatorEventMulticaster(EventListener a, EventListener b) {
	super(a, b);
}

/**
 * Remove an L1 from an L2, returning the results to a caller.
 * 
 * @param l1 	a listener of type L1
 * 
 * @param l2 	a listener of type L2
 * 
 * @return 		the remaining listener
 */
public static GFLocatorChangedListener remove(GFLocatorChangedListener l1, 
	GFLocatorChangedListener l2)
{
	// The cast requires removeInternal to return a GFLocatorChangedListener or null.
	return (GFLocatorChangedListener)removeInternal(l1, l2);
}

/**
 * Add an L1 to an L2, returning the results to a caller.
 * 
 * @param l1 	a listener of type L1, the to merge in
 * 
 * @param l2 	a listener of type L1, the base listener
 * 
 * @return		the normalized listener type
 */
public static GFLocatorChangedListener add(GFLocatorChangedListener l1, 
	GFLocatorChangedListener l2)
{
	// The pair is wrapped and then normalized. The result is cast back, so normalize must yield a
	// GFLocatorChangedListener.
	return (GFLocatorChangedListener)new GFLocatorEventMulticaster(l1,l2).normalize();
}

/**
 * Handle the locatorChanged event by dispatching it.
 * 
 * @param ev 	locator event
 */
public void locatorChanged(GFLocatorEvent ev) {
	((GFLocatorChangedListener)a).locatorChanged(ev);
	((GFLocatorChangedListener)b).locatorChanged(ev);
}

}
