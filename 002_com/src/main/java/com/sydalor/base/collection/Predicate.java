/*
 * Declares a single boolean test on one object, implemented by wrappers such as NotPredicate.
 */
package com.sydalor.base.collection;

/**
 * Predicate interface
 */
public interface Predicate {
	public boolean test(Object obj);
}
