package com.sydalor.gf.connect.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
A ConnectEventMulticaster is an event multicaster for ConnectEvents.
It delivers ConnectEvents to collections of ConnectListeners.

*/
public class ConnectEventMulticaster extends ed
implements ConnectListener
{
/**
Null constructor.
*/
public ConnectEventMulticaster() {}
/**
Construct an event multicaster for two listeners.
*/
public ConnectEventMulticaster(EventListener first, EventListener second) {
	super(first, second);
	}
/**
 * Wraps both listeners in a new multicaster and returns the result of ɨ() on it, not necessarily
 * the wrapper itself.
 */
public static ConnectListener add(ConnectListener first, ConnectListener second) {
	return(ConnectListener)(new ConnectEventMulticaster(first, second)).ɨ();
	}
/**
 * Delivers to Ɲ before ƞ. If the first call throws, ƞ never receives the event.
 */
public void handleEvent(ConnectEvent evt) {
	((ConnectListener)Ɲ).handleEvent(evt);
	((ConnectListener)ƞ).handleEvent(evt);
	}
/**
 * Removal is handled entirely by ed.ɪ.
 */
public static ConnectListener remove(ConnectListener first, ConnectListener second) {
	return(ConnectListener)ed.ɪ(first, second);
	}
}
