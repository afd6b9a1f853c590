package com.sydalor.gf.base;

import com.sydalor.base.collection.bn;
import com.sydalor.base.collection.mn;

import java.io.Serializable;
import java.util.Vector;

/**
 * A list of <tt>gf</tt> elements.  Subclasses supply the backing array
 * and its growth; <tt>count</tt> holds the number of elements in use.
 * @see gf
 */
public abstract
class GFElementList
	implements Serializable
{	

	/**
	 * Number of slots in use; slots at index count and above are kept null by clear and removeAt.
	 */
	protected int count ;

	/**
	 * Add an object to this collection
	 * 
	 * @param element
	 */
	abstract public void add (gf element) ;

	/**
	 * Add all of the objects to this collection
	 * @param elements
	 */
	public void addAll ( gf [] elements)
	{
		addAll ( elements , elements.length ) ;
	}
	/**
	 * Add the first count objects of elements to this collection
	 * @param elements
	 * @param count
	 */
	protected void addAll ( gf [] elements, int count)
	{
		// Reads only the first count entries, so count must not exceed elements.length or the loop
		// throws ArrayIndexOutOfBoundsException.
		for (int i=0 ; i < count ; ++i)
		{
			add(elements [i]) ;
		}
	}
	/**
	 * Add the objects of elements into this collection 
	 * @param elements 
	 */
	public void addAll (GFElementList elements)
	{
		// getArray may be longer than the list, so size limits the copy to live entries.
		addAll(elements.getArray (), elements.size ()) ;
	}

	public void addAll (Vector vector)
	{
		for ( int i =0 ; i<vector.size () ; ++i)
		{
			Object obj = vector.elementAt (i) ;
			// Entries that are not gf are skipped without notice.
			if (obj instanceof gf)
			{
				add ( (gf) obj) ;
			}
		}
	}

	/**
	 * Add all of the objects to this collection
	 * @param elements
	 */
	public void addAllUnique ( gf [] elements)
	{
		addAllUnique ( elements , elements.length  ) ;
	}
	/**
	 * Add the first count objects of elements to this collection
	 * @param elements
	 * @param count
	 */
	public void addAllUnique ( gf [] elements, int count)
	{
		for (int i=0 ; i < count ; ++i)
		{
			addUnique (elements [i]) ;
		}
	}
	/**
	 * Add the objects of elements into this collection 
	 * @param elements 
	 */
	public void addAllUnique (GFElementList elements)
	{
		addAllUnique(elements.getArray (), elements.size ()) ;
	}

	public void addAllUnique (Vector vector)
	{
		for ( int i =0 ; i<vector.size () ; ++i)
		{
			Object obj = vector.elementAt (i) ;
			if (obj instanceof gf)
			{
				addUnique ( (gf) obj) ;
			}
		}
	}
	/**
	 * Add an element into this collection only if it is not already present
	 * @param element
	 */
	public void addUnique (gf element)
	{
		// contains compares by identity, so two equal but distinct objects are both added.
		if (!contains (element))
		{
			add (element) ;
		}
	}

	/**
	 * Subclasses enlarge the backing array by change slots; grow() asks for one.
	 */
	abstract protected void grow (int change);
	/**
	 * Grow the data store by 1
	 */
	protected void grow ()
	{
		grow (1) ;
	}

	/**
	 * Create an empty list of the same type as the
	 * receiver
	 */
	abstract public GFElementList newEmpty () ;
	
    /**
     * Returns the element at the specified position in this list.
     */
	abstract public gf get (int index)
		throws java.lang.ArrayIndexOutOfBoundsException;
	/**
	 * Return an array with all of the elements 
	 * @return
	 */
	abstract public gf [] getArray () ;
	
	/**
	 * Returns true if this list contains the specified element.
	 */
	public boolean contains (gf o) {
        // Scan from near to far
        gf [] list = getArray () ;
        int count = this.count ;
        // Walks from the last used slot down and compares with ==, not equals.
        while (   --count  >= 0 )
        {
            if (list [count] == o) return true;
        }
        return false;
    }



    public GFElementList without (mn selector)
    {
		GFElementList newCollection = newEmpty () ;
		newCollection.addAll (this) ;
		newCollection.removeAllMatching (selector) ;
		return newCollection ;
    }

	/**
	 * Search for element and
	 * remove it from this collection
	 * @param open
	 */
	public boolean remove (Object open) {
		 // Scan from near to far
		gf [] list = getArray () ;
		int count = this.count ;
		// Scanning from the end removes the last occurrence only, and at most one per call.
		while (   --count  >= 0)
		{
			if (list [count] == open)
			{
				removeAt (count) ;
				return true ;
			}
		}
		return false ;
    }
    
    /**
     * Removes all of the elements from this list.  
     */
    public void clear () {
    	gf [] list = getArray () ;
        // Nulls every used slot so the elements can be collected; the array keeps its capacity.
        while (count > 0) 
        {
            list[--count] = null;
        }
    }
    /**
     * Remove all of the objects in elements from this collection
     */
	public void removeAll ( gf [] elements)
	{
		removeAll ( elements , elements.length ) ;
	}
	
	/**
	 * remove the elements in elements from this colllection
	 * @param elements
	 * @param count
	 */
	public void removeAll ( gf [] elements, int count)
	{
		// Walks elements from last to first; each remove takes out one matching entry at most.
		while (--count >= 0)
		{
			remove(elements [count]) ;
		}
	}
	
	/**
	 * Remove the objects accepted by selector from this collection
	 * @param selector
	 */
	public void removeAllMatching (mn selector)
	{
		gf [] array = getArray () ;
		int count = this.count ;
		// Going backwards means removeAt only shifts entries already tested, so none is skipped.
		while (--count >= 0)
		{
			if (selector.Ⴑ (array [count])) removeAt (count) ;
		}
	}
	/**
	 * Remove the objects in elements from this collection
	 * @param elements
	 */
	public void removeAll (GFElementList elements)
	{
		removeAll(elements.getArray (), elements.size ()) ;
	}
	
	public void removeAll (Vector vector)
	{
		for ( int i =0 ; i<vector.size () ; ++i)
		{
			remove ( vector.elementAt (i)) ;
		}
	}
	
	protected void removeAt (int location)
	{
		gf [] array = getArray () ;
		// Precondition 0 <= location < count. With count 5 and location 1, entries 2..4 move to
		// 1..3 and slot 4 is cleared.
		System.arraycopy (array , location + 1 , array , location   , count - location - 1) ;
		array [--count] = null ;		
	}

    /**
     * Returns a list of all elements that pass a filter.
     * @param selector an object implementing mn, specifying the
     * elements to retain in the resulting GFElementList.
     */
	public GFElementList only ( mn selector) {
		return without (new bn(selector)) ;
	}
	

	public int size () {
		return count ;
	}

	/**
	 * Return a Collection of elements in this collection but not in another
	 * @param elements
	 * @return
	 */
    public GFElementList minus(GFElementList elements) {
        GFElementList newCollection = newEmpty () ;
        newCollection.addAll (this) ;
        newCollection.removeAll(elements) ;
        return newCollection ;
    }


}
