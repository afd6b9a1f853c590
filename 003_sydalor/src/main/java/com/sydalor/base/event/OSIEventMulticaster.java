package com.sydalor.base.event;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.EventListener;

/**
 * Listeners are held as a binary tree in which each child is a plain listener or a nested
 * multicaster. remove never changes an existing node; it returns a new node or an existing child
 * instead.
 */
public abstract class OSIEventMulticaster implements EventListener, Serializable {
	static final long serialVersionUID = -702569691515864217L;
	protected EventListener first;
	protected EventListener second;

	public OSIEventMulticaster() {}

	//*********************************************************************************************************
	//	Method:			normalize
	//	Description:	Simply looks at the two listeners and returns the valid listener.  If both are valid it
	//					returns "this".
	//*********************************************************************************************************
	public EventListener normalize() {
		// A node with a null child collapses to its other child, so callers get a plain listener
		// or null instead of a half-empty node.
		if (first == null) { return second; }
		if (second == null) { return first; }
		return this;
	}

	//*********************************************************************************************************
	//	Method:			removeInternal
	//	Description:	internal remove that removes a particular listener.
	//*********************************************************************************************************
	public static EventListener removeInternal(EventListener l, EventListener oldl) {
		// Matching is by identity, not equals. Removing l itself, or removing from a null list,
		// gives null.
		if ((l == oldl) || (l == null)) {
			return null;
		} else if (l instanceof OSIEventMulticaster) {
			return ((OSIEventMulticaster)l).remove(oldl);
		} else {
			return l;		// it's not, no change
		}
	}

	protected EventListener remove(EventListener oldl) {
		// If both children are the same listener, only one copy is dropped and the other is
		// returned.
		if (oldl == first) {
			return second;		// remove the first element.  return the second element.
		} else if (oldl == second) {
			return first;		// remove the second element.  return the first element.
		} else {
			EventListener a2 = this.first;
			EventListener b2 = this.second;
			// Traverse down the lists, removing as appropriate
			if (this.first  instanceof OSIEventMulticaster) { a2 = ((OSIEventMulticaster)this.first).remove(oldl); }
			if (this.second instanceof OSIEventMulticaster) { b2 = ((OSIEventMulticaster)this.second).remove(oldl); }
			// Returning this when nothing matched lets callers detect "not found" by identity.
			if ((a2 == this.first) && (b2 == this.second)) {
				return this;		//	If both children unchanged, nothing changed
			} else {
				// We have to construct a NEW object
				try {
					// The rebuilt node keeps the concrete subclass, so every subclass needs an
					// accessible no-argument constructor. One child may be null here; normalize
					// collapses such a node.
					OSIEventMulticaster newobj = (OSIEventMulticaster)getClass().newInstance();		// get the object.
					newobj.first = a2;
					newobj.second = b2;
					return newobj;
				} catch (NoSuchMethodError nsme) {
					System.out.println(new StringBuffer().append("Constructor with zero args not defined for ").append(getClass().getName()).toString());
					throw nsme;
				} catch (Exception e) {
					System.out.println(new StringBuffer().append("Zero arg constructor for ").append(getClass().getName()).append(" is not accessible").toString());
					System.out.println(e);
					return null;
				}
			}
		}
	}

	//*********************************************************************************************************
	//	Method:			contains
	//	Description:	Returns a boolean indicating whether one listener is or contains the other.
	//*********************************************************************************************************
	public static boolean contains(EventListener l , EventListener oldl) {
		return ((l == oldl) || ((l instanceof OSIEventMulticaster) && ((OSIEventMulticaster)l).contains(oldl)));
	}

	public OSIEventMulticaster(EventListener a, EventListener b) {
		this.first = a; this.second = b;
	}

	/**
	 * The tree is flattened to pairs of two objects: the key k, then one listener. A null list
	 * writes nothing, and listeners that are not Serializable are skipped.
	 */
	public static void save(ObjectOutputStream s, String k, EventListener l) throws IOException {
		if (l == null) {
		} else if (l instanceof OSIEventMulticaster) {
			((OSIEventMulticaster)l).saveInternal(s, k);
		} else if (l instanceof Serializable) {
			s.writeObject(k);
			s.writeObject(l);
		}
	}

	/**
	 * The tree is walked depth first with first before second, so pairs are written in tree order.
	 */
	public void saveInternal(ObjectOutputStream s, String k) throws IOException {
		if (first  instanceof OSIEventMulticaster) {
			((OSIEventMulticaster)first).saveInternal(s, k);
		} else if (first  instanceof Serializable) {
			s.writeObject(k);
			s.writeObject(first);
		}
		if (second  instanceof OSIEventMulticaster) {
			((OSIEventMulticaster)second).saveInternal(s, k);
		} else if (second  instanceof Serializable) {
			s.writeObject(k);
			s.writeObject(second);
		}
	}

	//*********************************************************************************************************
	//	Method:			contains
	//	Description:	Contains simply determines if the input object is present in this event.  Remember there
	//					may be an arbitrary tree depth.
	//*********************************************************************************************************
	public boolean contains(EventListener l) {
		// Searches nested nodes to any depth, comparing by identity.
		if ((first == l) || (second == l)) {	return true; }
		if ((first != null) && (first instanceof OSIEventMulticaster) && (((OSIEventMulticaster)first).contains(l))) { return true; }
		if ((second != null) && (second instanceof OSIEventMulticaster) && (((OSIEventMulticaster)second).contains(l))) { return true; }
		return false;
	}
}
