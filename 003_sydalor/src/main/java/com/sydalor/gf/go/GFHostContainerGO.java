package com.sydalor.gf.go;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GF2DHostGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GFGOContainerChildEvent;
import com.sydalor.gf.go.event.GFGOContainerListener;
import com.sydalor.gf.go.event.GFGOEventMulticaster;
import com.sydalor.java.osi.OSIContainerWrapper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * This class represents the hierarchical (part of graphic
 * object part of display) mechanism that allows displays
 * to be parts of other displays and extends the hierarchy
 * to include the host side of containers within other
 * host containers.
 *
 * @see GFHostGO
 */
public class GFHostContainerGO extends GFHostGO
implements GFGOHostContainer {

  /**
   * Changing this value stops previously written streams from being read.
   */
  static final long serialVersionUID = 4237901959549250798L;

  /**
   * This is the wrapper that extends the top-level
   * host that is part of the hierarchy to have a container
   * that we can also use in the hierarchy.
   */
  protected OSIContainerWrapper containerWrapper;
  /**
   * The GOs contained in this section of the hierarchy.
   */
  protected List children = new ArrayList ();
  /**
   * Listeners to notify with container events.
   */
  protected transient GFGOContainerListener containerListener;
  /**
   * Class load identifier for container GO listeners.
   */
  protected static final String containerGOListenerK = "containerGOL";
  /**
   * Creates an empty host container GO
   * that will contain the host component argument
   *
   * @param container to wrap with this GO
   */
  public GFHostContainerGO (Component container) {
    super (container);
    // The superclass must have built a container wrapper, or this cast throws ClassCastException.
    containerWrapper = (OSIContainerWrapper)wrapper;
  }
  /**
   * Creates an empty host container GO wrapping the host
   * component argument with the supplied bounds.
   *
   * @param container to wrap with this GO
   * @param inBounds initial bounds of this GO
   */
  public GFHostContainerGO (Component container,
  GF2DRectangle inBounds) {
    super (container, inBounds);
    containerWrapper = (OSIContainerWrapper)wrapper;
  }
  /**
   * Creates an empty host container GO wrapping the host
   * component argument with the supplied bounds and font.
   *
   * @param container to wrap with this GO
   * @param inBounds initial bounds of this GO
   * @param inFont font of this GO
   */
  public GFHostContainerGO (Component container,
  GF2DRectangle inBounds, Font inFont) {
    super (container, inBounds, inFont);
    containerWrapper = (OSIContainerWrapper)wrapper;
  }
  /**
   * Creates a host container GO wrapping the host component
   * argument that already holds the supplied children.
   *
   * @param container to wrap with this GO
   * @param inChildren initial children, may be null
   */
  public GFHostContainerGO (Component container,
  List inChildren) {
    // The children are linked to this GO by parent attribute only. No checkContain, no events and
    // no addHostTo run, because the component already holds their hosts.
    this (container);
    if (inChildren != null) {
      children.addAll (inChildren);
      for (Iterator iterator = inChildren.iterator();
      iterator.hasNext();) {
        ((GFHostGO)iterator.next()).basicSetParentAttribute (this);
      }
    }
  }
  /**
   * Creates a copy of this GO around a clone of its host
   * component, including copies of all contained GOs.
   *
   * @return the new copy
   */
  public GFGO copyForCreation () {
    // The one-argument constructor starts with no children; copyForCreationInto fills them.
    return copyForCreationInto (
      new GFHostContainerGO (wrapper.cloneComponent()));
  }
  /**
   * Copies the creation state of this GO into the supplied
   * copy and adds copies of all contained GOs to it.
   *
   * @param inCopy host container GO to fill
   * @return the filled copy
   */
  protected GFGO copyForCreationInto (GFGO inCopy) {
    super.copyForCreationInto (inCopy);
    // inCopy must be a GFHostContainerGO or this cast throws ClassCastException.
    GFHostContainerGO containerCopy = (GFHostContainerGO)inCopy;
    for (Iterator iterator = children.iterator();
    iterator.hasNext();) {
      // Each copy goes through add, so it is appended in stack order and passes checkContain and
      // the veto events on the copy.
      containerCopy.add (((GF2DHostGO)iterator.next()).copyForCreation());
    }
    return inCopy;
  }
  /**
   * Returns true if the GO argument is in this container
   *
   * @param target GO to search children for
   * @return True if target GO is contained in this container, false otherwise
   */
  public boolean includes (GFGO target) {
    return children.contains (target);
  }
  /**
   * Adds the object supplied to the beginning of the GO
   * stack.
   *
   * @param inCandidate GO to add
   */
  public void addFirst (GFGO inCandidate) {
    // A null sibling in addAfter means the front of the stack.
    addAfter (inCandidate, null);
  }
  /**
   * Adds all the elements of the Vector to the beginning
   * of the contents stack, keeping their order.
   *
   * @param objects objects to add
   */
  public void addAllFirst (Vector objects) {
    // Walks from last to first because each addFirst pushes in front of the previous one. For
    // [A,B,C] it adds C, then B, then A, leaving A,B,C at the front in their original order.
    for (int inIndex = objects.size() - 1; inIndex >= 0; --inIndex) {
      Object currentObject = objects.elementAt (inIndex);
      // Checked before the cast so an unsuitable element raises IllegalArgumentException, not
      // ClassCastException. Elements already added before a rejected one stay added.
      checkContain (currentObject);
      addFirst ((GFGO)currentObject);
    }
  }
  /**
   * Adds all the elements of the Collection to the beginning
   * of the contents stack.
   *
   * @param collection the objects to be added
   */
  public void addAllFirst (Collection collection) {
    // toArray hands off to the array overload, which keeps the collection's iteration order.
    addAllFirst (collection.toArray ());
  }
  /**
   * Adds all the elements of the Self Growable sequence
   * to the beginning of the contents stack.
   *
   * @param inContentsGS Elements to add
   */
  public void addAllFirst (GFGOArray inContentsGS) {
    GFGO currentItems [] = inContentsGS.elements ();
    // The loop bound is size(), not the length of the elements() array.
    for (int inIndex = inContentsGS.size() - 1; inIndex >= 0; --inIndex) {
      addFirst (currentItems [inIndex]);
    }
  }
  /**
   * Adds all the elements of the array
   * to the beginning of the contents stack.
   *
   * @param inArray array of objects to add
   */
  public void addAllFirst (Object [] inArray) {
    addAllFirst (inArray, inArray.length);
  }
  /**
   * Adds the first count elements of the array
   * to the beginning of the contents stack.
   *
   * @param inArray array of objects to add
   * @param count Index of inArray beyond the last element to add
   */
  public void addAllFirst (Object [] inArray,
  int count) {
    // count must not exceed the array length; elements at count and beyond are ignored.
    for (int inIndex = count - 1; inIndex >= 0; --inIndex) {
      Object currentObject = inArray [inIndex];
      checkContain (currentObject);
      addFirst ((GFGO)currentObject);
    }
  }
  /**
   * Adds all the elements of the collection to the end of the
   * contents stack.
   *
   * @param inContents GOs to add
   */
  public void addAllLast (Collection inContents) {
    for (Object currentObject : inContents) {
      // Checked before the cast so a non-GO element raises IllegalArgumentException. Elements
      // before a rejected one stay added.
      checkContain (currentObject);
      addLast ((GFGO)currentObject);
    }
  }
  /**
   * Adds all the elements of the Vector
   * to the end of the contents stack.
   *
   * @param inContents Vector of objects to add
   */
  public void addAllLast (Vector inContents) {
    for (int inIndex = 0; inIndex < inContents.size(); ++inIndex) {
      Object currentObject = inContents.elementAt (inIndex);
      checkContain (currentObject);
      addLast ((GFGO)currentObject);
    }
  }
  /**
   *  Adds all the elements of the self growable sequence to
   * the end of the contents stack.
   *
   * @param inContents Elements to add
   */
  public void addAllLast (GFGOArray inContents) {
    int count = inContents.size();
    GFGO currentItems [] = inContents.elements ();
    for (int inIndex = 0; inIndex < count; ++inIndex) {
      addLast (currentItems [inIndex]);
    }
  }
  /**
   * Adds all the elements of the array
   * to the end of the contents stack.
   *
   * @param inContents Array of objects to add
   */
  public void addAllLast (Object [] inContents) {
    addAllLast (inContents, inContents.length);
  }
  /**
   * Adds the first count elements of the array
   * to the end of the contents stack.
   *
   * @param inContents Array of objects to add
   * @param count index beyond the last element of array to add
   */
  public void addAllLast (Object [] inContents,
  int count) {
    // count must not exceed the array length; elements at count and beyond are ignored.
    for (int inIndex = 0; inIndex < count; ++inIndex) {
      Object currentObject = inContents [inIndex];
      checkContain (currentObject);
      addLast ((GFGO)currentObject);
    }
  }
  /**
   * Add the graphic object supplied as an argument to the
   * end of the contents stack.
   *
   * @param inCandidate GO to add to the end of the stack
   */
  public void addLast (GFGO inCandidate) {
    // A null sibling in addBefore means the end of the stack.
    addBefore (inCandidate, null);
  }
  /**
   * Adds the graphic object to the end of the contents stack.
   *
   * @param inCandiate new candidate GO to add
   */
  public void add (GFGO inCandiate) {
    addLast (inCandiate);
  }
  /**
   * Places the inCandiate graphic object after the graphic
   * object referenced by inBaseSibling.
   *
   * @param inCandidate The new candidate GO
   * @param inBaseSibling The base GO to add the candidate behind
   */
  public void addAfter (GFGO inCandidate,
  GFGO inBaseSibling) {
    // Checked before the event so listeners are never asked about a GO that cannot be contained. A
    // veto drops the candidate silently, with no exception.
    checkContain (inCandidate);
    if (triggerAboutToAddGOEvent (inCandidate)) {
      basicAddAfter ((GF2DHostGO)inCandidate,
        inBaseSibling);
    }
  }
  /**
   * Places the inCandidate graphic object before the graphic
   * object referenced by inBaseSibling, or at the end of the
   * stack if inBaseSibling is null.
   *
   * @param inCandidate GO to add
   * @param inBaseSibling The base GO to add the candidate before
   */
  public void addBefore (GFGO inCandidate,
  GFGO inBaseSibling) {
    checkContain (inCandidate);
    if (triggerAboutToAddGOEvent (inCandidate)) {
      basicAddBefore ((GF2DHostGO)inCandidate,
        inBaseSibling);
    }
  }
//=====Argument Exception Handling =====================================
  /**
   * Throws an IllegalArgumentException stating that the
   * argument cannot be contained by this container.
   *
   * @param argument Tested object
   */
  void cannotContain (Object argument) {
    throw new IllegalArgumentException (this + " cannot contain " +
      argument);
  }
  /**
   * Test if the candidate can be added to this GO.
   *
   * @param inCandidate GO to test containability
   * @return boolean false if candidate cannot be added.
   */
  public boolean canContain (GFGO inCandidate) {
    // Both conditions must hold: the candidate is a host GO, and the wrapper accepts its host
    // component.
    return (inCandidate instanceof GF2DHostGO) &&
      containerWrapper.canContain (
        ((GF2DHostGO)inCandidate).getHostComponent());
  }
  /**
   * Verify the candidate can be contained or throw
   * the exception.
   *
   * @param candidate GO to check for containability. Throws an IllegalArgumentException if not containable.
   */
  void checkContain (Object candidate) {
    // Non-GF2DGO objects fail here; canContain further requires a GF2DHostGO whose component the
    // wrapper accepts.
    if (!(candidate instanceof GF2DGO) ||
    !canContain ((GF2DGO)candidate)) {
      cannotContain (candidate);
    }
  }
  /**
   * Basic routine for adding a candidate GO to the children
   * of this object and to the host representation which
   * includes the container host as well.
   *
   * @param inGO GO to add.
   * @param inIndex Index into contents stack of GO's in this container to place inGO
   */
  void basicAdd (GF2DHostGO inGO,
  int inIndex) {
    Component component = inGO.getHostComponent();
    // basicAdd is reachable from the package without checkContain, so the wrapper's acceptance of
    // the component is checked again here.
    if (!containerWrapper.canContain (component)) {
      cannotContain (inGO);
    }
    // A GO has only one parent, so it is detached from its old container first. This goes through
    // basicRemove, so the old container fires goRemoved with no aboutToRemoveGO and no chance to
    // veto.
    if (inGO.getParent() != null) {
      inGO.getParent().basicRemove (inGO);
    }
    // An index past the end is clamped to an append rather than throwing, so basicAddBefore can
    // pass children.size() directly. A negative index is not clamped.
    children.add ((inIndex <= children.size()) ? inIndex :
      children.size(), inGO);
    // The parent is set before the host is added and the event fired, so listeners and addHostTo
    // see the finished relationship. damaged() comes last so the repaint covers the new position.
    inGO.basicSetParent (this);
    inGO.addHostTo (this);
    triggerGOAddedEvent (inGO);
    inGO.damaged();
  }
  /**
   * Adds the candidate to the graphic object stack before
   * the sibling supplied, or at the end of the stack if no
   * sibling is supplied. Nothing is added if the sibling
   * is not in the stack.
   *
   * @param inGO GO to add
   * @param inBaseSibling contents GO to be preceded by
   */
  void basicAddBefore (GF2DHostGO inGO,
  GFGO inBaseSibling) {
    int inIndex;
    ListIterator iterator;
    // Siblings are matched by identity, not equals. If the sibling is not a child, nothing is
    // added and no goAdded event follows the aboutToAddGO already sent.
    if (inBaseSibling != null) {
      iterator = children.listIterator();
      while (iterator.hasNext()) {
        Object currentObject = iterator.next();
        if (currentObject == inBaseSibling) {
          // After next() returns the sibling, previousIndex() is the sibling's own slot. Inserting
          // there puts inGO in front of it: a sibling at 2 moves to 3 and inGO takes 2.
          inIndex = iterator.previousIndex();
          basicAdd (inGO, inIndex);
          return;
        }
      }
      return;
    } else {
      inIndex = children.size();
      basicAdd (inGO, inIndex);
    }
  }
  /**
   * Adds the candidate to the graphic object stack after
   * the sibling supplied, or at the beginning of the stack if
   * no sibling is supplied. Nothing is added if the sibling
   * is not in the stack.
   *
   * @param inGO GO to add
   * @param inBaseSibling The GO to be followed by inGO
   */
  void basicAddAfter (GF2DHostGO inGO,
  GFGO inBaseSibling) {
    int inIndex;
    ListIterator iterator;
    // Siblings are matched by identity. If the sibling is not a child, the call returns without
    // adding and without a goAdded event.
    if (inBaseSibling != null) {
      iterator = children.listIterator();
      while (iterator.hasNext()) {
        Object currentObject = iterator.next();
        if (currentObject == inBaseSibling) {
          // nextIndex() is one past the sibling, so inGO lands directly behind it: a sibling at 2
          // puts inGO at 3.
          inIndex = iterator.nextIndex();
          basicAdd (inGO, inIndex);
          return;
        }
      }
      return;
    } else {
      inIndex = 0;
      basicAdd (inGO, inIndex);
    }
  }
  /**
   * Calls the superclass method and then sets the z index
   * of each GO in the contents hierarchy.
   *
   * @param inCandidate Index to use under this node
   */
  public void basicSetZOrderIndex (float inCandidate) {
    // Every child receives the same z index as this container, and each child passes it on to its
    // own children.
    super.basicSetZOrderIndex (inCandidate);
    ListIterator iterator;
    iterator = children.listIterator (children.size());
    while (iterator.hasPrevious()) {
      Object obj = iterator.previous();
      ((GF2DHostGO)obj).basicSetZOrderIndex (inCandidate);
    }
  }
  /**
   * Returns the first GO in the contents stack.
   *
   * @return The first GO in the contents stack.
   */
  public GF2DGO firstGO () {
    // Returns null when there are no children.
    return children.size() > 0 ? (GF2DGO)children.get (0) :
      null;
  }
  /**
   * Returns the last GO in the content stack.
   *
   * @return The last GO in the contents stack.
   */
  public GF2DGO lastGO () {
    // Returns null when there are no children.
    return children.size() > 0 ? (GF2DGO)children.get (children.size() -
    1) : null;
  }
  /**
   * Searches the contained GOs, from the last to the first,
   * for a GO that contains the specified point, and falls back
   * to this GO itself if none does.
   *
   * @param inPoint point to search for
   * @return GO which contains point
   */
  public GFGO graphicObjectContaining (GF2DPoint inPoint) {
// Check backwards to match with z order
    for (ListIterator iterator = children.listIterator (children.size());
    iterator.hasPrevious();) {
      GF2DHostGO validContents = (GF2DHostGO)iterator.previous();
      GFGO foundCandidate =
        validContents.graphicObjectContaining (inPoint);
      if (foundCandidate != null) {
        return foundCandidate;
      }
    }
    return super.graphicObjectContaining (inPoint);
  }
  /**
   * Walk the hierarchical graph of contents searching for any
   * objects that include the point supplied as an argument.
   *
   * @param inPoint point to search for
   * @return GFGOArray of graphic objects that contain the specified point.
   */
  public GFGOArray graphicObjectsContaining (GF2DPoint inPoint) {
    GFUnsortedGOArray gsCandidates = new GFUnsortedGOArray();
    // This container comes first, then each child's matches in stack order. The recursion includes
    // nested descendants.
    if (containsPoint (inPoint)) {
      gsCandidates.add (this);
    }
    for (ListIterator iterator = children.listIterator();
    iterator.hasNext();) {
      GF2DHostGO validObject = (GF2DHostGO)iterator.next();
      gsCandidates.addAll
      (validObject.graphicObjectsContaining (inPoint));
    }
    return gsCandidates;
  }
  /**
   * Collects this container, if it intersects the region, and
   * all contained graphic objects that intersect the region.
   *
   * @param inRegion Region to use in search for objects within.
   * @return GFGOArray of objects in the region supplied.
   */
  public GFGOArray graphicObjectsIntersecting (GF2DRectangle
  inRegion) {
    GFUnsortedGOArray theObjects = new GFUnsortedGOArray();
    // Same order as graphicObjectsContaining: this container first, then children recursively.
    if (intersects (inRegion)) {
      theObjects.add (this);
    }
    for (ListIterator iterator = children.listIterator();
    iterator.hasNext();) {
      GF2DHostGO validObject = (GF2DHostGO)iterator.next();
      theObjects.addAll
      (validObject.graphicObjectsIntersecting (inRegion));
    }
    return theObjects;
  }
//=====Bring to front Support=================================================
  /**
   * Brings the graphical object to the end of the internal object
   * list which insures that the drawing sequence will be such
   * that the supplied element is on top.
   *
   * @param inCandidate GO to send to the end of the contents stack.
   */
  public void bringToFront (GF2DGO inCandidate) {
    ListIterator iterator = children.listIterator();
    while (iterator.hasNext()) {
      Object currentObject = iterator.next();
      if (currentObject == inCandidate) {
        // A candidate that is already last is left alone and nothing is repainted. The iterator is
        // not used after children.add, which would otherwise fail with
        // ConcurrentModificationException.
        if (iterator.hasNext()) {
          iterator.remove();
          // The list is reordered first, then the host component is removed and re-added, then the
          // GO is repainted.
          children.add (inCandidate);
          ((GF2DHostGO)inCandidate).removeHostFrom (this);
          ((GF2DHostGO)inCandidate).addHostTo (this);
          inCandidate.damaged();
          return;
        }
        return;
      }
    }
  }
  /**
   * Brings the graphical object forward one place in the sequence
   * of graphical objects.
   *
   * @param inCandidate GO to bring forward in the contents stack.
   */
  public void bringForward (GF2DGO inCandidate) {
    ListIterator iterator = children.listIterator();
    while (iterator.hasNext()) {
      Object currentObject = iterator.next();
      if (currentObject == inCandidate) {
        // nextIndex() is one past the candidate, and iterator.remove() shortens the list by one.
        // For [A,B,C] and B, index is 2; after removal [A,C], adding at 2 gives [A,C,B]. When
        // index equals size() the candidate is already last and nothing moves.
        int index = iterator.nextIndex();
        if (index < children.size()) {
          iterator.remove();
          children.add (index, inCandidate);
          ((GF2DHostGO)inCandidate).removeHostFrom (this);
          ((GF2DHostGO)inCandidate).addHostTo (this);
          inCandidate.damaged();
        }
        return;
      }
    }
  }
//=====Send to back Support=================================================
  /**
   * Sends the candidate supplied to the front of the contents stack
   * which really puts it behind everything else.
   *
   * @param inCandidate GO to send to the front of the stack
   */
  public void sendToBack (GF2DGO inCandidate) {
    ListIterator iterator = children.listIterator (children.size());
    while (iterator.hasPrevious()) {
      Object currentObject = iterator.previous();
      if (currentObject == inCandidate) {
        // No previous element means the candidate is already first, so nothing changes.
        if (iterator.hasPrevious()) {
          iterator.remove();
          children.add (0, inCandidate);
          ((GF2DHostGO)inCandidate).removeHostFrom (this);
          ((GF2DHostGO)inCandidate).addHostTo (this);
          inCandidate.damaged();
          return;
        }
        return;
      }
    }
  }
  /**
   * Sends the graphical object backward one place in the sequence
   * of graphical objects.
   *
   * @param inCandidate GO to send backward in the ordering.
   */
  public void sendBackward (GF2DGO inCandidate) {
    ListIterator iterator = children.listIterator();
    while (iterator.hasNext()) {
      Object currentObject = iterator.next();
      if (currentObject == inCandidate) {
        // previousIndex() is the candidate's own slot, so one less is the slot it moves to. For
        // [A,B,C] and C, index becomes 1; after removal [A,B], adding at 1 gives [A,C,B]. A
        // candidate at slot 0 stays put.
        int index = iterator.previousIndex();
        --index;
        if (index >= 0) {
          iterator.remove();
          children.add (index, inCandidate);
          ((GF2DHostGO)inCandidate).removeHostFrom (this);
          ((GF2DHostGO)inCandidate).addHostTo (this);
          inCandidate.damaged();
        }
        return;
      }
    }
  }
  /**
   * Basic routine for removing child GO and associated host.
   *
   * @param inGO Graphic object to remove from the list.
   * @return boolean false if the GO cannot be removed.
   */
  public boolean basicRemove (GFGO inGO) {
    // contains and remove compare with equals, unlike the identity matching used by the sibling
    // and z-order searches. No veto event is fired here; remove() handles that.
    if (children.contains (inGO)) {
      children.remove (inGO);
      ((GF2DHostGO)inGO).removeHostFrom (this);
      triggerGORemovedEvent (inGO);
      return true;
    }
    return false;
  }
  /**
   * Removes the GO from this container and its visual
   * representation from this host
   *
   * @param inGO Graphic object whose graph is to be severed
   * @return boolean false if inGo could not be removed.
   */
  public boolean remove (GFGO inGO) {
    // Only host GOs can be children here; anything else returns false with no events.
    if (inGO instanceof GF2DHostGO) {
      GFGO livingGO = (GF2DGO)inGO;
      if (isContainerFor (livingGO) &&
      triggerAboutToRemoveGOEvent (inGO)) {
        // The GO is unselected, its old area damaged and its connectors cut while it still belongs
        // to this container, before basicRemove detaches it.
        disableRedraw();
        livingGO.unselect();
        livingGO.damagedWithoutEvent();
        livingGO.disconnectAllConnectors();
        boolean inResult = basicRemove (livingGO);
        enableRedraw();
        return inResult;
      }
    }
    return false;
  }
  /**
   * Verifies that the graphic object is managed by this
   * host interactive graphic container.
   *
   * @param candidate Graphic Object to test as a contained in this container
   * @return boolean false if the parent graph is not this GO.
   */
  public boolean isContainerFor (GFGO candidate) {
    return candidate.getContainer() == this;
  }
  /**
   * Adds the host component to the wrapper associated with this GO.
   *
   * @param inHost host component to add
   * @param inConstraints layout constraints for the host
   * @param inIndex position of the host in the container
   */
  public void addHost (Component inHost, Object inConstraints,
  int inIndex) {
    containerWrapper.addChild (inHost, inConstraints, inIndex);
  }
  /**
   * Remove the host from the wrapper associated with this GO.
   *
   * @param inHost host component to remove
   */
  public void removeHost (Component inHost) {
    containerWrapper.removeChild (inHost);
  }
//================Other Stuff====================================
  /**
   * Updates the display box of this GO for the host container
   * and then updates the display boxes of the contained GOs.
   *
   * @param host host container of this GO
   */
  protected void updateDisplayBox (GFGOHostContainer host) {
    super.updateDisplayBox (host);
    // Field initializers run only after the superclass constructor returns, so children is still
    // null if the superclass constructor calls this override.
    if (children != null) { //can be null if called by constructor
      for (Iterator iterator = children.iterator();
      iterator.hasNext();) {
        ((GFHostGO)iterator.next()).updateDisplayBox();
      }
    }
  }
  /**
   * Updates the host bounds of this GO for the host container
   * and then updates the display boxes of the contained GOs.
   *
   * @param host host container of this GO
   */
  protected void updateHostBounds (GFGOHostContainer host) {
    super.updateHostBounds (host);
    if (children != null) { //can be null if called by constructor
      for (Iterator iterator = children.iterator();
      iterator.hasNext();) {
        ((GFHostGO)iterator.next()).updateDisplayBox();
      }
    }
  }
  /**
   * Removes all children from this container.
   */
  public void removeAll () {
    removeAll (new ArrayList (getChildren()));
  }
  /**
   * Get this container's children.
   *
   * @return Unmodifiable view of the children.
   */
  public List getChildren () {
    // A read-only view of the live list, so it reflects later adds and removes.
    return Collections.unmodifiableList (children);
  }
  /**
   * Get the children of this container.
   *
   * @return Self growable Sequence of the contained GOs
   */
  public GFGOArray getContents () {
    return new GFUnsortedGOArray (getChildren ());
  }
  /**
   * Return the graphic object contents sequence as a
   * java.util standard enumerator.
   *
   * @return Enumeration over the entire contents stack
   */
  public Enumeration contentElements () {
    // Iterates the live list; changing the children during enumeration makes the ArrayList
    // iterator throw ConcurrentModificationException.
    return new Enumeration() {
      Iterator it = children.iterator();
      public boolean hasMoreElements() {
        return it.hasNext();
      }
      public Object nextElement() {
        return it.next();
      }
    };
  }
  /**
   * Removes all of the elements that are graphic objects of the
   * collection supplied. Other objects are ignored.
   *
   * @param inCollection objects to remove from this container.
   */
  public void removeAll (Collection inCollection) {
    disableRedraw();
    for (Iterator itr = inCollection.iterator();
    itr.hasNext();) {
      Object obj = itr.next();
      // Non-GO objects are skipped; GOs that are not children of this container make remove return
      // false.
      if (obj instanceof GFGO) {
        remove ((GFGO)obj);
      }
    }
    enableRedraw();
  }
  /**
   * Removes all of the graphic objects of
   * the self growable sequence supplied.
   *
   * @param inContents List of objects to remove from this container.
   */
  public void removeAll (GFGOArray inContents) {
    disableRedraw();
    int count = inContents.size();
    GFGO [] currentItems = inContents.elements ();
    for (int i = 0; i < count; ++i) {
      remove (currentItems [i]);
    }
    enableRedraw();
  }
  /**
   * Removes all of the elements that are graphic objects of
   * the array supplied. Any non GO object will be ignored.
   *
   * @param inArray Array of objects to remove from this container.
   */
  public void removeAll (Object [] inArray) {
    removeAll (inArray, inArray.length);
  }
  /**
   * Removes all of the elements that are graphic objects of
   * the array supplied. Any non GO object will be ignored.
   *
   * @param inArray Array of objects to remove from this container.
   * @param count Index of the first element beyond the list to remove
   */
  public void removeAll (Object [] inArray,
  int count) {
    disableRedraw();
    for (int inIndex = 0; inIndex < count; ++inIndex) {
      Object currentObject = inArray [inIndex];
      if (currentObject instanceof GFGO) {
        remove ((GFGO)currentObject);
      }
    }
    enableRedraw();
  }
  /**
   * Removes all of the elements that are graphic objects of the
   * supplied Vector.
   *
   * @param inContents Vector of objects to remove from this container.
   */
  public void removeAll (Vector inContents) {
    disableRedraw();
    for (int inIndex = 0; inIndex < inContents.size();
    ++inIndex) {
      Object currentObject = inContents.elementAt (inIndex);
      if (currentObject instanceof GFGO) {
        remove ((GFGO)currentObject);
      }
    }
    enableRedraw();
  }
  /**
   * Adds all of the elements of the
   * collection supplied.
   *
   * @param inContents Collection of objects to add to this container.
   */
  public void addAll (Collection inContents) {
    addAllLast (inContents);
  }
  /**
   * Adds all of the graphic objects from
   * the self growable sequence supplied.
   *
   * @param inContents List of objects to add to this container.
   */
  public void addAll (GFGOArray inContents) {
    addAllLast (inContents);
  }
  /**
   * Adds all of the elements from
   * the array supplied.
   *
   * @param inContents Array containing list of objects to add to this container.
   */
  public void addAll (Object [] inContents) {
    addAllLast (inContents);
  }
  /**
   * Adds the elements from the array supplied, up to the
   * specified index.
   *
   * @param inContents Array containing list of objects to add to this container.
   * @param count Index of first object in array beyond the list of objects to add.
   */
  public void addAll (Object [] inContents,
  int count) {
    addAllLast (inContents, count);
  }
  /**
   * Adds all of the elements from
   * the vector supplied.
   *
   * @param inContents Vector containing list of objects to add to this container.
   */
  public void addAll (Vector inContents) {
    addAllLast (inContents);
  }
  /**
   * Points are traveling through a container frame which causes
   * frame to the canvas passe, eventually to the eventual
   * graphic object that they are over etc. Point is supplied
   * as x and y, but represents a longitude that moves from DC
   * to
   * UC during the three or four conversions.
   *
   * @param inX X coord of point on the canvas
   * @param inY Y coord of point on the canvas
   * @return Point Point converted to host components coordinate frame
   */
  public Point canvasToHostContainer (int inX,
  int inY) {
    return canvasToHostContainer (new Point (inX, inY));
  }
  /**
   * Points are traveling through a container frame which causes
   * frame to the canvas passe, eventually to the eventual
   * graphic object that they are over etc. Point is supplied
   * as a Point argument, but represents a longitude that
   * moves
   * from DC to UC during the three or four conversions.
   *
   * @param inCXY Current point to convert
   * @return Point Point converted to host components coordinate frame
   */
  public Point canvasToHostContainer (Point inCXY) {
    Point pXY = inCXY;
    // The parent must be a GFGOHostContainer or this cast throws. The parent converts canvas
    // coordinates down to its own frame, then this wrapper converts from the parent's frame to
    // this container's.
    GFGOHostContainer gFHC = (GFGOHostContainer)this.getParent();
    if (gFHC != null) {
      pXY = gFHC.canvasToHostContainer (inCXY);
    }
    return containerWrapper.parentToContainer (pXY.x, pXY.y);
  }
  /**
   * Converts a canvas frame rectangle to the equivalent container frame
   * rectangle.
   *
   * @param inCXYWH Rectangle to convert
   * @return Rectangle converted rectangle
   */
  public Rectangle canvasToHostContainer (Rectangle inCXYWH) {
    return canvasToHostContainer (inCXYWH.x, inCXYWH.y,
    inCXYWH.width, inCXYWH.height);
  }
  /**
   * Converts a canvas frame rectangle to the equivalent container frame
   * rectangle.
   *
   * @param inCX X coord of the rectangle on the canvas
   * @param inCY Y coord of the rectangle on the canvas
   * @param inCWidth The new width of the containr rectangle
   * @param inCHeight The new height of the container rectangle
   * @return Rectangle converted rectangle
   */
  public Rectangle canvasToHostContainer (int inCX, int inCY,
  int inCWidth, int inCHeight) {
    // Only the corner goes through the frame conversion; width and height are copied unchanged.
    return new Rectangle (
      canvasToHostContainer (inCX, inCY),
      new Dimension (inCWidth, inCHeight));
  }
  /**
   * Points are traveling through a container frame which causes
   * frame to the canvas passe, eventually to the eventual
   * graphic object that they are over etc. Point is supplied
   * as x and y, but represents a longitude that moves from DC
   * to
   * UC during the three or four conversions.
   *
   * @param inHX X coord of point on the host container
   * @param inHY Y coord of point on host container
   * @return Point Point converted to the canvas coordinate frame
   */
  public Point hostContainerToCanvas (int inHX,
  int inHY) {
    // Goes the opposite way: this frame to the parent's frame first, then up through each ancestor
    // to the canvas.
    Point cXY = containerWrapper.containerToParent (inHX, inHY);
    GFGOHostContainer gFHC = (GFGOHostContainer)this.getParent();
    if (gFHC != null) {
      cXY = gFHC.hostContainerToCanvas (cXY);
    }
    return cXY;
  }
  /**
   *  Points are traveling through a container frame which causes
   * frame to the canvas passe, eventually to the eventual graphic object
   * that they are over etc. Point is supplied as a Point argument, but
   * represents a longitude that moves from DC to UC during the three
   * or four conversions.
   *
   * @param inHPoint Host point in the container's frame.
   * @return Point in canvas frame.
   */
  public Point hostContainerToCanvas (Point inHPoint) {
    return hostContainerToCanvas (inHPoint.x, inHPoint.y);
  }
  /**
   * Converts a container frame rectangle to the equivalent canvas frame
   * rectangle.
   * @param inHXYWH rectangle in the container's frame
   * @return converted rectangle in the canvas frame
   */
  public Rectangle hostContainerToCanvas (Rectangle inHXYWH) {
    return hostContainerToCanvas (inHXYWH.x, inHXYWH.y,
    inHXYWH.width, inHXYWH.height);
  }
  /**
   * Converts a container frame rectangle to the equivalent
   * canvas frame
   * rectangle.
   *
   * @param inHX X coord of the rectangle in the container
   * @param inHY Y coord of the rectangle in the container
   * @param inHWidth width of the rectangle
   * @param inHHeight height of the rectangle
   * @return Converted rectangle in the canvas frame
   */
  public Rectangle hostContainerToCanvas (int inHX, int inHY,
  int inHWidth, int inHHeight) {
    return new Rectangle (
      hostContainerToCanvas (inHX, inHY),
      new Dimension (inHWidth, inHHeight));
  }
  /**
   * Searches through the contents stack for a host that contains
   * the component argument and returns its index in the stack.
   *
   * @param inCHost host component for which this method's container will search
   * @return int Index of candidate within the contents stack, -1 if not found in the stack.
   */
  public int getHostIndex (Component inCHost) {
    for (ListIterator iterator = children.listIterator();
    iterator.hasNext();) {
      Object currentObject = iterator.next();
      // Hosts are matched by identity; every child must be a GF2DHostGO.
      if (((GF2DHostGO)currentObject).getHostComponent() == inCHost) {
        return iterator.previousIndex();
      }
    }
    return -1;
  }
  /**
   * Returns the embedded display host to which other embedded
   * displays can be added.
   *
   * @return The host container bound to this GO
   */
  public Container getHostContainer () {
    return containerWrapper.getHostContainer ();
  }
  /**
   * Sets the manager attributes of this GO and of all
   * contained GOs.
   *
   * @param inManager drawing manager to use
   */
  public void basicSetAllManagerAttributes (GFDrawingManager inManager) {
    // Pushed down recursively so the whole subtree shares the manager attributes.
    super.basicSetAllManagerAttributes (inManager);
    for (Iterator iterator = children.iterator();
    iterator.hasNext();) {
      ((GF2DHostGO)iterator.next()).basicSetAllManagerAttributes
      (inManager);
    }
  }
  /**
   * Sets the manager of this GO and of all contained GOs.
   *
   * @param     inManager drawing manager to use
   */
  public void basicSetManager (GFDrawingManager inManager) {
    // Pushed down recursively so the whole subtree shares this manager.
    super.basicSetManager (inManager);
    for (Iterator iterator = children.iterator();
    iterator.hasNext();) {
      ((GF2DHostGO)iterator.next()).basicSetManager (inManager);
    }
  }
//===================Serialization Phase============================
  /**
   * Reads the default fields and then restores the parent
   * reference of each child.
   *
   * @param inStream Stream to read from.
   */
  private void readObject (ObjectInputStream
  inStream)
  throws java.io.IOException, java.lang.ClassNotFoundException {
    // children is serialized but the parent links are restored here. containerListener is
    // transient and stays null until registerEventListener restores it.
    inStream.defaultReadObject();
    Collection childs = getChildren();
    for (Iterator iterator = childs.iterator();
    iterator.hasNext();) {
      GFGO curChild = (GFGO)iterator.next();
      curChild.basicSetParentAttribute (this);
    }
  }
//===================Event Handling ================================
  /**
   * Registers a listener read back under the supplied class
   * load identifier.
   *
   * @param inCLID class load identifier of the listener.
   * @param inListener Callback object.
   * @return true if the listener was registered.
   */
  protected boolean registerEventListener (String inCLID,
  Object inListener)
  throws IOException {
    // The superclass gets the first chance to claim the identifier.
    if (super.registerEventListener (inCLID, inListener)) {
      return true;
    } else if (inCLID == containerGOListenerK) {
      addGFGOContainerListener ((GFGOContainerListener)inListener);
      return true;
    } else {
      return false;
    }
  }
//=====Listener Management=======================================
  /**
   * Add a listener that is interested in container actions to this GO.
   *
   * @param listener listener to add
   */
  public void addGFGOContainerListener (GFGOContainerListener listener) {
    containerListener = GFGOEventMulticaster.add (
    containerListener, listener);
  }
  /**
   * Remove a listener that is interested in container actions from this GO.
   *
   * @param listener listener to remove
   */
  public void removeGFGOContainerListener (GFGOContainerListener listener) {
    containerListener = GFGOEventMulticaster.remove (
    containerListener, listener);
  }
  /**
   * Notifies the container listeners that a GO is about
   * to be added.
   *
   * @return false if a listener vetoed the addition.
   */
  protected boolean triggerAboutToAddGOEvent (GFGO
  inGO) {
    // Read into a local once so the null test and the call see the same multicaster even if a
    // listener is added or removed meanwhile.
    GFGOContainerListener theTriggers = containerListener;
    if (theTriggers != null) {
      GFGOContainerChildEvent event = new
        GFGOContainerChildEvent (this, inGO);
      theTriggers.aboutToAddGO (event);
      // Any listener can veto by marking the shared event.
      return !event.isVetoed();
    } else {
      return true;
    }
  }
  /**
   * Notifies the container listeners that a GO has been added.
   */
  protected void triggerGOAddedEvent (GFGO inGO) {
    GFGOContainerListener theTriggers = containerListener;
    if (theTriggers != null) {
      theTriggers.goAdded ((new GFGOContainerChildEvent
        (this, inGO)));
    }
  }
  /**
   * Notifies the container listeners that a GO is about
   * to be removed.
   *
   * @return false if a listener vetoed the removal.
   */
  protected boolean triggerAboutToRemoveGOEvent (
  GFGO inGO) {
    GFGOContainerListener theTriggers = containerListener;
    if (theTriggers != null) {
      GFGOContainerChildEvent event = new
        GFGOContainerChildEvent (this, inGO);
      theTriggers.aboutToRemoveGO (event);
      return !event.isVetoed();
    } else {
      return true;
    }
  }
  /**
   * Notifies the container listeners that a GO has been removed.
   */
  protected void triggerGORemovedEvent (GFGO inGO) {
    GFGOContainerListener theTriggers = containerListener;
    if (theTriggers != null) {
      theTriggers.goRemoved ((new GFGOContainerChildEvent
        (this, inGO)));
    }
  }
  /**
   * Peform the normal writing to the event listeners but
   * also added is the container listener that is associated
   * with this host container GO.
   *
   * @param inStream Stream to write onto
   */
  protected void writeEventListeners (ObjectOutputStream
  inStream)
  throws IOException {
    super.writeEventListeners (inStream);
    // Saved under containerGOListenerK so registerEventListener can route it back to
    // addGFGOContainerListener when read.
    OSIEventMulticaster.save (
      inStream,
      containerGOListenerK,
      containerListener);
  }
}
