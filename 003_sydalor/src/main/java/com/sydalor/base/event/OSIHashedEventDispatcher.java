package com.sydalor.base.event;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Listeners are held in a set, so a listener that is equal to one already registered is held once.
 * All access to the set locks on the set itself.
 */
public class OSIHashedEventDispatcher implements Serializable {
	static final long serialVersionUID = -2835033801751382833L;
	protected HashSet	listeners = new HashSet();

//**********************************************************************************
//	Method:			save		Scope:	public
//	Description:	saves the specified list of listeners
//**********************************************************************************
public void save(ObjectOutputStream s, String k) throws IOException
{
	// Walks a snapshot, so adds or removes during the save do not affect this pass. Each entry is
	// written as the key k followed by the listener.
	for (Iterator i = getListeners(); i.hasNext(); ) {
		EventListener l = (EventListener)i.next();
		if (l instanceof Serializable) { s.writeObject(k); s.writeObject(l); }
	}
}

//**********************************************************************************
//	Method:			removeListener			Scope:			public
//	Description:	removes a listener from the set of event listeners
//**********************************************************************************
public void removeListener(EventListener l)
{
	synchronized(listeners) { listeners.remove(l); }
}

//**********************************************************************************
//	Method:			getListeners			Scope:			public
//	Description:	returns a list of all the listeners 
//**********************************************************************************
public Iterator getListeners() { 
	HashSet l;
	// The clone is taken under the lock, so callers iterate without holding it and later changes
	// to the set cannot disturb the iteration.
	synchronized(listeners) { l = (HashSet)listeners.clone(); }
	return l.iterator();
}

//**********************************************************************************
//	Method:			addListener				Scope:			public
//	Description:	adds a listener to the set of event listeners
//**********************************************************************************
public void addListener(EventListener l)
{
	synchronized(listeners) { listeners.add(l); }
}
}
