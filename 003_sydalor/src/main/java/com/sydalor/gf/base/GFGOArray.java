package com.sydalor.gf.base;

import com.sydalor.base.collection.OSIUnaryNot;
import com.sydalor.base.collection.OSIUnaryPredicate;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class defines the abstract functionality for reference arrays
 * of graphic objects. It also defines useful methods
 * for managing the array resources.
 */

@SuppressWarnings({"serial"})
public abstract class GFGOArray implements Serializable {

/**
 * Default constructor for implementors
 */
public GFGOArray () {
	// Subclasses own the storage. They supply elements(), add and checkCapacity and keep slots 0
	// to size-1 filled; slots at size and above are nulled on removal.
	super();
	}

/**
 * GFGOArray class constants
 * Set the class serial version UId
 */
static final long serialVersionUID = 3752694072539652540L;
/**
 * The current number of elements held.
 */
protected int size;
/**
 * Returns a copy of this without the elements
 * for which the predicate is true.
 */
public GFGOArray reject(OSIUnaryPredicate p) {
	// Works on a copy, so the receiver is left unchanged.
	GFGOArray r = copy();
	r.removeAll(p);
	return r;
	}
/**
 * Remove elements from self if the predicate is true.
 */
public void removeAll(OSIUnaryPredicate p) {
	// Walks from the end because removeIndex shifts later elements left. A forward walk would skip
	// the element that moves into the removed slot. The array fetched once stays valid because
	// removeIndex shifts within that same array.
	GFGO[] directObject = elements();
	int index = size;
	while ( --index >= 0 )
		if (p.evaluate(directObject[index])) {
			removeIndex(index);
			}
	}
/**
 * Returns a copy of the current array
 */
public abstract GFGOArray copy();
/**
 * Returns a copy of this with only the elements
 * for which the predicate is true.
 */
public GFGOArray select(OSIUnaryPredicate p) {
	// For example, a predicate true only for A on [A, B] rejects where "not p" holds, which
	// removes B and leaves [A].
	return reject(new OSIUnaryNot(p));
	}
/**
 * Add elements from the vector to the receiver array
 */
public void addAll(Vector aVector) {
	Object anObject;
	// Non-GFGO entries, including null, are skipped without error.
	for (int index = 0; index<aVector.size(); index++ ) {
		anObject = aVector.elementAt(index);
		if (anObject instanceof GFGO)
			add((GFGO)anObject);
		}
	}
/**
 * Checks whether the current instance has capacity
 * for additional elements.
 */
protected void checkCapacity() {
	// Room for a single extra element.
	checkCapacity(1);
	}
/**
 * Removes the element from the index.
 */
protected void removeIndex(int index) {
    GFGO[] elems = elements();
	// Closes the gap. For size 4 and index 1, elements 2 and 3 move to 1 and 2, then slot 3 is
	// nulled and size becomes 3. Nulling the vacated slot drops the stale reference.
	System.arraycopy(elems, index+1, elems, index, size-index-1);
	elems[--size] = null;
	}
/**
 * Returns the elements of the array.
 */
public abstract GFGO[] elements();
/**
 * Removes all elements from the array
 * contained in the supplied array.
 */
public void removeAll(GFGOArray aHandleArray) {
	// Each element of the supplied array removes at most one matching occurrence here.
	removeAll(aHandleArray.elements(), aHandleArray.size());
	}
/**
 * Add the first index GOs in the array to the current
 * array. A GO in the array is not added if it is
 * already in the receiver array.
 */
public void addAllOnce(GFGO[] anArray, int index) {
	// The index parameter is a count, not a position, and must not exceed the array length.
	// Duplicates within the supplied array are added once, because each addOnce sees the earlier
	// additions.
	for (int i =0;i<index;i++)
		addOnce(anArray[i]);
	}
/**
 * Appends the element to the array.
 */
public abstract void add(GFGO anElement);
/**
 * Removes all elements from the array
 */
public void removeAll() {
	// Nulls every used slot but keeps the storage; only size drops to 0.
	GFGO[] elements = elements();
	while (size > 0)
		elements[--size] = null;
	}
/**
 * Returns an element from the current instances
 * array set.
 */
public abstract GFGO elementAt(int index)
		throws ArrayIndexOutOfBoundsException;

/**
 * Add all GOs in the array to the current array.
 * A GO in the array is not added if it is
 * already in the receiver array.
 */
public void addAllOnce(GFGOArray anArray) {
	// Only the first size() slots of the other array are read, so its null tail is ignored.
	addAllOnce(anArray.elements(), anArray.size());
	}
/**
 * Checks whether the current instance has capacity
 * for aCapacity additional elements.
 */
protected abstract void checkCapacity(int aCapacity);
/**
 * Add all GOs in the vector not already in the array
 */
public void addAllOnce(Vector aVector) {
	// Non-GFGO entries, including null, are skipped.
	Object anObject;
	for (int index =0;index<aVector.size();index++) {
		anObject = aVector.elementAt(index);
		if (anObject instanceof GFGO)
			addOnce((GFGO)anObject);
		}
	}
/**
 * Removes all elements from the array
 * contained in the supplied elements.
 */
public void removeAll(GFGO[] anArray) {
	removeAll(anArray, anArray.length);
	}
/**
 * Returns the current collection size
 */
public int size() {
	return size;
	}
/**
* Returns a new array of GFGOs that have been subtracted
* from the receiver.
 */
public GFGOArray subtract(GFGOArray aHandleArray) {
	// Works on a copy; neither array is changed.
	GFGOArray r = copy();
	r.removeAll(aHandleArray);
	return r;
	}
/**
 * Removes all elements in the vector.
 */
public void removeAll(Vector aVector) {
	// Any object may be passed. Because matching is by identity, non-GFGO entries never match and
	// are ignored.
	for( int index = 0; index<aVector.size();index++ )
		remove(aVector.elementAt(index));
	}
/**
 * Add the first index GOs in the array to the current array.
 */
protected void addAll(GFGO[] g, int index) {
	// The index parameter is a count and must not exceed the length of g. No duplicate check is
	// made.
	for (int i =0;i<index;i++)
		add(g[i]);
	}
/**
 * Returns whether the parameter is used in the current
 * collection instance.
 */
public boolean includes(GFGO anObject) {
    // Identity scan from the end; cost grows linearly with size.
    GFGO[] directObject = elements();
	int index = size;
	GFGO current;
	while ( --index >= 0 ) {
        current = directObject[index];
		if (current == anObject)
			return true;
		}
	return false;
	}
/**
 * Add all GOs in the array to the current array.
 */
public void addAll(GFGO[] anArray) {
	addAll(anArray, anArray.length);
	}
/**
 * Removes all elements from the array
 * contained in an array of length n.
 */
public void removeAll(GFGO[] anArray, int n) {
	// n must not exceed the array length. A GO held twice in the receiver loses only one copy per
	// entry in the supplied array.
	int index = n;
	while (--index >= 0)
		remove(anArray[index]);
	}
/**
 * Removes the element from the array. This uses '=='
 * for an identity check.
 */
public boolean remove(Object anObject) {
	// Scans from the end, so only the last occurrence of a duplicated GO is removed.
	int index;
	GFGO currentO;
	GFGO[] elements = elements();
	index = size;
	while ( --index >= 0 ) {
		currentO = elements[index];
		if (currentO == anObject) {
			removeIndex(index);
			return true;
			}
		}
	return false;
	}
/**
 * Add all elements from a GFGOArray to the receiver
 * starting at the sending arrays 0 index.
 */
public void addAll(GFGOArray anArray) {
   addAll(anArray.elements(), anArray.size());
	}
/**
 * Adds the element to the array
 * only if it is not already there. The array
 * uses ==.
 */
public void addOnce(GFGO anElement) {
  // Linear scan per call, so adding m GOs to n costs about m times n comparisons.
  if (!includes(anElement))
     add(anElement);
   }
/**
 * Add all GOs in the array to the current array.
 */
public void addAllOnce(GFGO[] anArray) {
	addAllOnce(anArray, anArray.length);
	}
}
