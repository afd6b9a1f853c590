/*
 * Serializes a subclass's normal fields followed by extra name/value pairs that end at a null
 * name. Every pair is read and offered to readExtra, whether or not the subclass recognises it.
 */
package com.sydalor.gf.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class add the capability to save unknow values.
 */
public class ExtraDataSerializable implements Serializable {

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {

        in.defaultReadObject();

        String name;

        // Each name is read before its value. Interning lets overrides compare names with ==. The
        // boolean that readExtra returns is ignored here.
        while ((name = (String) in.readObject()) != null)
            readExtra(name.intern(), in.readObject());
    }

    protected boolean readExtra(String prop, Object value)
            throws IOException {
        return false;
    }

    /**
     * Overrides must write each pair as a String name and then its value, to match the read loop.
     * They must never write a null name.
     */
    protected void writeExtra(ObjectOutputStream out)
            throws IOException {
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        writeExtra(out);
        out.writeObject(null);        // terminate extra data
    }
}
