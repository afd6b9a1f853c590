package com.sydalor.base.collection;

import com.sydalor.java.util.oi;
import com.sydalor.java.util.vk;

/**
 * Utilities for dealing with collections
 */
public class CollectionUtils {
/**
 * Removes every element the predicate accepts; returns whether anything was removed.
 */
public static boolean removeMatching(vk coll, Predicate predicate) {
	// Stays false for an empty collection or when nothing matches.
	boolean removed = false;
	for (oi pos = coll.Ì(); pos.Ί();)  {
		if (predicate.test(pos.___69())) {
			pos.ͺ();
			removed = true;
		}
	}

	return removed;
}
/**
 * Removes every element the predicate rejects; returns whether anything was removed.
 */
public static boolean retainMatching(vk coll, Predicate predicate) {
	// Stays false for an empty collection or when everything matches.
	boolean removed = false;

	for (oi pos = coll.Ì(); pos.Ί();)  {
		if (!predicate.test(pos.___69())) {
			pos.ͺ();
			removed = true;
		}
	}

	return removed;
}
}
