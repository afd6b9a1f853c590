package com.sydalor.gf.base;

import com.sydalor.java.osi.OSIPanel;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashSet;

/**
 * A component on which an associated drawing is displayed.  
 *
 * @see GFDrawing
 * @see GFDrawingManager
 */
public class GFDrawingCanvas extends OSIPanel
{
  static final long serialVersionUID = 3451278615397301605L;

  protected static Dimension defaultMinimumSize = new Dimension(10, 10);
  protected static Dimension defaultPreferredSize = new Dimension(100, 100);
  protected GFDrawingManager		manager;  
  protected boolean autoRelease = false;
  protected Collection managedChildren = new HashSet();

  /**
   * Both fields start as the shared static Dimensions.
   */
  protected Dimension minimumSize = defaultMinimumSize;
  protected Dimension preferredSize = defaultPreferredSize;

/**
 * Clears the manager reference without notifying the manager.
 */
protected void basicReleaseManager()
{
  // Only clears the field; the manager is not told.
  basicSetManager(null);
}

/**
 * Call when removing a component added with addManaged().
 */
public void removeManaged(Component comp)
{
  remove(comp);
  // The set is guarded by the same lock that addManaged uses.
  synchronized(managedChildren) {
    managedChildren.remove(comp);
  }
}

/** 
 * Handle input mouse-down, mouse-up, and mouse-click events.
 */
protected void processMouseEvent(MouseEvent event) {
  GFDrawingManager manager = getManager();
  
  if (manager != null)
    manager.processMouseEvent(canvasToContent(event));
  super.processMouseEvent(event);
}

/**
 * Prefered constructor.
 */
public GFDrawingCanvas(Dimension preferredSize) {
  // The manager is installed first, before sizing and layout. defaultManager() is overridable and
  // runs before subclass field initializers.
  initializeDefaultManager();
  setPreferredSize(preferredSize);
  // These masks let the process*Event overrides below receive key, mouse and motion events even
  // when no listener is registered.
  enableUIEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  // With a null layout, managed children keep the bounds they are given instead of being placed by
  // a layout manager.
  setLayout(null);
}

/**
 * Return true if the drawing manager associated with
 * this canvas will be released when <code>removeNotify()</code> is called.
 * <P>
 * Default behavior is to not automatically release the manager.
 *
 * @see #setAutoRelease
 * @see #removeNotify
 * @see GFDrawingManager#releaseCanvas
 */
public boolean getAutoRelease()
{
  return autoRelease;
}

/**
 * Return the drawing manager associated with this canvas.
 */
public GFDrawingManager getManager()
{
  return manager;
}

/**
 * Method is automatically called when the bounds of
 * the content changes.
 */
public void contentBoundsChanged(Rectangle oldBounds, Rectangle newBounds)
{
  GFDrawingManager manager = getManager();

  if (manager != null)
    manager.displaySystemResized(new Rectangle(0, 0, newBounds.width,newBounds.height));
}

/**
 * Set the the preferred size for the panel.
 */
public void setPreferredSize(int width, int height)
{
  setPreferredSize(new Dimension(width, height));
}

/**
 * Returns the minimum size of this component
 */
public Dimension minimumSize() {
  // Returns the stored Dimension itself. Changing it while it is still the default changes the
  // 10x10 minimum for every canvas that has not set its own.
  return minimumSize;
}

/**
 * Set the policy for automatically releasing the associated drawing manager
 * when <code>removeNotify()</code> is called.
 *
 * @see #getAutoRelease
 * @see #removeNotify
 * @see GFDrawingManager#releaseCanvas
 */
public void setAutoRelease(boolean yesNo)
{
  autoRelease = yesNo;
}

/** 
 * Handle input key-down, key-up, and key-typed events.
 */
protected void processKeyEvent(KeyEvent event) {
  GFDrawingManager manager = getManager();
  
  if (manager != null)
    manager.processKeyEvent(event);
  super.processKeyEvent(event);
}

/**
 * Set the minimum size for the panel.
 */
public void setMinimumSize(Dimension minSize)
{
  minimumSize = minSize;
  if (isValid())
    invalidate();
}

/**
 * Default constructor
 */
public GFDrawingCanvas() {
  this(defaultPreferredSize);
}

/**
 * Release the drawing manager associated with this canvas.
 * @see #getManager 
 */
public void releaseManager() {
  if (manager != null)
    manager.releaseCanvas();
}

/**
 * Called by constructor to set manager to default value.
 * 
 * @see #defaultManager 
 */
protected void initializeDefaultManager() {
  setManager(defaultManager());
}

/**
 * Set the the preferred size for the panel.
 */
public void setPreferredSize(Dimension prefSize)
{
  preferredSize = prefSize;
  if (isValid())
    invalidate();
}

public void setManager(GFDrawingManager newManager)
{
  // Re-setting the current manager does nothing. A different null manager throws
  // NullPointerException.
  if (manager == newManager)
    return;
  newManager.setCanvas(this);
}

/**
 * Paint the content of this drawing canvas.
 */

public void paintContents(Graphics g)
{
  GFDrawingManager manager = getManager();

  // With no Graphics or no manager, nothing is painted.
  if ((g != null) && (manager != null))
    manager.display(g);
}

/**
 * Print the contents of this canvas.
 * <P>
 * Selected objects are unselected while printing, so no handles
 * are drawn, and are selected again afterwards.
 * <P>
 * You should override this method if you want to 
 * show more (like handles for example).
 *
 * @param g the graphic
 */
public void printContents(Graphics g)
{
  GFDrawingManager manager = getManager();
  Collection	   selectedGOs;

  if ((g != null) && (manager != null)) {
    selectedGOs = manager.getSelectedGOs();
    // Selection is removed with basicUnselect before display so no handles are drawn, then
    // restored with basicSelect.
    for (GFGO currentGO : (Collection<GFGO>) selectedGOs) {
      manager.basicUnselect(currentGO);
    }
    manager.display(g);

    for (GFGO currentGO : (Collection<GFGO>) selectedGOs) {
      manager.basicSelect(currentGO);
    }
  }
}

protected void basicSetManager(GFDrawingManager newManager)
{
  manager = newManager;
}

/**
 * Paint overlays on the canvas; does nothing by default.
 * <P>
 * You should override this method if you want more
 * to be shown.
 */
public void paintOverlays(Graphics g)
{
}

/** 
 * Handle input mouse-motion, mouse-drag, and mouse-moved events.
 */
protected void processMouseMotionEvent(MouseEvent event) {
  GFDrawingManager manager = getManager();
  
  if (manager != null)
    manager.processMouseEvent(canvasToContent(event));
  super.processMouseMotionEvent(event);
}

/**
 * Constructor.
 */
public GFDrawingCanvas(int width, int height)
{
  this(new Dimension(width, height));
}

/**
 * Paint the manager children?  If there are children drawing themselves to
 * their host component, do not paint them since they will paint themselves.
 */
public void paintChildren(Graphics g)
{
  // If any managed child exists, this method paints no children at all, unmanaged ones included.
  if (managedChildren.size() == 0)
    super.paintChildren(g);
}

/**
 * Set the minimum size for the panel.
 */
public void setMinimumSize(int minWidth, int minHeight)
{
  setMinimumSize(new Dimension(minWidth, minHeight));
}

/**
 * This method is called when the component is no longer
 * part of a frame heirarchy.  If auto-release is set, the drawing
 * manager associated with the canvas is released.  You should not rely
 * on this method being called.  Rather, be sure to detach any drawing
 * managers associated with jKit/GO drawings as soon as the drawing is
 * no longer needed.
 *
 * @see #getAutoRelease
 * @see #setAutoRelease
 * @see GFDrawingManager#releaseCanvas
 */
public synchronized void removeNotify()
{
  // The manager is released before super.removeNotify, while the canvas is still attached.
  if (autoRelease)
    releaseManager();
  super.removeNotify();
}

/**
 * Returns the preferred size of this component
 */
public Dimension preferredSize() {
  return preferredSize;
}

/**
 * Called by initializeDefaultManager to instantiate the default
 * drawing manager.
 *
 * @see #getManager
 */
protected GFDrawingManager defaultManager() {
  return new GFDrawingManager();
}

/**
 * Adds the component and associates it with the canvas.
 * <P>
 * Call this method always to add components that you want
 * the canvas to manage.
 */
public void addManaged(Component comp, Object constraints, int index)
{
  synchronized(managedChildren) {
    // Duplicates are ignored. The check and the insertion happen under one lock, so two threads
    // cannot both add the same component.
    if (managedChildren.contains(comp))
      return;
    managedChildren.add(comp);
  }
  // The component is always inserted at container position 0.
  add(comp, constraints, 0);
}

}
