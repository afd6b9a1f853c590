package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A GFDrawing is a domain model object that defines the
 * objects to be displayed by a "view" component
 * (typically a GFDrawingCanvas).
 * <P>
 * A GFDrawing is a GF2DHostGO composed of nested layers.
 * A specialized GF2DHostGO called GFDrawingLayer defines
 * the drawing's primary ("document") layer.
 * <P>
 * In addition to the primary layer, a GFDrawing contains a handle
 * layer used for interactive drawing.
 */
public class GFDrawing extends GFCompositeGO implements GF2DHostGO, GFGOHostContainer
{
  static final long serialVersionUID = -5960928009767973848L;

  /**
   * The classes a saved drawing may hold, as an ObjectInputFilter pattern. A file naming any other
   * class is refused before that class is built.
   */
  public static final String SAVED_CLASSES =
    "com.sydalor.**;java.awt.**;java.beans.*;java.lang.*;java.text.*;java.util.*;javax.swing.**;!*";

  public Object coordSystem;
  public Object displayGrid;
  public Object gridColor;

  protected GFDrawingLayer		primaryLayer;
  protected GFHandleLayer		handleLayer;

/**
 * Return the primary layer of the drawing (the ``document layer'').
 */
public GFDrawingLayer getPrimaryLayer()
{
  return primaryLayer;
}

/**
 * For all host children in the drawing, calls <code>removeHostFrom(this)</code>.
 */
public void removeHostFrom(GFGOHostContainer hostContainer) {
  // Each child receives this drawing as its host container, whatever hostContainer was passed.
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
  // Returns the argument itself, not a copy, so a caller that changes the result also changes its
  // input.
  return dispRect;
}

/**
 * Copying.
 * <P>
 * The copy contains references to the same layers.
 */
protected GFGO copyForCreationInto(GFGO destination) {
  super.copyForCreationInto(destination);
  
  // Assumes the destination is a GFDrawing. The layers are shared rather than copied, so changes
  // to one drawing's layers show in the copy too.
  GFDrawing theCopy = (GFDrawing) destination;
  theCopy.primaryLayer = primaryLayer;
  theCopy.handleLayer = handleLayer;
  
  return destination; 
}

/**
 * Initialize the drawing's layers.
 * <P>
 * Called when a drawing is created.
 */
protected void initializeLayers() {
  primaryLayer = new GFDrawingLayer();
  handleLayer = new GFHandleLayer();
  // The primary layer is added first, so it comes before the handle layer among the children.
  add(primaryLayer);
  add(handleLayer);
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
 * Return a new drawing, without its own layers, initialized
 * for creation from the receiving drawing.
 */
public GFGO copyForCreation() {
  GFDrawing						drawing;
  
  // The constructor always builds new layers, so they are removed here; copyForCreationInto then
  // points the copy at this drawing's layers instead.
  drawing = new GFDrawing();
  drawing.removeAll();		// get rid of the layers GFDrawing() creates
  // removeAll only detaches the children, so the layer fields are cleared as well until the copy
  // fills them in.
  drawing.primaryLayer = null;
  drawing.handleLayer = null;
   
  return copyForCreationInto(drawing);
}

/**
 * Return the bounding rectangle of the primary layer children
 * <P>
 * The primary layer is the drawing's ``document layer''. 
 */
public GF2DRectangle getPrimaryLayerDisplayBox()
{
  return getPrimaryLayer().displayBox();
}

public Rectangle canvasToHost(int x, int y, int w, int h)
{
  // The int overloads always allocate a new object.
  return new Rectangle(x, y, w, h);
}

public GFDrawing() {
  // initializeLayers can be overridden and runs from the constructor, before a subclass's own
  // field initializers have run.
  initializeLayers();
}

public Point canvasToHost(int x, int y)
{
  return new Point(x, y);
}

/**
 * Releases the underlying drawing manager.
 */
public void releaseManager() {
  GFDrawingManager manager = getManager();
  if (manager != null)
    manager.releaseDrawing();
}

public Component getHostComponent()
{
  return getHostContainer();
}

public void setManager(GFDrawingManager newManager)
{
  // A null manager throws NullPointerException here. Detaching goes through basicSetManager(null).
  newManager.setDrawing(this);
}

/**
 * For all host children in the drawing, calls <code>addHostTo(this)</code>.
 */
public void addHostTo(GFGOHostContainer hostContainer) {
  for (Object child : getChildren()) {
    if (child instanceof GF2DHostGO)
      ((GF2DHostGO)child).addHostTo(this);
  }
}

/**
 * Releases all resources when the drawing's manager
 * is set to null.
 */
public void basicSetManager(GFDrawingManager newManager)
{
  // releaseAllResources runs before the manager is replaced, and only when the drawing is being
  // detached.
  if (newManager == null) 
    releaseAllResources();
  super.basicSetManager(newManager);
}

public GFHandleLayer getHandleLayer()
{
  return handleLayer;
}
/**
 * Return the bounding rectangle of all layers except
 * the handle layer.
 */
public GF2DRectangle getDrawingLayersDisplayBox() {
  GF2DRectangle		bBox = GF2DRectangle.getEmptyRectangle();

  for (GF2DGO currentGO = firstGO(); currentGO != null; currentGO = currentGO.getNextGO()) {
    // The handle layer is skipped so that interactive handles never enlarge the bounds. With no
    // other layer, the result stays the empty rectangle.
    if (currentGO != handleLayer)
      bBox = bBox.union(currentGO.displayBox());
  }

  return bBox;
}

/**
 * Return true if this GFDrawing can contain the passed object.
 * <P>
 * Since a GFDrawing is composed of GF2DGO objects, this method
 * returns true if the passed object is a type-of GF2DGO.
 */
public boolean canContain(GFGO candidate)
{
  return candidate instanceof GF2DGO;
}

public Rectangle hostToCanvas(int x, int y, int w, int h)
{
  return new Rectangle(x, y, w, h);
}

public int getHostIndex(Component comp)
{
  // Always -1, because the drawing itself records no component positions.
  return -1;
}

public Point hostToCanvas(int x, int y)
{
  return new Point(x, y);
}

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
