package com.sydalor.gf.base;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A GFGOLinkedListEnumerator is a class that provides an interface
 * for enumerating the GFGO elements in a GFGOLinkedList.
 */

public class GFGOLinkedListEnumerator implements Enumeration {

GF2DGO go;
GFGOList list;

public boolean hasMoreElements() {
	return go != null;
}
/**
 * Returns the current element and moves to the next.
 */
public Object nextElement() {
	// The next GO is read before returning, so the returned GO may be unlinked without ending the
	// walk.
	if (go != null) {
		GF2DGO currentgo = go;
		go = go.getNextGO();
		return currentgo;
	} else {
		throw new NoSuchElementException("GFGOLinkedListEnumerator");
	}
}
/**
 * Captures the head once; a GO later added at the front is not visited.
 */
protected GFGOLinkedListEnumerator(GFGOList aList)
{
		super();
		list = aList;
		go = list.firstGO();
}
}
