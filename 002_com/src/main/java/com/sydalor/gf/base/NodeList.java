/*
 * Keeps jn nodes in a doubly linked chain from head to tail, each carrying a float order key that
 * NodeOrderComparator compares. Every move goes through relink, which detaches the node from its
 * current owner and then calls linkAfter to splice it in and choose a key. unlink undoes the
 * splice and clears the node's links and owner. Queries walk the chain from head, except findAt,
 * which walks from tail.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.java.util.p;
import com.sydalor.java.util.ql;

import java.util.Enumeration;

/**
 * Defines the behavior for a list of nodes.
 *
 */
public class NodeList extends wm {

    /**
     * The smallest gap between neighbouring keys that linkAfter will still split. Below it, the
     * whole list is renumbered.
     */
    protected static final float MIN_SPACING = 0.00001f;

    protected jn head;
    protected jn tail;

    public NodeList(ti owner) {
        super(owner);
    }

    protected void moveAfterIfPresent(jn toRelocate, jn target) {
        // A null target still moves the node, because linkAfter treats null as the front of the
        // list.
        if (target == null || ບ().ۀ(target))
            moveAfter(toRelocate, target);
    }

    protected void moveBeforeIfPresent(jn toRelocate, jn target) {
        if (target == null || ບ().ۀ(target))
            moveBefore(toRelocate, target);
    }

    public void moveToFront(jn n) {
        moveBefore(n, head);
    }

    public void moveToBack(jn n) {
        moveAfter(n, tail);
    }

    /**
     * Utility operation, only used locally.
     * n must not belong to any other node list.
     * after can be null if list is empty.
     */
    protected void linkAfter(jn n, jn after) {
        // The owner is set first. The node's links then point at after and at after's old
        // successor, or at the old head when after is null, so passing null inserts at the front.
        n.Й(_ً);
        n.Ⴇ(after);
        n._່(after != null ? after.ແ() : head);
        if (n.Ⴉ() != null)
            n.Ⴉ()._່(n);
        else
            head = n;
        if (n.ແ() != null)
            n.ແ().Ⴇ(n);
        else
            tail = n;
        // Key cases: a sole node gets 0. A new tail gets the previous key plus 1 (4 becomes 5). A
        // new head gets the next key minus 1 (0 becomes -1).
        if (n == tail) {
            if (n == head) {
                n.ໆ(0.0f);
            } else {
                n.ໆ(n.Ⴉ().Ⴂ() + 1.0f);
            }
        } else if (n == head) {
            n.ໆ(n.ແ().Ⴂ() - 1.0f);
        } else {
            float prev = n.Ⴉ().Ⴂ();
            float diff = n.ແ().Ⴂ() - prev;
            float mid = prev + diff / 2.0f;
            // A middle node gets the midpoint (keys 2 and 3 give 2.5). This holds only if the gap
            // is at least MIN_SPACING and float rounding left the midpoint strictly between its
            // neighbours. Otherwise every key is reset, keeping the current order.
            if (diff >= MIN_SPACING && mid > prev && mid < n.ແ().Ⴂ()) {
                n.ໆ(mid);
            } else {
                renumber();
            }
        }
    }

    /**
     * utility operation, only used locally.
     * n must belong to this list
     */
    protected void unlink(jn n) {
        if (n.ແ() != null)
            n.ແ().Ⴇ(n.Ⴉ());
        if (n.Ⴉ() != null)
            n.Ⴉ()._່(n.ແ());
        if (tail == n)
            tail = n.Ⴉ();
        if (head == n)
            head = n.ແ();

        // Clearing both links and the owner leaves the node free, as linkAfter requires.
        n._່(null);
        n.Ⴇ(null);
        n.Й(null);
    }

    public GraphicObject findAt(ol p) {
        jn current = tail;
        GraphicObject result;

        while (current != null) {
            // Walks from tail toward head, so the node linked last is tested first and its hit
            // wins.
            result = current.т(p);
            if (result != null)
                return result;

            current = current.Ⴉ();
        }

        return null;
    }

    public Enumeration elements() {
        return new LinkedListEnumerator(this);
    }

    public rc nodesIntersecting(el r) {
        pg hits = new pg();

        jn current = head;
        while (current != null) {
            if (current.З(r))
                hits.ӓ(current);
            current = current.ແ();
        }
        return hits;
    }

    public rc handlesAt(ol p) {
        rc hs = new pg();
        jn current = head;
        while (current != null) {
            // The whole result each node returns is appended through ƛ.
            hs.ƛ(current.е(p));
            current = current.ແ();
        }
        return hs;
    }

    public rc handlesIn(el r) {
        rc hs = new pg();
        jn current = head;
        while (current != null) {
            hs.ƛ(current.П(r));
            current = current.ແ();
        }
        return hs;
    }

    public rc nodesContainedIn(el r) {
        pg hits = new pg();

        jn current = head;
        while (current != null) {
            if (current.Ф(r))
                hits.ӓ(current);
            current = current.ແ();
        }
        return hits;
    }

    public jn _๎() {
        return head;
    }

    public jn last() {
        return tail;
    }

    protected void relink(jn toRelocate, jn target) {
        // Nothing to do when the node is its own target, or when it is already in this list
        // directly after target.
        if (toRelocate == target)
            return;

        if (ບ().ۀ(toRelocate)) {
            if (toRelocate.Ⴉ() == target)
                return;
        }

        // detachOwner has the node's current owner remove it through ё, so linkAfter receives a
        // node that belongs to no list.
        detachOwner(toRelocate);
        linkAfter(toRelocate, target);
    }

    /**
     * Put element after target in the list.
     *
     * @param target can be null if list is empty
     */
    protected void moveAfter(jn toRelocate, jn target) {
        if (toRelocate != null)
            relink(toRelocate, target);
    }

    /**
     * can be null if list is empty
     */
    protected void moveBefore(jn toRelocate, jn target) {
        if (toRelocate == null)
            return;

        // Moving before target means linking after target's predecessor; with no target the node
        // goes after tail. Example: moveToFront with head H passes H's predecessor, null, so
        // linkAfter puts the node first.
        if (target != null)
            relink(toRelocate, target.Ⴉ());
        else
            relink(toRelocate, tail);
    }

    public void refreshAll() {
        jn current = head;
        while (current != null) {
            current.ϳ();
            current = current.ແ();
        }
    }

    protected boolean removeIfPresent(jn toRemove) {
        if (toRemove != null && ບ().ۀ(toRemove)) {
            unlink(toRemove);
            return true;
        } else {
            return false;
        }
    }

    public rc toGraphicObjectList() {
        rc elements = new GraphicObjectList();
        jn current = head;
        while (current != null) {
            elements.ƥ(current);
            current = current.ແ();
        }
        return elements;
    }

    public p toCollection() {
        ql elements = new ql();
        jn current = head;
        while (current != null) {
            elements.w(current);
            current = current.ແ();
        }
        return elements;
    }

    //
    // internal
    //

    protected static void detachOwner(jn n) {
        sf owner = n.ϲ();
        if (owner != null) {
            owner.ё(n);
        }
    }

    /**
     * Keys become 0, 1, 2 and so on in chain order, which restores whole-number spacing for later
     * midpoints.
     */
    protected void renumber() {
        jn current = head;
        int i = 0;

        while (current != null) {
            current.ໆ(i++);
            current = current.ແ();
        }
    }
}
