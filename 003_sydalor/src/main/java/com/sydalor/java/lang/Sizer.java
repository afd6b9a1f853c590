/*
 * Contract with one method that returns an int size for an object.
 */
package com.sydalor.java.lang;

public interface Sizer {
	public int sizeOf(Object item);
}
