package com.fensaro.util;

/**
 * A type of AWT non-mutable ComboBox extended to take a String array,<BR>
 * and setItems() is used on the array of names<BR>
 * removeAll() is used to construct the ComboBox.</p>
 */

public class StringChoice extends java.awt.Choice {

    /**
     * Replaces every existing item with the names in array order; a null array throws
     * NullPointerException.
     */
    public void setItems(String names[]) {
        this.removeAll();
        for (int i = 0; i < names.length; i++)
            this.addItem(names[i]);
    }
}
