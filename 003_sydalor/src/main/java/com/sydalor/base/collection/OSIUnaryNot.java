/*
 * Wraps one unary predicate and answers the opposite of its result for each object it is given.
 */
package com.sydalor.base.collection;

public final class OSIUnaryNot
    implements OSIUnaryPredicate
{

    public boolean evaluate(Object obj)
    {
        return !predicate.evaluate(obj);
    }

    public OSIUnaryNot(OSIUnaryPredicate osiunarypredicate)
    {
        predicate = osiunarypredicate;
    }

    OSIUnaryPredicate predicate;
}
