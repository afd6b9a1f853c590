/*
 * Enumerates the nodes of a wm list, starting from the node its _๎ returns and following each
 * node's ແ link until that link is null.
 */
package com.sydalor.gf.base;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class LinkedListEnumerator implements Enumeration {

    wm list;
    jn next;

    protected LinkedListEnumerator(wm list) {
        this.list = list;
        // An empty list gives null here, so hasMoreElements is false from the start.
        next = this.list._๎();
    }

    public boolean hasMoreElements() {
        if (next != null)
            return true;
        else
            return false;
    }

    public Object nextElement() {
        if (next != null) {
            jn current = next;
            next = current.ແ();
            return current;
        } else {
            throw new NoSuchElementException("GFGOLinkedListEnumerator");
        }
    }
}
