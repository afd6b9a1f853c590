package com.fensaro.util;

/**
 * The decimal field of the margin dialogs: a DecimalTextField whose check tells whether its text
 * is a margin the dialog can take, that is a number, in inches, that is not negative.
 */
public class MarginTextField extends DecimalTextField {

public MarginTextField(String text, int columns) {
	super(text, columns);
}

/**
 * True when the text parses as a decimal number of at least 0; an empty field reads as "0".
 */
public boolean isValidMargin() {
	try {
		return Double.parseDouble(getText()) >= 0;
	} catch (NumberFormatException e) {
		return false;
	}
}
}
