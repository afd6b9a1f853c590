package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.List;

/**
 * This class defines an ordered list of graphics objects.
 * The container is a level within the default world
 * and graphic object hierarchy.
 */

public abstract class GFGOList implements Serializable {

// Defined class constants
/**
 * Serial version id
 */
static final long serialVersionUID = -83067224265540216L;
/**
 * The container owning this list.
 */
protected transient GFGOContainer container;

/**
 * Adds the element to the ordered set after aHandle.
 */
protected abstract void addAfter(GF2DGO currentGO, GF2DGO aHandle);

/**
 * Adds currentGO to the ordered set before aHandle.
 */
protected abstract void addBefore(GF2DGO currentGO, GF2DGO aHandle);

/**
 * Adds the element at the start of the ordered set.
 */
public abstract void addFirst(GF2DGO aHandle);
/**
 * Adds the element to the ordered set.
 */
public abstract void addLast(GF2DGO aHandle);
/**
 * This is the protected default constructor.
 */
protected GFGOList(GFGOContainer aContainer)
{
	super();
	// Stored as given; it may be null, and it is also null after deserialization when the
	// container was not serializable.
	container =aContainer;
}
/**
 * Releases the resources of all elements.
 */
public abstract void releaseElementResources();

/**
 * Returns the first object of the list.
 */
public abstract GF2DGO firstGO();
/**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection that intersect the GF2DRectangle
 * supplied.
 */
public abstract GFGOArray elementsIntersecting(GF2DRectangle aPoint);
/**
 * Returns a GFGOArray containing all elements of the set of GFGO
 * contents of the current GFGOCollection whose display intersects
 * the GF2DRectangle supplied.
 */
public abstract GFGOArray elementsIntersectingDisplay(GF2DRectangle aPoint);
/**
 * Returns a GFGOArray containing all elements of the set of GFGO
 * contents of the current GFGOCollection that contain the GF2DPoint
 * supplied.
 */
public abstract GFGOArray elementsContaining(GF2DPoint aPoint);
 /**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection that are contained by the
 * GF2DRectangle supplied.
 */
public abstract GFGOArray elementsContainedBy(GF2DRectangle r);
/**
 * Returns an enumerator on the set of GO elements
 * in the current collection.
 */
public abstract Enumeration elements();

/**
 * Returns the graphic object found at
 * the point supplied.
 */
public abstract GFGO elementContaining(GF2DPoint aPoint);
/**
 * Returns whether the projected point is found anywhere
 * in the content of the GFGOCollection.
 */
public boolean containsPoint(GF2DPoint p) {
	// True when some GO, found from the topmost down, contains the point.
	return elementContaining(p)!=null;
	}
/**
 * Returns whether the GO is in the current list.
 */
public boolean includes(GFGO anObject) {
	// Identity check along the top-level chain only; nested GOs are not found.
	GF2DGO currentObject = firstGO();
	while (currentObject != null) {
		if (currentObject == anObject)
			return true;
		currentObject = currentObject.getNextGO();
		}
	return false;
	}
/**
 * Returns whether any element intersects the rectangle.
 */
public boolean intersects(GF2DRectangle r) {
	// Builds the full result, nested GOs included, just to test whether any exist.
	return elementsIntersecting(r).size()>0;
	}
/**
 * Removes all elements of the collection
 */
public void removeAll() {
	// Requires remove to always detach the current first GO; otherwise firstGO never changes and
	// the loop does not end.
	while (this.firstGO()!=null)
		remove(firstGO());
	}
/**
 * Returns the GO Collection container for this
 * instance.
 */
public GFGOContainer getContainer() {
	return container;
	}
/**
 * Returns the last object of the list, the one with the highest Z order.
 */
public abstract GF2DGO lastGO();

/**
 * Removes the element from the collection.
 */
protected abstract boolean remove(GF2DGO anObject);
	/**
	 * The container field is transient, so it is written explicitly after the default fields. A
	 * container that is not serializable is written as null. readObject must read the values in
	 * this same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
     out.defaultWriteObject();
     if (container instanceof Serializable)
		out.writeObject(container);
     else out.writeObject(null);
	}
	private void readObject(ObjectInputStream in)  throws IOException,
	       													ClassNotFoundException	{
       in.defaultReadObject();
       Object rootAttribute = in.readObject();
       // Anything other than a GFGOContainer, including null, leaves the list without a container.
       container = rootAttribute instanceof GFGOContainer
       				? (GFGOContainer) rootAttribute 
       				: null;
	}

/**
 * Returns the elements in the current list as a GFGOArray.
 */
public abstract GFGOArray toArray();

/**
 * Returns the elements in the current list as a List.
 */
public abstract List toList();
}
