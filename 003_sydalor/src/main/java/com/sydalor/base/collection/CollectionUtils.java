package com.sydalor.base.collection;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utilities for dealing with collections
 */
public class CollectionUtils {
/**
 * Removes every element the predicate accepts; returns whether anything was removed.
 */
public static boolean removeMatching(Collection coll, OSIUnaryPredicate predicate) {
	// Stays false for an empty collection or when nothing matches.
	boolean removed = false;
	for (Iterator pos = coll.iterator(); pos.hasNext();)  {
		if (predicate.evaluate(pos.next())) {
			pos.remove();
			removed = true;
		}
	}

	return removed;
}
/**
 * Removes every element the predicate rejects; returns whether anything was removed.
 */
public static boolean retainMatching(Collection coll, OSIUnaryPredicate predicate) {
	// Stays false for an empty collection or when everything matches.
	boolean removed = false;

	for (Iterator pos = coll.iterator(); pos.hasNext();)  {
		if (!predicate.evaluate(pos.next())) {
			pos.remove();
			removed = true;
		}
	}

	return removed;
}
}
