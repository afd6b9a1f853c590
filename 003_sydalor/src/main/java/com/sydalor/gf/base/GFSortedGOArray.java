package com.sydalor.gf.base;

import java.util.Vector;

/**
 * A GFSortedGOArray maintains an array of GF2DGOs in the order of their zIndex.
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects,
 * aggregate them into bigger or more complex objects, display them, move, resize, create
 * new versions of objects and otherwise have a generic set of objects which they may use
 * to create applications. </i>
 * 
 * <p>
 * GFSortedGOArray is a concrete implementation of the GFGOArray class which keeps its
 * elements organized in z. Whenever a new GO is added, its z value is used to sort the
 * GO into the correct order. Only GF2DGOs are accepted.
 * 
 * @see GF2DGO
 * @see GFGOArray
 * @see GFUnsortedGOArray
 */

public class GFSortedGOArray extends GFGOArray {

    // Keep the Java compiler from generating a new serialVersionUID all the time
    static final long serialVersionUID = 5441662494826838505L;

    /** The number of elements to initially allocate */
    protected static int defaultCapacity = 5;

    // We can optimize on some of these operations by assuming that all objects
    // are 2d objects --

    /** The elements stored by this Array */
    protected GF2DGO[] elements;

    /***************************************************************************
     * PUBLIC METHODS
     **************************************************************************/

    /** Returns the 2D rep */
    public GF2DGO[] basicElements() {
        // This is the backing array itself, not a copy. Slots at index size and beyond are null or
        // stale, so callers must stop at size.
        return elements;
    }

    /** Returns a new instance of myself */
    public GFGOArray copy() {
        // Create a new array and add all elements
        return new GFSortedGOArray(this);
    }

    /** Adds the GO if it is a GF2DGO, otherwise ignores it */
    public void add(GFGO go) {
        // Objects that are not GF2DGOs are dropped without notice.
        if (go instanceof GF2DGO) {
            add((GF2DGO) go);
        } // if
    }

    /***************************************************************************
     * Constructors
     **************************************************************************/

    /** Convenience Constructor */
    public GFSortedGOArray(int cap) {
        // One extra slot keeps length above size, which add needs for its shift. cap 5 gives
        // length 6.
        elements = new GF2DGO[cap + 1];

        size = 0;
    } // GFSortedGOArray

    /** Copy Constructor */
    public GFSortedGOArray(GFGOArray array) {
        this(array.size());
        addAll(array);
    } // GFSortedGOArray

    /***************************************************************************
     * GFGOArray overrides
     **************************************************************************/

    /** Add the specified 2DGO to the array */
    public void add(GF2DGO go) {
        // Scans from the top for the last element whose z is at most the new z and inserts after
        // it, so equal z values keep insertion order. For z values [1, 3, 3, 5], a new 3 lands at
        // index 3.
        int aSize = size;
        float theirZ = go.getZOrderIndex();
        // Iterate through the array in reverse so that we'll push higher values
        // further down the array.
        while (--aSize >= 0) {
            // Get each element of the array looking for the first element we
            // are larger than.
            GF2DGO ele = elements[aSize];
            if (theirZ >= ele.getZOrderIndex()) {
                // Only the element where the scan stops is compared by identity.
                if (go == ele)
                    return; // Already in the list
                break;
            }
        }
        // If no element has a z at or below the new one, aSize ends at -1 and the new object goes
        // to index 0.
        ++aSize; // aSize is the index where we should place the element
        // Move all elements up from the insertion point, creating an empty place
        // to insert our value
        System.arraycopy(elements, aSize, elements, aSize + 1, size - aSize);
        // Place our value in the empty slot we just created
        elements[aSize] = go;
        ++size; // Update the array size since we added a new element

        // Grows after inserting, so the next add always has the free slot its arraycopy shifts
        // into.
        checkCapacity();
    } // add

    /** Returns the backing array */
    public GFGO[] elements() {
        return elements;
    }

    /** Returns the element at the given index */
    public GFGO elementAt(int nth) throws ArrayIndexOutOfBoundsException {
        // Indexes from size up to length - 1 return null or stale entries without throwing.
        return elements[nth];
    }

    /***************************************************************************
     * Constructors
     **************************************************************************/

    public GFSortedGOArray(Vector vector) {
        this(vector.size());
        addAll(vector);
    }

    /** A constructor with a default capacity */
    public GFSortedGOArray() {
        this(defaultCapacity);
    }

    protected GFSortedGOArray(GFGO[] gos, int number) {
        this(number);
        addAll(gos, number);
    } // GFSortedGOArray()

    public GFSortedGOArray(GFGO[] gos) {
        this(gos, gos.length);
    } // GFSortedGOArray()

    /**
     * Doubles until size + inc < length. Length 6, size 5 and inc 1 give 12. The loop ends only if
     * length is at least 1, which holds for constructor caps of 0 or more.
     */
    protected void checkCapacity(int inc) {
        // Check if we need to grow the elements array
        while ((size + inc) >= elements.length) {
            // double the size of the array
            GF2DGO[] newArray = new GF2DGO[elements.length * 2];
            // Copy the old elements to the new array
            System.arraycopy(elements, 0, newArray, 0, elements.length);
            // Now use the new array
            elements = newArray;
        }
    } // checkCapacity()

} // class GFSortedGOArray

/******************************************************************************
 * End of Document
 *****************************************************************************/
