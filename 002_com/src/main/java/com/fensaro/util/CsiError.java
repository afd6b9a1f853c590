package com.fensaro.util;

/**
 * <p>A very generic Error class.  Extends Error, makes sure it is
 * public, and constructs itself with a String like any other Exception.</p>
 */
 
public class CsiError extends java.lang.Error {
    /*
    *normal constructor
    */
    public CsiError() {
        super();
    }
    //
    //normal constructor, with a String
    //
    public CsiError(String s) {
        // Being an Error, this is unchecked, so callers need not declare or catch it.
        super( s );
    }
}
