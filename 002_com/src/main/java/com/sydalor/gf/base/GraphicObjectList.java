package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.java.util.oi;
import com.sydalor.java.util.vk;

import java.util.Vector;

public class GraphicObjectList extends rc {

    protected static int DEFAULT_CAPACITY = 5;

    protected GraphicObject[] items;

    public GraphicObjectList() {
        this(DEFAULT_CAPACITY);
    }

    public GraphicObjectList(GraphicObject[] array) {
        this(array, array.length);
    }

    protected GraphicObjectList(GraphicObject[] array, int pos) {
        this(pos);
        ƛ(array, pos);
    }

    public GraphicObjectList(int capacity) {
        // One slot beyond the capacity is allocated. ƥ writes before it grows, so a free slot must
        // always follow the last item.
        items = new GraphicObject[capacity + 1];
        ŏ = 0;
    }

    public GraphicObjectList(rc toCopy) {
        this(toCopy.ƣ());
        ƛ(toCopy);
    }

    public GraphicObjectList(vk toCopy) {
        this(toCopy.É());
        oi iter = toCopy.Ì();
        GraphicObject next;

        while (iter.Ί()) {
            next = (GraphicObject) iter.___69();
            ƥ(next);
        }
    }

    public GraphicObjectList(Vector vector) {
        this(vector.size());
        ƛ(vector);
    }

    /**
     * WARNING - Expands the size of the container.
     *
     * @param newObject     add the new object to the end of the collection.
     */
    public void ƥ(GraphicObject newObject) {
        // Null objects are ignored and the count does not change.
        if (newObject != null) {
            items[ŏ++] = newObject;
            Ơ();
        }
    }

    /**
     * Appends the first count objects of the given array.
     */
    protected void ƛ(GraphicObject[] array, int count) {
        // Growing by count + 1 keeps the spare slot after the copy. Example: with a count of 3 and
        // length 6, adding 3 needs 7 >= 6, so the array doubles to 12.
        Ơ(count + 1);
        System.arraycopy(array, 0, items, ŏ, count);
        ŏ += count;
    }

    /**
     * Place the new object at the first postion of the container.
     *
     * @param newObject
     */
    public void ओ(GraphicObject newObject) {
        /*
         * Since the new graphic object must be on the top we just
         * make a new array with the new graphic object first and
         * then copy over the other objects.
         */
        GraphicObject[] array = new GraphicObject[items.length >= ŏ + 2 ? items.length : items.length + 2 * 5];
        // A new array is allocated on every call. It grows by 10 only when fewer than two free
        // slots remain. Unlike ƥ, null is not filtered here.
        System.arraycopy(items, 0, array, 1, ŏ);
        array[0] = newObject;
        items = array;
        ŏ++;
    }

    public void ऑ(GraphicObject newObject) {
        ƥ(newObject);
    }

    /**
     * Grows the backing array until it has room for the extra space.
     *
     * @param increaseBy the extra space.
     */
    protected void Ơ(int increaseBy) {
        // Doubling always ends because items always has at least one slot.
        while ((ŏ + increaseBy) >= items.length) {
            GraphicObject[] array = new GraphicObject[items.length * 2];
            System.arraycopy(items, 0, array, 0, items.length);
            items = array;
        }
    }

    public GraphicObject ऐ(float x, float y) {
        for (int i = 0; i < ŏ; i++) {
            // Returns the first match in index order.
            if (items[i].Г()._୍(x, y))
                return items[i];
        }
        return null;
    }

    /**
     * Provide a copy of this container to prevent users from editing the object list.
     * NOTE - items in the original will share references to the new copy.
     *
     * @return a copy of this container.
     */
    public rc ơ() {
        // Copies the references; the graphic objects themselves are shared.
        GraphicObjectList newOne = new GraphicObjectList(this);
        return newOne;
    }

    /**
     * @return the object at index i.
     */
    public GraphicObject Ƣ(int i) throws ArrayIndexOutOfBoundsException {
        return items[i];
    }

    /**
     * @return the backing array.
     */
    public GraphicObject[] ƚ() {
        // The array includes the spare slots beyond the count.
        return items;
    }

    public GraphicObjectList ऒ(el r) {
        GraphicObjectList g = new GraphicObjectList(ŏ);
        for (int i = 0; i < ŏ; i++) {
            if (items[i].Г()._ୖ(r))
                g.ƥ(items[i]);
        }
        return g;
    }
}
