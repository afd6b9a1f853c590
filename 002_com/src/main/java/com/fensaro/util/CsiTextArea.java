/*
 * Passes each of the five java.awt.TextArea constructor forms straight through, so callers can
 * build one from any mix of text, rows, columns and scrollbar visibility. ignoreRows has an empty
 * body.
 */
package com.fensaro.util;

/**
 * <p>A TextArea that has all the constructors!<BR>
 * </p>
 */

public class CsiTextArea extends java.awt.TextArea {
    public CsiTextArea() {
        super();
    }
    public CsiTextArea(int rows, int columns) {
        super(rows, columns);
    }
    public CsiTextArea(String text) {
        super(text);
    }
    public CsiTextArea(String text, int rows, int columns) {
        super(text, rows, columns);
    }
    public CsiTextArea(String text, int rows, int columns, int scrollbarVisibility) {
        super(text, rows, columns, scrollbarVisibility);
    }
    /**
     * Does nothing.
     */
    public void ignoreRows(int rows) {
    }
}
