package com.fensaro.util;

/**
 * The integer field of the page-layout grid (columns and rows): an IntegerTextField that starts
 * with a value, and whose check tells whether its text is a count the page can take.
 */
public class GridCountTextField extends IntegerTextField {

public GridCountTextField(int value, int columns) {
	super(columns);
	setText(Integer.toString(value));
}

/**
 * True when the text is a whole number of at least 1: a ticket's size is the page divided by
 * the columns and by the rows, so neither may be 0. An empty field reads as "0".
 */
public boolean isValidCount() {
	try {
		return Integer.parseInt(getText()) >= 1;
	} catch (NumberFormatException e) {
		return false;
	}
}
}
