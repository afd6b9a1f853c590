package com.sydalor.gf.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import java.util.ListIterator;

/**
 * A GFDrawingLayer defines a drawing's ``document layer''.
 * <P>
 * A GFDrawingLayer is a GF2DHostGO.  All components whose associated
 * graphic objects are children of a GFDrawingLayer are added and removed 
 * automatically to the drawing's canvas container when the layer is added 
 * or removed.  The <code>addHost</code> and <code>removeHost</code> 
 * methods are delegated to the drawing layer's underlying manager.
 * <P>
 * Finally, a drawing layer can only contain instances of GF2DGOs.
 *
 * @see GFDrawing
 *
 */
public class GFDrawingLayer extends GFCompositeGO implements GF2DHostGO, GFGOHostContainer
{
  static final long serialVersionUID = 3829306846180918635L;

/**
 * When adding a drawing layer to a GF2DHostGO, all children
 * are also added to the host container.
 *
 * @param host the parent
 */
public void addHostTo(GFGOHostContainer host)
{
  // Each child receives this layer as its host container, not the passed host.
  for (Object child : getChildren()) {
    if (child instanceof GF2DHostGO)
      ((GF2DHostGO)child).addHostTo(this);
  }
}

public Component getHostComponent()
{
  return getHostContainer();
}

/**
 * When removing a drawing layer to a GF2DHostGO, all children
 * are  also removed from the host container.
 *
 * @param host the parent
 */
public void removeHostFrom(GFGOHostContainer host) {
  for (Object child : getChildren()) {
    if (child instanceof GF2DHostGO)
      ((GF2DHostGO)child).removeHostFrom(this);
  }
}

/**
 * Convert to a Rectangle in the host's coordinate system
 * (which is always the same).
 */
public Rectangle canvasToHost(Rectangle dispRect)
{
  return dispRect;
}

/**
 * Return the host container that holds the canvas component.
 */
public Container getHostContainer()
{
  GFDrawingManager manager;

  manager = getManager();
  if (manager != null)
    return manager.getCanvas();
  else
    return null;
}

/**
 * Convert to a Point in the host's coordinate system
 * (which is always the same).
 */
public Point hostToCanvas(Point pt)
{
  return pt;
}

/**
 * Add the component.
 * <P>
 * Delegates to the drawing manager, which adds the component
 * to the hosting component's subcomponent list.
 */
public void addHost(Component comp, Object constraints, int index)
{
  GFDrawingManager manager;

  manager = getManager();
  // With no manager, the component is silently not added.
  if (manager != null)
    manager.addHost(comp, constraints, index);
}

/**
 * Convert to a Point in the host's coordinate system
 * (which is always the same).
 */
public Point canvasToHost(Point dispPt)
{
  return dispPt;
}

/**
 * Adds the passed GO after the indicated one.
 * <P>
 * Does nothing if the indicated preceding object is neither null
 * nor a GF2DGO.  If adding the host fails, the GO is removed again.
 */
public void addAfter(GFGO go, GFGO preceding) {
  if(canContain(go)) {
    // A null neighbour is allowed. A non-GF2DGO neighbour makes the call return without changes,
    // before listeners are asked.
    if (!canContain(preceding) && (preceding != null))
      return;
    // A listener veto aborts before the list is touched.
    if (!triggerAboutToAddGOEvent(go))
      return;
    // The GO is in the list before addHostTo. If that throws, it is taken out again and the
    // exception is rethrown, so no added event fires and the GO is not damaged.
    graphicObjects.addAfter((GF2DGO) go, (GF2DGO) preceding);
    
    if (go instanceof GF2DHostGO) {
      try {
        ((GF2DHostGO)go).addHostTo(this);
      }
      catch (RuntimeException e) {
        graphicObjects.remove((GF2DGO)go);
        throw e;
      }
    }
    // The added event and damage happen only after the host attached successfully.
    triggerGOAddedEvent(go);
    go.damaged();
  }
}

/**
 * Adds the GF2D graphic object to the end of the list.
 * <P>
 * If adding the host fails, the GO is removed again.
 */
public void addLast(GFGO go)
{
  if (canContain(go)) {
    if (!triggerAboutToAddGOEvent(go))
      return;
    GF2DGO gf2DChild = (GF2DGO) go;
    // Same order and rollback as addAfter: list first, then host, removal on failure.
    graphicObjects.addLast(gf2DChild);
    
    if (gf2DChild instanceof GF2DHostGO) {
      try {
        ((GF2DHostGO)gf2DChild).addHostTo(this);
      }
      catch (RuntimeException e) {
        graphicObjects.remove(gf2DChild);
        throw e;
      }
    }
    triggerGOAddedEvent(gf2DChild);
    gf2DChild.damaged();
  }
}

/**
 * Only GF2DGO instances can be added to a drawing layer.
 */
public boolean canContain(GFGO go)
{
  return go instanceof GF2DGO;
}

/**
 * Adds the passed GO to the beginning of children list.
 * <P>
 * If adding the host fails, the GO is removed again.
 */
public void addFirst(GFGO go)
{
  if (canContain(go)) {
    if (!triggerAboutToAddGOEvent(go))
      return;    
    GF2DGO gf2DChild = (GF2DGO) go;
    // Same order and rollback as addAfter.
    graphicObjects.addFirst(gf2DChild);
    
    if (gf2DChild instanceof GF2DHostGO) {
      try {
        ((GF2DHostGO)gf2DChild).addHostTo(this);
      }
      catch (RuntimeException e) {
        graphicObjects.remove(gf2DChild);
        throw e;
      }
    }
    triggerGOAddedEvent(gf2DChild);
    gf2DChild.damaged();
  }
}

public Rectangle hostToCanvas(int x, int y, int w, int h)
{
  return new Rectangle(x, y, w, h);
}

/**
 * Return the position of the component among the host children,
 * counted from the end of the children list, or -1 if not found.
 */
public int getHostIndex(Component comp)
{
 // Only host children count, starting from the last child. For children [A host, B plain, C host],
 // C gives 0, A gives 1, and B is never matched.
 int				position = 0;
 List				childList; 
 ListIterator			iter;
 Object				currentChild;

 childList = getChildren();
 iter = childList.listIterator(childList.size());
 while(iter.hasPrevious()) {
   currentChild =iter.previous();
   if (currentChild instanceof GF2DHostGO) {
     GF2DHostGO hostGO = (GF2DHostGO) currentChild;
     if (hostGO.getHostComponent() == comp)
       return position;
     ++position;
   }
 }

 return -1;  
}

/**
 * Adds the passed GO before the indicated one.
 * <P>
 * Does nothing if the indicated subsequent object is neither null
 * nor a GF2DGO.  If adding the host fails, the GO is removed again.
 */
public void addBefore(GFGO go, GFGO subsequent) {
  if(canContain(go)) {
    if(!canContain(subsequent) && (subsequent != null))
      return;  
    if (!triggerAboutToAddGOEvent(go))
      return;
    graphicObjects.addBefore((GF2DGO) go, (GF2DGO) subsequent);
    
    if (go instanceof GF2DHostGO) {
      try {
        ((GF2DHostGO)go).addHostTo(this);
      }
      catch (RuntimeException e) {
        graphicObjects.remove((GF2DGO)go);
        throw e;
      }
    }
    triggerGOAddedEvent(go);
    go.damaged();
  }
} 

/**
 * Removes a GO from this drawing layer.
 */
public boolean basicRemove(GFGO go) {
  if (canContain(go)) {
    GF2DGO dgo = (GF2DGO) go; 
    // The host is detached and the removed event fires only if the list actually held the GO.
    // Detaching happens after the list removal, the reverse of adding.
    boolean success = graphicObjects.remove(dgo);
    if (success) {
      if (go instanceof GF2DHostGO)
        ((GF2DHostGO)go).removeHostFrom(this);
      triggerGORemovedEvent(go);
    }
    return success;
  }
  return false;
}

/**
 * Return a new drawing layer initialized for creation
 * from the receiving layer.
 */
public GFGO copyForCreation() {
  // Unlike GFDrawing, a new layer has no children to discard before copying.
  return copyForCreationInto(new GFDrawingLayer());
}

public Point hostToCanvas(int x, int y)
{
  return new Point(x, y);
}

public Rectangle canvasToHost(int x, int y, int w, int h)
{
  return new Rectangle(x, y, w, h);
}

public Point canvasToHost(int x, int y)
{
  return new Point(x, y);
}

/**
 * Convert to a Rectangle in the host's coordinate system
 * (which is always the same).
 */
public Rectangle hostToCanvas(Rectangle dispRect)
{
  return dispRect;
}

/**
 * Removing the component.
 * <P>
 * This method gets called when removing a component from a component
 * container.
 */
public void removeHost(Component comp)
{
  GFDrawingManager manager;

  manager = getManager();
  if (manager != null)
    manager.removeHost(comp);
}

}
