/*
 * Wraps another predicate and returns the opposite of its test result.
 */
package com.sydalor.base.collection;

public final class NotPredicate implements Predicate {
	Predicate _predicate;
public NotPredicate(Predicate predicate) {
	_predicate = predicate;
}
public boolean test(Object obj) {
	return !_predicate.test(obj);
}
}
