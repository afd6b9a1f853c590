/*
 * A node list built on ne that accepts only ak nodes and indexes each by the object it reports
 * through ৠ. The four insert overrides register the node before delegating, and ё unregisters it
 * after delegating. A batch counter raised by ΐ and lowered by Η makes hit tests report nothing
 * while it is above zero. It calls л when batching starts and when it ends.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.tool.rm;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A refresh tracking node list.
 */
public class ObjectTrackingList extends ne {

    protected int batchDepth = 0;
    /**
     * Maps each tracked object to a Hashtable used as a set: its keys are the ak trackers and
     * every value is "".
     */
    protected Hashtable trackers = new Hashtable(25);

    //
    // overrides of sf container ops to track trackers
    //

    public synchronized void ڼ(GraphicObject newNode, GraphicObject before) {
        // Any node that is not an ak is rejected with IllegalArgumentException before anything
        // changes.
        if (newNode instanceof ak) {
            registerTracker((ak) newNode);
            super.ڼ(newNode, before);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void ۃ(GraphicObject newNode, GraphicObject after) {
        if (newNode instanceof ak) {
            registerTracker((ak) newNode);
            super.ۃ(newNode, after);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void ڽ(GraphicObject toPrepend) {
        if (toPrepend instanceof ak) {
            registerTracker((ak) toPrepend);
            super.ڽ(toPrepend);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void ڲ(GraphicObject toAppend) {
        if (toAppend instanceof ak) {
            registerTracker((ak) toAppend);
            super.ڲ(toAppend);
        } else {
            throw new IllegalArgumentException();
        }
    }

    protected void registerTracker(ak t) {
        GraphicObject tracked = t.ৠ();
        // An ak whose ৠ is null is not indexed, though the caller still inserts it.
        if (tracked == null)
            return;

        // The first tracker of an object creates its set, and later ones are put into it.
        // Registering the same tracker twice leaves a single entry.
        Object interestedTrackers = trackers.get(tracked);
        if (interestedTrackers == null) {
            Hashtable tracks = new Hashtable(5);
            tracks.put(t, "");
            trackers.put(tracked, tracks);
        } else {
            ((Hashtable) interestedTrackers).put(t, "");
        }
    }

    /*
     * Note that in our tracking list override, we must unregister trackers from
     * tracked object whenever a tracker is removed from the tree (whether or not the
     * tracker is actually tracking or not).
     */
    public synchronized boolean ё(GraphicObject toRemove) {
        if (toRemove instanceof ak) {
            ak t = (ak) toRemove;
            // Unregistering runs after the removal regardless of its result.
            boolean result = super.ё(toRemove);
            unregisterTracker(t);
            return result;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public GraphicObject ϱ() {
        // The copy is made by passing a fresh ObjectTrackingList to य़.
        return य़(new ObjectTrackingList());
    }

    protected void updateTrackers(GraphicObject tracked) {
        Object interested = trackers.get(tracked);
        if (interested != null) {
            // This local enumeration hides the field of the same name; л is called on each tracker
            // of the object.
            Enumeration trackers = ((Hashtable) interested).keys();
            while (trackers.hasMoreElements()) {
                ((ak) trackers.nextElement()).л();
            }
        }
    }

    public rc Γ() {
        rc gos = new GraphicObjectList();
        // Walks from the node ہ returns, following ແ, and collects through Ɲ the ৠ value of every
        // rm node.
        jn current = ہ();
        while (current != null) {
            if (current instanceof rm) {
                gos.Ɲ(((rm) current).ৠ());
            }
            current = current.ແ();
        }
        return gos;
    }

    public synchronized rc Δ() {
        rc gos = new GraphicObjectList(trackers.size());
        Enumeration em = trackers.keys();
        while (em.hasMoreElements()) {
            gos.ƥ((GraphicObject) em.nextElement());
        }
        return gos;
    }

    /**
     * @return a (hitted) graphic object, not a handle
     */
    public GraphicObject т(ol p) {
        // While batching, hit tests report no hit: null here, and empty lists from ǜ, е and П.
        if (batchDepth > 0)
            return null;

        return super.т(p);
    }

    /**
     * returns a rc of (hitted) graphic objects, not handles
     */
    public rc ǜ(el r) {
        if (batchDepth > 0)
            return new GraphicObjectList(0);

        return super.ǜ(r);
    }

    public rc е(ol p) {
        if (batchDepth > 0)
            return new GraphicObjectList(0);

        return super.е(p);
    }

    public rc П(el r) {
        if (batchDepth > 0)
            return new GraphicObjectList(0);

        return super.П(r);
    }

    /**
     * Start the receiver in batch mode.
     */
    public void ΐ() {
        // Example: ΐ, ΐ, Η, Η calls л only on the first ΐ and the last Η.
        if (++batchDepth == 1)
            л();
    }

    /**
     * @param tracked object whose trackers are handled.
     */
    public synchronized void Ζ(GraphicObject tracked) {
        Object interested = trackers.get(tracked);
        if (interested != null) {
            // Enumerates a clone of the set, so the loop is not affected if ڴ changes the table.
            Enumeration trackers = ((Hashtable) ((Hashtable) interested).clone()).keys();
            while (trackers.hasMoreElements()) {
                ڴ((ak) trackers.nextElement());
            }
        }
    }

    /**
     * @param tracked group of objects whose trackers are handled.
     */
    public synchronized void Ζ(rc tracked) {
        for (int i = 0; i < tracked.ƣ(); i++)
            Ζ(tracked.Ƣ(i));
    }

    protected void unregisterTracker(ak t) {
        GraphicObject tracked = t.ৠ();
        if (tracked == null)
            return;

        Object objectsToTrack = trackers.get(tracked);
        if (objectsToTrack != null) {
            Hashtable tracks = (Hashtable) objectsToTrack;
            tracks.remove(t);
            // The entry is dropped with its last tracker, so Δ lists only objects still tracked.
            if (tracks.isEmpty())
                trackers.remove(tracked);
        }
    }

    public void Η() {
        if (batchDepth > 0) {
            // Η at depth zero does nothing, so extra calls cannot push the counter below zero.
            if (--batchDepth == 0)
                л();
        }
    }
}
