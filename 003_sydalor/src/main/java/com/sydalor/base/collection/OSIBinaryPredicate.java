/*
 * Declares a yes-or-no test over two objects, answering true or false.
 */
package com.sydalor.base.collection;

public interface OSIBinaryPredicate {
    public abstract boolean evaluate(Object obj, Object obj1);
}
