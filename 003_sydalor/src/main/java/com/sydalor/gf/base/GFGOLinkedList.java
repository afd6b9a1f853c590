package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * This class defines an ordered doubly linked list of graphics objects.
 * The container is a level within the default world
 * and graphic object hierarchy.
 */
@SuppressWarnings({"serial"})
public class GFGOLinkedList extends GFGOList {

/* Constructor for implementors */
public GFGOLinkedList(GFGOContainer aContainer) {
	super(aContainer);
	}

/**
 * Default serial version id
 */
static final long serialVersionUID = 1949108367147725035L;
/**
 * Defines the Z order minimum delta value. Values less than this
 * value cause a 'regeneration' or reallocation of order in
 * the list of GO's
 */
protected static final float MIN_ZORDER_DELTA = 0.00001f;

/**
 * Points to the first element in the collection.
 */
protected GF2DGO firstGO;
/**
 * Points to the last element in the collection.
 */
protected GF2DGO lastGO;

// Links currentGO after aHandle. A null aHandle means "after nothing", so currentGO goes first.
protected void addAfter(GF2DGO currentGO, GF2DGO aHandle) {
	if (aHandle == null  || getContainer().isContainerFor(aHandle))
		linkAfter(currentGO, aHandle);
	}
// Links currentGO before aHandle. A null aHandle means "before nothing", so currentGO goes last.
protected void addBefore(GF2DGO currentGO, GF2DGO aHandle) {
	if (aHandle == null || getContainer().isContainerFor(aHandle))
		linkBefore(currentGO, aHandle);
	}
// On an empty list firstGO is null, so this becomes an append to an empty list.
public void addFirst(GF2DGO aHandle) {
	linkBefore(aHandle, firstGO);
	}
// On an empty list lastGO is null, so the GO is linked as the first and only element.
public void addLast(GF2DGO aHandle) {
	linkAfter(aHandle, lastGO);
	}
/**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection that intersect the GF2DRectangle
 * supplied.
 */
public GFGOArray elementsIntersecting(GF2DRectangle r) {
	// Each top-level GO contributes its own matches, so nested GOs are included.
	GFGOArray answer = new GFSortedGOArray();
	GF2DGO currentObject = firstGO;
	while (currentObject != null) {
		answer.addAll(currentObject.graphicObjectsIntersecting(r));
		currentObject = currentObject.getNextGO();
		}
	return answer;
	}
public GF2DGO lastGO() {
	return lastGO;
	}
/**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection that contain the GF2DPoint
 * supplied. The array may contain more than 1 item if any GO's
 * have sub-GO content also intersecting the GF2DPoint.
 */
public GFGOArray elementsContaining(GF2DPoint r) {
	GFGOArray answer = new GFSortedGOArray();
	GF2DGO currentObject = firstGO;
	while (currentObject != null) {
		answer.addAll(currentObject.graphicObjectsContaining(r));
		currentObject = currentObject.getNextGO();
		}
	return answer;
	}
/**
 * Releases all resources of the elements in the current list.
 */
public void releaseElementResources() {
	GF2DGO currentObject = firstGO;
	while (currentObject != null) {
		currentObject.releaseAllResources();
		currentObject = currentObject.getNextGO();
		}
	}
/**
 * Returns the topmost GFGO in the current collection that
 * contains the point.
 */
public GFGO elementContaining(GF2DPoint r) {
	// Walks from the last GO backwards. The last GO has the highest Z order, so the first match is
	// the topmost.
	GF2DGO currentObject = lastGO;
	GFGO answer = null;
	while (currentObject != null) {
		answer = currentObject.graphicObjectContaining(r);
		if (answer != null)
			return answer;
		currentObject = currentObject.getPrevGO();
		}
	return null;
	}
/**
 * Links the element directly after aPrevGO, or first
 * if aPrevGO is null, and sets its Z order index.
 */
protected void basicLink(GF2DGO anObject, GF2DGO aPrevGO) {
	// Precondition: anObject is not linked in any list; link() unlinks it first. Z order only
	// needs to rise along the list. A sole GO gets 0, a new last GO gets prev+1, a new first GO
	// gets next-1 (which may go negative), and a GO in between gets the midpoint, e.g. 2 and 3
	// give 2.5.
	anObject.basicSetParent(container);
	anObject.basicSetPrevGO(aPrevGO);
	anObject.basicSetNextGO(aPrevGO!=null ? aPrevGO.getNextGO() : firstGO);
	// make sure prevObject points to anObject
	if (anObject.getPrevGO()!=null)
		anObject.getPrevGO().basicSetNextGO(anObject);
	else
		firstGO = anObject;
	// make sure nextObject points to anObject
	if (anObject.getNextGO()!=null)
		anObject.getNextGO().basicSetPrevGO(anObject);
	else
		lastGO = anObject;
	if (anObject == lastGO) {
		if (anObject == firstGO)
			anObject.basicSetZOrderIndex(0f);
		else
			anObject.basicSetZOrderIndex(anObject.getPrevGO().getZOrderIndex()+ 1f);
		}
	else if (anObject == firstGO)
			anObject.basicSetZOrderIndex(anObject.getNextGO().getZOrderIndex()-1f);
		else {
			// Inserting repeatedly into the same gap of 1 halves it each time. After 17 inserts
			// the gap is below MIN_ZORDER_DELTA, and the next insert renumbers the whole list
			// instead.
			float zOrderIndex =anObject.getPrevGO().getZOrderIndex();
			float nextZOrderIndex =anObject.getNextGO().getZOrderIndex();
			float delta =nextZOrderIndex-zOrderIndex;
			float midZOrderIndex =zOrderIndex +delta/2f;
			if ( delta >= MIN_ZORDER_DELTA && midZOrderIndex > zOrderIndex && midZOrderIndex < nextZOrderIndex)
				anObject.basicSetZOrderIndex(midZOrderIndex);
			else
                updateZOrder();
			}
	}
/**
 * Removes a linked GF2DGO from the set of GF2DGO objects
 * held directly by the current GFGOList.
 */
protected void basicUnlink(GF2DGO anObject) {
	// No membership check is made; callers such as remove() must ensure the GO is in this list.
	if (anObject.getNextGO() != null) {
		anObject.getNextGO().basicSetPrevGO(anObject.getPrevGO());
	}
	if (anObject.getPrevGO() != null)
		anObject.getPrevGO().basicSetNextGO(anObject.getNextGO());
	if (lastGO == anObject)
		lastGO = anObject.getPrevGO();
	if (firstGO == anObject)
		firstGO = anObject.getNextGO();
	// Clearing links and parent lets the GO be linked again elsewhere. Its Z order index is left
	// as it was.
	anObject.basicSetNextGO(null);
	anObject.basicSetPrevGO(null);
	anObject.basicSetParent(null);
	}
/**
 * Links anObject in the GFGOList directly after
 * aPrevGO. If aPrevGO is null, the object is added
 * at the start of the GFGOList.
 */
protected void link(GF2DGO anObject, GF2DGO aPrevGO) {
	// Linking a GO after itself would make it its own neighbour.
	if (anObject == aPrevGO)
		return;
	// Already directly after aPrevGO in this container, so nothing changes and no Z order is
	// assigned.
	if (getContainer().isContainerFor(anObject)
	    && (anObject.getPrevGO()==aPrevGO))
		return;
		//already at that location
	unlink(anObject);
	basicLink(anObject, aPrevGO);
	}
/**
 * Adds the elements to the linked list directly after
 * the reference point.
 */
protected void linkAfter(GF2DGO anObject, GF2DGO aPrevGO) {
	// A null object is ignored.
	if (anObject !=null) {
		link(anObject, aPrevGO);
		}
	}
/**
 * Adds the elements to the linked list directly before
 * the reference point.
 */
protected void linkBefore(GF2DGO anObject, GF2DGO nextObject) {
	// A null nextObject appends after lastGO.
	if (anObject !=null)
		if (nextObject != null)
			link(anObject, nextObject.getPrevGO());
		else
			link(anObject, lastGO);
	}
/**
 * Returns the elements in the current list as a GFGOArray.
 */
public GFGOArray toArray() {
	// In list order, from the back of the Z order to the front.
	GFGOArray r = new GFUnsortedGOArray();
	for (GF2DGO currentObject = firstGO; currentObject != null; currentObject = currentObject.getNextGO()) {
		r.add(currentObject);
		}
	return r;
	}
/**
 * Returns the elements in the current list as a list
 */
public List toList() {
	ArrayList r = new ArrayList();
	for (GF2DGO currentObject = firstGO; currentObject != null; currentObject = currentObject.getNextGO()) {
		r.add(currentObject);
		}
	return r;
	}
/**
 * Returns the first object of the list.
 */
public GF2DGO firstGO() {
	return firstGO;
	}
/**
 * Returns an enumerator on the set of GO elements
 * in the current collection.
 */
public Enumeration elements() {
	// The enumerator follows next links live. Unlinking the GO it will return next cuts the walk
	// short, because unlinking clears that GO's next link.
	return new GFGOLinkedListEnumerator(this);
	}
 /**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection that are contained by the
 * GF2DRectangle supplied.
 */
public GFGOArray elementsContainedBy(GF2DRectangle r) {
	// Unlike elementsIntersecting, only top-level GOs are tested; nested GOs are not collected.
	GFSortedGOArray answer = new GFSortedGOArray();
	GF2DGO currentObject = firstGO;
	while (currentObject != null) {
		if (currentObject.containedBy(r))
			answer.add(currentObject);
		currentObject = currentObject.getNextGO();
		}
	return answer;
	}
/**
 * Removes an object from its parent.
 */
protected static void unlink(GF2DGO anObject) {
	// Does nothing for a GO without a parent. Otherwise the parent, which may be another
	// container, detaches it.
	GFGOParent parent = anObject.getParent();
	if (parent != null)
		parent.basicRemove(anObject);
	}
/**
 * Returns a GFGOArray containing all members of the set of GFGO
 * contents of the current GFGOCollection whose display intersects
 * the GF2DRectangle supplied.
 */
public GFGOArray elementsIntersectingDisplay(GF2DRectangle r) {
	// Only top-level GOs are tested.
	GFSortedGOArray answer = new GFSortedGOArray();
	GF2DGO currentObject = firstGO;
	while (currentObject != null) {
		if (currentObject.intersectsDisplay(r))
			answer.add(currentObject);
		currentObject = currentObject.getNextGO();
		}
	return answer;
	}
/**
 * Removes the GFGO from the current collection. It returns
 * true if the GO was in the current collection.
 */
protected boolean remove(GF2DGO anObject) {
	// Null, or a GO this container does not hold, leaves the list unchanged and returns false.
	if ((anObject != null) && getContainer().isContainerFor(anObject)) {
		basicUnlink(anObject);
		return true;
	} else
		return false;
	}
/**
 * Renumbers the ZOrder index of all elements
 * in list order.
 */
protected void updateZOrder() {
	// Renumbers as 0, 1, 2, ... in list order, e.g. 0, 0.5, 0.75, 1 become 0, 1, 2, 3.
	int index = 0;
	for (GF2DGO currentObject = firstGO; currentObject != null; currentObject = currentObject.getNextGO())
		currentObject.basicSetZOrderIndex(index++);
	}
}
