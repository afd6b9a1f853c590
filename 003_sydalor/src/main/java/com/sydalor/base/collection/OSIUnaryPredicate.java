/*
 * Declares a yes-or-no test over a single object.
 */
package com.sydalor.base.collection;

public interface OSIUnaryPredicate {
    public abstract boolean evaluate(Object obj);
}
