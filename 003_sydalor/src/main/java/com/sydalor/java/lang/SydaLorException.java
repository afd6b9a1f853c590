/*
 * Unchecked exception, so callers need not declare it; the message is optional.
 */
package com.sydalor.java.lang;

public class SydaLorException extends RuntimeException {
	public SydaLorException() {
		super();
	}
	public SydaLorException(String message){
		super(message);
	}
}
