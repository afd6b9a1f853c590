package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * GF2D, a nifty utility package for creating and using Graphical Objects (GO) in 2
 * dimensional space. (GO=Graphical Object)
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects,
 * aggregate them into bigger or more complex objects, display them, move, resize,
 * create new versions of objects and otherwise have a generic set of objects which
 * they may use to create applications. </i>
 * 
 * <p>
 * GFUnsortedGOArray is a concrete implementation of the GFGOArray class.  It is a typical
 * array which doesn't care about the order of the elements it stores.
 * 
 * @see GFGOArray
 * @see GFSortedGOArray
 */

public class GFUnsortedGOArray extends GFGOArray {
	// Keep the Java compiler from generating a new serialVersionUID all the time
	static final long serialVersionUID = 7212545144093994080L;

	/** The number of elements to initially allocate */
	protected static int defaultCapacity = 5;

	/** The elements stored by this Array */
	protected GFGO[] elements;

	/***************************************************************************
	 * PUBLIC METHODS
	 **************************************************************************/

	public GFUnsortedGOArray(Collection collection) {
		// Every element must be a GFGO or the cast throws. Nulls are skipped by add.
		this(collection.size());
		Iterator iterator = collection.iterator();
		while (iterator.hasNext())
			add((GFGO) iterator.next());
	}

	/***************************************************************************
	 * PROTECTED METHODS
	 **************************************************************************/

	/**
	 * This should ONLY be used for Vector like based implementations array, Because we
	 * do not validate the adds
	 */
	protected void addAll(GFGO[] gos, int number) {
		// We use the checkCapacity(int) method to be sure that the new elements will fit.
		checkCapacity(number + 1);
		// The +1 leaves a free slot after the copy for the next add. Size 2, length 6 and number 4
		// give 7 >= 6, so the array grows to 12. Unlike add, nulls are copied in, and gos must
		// hold at least number entries.
		System.arraycopy(gos, 0, elements, size, number);
		size += number;
	} // addAll

	/***************************************************************************
	 * Unique GFUnsortedGOArray methods
	 **************************************************************************/

	/** Returns the first element whose display box contains the point, or null */
	public GFGO containing(float x, float y) {
		// The first match in index order wins, which is insertion order, not z order.
		for (int i = 0; i < size; ++i)
			if (elements[i].displayBox().inside(x, y))
				return elements[i];
		return null;
	}

	/**
	 * Returns a GFUnsortedGOArray with only those elements which intersect with the
	 * provided rect. This method can be used to efficiently reduce the number of
	 * elements tested for in a non sorted array.
	 */
	public GFUnsortedGOArray intersect(GF2DRectangle rect) {
		// The result is sized to hold every element, so the adds below never need to grow it.
		// Matches keep their relative order.
		GFUnsortedGOArray intersectedGOs = new GFUnsortedGOArray(size);

		for (int i = 0; i < size; ++i) // look through every element
			if (elements[i].displayBox().intersects(rect))
				intersectedGOs.add(elements[i]);

		return intersectedGOs;
	} // intersect

	/** Returns a new instance of myself */
	public GFGOArray copy() {
		// Create a new copy of this array and add all elements
		return new GFUnsortedGOArray(this);
	} // copy

	public void addLast(GFGO go) {
		add(go);
	}

	/**
	 * Adds a non-null element. Whenever a new element is added, call check capacity method to
	 * allow the array to be increased in size.
	 */
	public void add(GFGO go) {
		// Null is ignored. The slot at size is free because every add and constructor leaves at
		// least one spare slot.
		if (go != null) {
			elements[size++] = go;
			checkCapacity(); // assure there is enough space for more elements
		} // if
	} // add

	/** Convenience Constructor */
	public GFUnsortedGOArray(int cap) {
		// cap + 1 keeps one spare slot for the first add. cap 5 gives length 6.
		elements = new GFGO[cap + 1];

		size = 0;
	} // GFUnsortedGOArray

	/** Copy Constructor */
	public GFUnsortedGOArray(GFGOArray array) {
		this(array.size());
		addAll(array);
	} // GFUnsortedGOArray

	/** Inserts the GO at the front, growing the array by 10 if it is full */
	public void addFirst(GFGO go) {
		// TODO: "+ 10" should be a static final attribute.
		GFGO[] newElements = new GFGO[(elements.length >= size + 2) ? elements.length : elements.length + 10];

		// This always allocates a new array. It grows by 10 only when fewer than two slots are
		// free: length 6 with size 4 stays 6, while size 5 grows to 16. Unlike add, null is
		// inserted as given.
		System.arraycopy(elements, 0, newElements, 1, size);
		newElements[0] = go;
		elements = newElements;
		++size;
	}

	/***************************************************************************
	 * GFGOArray overrides
	 **************************************************************************/

	/** Returns the backing array */
	public GFGO[] elements() {
		// This is the backing array, not a copy. Entries at size and beyond are null or stale.
		return elements;
	} // elements

	/** Returns the element at the given index */
	public GFGO elementAt(int nth) throws ArrayIndexOutOfBoundsException {
		return elements[nth];
	} // elementAt

	/***************************************************************************
	 * Constructors
	 **************************************************************************/

	/** Copy Constructor */
	public GFUnsortedGOArray(Vector vector) {
		this(vector.size());
		addAll(vector);
	} // GFUnsortedGOArray

	/** A constructor with a default capacity */
	public GFUnsortedGOArray() {
		this(defaultCapacity);
	} // GFUnsortedGOArray

	protected GFUnsortedGOArray(GFGO[] gos, int number) {
		this(number);
		addAll(gos, number);
	} // GFUnsortedGOArray

	public GFUnsortedGOArray(GFGO[] gos) {
		this(gos, gos.length);
	} // GFUnsortedGOArray

	protected void checkCapacity(int inc) {
		// Check if we need to grow the elements array
		while ((size + inc) >= elements.length) {
			// double the size of the array
			GFGO[] newArray = new GFGO[elements.length * 2];
			// Copy the old elements to the new array
			System.arraycopy(elements, 0, newArray, 0, elements.length);
			// Now use the new array
			elements = newArray;
		}
	} // checkCapacity

} // class GFUnsortedGOArray

/******************************************************************************
 * End of Document
 *****************************************************************************/
