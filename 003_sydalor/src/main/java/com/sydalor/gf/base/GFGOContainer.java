package com.sydalor.gf.base;

import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Interface defining methods for its clients. All GFGO containers
 * will implement this interface.
 */
public interface GFGOContainer extends GFGOParent {
/**
 * Adds the items from the collection to the receiver
 * at the last index.
 */
public void addAllLast(java.util.Collection aCollection);
/**
 * Add the first numberOfItems items of the array to the current
 * container at the last index. All items that can be in the
 * current container are added.
 */
public void addAllLast(Object[] anArray, int numberOfItems);
/**
 * Removes all elements of the supplied collection from the
 * current collection.
 */
public void removeAll(java.util.Collection aCollection);
/**
 * Add the items to the current container starting at
 * the last index. All items that can be in the
 * current container are added.
 */
public void addAll(java.util.Vector aVector);
/**
 * Add all items in the array to the current container
 * starting at the last index. All items that can be in the
 * current container are added.
 */
public void addAllLast(Object[] anArray);
/**
 * Returns whether the current instance contains the supplied GO.
 */
public boolean isContainerFor(GFGO aGraphicObject);
/**
 * Removes all elements within the collection from the current container.
 */
public void removeAll(Object[] anArray);
/**
 * Removes the first count elements of the array from the current container.
 */
public void removeAll(Object[] anArray, int count);
/**
 * Removes all elements of the vector from the current container.
 */
public void removeAll(Vector aVector);
/**
 * Adds the items from the collection to the receiver
 * at the last index.
 */
public void addAllLast(GFGOArray aHandleArray);
/**
 * Returns the first graphic object on the canvas.
 */
public GF2DGO firstGO();
/**
 * Returns the last graphic object on the canvas.
 */
public GF2DGO lastGO();
/**
 * Adds the graphic item before the next object.
 */
public void addBefore(GFGO aGraphicObject, GFGO nextGO);
/**
 * Removes the graphic object from the canvas collection. It returns true
 * if there was an object to remove.
 */
public boolean remove(GFGO aGraphicObject);
/**
 * Removes all elements within the supplied array from the current collection.
 */
public void removeAll(GFGOArray anArray);
/**
 * Brings the GF2DGO forward in the ZOrder by one step.
 */
public void bringForward(GF2DGO aGo);
/**
 * Add all items in the collection to the current container
 * starting from the last index. All items that can be in the
 * current container are added.
 */
public void addAll(java.util.Collection aCollection);
/**
 * Add the items to the current container starting at
 * the last index. All items that can be in the
 * current container are added.
 */
public void addAllLast(java.util.Vector aVector);
/**
 * Brings the GF2DGO to the front in the ZOrder.
 */
public void bringToFront(GF2DGO aGo);
/**
 * Returns the children of the current instance.
 */
public List getChildren();
/**
 * Adds the first count items of the array to the current
 * instance container. All items that can be in the
 * current container are added.
 */
public void addAll(Object[] anArray, int count);
/**
 * Adds the items from the collection to the receiver
 * at the first index.
 */
public void addAllFirst(java.util.Vector aVector);
/**
 * Returns whether the receiver contains the supplied GO.
 */
public boolean includes(GFGO aGraphicObject);
/**
 * Adds the first length items in the array to the current instances
 * container starting at the first index.
 */
public void addAllFirst(Object[] anArray, int length);
/**
 * Adds the graphic object to the canvas collection after the
 * supplied graphic object.
 */
public void addAfter(GFGO aGraphicObject, GFGO nextGO);
/**
 * Adds a graphic object to the end of the Graphics Canvas collection
 * of objects.
 */
public void addLast(GFGO aGraphicObject);
/**
 * Adds the graphic object to the container.
 */
public void add(GFGO aGraphicObject);
/**
 * Adds the graphic object to the beginning of the Graphics Canvas collection
 * of objects.
 */
public void addFirst(GFGO aGraphicObject);
/**
 * The current instance can contain this type of item.
 */
public boolean canContain(GFGO aGraphicObject);
/**
 * Adds the items from the collection to the receiver
 * at the first index.
 */
public void addAllFirst(GFGOArray aHandleArray);
/**
 * Moves an object to the farthest end of the canvas back.
 */
public void sendToBack(GF2DGO aGo);
/**
 * Add all items in the array to the current container
 * starting from the last index. All items that can be in the
 * current container are added.
 */
public void addAll(GFGOArray anArray);
/**
 * Moves the graphic object back in the ZOrder by one step.
 */
public void sendBackward(GF2DGO aGo);
/**
 * Add all items to the current instances container
 * starting from the first index.
 */
public void addAllFirst(Object[] newElements);
/**
 * Adds all items to the current instances container
 * starting from the last index.
 */
public void addAll(Object[] newElements);
/**
 * Removes all elements from the container.
 */
public void removeAll();
/**
 * Returns the contents of the container.
 */
public GFGOArray getContents();
/**
 * Copies the items from the collection to the receiver
 * at the first index.
 */
public void addAllFirst(Collection aCollection);
/**
 * Return the elements of the current container.
 */
Enumeration contentElements();
}
