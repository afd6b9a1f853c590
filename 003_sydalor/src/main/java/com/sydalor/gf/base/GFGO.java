package com.sydalor.gf.base;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.event.GFGODamageListener;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.go.event.GFGOMetaListener;
import com.sydalor.gf.go.event.GFGOSelectionListener;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Contract shared by every graphic object (GO) in the drawing hierarchy. Containment tests, the
 * world/view mappings and the connector queries are asked of the GO itself, so a GO that holds
 * sub-GOs can answer for them. Methods named basic... are the low-level hooks used by owners.
 * GFGOLinkedList calls basicSetParent with its container when it links a GO and with null when it
 * unlinks it. Before relinking a GO it asks getParent for the current owner and calls that owner's
 * basicRemove, so through this path a GO has at most one parent. GFGOArray and GFGOList find a GO
 * by identity, not equals, so two equal but distinct GOs are kept apart. beginDamage and endDamage
 * are paired around a batch of changes so redrawing is deferred until the batch ends.
 * GFGOLinkedList gathers the graphicObjectsContaining and graphicObjectsIntersecting results of
 * each of its top-level GOs, so any sub-GOs a GO reports appear in the list's answer.
 */
public interface GFGO  {
  /**
   * Adds a canvas change of damage listener.
   */
  void addDamageListener(GFGODamageListener listener);
  /**
   * Adds a handle listener for the GO.
   */
  void addHandleListener(GFGOHandleListener listener);
  /**
   * Adds a meta listener.
   */
  void addMetaListener(GFGOMetaListener listener);
  /**
   * Adds a selection listener.
   */
  void addSelectionListener(GFGOSelectionListener listener);
  /**
   * Initiate batch updates of display for the current instance.
   * beginDamage() and endDamage() work together to
   * defer actual redrawing of the display area of the GO.
   */
  void beginDamage();
  /**
    * Default creation handle for the GO.
    */
  GFHandle defaultCreationHandle();
  /**
   * Default set of connection handles for the GO.
   */
  GFGOArray defaultConnectionHandles();
  /**
   * Default set of handles for the GO.
   */
  GFGOArray defaultHandles();
  /**
   * Default position handle for the GO.
   */
  GFHandle defaultPositionHandle();
  /**
   * End batch updates of display for the current instance.
   */
  void endDamage();
  /**
   * Removes a change damage listener.
   */
  void removeDamageListener(GFGODamageListener listener);
  /**
   * Removes a handle listener.
   */
  void removeHandleListener(GFGOHandleListener listener);
  /**
   * Removes a meta listener.
   */
  void removeMetaListener(GFGOMetaListener listener);
  /**
   * removes a selection listener.
   */
  void removeSelectionListener(GFGOSelectionListener listener);

 /**
  * Releases the GO from its Canvas. It still holds its set of
  * handle resources.
  */
  public void releaseResources();
  /**
   * Releases the GO from its Canvas. It releases its set of handle resources.
   */
  public void releaseAllResources();
  /**
   * The current GO is selected.
   */
  boolean isSelected();
  /**
   * Returns popup menu handle for the GO.
   */
  PopupMenu getMenu();
  /**
   * Removes the GO from the set of GOs managed.
   */
  public boolean remove();
  /**
   * Sets the popup menu for this GO.
   */
  void setMenu(PopupMenu newmenu);
  /**
   * Sets the damage flag for the current instance.
   */
  void damagedWithoutEvent();
  /**
   * The current object contains the point supplied.
   */
  boolean containsPoint(GF2DPoint point);
  /**
   * The current object is contained completely by the rectangle supplied.
   */
  public boolean containedBy(GF2DRectangle r);
  /**
   * The current object includes the GO supplied.
   */
  public boolean includes(GFGO go);
  /**
   * The current object intersects the supplied rectangle.
   */
  public boolean intersects(GF2DRectangle r);
  /**
   * Triggers the menu event for the mouse event supplied and
   * returns the popup menu for it.
   */
  PopupMenu triggerNeedsMenuEvent(GFDrawingMouseEvent e);
  /**
   * The current object must draw itself.
   */
  public void display(GFGraphics context);
  /**
   * The current object must draw its shape.
   */
  public void displayShape(GFGraphics context);
  /**
   * The current object must update its canvas damage area.
   */
  public void damageRegion(GF2DRectangle region);
  /**
   * The current object must redraw its display area.
   */
  public void redraw();
  /**
   * The current object's damage region.
   */
  public GF2DRectangle damaged();
  /**
   * The current object is the topmost object containing
   * the supplied point.
   */
  public GFGO graphicObjectContaining(GF2DPoint p1);
  /**
   * Adds the GO to the selected list.
   */
  public void select();
  /**
   * Removes the GO from the selected list.
   */
  public void unselect();
  /**
   * The GO is enabled for drawing.
   */
  public void enableRedraw();
  /**
   * The GO is disabled for drawing.
   */
  public void disableRedraw();
  /**
   * Returns the display box for the current GO. It is used
   * for drawing and redraw operations.
   */
  public GF2DRectangle displayBox();
  /**
   * Returns the left position of the current GO. It is used
   * for drawing and redraw operations.
   */
  public float displayLeft();
  /**
   * Returns the display extent of the current GO.
   */
  public GF2DDimension displayExtent();
  /**
   * The right position of the current GO.
   */
  public float displayRight();
  /**
   * The top position of the current GO.
   */
  public float displayTop();
  /**
   * The bottom position of the current GO.
   */
  public float displayBottom();
  /**
   * Returns the left, top position of the current GO.
   */
  public GF2DPoint displayLeftTop();
  /**
   * Returns the right, bottom position of the current GO.
   */
  public GF2DPoint displayRightBottom();

  /**
   * Returns the left, bottom position of the current GO.
   */
  public GF2DPoint displayLeftBottom();
  /**
   * Returns the right, top position of the current GO.
   */
  public GF2DPoint displayRightTop();
  /**
   * Returns the center position of the current GO.
   */
  public GF2DPoint displayCenter();
  /**
   * Returns the left, center position of the current GO.
   */
  public GF2DPoint displayLeftCenter();
  /**
   * Returns the right, center position of the current GO.
   */
  public GF2DPoint displayRightCenter();
  /**
    * Returns the bottom, center position of the current GO.
   */
  public GF2DPoint displayBottomCenter();
  /**
   * Returns the top, center position of the current GO.
   */
  public GF2DPoint displayTopCenter();
  /**
   * Returns whether the display box intersects the region.
   */
  public boolean intersectsDisplay(GF2DRectangle regionExtent);


  /**
   * Low-level connector bookkeeping, next to basicGetConnectors, which hands out the GO's own
   * Vector by reference. A caller that edits that Vector directly bypasses these two methods.
   */
  void basicAddConnector(GFConnector aConnector);
  /**
   * Removes a connector at the same low level; disconnectConnector and disconnectAllConnectors are
   * the public ways to detach connectors.
   */
  void basicRemoveConnector(GFConnector aConnector);
  /**
   * Sets the drawing manager for the GO.
   */
  void basicSetManager(GFDrawingManager manager);
  /**
   * Sets the attributes of the drawing manager for the GO.
   */
  void basicSetAllManagerAttributes(GFDrawingManager manager);
  /**
   * Sets the parent of the GO.
   */
  void basicSetParent(GFGOParent parent);
  /**
   * Sets the parent attribute of the GO.
   */
  void basicSetParentAttribute(GFGOParent parent);
  /**
   * Returns a copy of the current GO
   * for creation by the drawing canvas.
   */
  public GFGO copyForCreation();
  /**
   * Disconnects connectors starting or ending on the current GO.
   */
  public void disconnectAllConnectors();
  /**
   * Disconnects the connector from the GO.
   */
  public void disconnectConnector(GFConnector connector);
  /**
   * Returns whether the GO is an open path GO.
   */
  public boolean isOpenPathGO();
  /**
   * The GO is double-clicked.
   */
  public void doubleClicked();
  /**
   * Returns the handles of the current GO.
   */
  public GFGOArray getHandles();
  /**
   * Returns the handles for starting connections on the GO.
   */
  public GFGOArray getStartConnectionHandles();
  /**
   * Returns the handles for ending connections on the GO.
   */
  public GFGOArray getEndConnectionHandles();
  /**
   * The collection of GOs containing the point.
   */
  public GFGOArray graphicObjectsContaining(GF2DPoint aPoint);
  /**
   * Returns the collection of GOs Intersecting the rectangle.
   */
  public GFGOArray graphicObjectsIntersecting(GF2DRectangle aPoint);
  /**
   * Returns the user, semantic object associated with the GFGO.
   */
  public Object getMetaObject();
  /**
   * Sets the user, semantic object associated with the GFGO.
   */
  public void setMetaObject(Object metaObject);

  /**
   * Returns the container of the GO.
   */
  public GFGOContainer getContainer();
  /**
   * Returns the parent of the GO.
   */
  public GFGOParent getParent();
  /**
   * Returns the drawing manager of the GO.
   */
  public GFDrawingManager getManager();

  /**
   * Returns the handle used for holding the position of
   * the GO.
   */
  public GFHandle getPositionHandle();
  /**
   * Returns the offset transform for the current
   * GO in the GFGOParent heirarchy.
   */
  public GF2DWorldViewTransform getWorldViewTransform();
  /**
   * Returns the collection of GFConnectors connected
   * to the GO.
   */
  public Vector getConnectors();
  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are starting on it.
   */
  public Vector getSourceConnectors();
  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are starting on it at
   * the supplied point.
   */
  public Vector getSourceConnectors(GF2DPoint p);
  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are starting on it and connected to
   * the supplied GFLocator.
   */
  public Vector getSourceConnectors(GFLocator l);

  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are ending on it.
   */
  public Vector getTargetConnectors();
  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are ending on it at
   * the supplied point.
   */
  public Vector getTargetConnectors(GF2DPoint p);
  /**
   * Returns the collection of GFConnectors connected
   * to the GO that are ending on it and connected to
   * the supplied GFLocator.
   */
  public Vector getTargetConnectors(GFLocator l);
  /**
   * Returns the collection of GFConnectors connected
   * to the GO at the supplied Locator.
   */
  public Vector getConnectors(GFLocator l);
  /**
   * Returns the collection of GFConnectors connected
   * to the GO intersecting the supplied GF2DPoint.
   */
  public Vector getConnectors(GF2DPoint p);
  /**
   * Returns a reference to the GO's basic
   * Vector of GFConnectors.
   */
  public Vector basicGetConnectors();

  /**
   * Maps a point from world coordinates to device drawing coordinates.
   */
  public Point worldToView(GF2DPoint aPoint);
  /**
   * Maps a point from world coordinates to device drawing coordinates.
   */
  public Point worldToView(float x, float y);
  /**
   * Maps a point from world coordinates to device drawing coordinates.
   */
  public Point worldToView(Point aPoint);
  /**
   * Maps a rectangle from world coordinates to device drawing coordinates.
   */
  public Rectangle worldToView(GF2DRectangle aRect);
  /**
   * Maps a rectangle from world coordinates to device drawing coordinates.
   */
  public Rectangle worldToView(Rectangle aRect);
  /**
   * Maps a rectangle from world coordinates to device drawing coordinates.
   */
  public Rectangle worldToView(float originX, float originY, float extentX, float extentY);
  /**
   * Maps a dimension from world coordinates to device drawing coordinates.
   */
  public Dimension worldToView(GF2DDimension aDim);
  /**
   * Maps a dimension from world coordinates to device drawing coordinates.
   */
  public Dimension worldToView(Dimension aDim);
  /**
   * Maps a point from device drawing coordinates to world coordinates.
   */
  public GF2DPoint viewToWorld(Point aPoint);
  /**
   * Maps a point from device drawing coordinates to world coordinates.
   */
  public GF2DPoint viewToWorld(int x, int y);
  /**
   * Maps a rectangle from device drawing coordinates to world coordinates.
   */
  public GF2DRectangle viewToWorld(Rectangle aRect);
  /**
   * Maps a rectangle from device drawing coordinates to world coordinates.
   */
  public GF2DRectangle viewToWorld(float originX, float originY, float extentX, float extentY);
  /**
   * Maps a dimension from device drawing coordinates to world coordinates.
   */
  public GF2DDimension viewToWorld(Dimension aDim);

  /**
   * Returns the drawing layer of the GO for the supplied manager.
   */
  public GFDrawingLayer getLayerFor(GFDrawingManager manager);
} /* public interface GFGO */
