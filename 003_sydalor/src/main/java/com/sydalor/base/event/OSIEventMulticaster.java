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
	protected EventListener a;
	protected EventListener b;

	public OSIEventMulticaster() {}

	//*********************************************************************************************************
	//	Method:			normalize
	//	Description:	Simply looks at the two listeners and returns the valid listener.  If both are valid it
	//					returns "this".
	//*********************************************************************************************************
	public EventListener normalize() {
		// A node with a null child collapses to its other child, so callers get a plain listener
		// or null instead of a half-empty node.
		if (a == null) { return b; }
		if (b == null) { return a; }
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
		if (oldl == a) {
			return b;		// remove the first element.  return the second element.
		} else if (oldl == b) {
			return a;		// remove the second element.  return the first element.
		} else {
			EventListener a2 = this.a;
			EventListener b2 = this.b;
			// Traverse down the lists, removing as appropriate
			if (this.a  instanceof OSIEventMulticaster) { a2 = ((OSIEventMulticaster)this.a).remove(oldl); }
			if (this.b instanceof OSIEventMulticaster) { b2 = ((OSIEventMulticaster)this.b).remove(oldl); }
			// Returning this when nothing matched lets callers detect "not found" by identity.
			if ((a2 == this.a) && (b2 == this.b)) {
				return this;		//	If both children unchanged, nothing changed
			} else {
				// We have to construct a NEW object
				try {
					// The rebuilt node keeps the concrete subclass, so every subclass needs an
					// accessible no-argument constructor. One child may be null here; normalize
					// collapses such a node.
					OSIEventMulticaster newobj = (OSIEventMulticaster)getClass().newInstance();		// get the object.
					newobj.a = a2;
					newobj.b = b2;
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
		this.a = a; this.b = b;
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
	 * The tree is walked depth first with a before b, so pairs are written in tree order.
	 */
	public void saveInternal(ObjectOutputStream s, String k) throws IOException {
		if (a  instanceof OSIEventMulticaster) {
			((OSIEventMulticaster)a).saveInternal(s, k);
		} else if (a  instanceof Serializable) {
			s.writeObject(k);
			s.writeObject(a);
		}
		if (b  instanceof OSIEventMulticaster) {
			((OSIEventMulticaster)b).saveInternal(s, k);
		} else if (b  instanceof Serializable) {
			s.writeObject(k);
			s.writeObject(b);
		}
	}

	//*********************************************************************************************************
	//	Method:			contains
	//	Description:	Contains simply determines if the input object is present in this event.  Remember there
	//					may be an arbitrary tree depth.
	//*********************************************************************************************************
	public boolean contains(EventListener l) {
		// Searches nested nodes to any depth, comparing by identity.
		if ((a == l) || (b == l)) {	return true; }
		if ((a != null) && (a instanceof OSIEventMulticaster) && (((OSIEventMulticaster)a).contains(l))) { return true; }
		if ((b != null) && (b instanceof OSIEventMulticaster) && (((OSIEventMulticaster)b).contains(l))) { return true; }
		return false;
	}
}
