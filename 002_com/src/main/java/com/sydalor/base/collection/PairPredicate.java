/*
 * Declares a boolean test on two objects, for checks over pairs.
 */
package com.sydalor.base.collection;

public interface PairPredicate {
public boolean test(Object va, Object vb);
}
