package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.java.util.p;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * This class is the <code>jn</code> container for
 * jn hierarchies.
 */
public abstract class Layer implements Serializable {

    // ---------------------------------------------------------------------
    // Instance Variables
    // ---------------------------------------------------------------------

    /**
     * The context for the container.
     */
    protected transient ti context;

    // ---------------------------------------------------------------------
    // Creation
    // ---------------------------------------------------------------------

    protected Layer(ti context) {
        // The context may be null; the constructor stores it as given and never checks it.
        this.context = context;
    }

    // ---------------------------------------------------------------------
    // Abstract Methods
    // ---------------------------------------------------------------------

    /**
     * Insert an jn so that it is drawn before
     * another jn.
     */
    protected abstract void insertBefore(final jn gf, final jn anchor);

    /**
     * Insert an jn so that it is drawn after, i.e.,
     * <em>on top</em>, of another jn.
     */
    protected abstract void insertAfter(final jn gf, final jn anchor);

    /**
     * Selects an jn.
     */
    public abstract void select(final jn gf);

    /**
     * Removes an jn from the list of selected ivars.
     */
    public abstract void deselect(final jn gf);

    /**
     * Tests whether a point hits an element of the receiver.
     */
    public boolean hitTest(final ol oL) {
        // True exactly when getElementAt finds an element, so a subclass that overrides
        // getElementAt also changes hit testing.
        if (getElementAt(oL) != null)
            return true;
        return false;
    }

    /**
     * Return the topmost jn under a specified <code>ol</code>
     * or null if no jn is found.
     */
    public abstract gf getElementAt(final ol oL);

    /**
     * Return an enumeration for the ivars of this layer.
     */
    public abstract Enumeration elements();

    /**
     * Returns all ivars within the specified rectangular region.
     */
    public abstract rc findWithin(final el eL);

    /**
     * Returns all ivars at the specified location.
     */
    public abstract rc findAt(final ol oL);

    /**
     * Returns all ivars intersecting the specified rectangular region.
     */
    public abstract rc findIntersecting(final el eL);

    /**
     * Returns all ivars enclosed by the specified rectangular region.
     */
    public abstract rc findEnclosed(final el eL);

    /**
     * Return the first jn in the list.
     */
    public abstract jn getFirst();

    /**
     * Return the context for this container.
     */
    public ti getContext() {
        // This can be null after deserialization if the context written was not Serializable.
        return context;
    }

    /**
     * Return true if a given jn lies within this contained; false if
     * not.
     */
    public boolean contains(final gf gf) {
        // The walk starts at getFirst() and follows ແ() until it returns null. It matches by
        // identity (==), not equals, and its cost grows with the list length.
        for (jn curr = getFirst(); curr != null; curr = curr.ແ()) if (curr == gf)
            return true;
        return false;
    }

    /**
     * Return true if the region intersects any element of the receiver.
     */
    public boolean intersects(final el eL) {
        // Return true if the region specified intersects any of the ivars in the list
        if (findIntersecting(eL).ƣ() > 0) return true;
        // The full findIntersecting result is built even though only whether ƣ() is positive
        // matters here.
        return false;
    }

    /**
     * Return the last jn in the list.
     */
    public abstract jn getLast();

    // ---------------------------------------------------------------------
    // Stream Support
    // ---------------------------------------------------------------------

    /**
     * Read the context.
     */
    private void readObject(final ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Read order must mirror writeObject: default fields first, then the context object, which
        // is transient and handled by hand. An object that is not a ti, including null, leaves the
        // context null.
        s.defaultReadObject();

        // Read the parent
        final Object parent = s.readObject();

        // Verify the parent
        if (parent instanceof ti) context = (ti) parent;
        else context = null;
    }

    /**
     * Refresh the contents of the container.
     */
    public abstract void refresh();

    /**
     * Remove a jn from the list.
     */
    protected abstract boolean removeElement(final jn gf);

    /**
     * Remove all ivars from the container.
     */
    public void removeAll() {
        while (getFirst() != null) removeElement(getFirst());
    }

    /**
     * Returns a rc inside this receiver.
     */
    public abstract rc getSelection();

    /**
     * Get the properties defined in the this container.
     */
    public abstract p getProperties();

    /**
     * Write the context, or null if it is not serializable.
     */
    private void writeObject(final ObjectOutputStream s) throws IOException {
        // Default fields go first, then exactly one extra object, because readObject reads them
        // back in this order.
        s.defaultWriteObject();

        // A non-Serializable context is written as null, so writing never fails on it; the reader
        // then sees a null context.
        if (context instanceof Serializable) s.writeObject(context);
        else s.writeObject(null);
    }

}
