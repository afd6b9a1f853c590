package com.sydalor.base.draw;

import com.sydalor.java.osi.OSIPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

/** 
* The foundation display system class of graphics for documents and other drawing systems.
* This class provides the abstract foundation of the synchronization, border policy,
* coordinate conversion, damage tracking and scrolling of a display system.
**/
public abstract class OSIGraphicsDisplaySystem implements Serializable
{
protected OSIDisplaySystemParent parent;
protected OSIBorderPolicy border = OSIBorderPolicy.NORMAL;
protected Rectangle bounds = new Rectangle(0, 0, 0, 0);
protected Rectangle contentBounds;

protected boolean paintContentsUsingCanvasCoordinates = false;
protected transient int damageLevel = 0;
protected transient OSIDamagedRegion damagedRegion = new OSIDamagedRegion();

Object syncLock;

static final long serialVersionUID = -1056810308920799757L;

/**
* Returns the parent of this display system.
*/
public OSIDisplaySystemParent getParent()
	{ return parent; }
/** 
Sets the border policy. A null policy selects OSIBorderPolicy.NONE.
The content bounds are recomputed if the border insets change.
**/
public void setBorder(OSIBorderPolicy newBorder)
{
    // setBorder, setBounds, the damage methods and the coordinate conversions all lock on
    // syncLock, so a lock shared through the constructor or copy() serializes display systems that
    // hold it.
    synchronized (syncLock)
    {
	// Insets are read before and after the swap, so a new policy with equal insets leaves
	// contentBounds untouched.
	Insets oldContentInsets = border.insets();
	border = (newBorder != null) ? newBorder : OSIBorderPolicy.NONE;
	Insets newContentInsets = border.insets();

	// Only update content bounds if insets were actually changed.

	if (!oldContentInsets.equals(newContentInsets))
	{
	    updateContentBounds();
	}
    }
}
public OSIBorderPolicy getBorder()
{
    // Read without syncLock: a panel's first paint under Swing calls this while holding the AWT
    // tree lock, which a thread repairing damage under syncLock may be waiting for.
    return border;
}
/**
 * Callers must hold syncLock. It is also called from the constructor, where bounds is still
 * (0,0,0,0).
 */
protected void updateContentBounds()
{
   if (bounds == null)
    {
	contentBounds = null;
    }
    else
    {
	Insets contentInsets = border.insets();

	// Insets shrink the bounds on each side. Bounds (10,20,100,50) with insets top 2, left 3,
	// bottom 4, right 5 give (13,22,92,44). Insets wider than the bounds give a negative width or
	// height.
	contentBounds = new Rectangle(bounds.x + contentInsets.left,
	    bounds.y + contentInsets.top,
	    bounds.width - contentInsets.left - contentInsets.right,
	    bounds.height - contentInsets.top - contentInsets.bottom);
    }
}
public Rectangle getContentBounds()
{
    synchronized (syncLock)
    {
	return contentBounds;
    }
}
/**
* Returns the size of the content bounds.
**/
public Dimension getContentSize()
{
    synchronized (syncLock)
    {
	// This local shadows the bounds field and holds the content bounds.
	Rectangle bounds = getContentBounds();
	return new Dimension(bounds.width, bounds.height);
    }
}
/**
* Returns the location of the bounds.
**/
public Point getOrigin()
{
    synchronized (syncLock)
    {
	Rectangle bounds = getBounds();
	return new Point(bounds.x, bounds.y);
    }
}
/**
* Returns the size of the bounds.
**/
public Dimension getSize()
{
    synchronized (syncLock)
    {
	Rectangle bounds = getBounds();
	return new Dimension(bounds.width, bounds.height);
    }
}
/** 
* Creates a display system that synchronizes on itself.
**/
public OSIGraphicsDisplaySystem()
{
    // The null lock is replaced by this object in setSyncLock.
    this(null);
}
public boolean isOpaque()
{
    // Default function implementation.
    // Overriding functions should optimize return value based on
    // transparency awareness of painting procedure.

    return getParent().isOpaque();
}
/**
* Creates an image of the given size through the parent, or null if there is no parent.
**/
public Image createImage(int width, int height)
{
    OSIDisplaySystemParent parent = getParent();
    return (parent == null) ? null : parent.createImage(width, height);
}
protected OSIGraphicsDisplaySystem copyTo(OSIGraphicsDisplaySystem copyDisplaySystem)
{
    // A lock that is the original object itself is not passed on, so the copy keeps its own
    // default lock, which is the copy.
    if (syncLock != this)
    {
	copyDisplaySystem.setSyncLock(syncLock);
    }
    return copyDisplaySystem;
}
protected void paintContents(Graphics screen)
{
    getParent().paintContents(screen);
}
protected void printContents(Graphics screen)
{
    getParent().printContents(screen);
}
public void printOverlays(Graphics screen)
{
    getParent().printOverlays(screen);
}
/**
Repairs the pending canvas damage unless repair is disabled.
**/
public void repairDamage()
{
    synchronized(syncLock)
    {
	// A nonzero damageLevel means disableRepair calls are still open. Damage keeps accumulating
	// until the count returns to zero and repairDamage runs again.
	if ((damageLevel == 0) && (damagedRegion.isValid()))
	{
	    repairCanvasDamage(damagedRegion);
	    // The region is cleared after the repair, so the same damage is never repaired twice.
	    damagedRegion.invalidate();
	}
    }
}
/**
To be overridden by implementation to limit damage to painted area
**/
protected abstract Rectangle getContentDamageLimit();
/**
* Converts a rectangle from content to canvas coordinates.
**/
public Rectangle contentToCanvas(Rectangle contentRect)
{
    synchronized (syncLock)
    {
	return contentToCanvas(
	    contentRect.x, contentRect.y,
	    contentRect.width, contentRect.height);
    }
}
/**
* Converts a point from content to canvas coordinates.
**/
public Point contentToCanvas(Point contentPoint)
{
    synchronized (syncLock)
    {
	return contentToCanvas(contentPoint.x, contentPoint.y);
    }
}
/**
User override function.
Default behavior invokes parent's printBackground.
**/
protected void paintBackground(Graphics screen)
{
    getParent().printBackground(screen);
}
protected void printBackground(Graphics screen)
{
    getParent().printBackground(screen);
}
/**
Forwards to setParent.
**/
public void setCanvas(OSIPanel parentCanvas)
{
    setParent(parentCanvas);
}
/**
* Paints the parent's children.
**/
protected void paintChildren(Graphics screen)
{
    getParent().paintChildren(screen);
}
protected void printChildren(Graphics screen)
{
    getParent().printChildren(screen);
}
protected void print(Graphics screen)
{
    // This order sets the layering: background under children, contents over children, overlays on
    // top.
    printBackground(screen);
    printChildren(screen);
    printContents(screen);
    printOverlays(screen);
}
/**
Enables content bitmap repair. Should be called after every disableRepair call.
**/
public void enableRepair()
{
    synchronized(syncLock)
    {
	// The counter never drops below zero, so an extra enableRepair does nothing. It does not
	// repair by itself; repairDamage has to be called afterwards.
	if (damageLevel > 0)
	{
	    damageLevel--;
	}
    }
}
/**
Damages the whole content area.
**/
public void damageAllContents()
{
    synchronized(syncLock)
    {
	// getContentBounds is in canvas coordinates, so it goes to the canvas damage path without
	// conversion.
	damageCanvasRegion(getContentBounds());
    }
}
protected Graphics createContentGraphics(Graphics graphics)
{
    // The graphics is clipped to the content area and translated to its origin, so painting at
    // (0,0) lands at contentBounds.x, contentBounds.y.
    return (graphics == null) ?
	       null : graphics.create(
		  contentBounds.x, contentBounds.y,
		  contentBounds.width, contentBounds.height);
}
/**
The function getSyncLock provides the object used for synchronization.
@return - the lock given to the constructor or setSyncLock, or this display system if none was given.
**/
public Object getSyncLock()
{
    return syncLock;
}
public void setPaintContentsUsingCanvasCoordinates(boolean paintContentsUsingCanvasCoordinates)
{
    this.paintContentsUsingCanvasCoordinates = paintContentsUsingCanvasCoordinates;
}
/**
* The function getPaintContentsUsingCanvasCoordinates accesses the boolean paintContentsUsingCanvasCoordinates.
* @return state of paintContentsUsingCanvasCoordinates
**/
public boolean getPaintContentsUsingCanvasCoordinates()
{
    return paintContentsUsingCanvasCoordinates;
}
/**
* Returns the location of the content bounds.
**/
public Point getContentOrigin()
{
    synchronized (syncLock)
    {
	Rectangle bounds = getContentBounds();
	return new Point(bounds.x, bounds.y);
    }
}
/**
* Converts a rectangle from canvas to content coordinates.
**/
public Rectangle canvasToContent(Rectangle canvasRect)
{
    synchronized (syncLock)
    {
	return canvasToContent(
	    canvasRect.x, canvasRect.y,
	    canvasRect.width, canvasRect.height);
    }
}
/**
* Converts a point from canvas to content coordinates.
**/
public Point canvasToContent(Point canvasPoint)
{
    synchronized (syncLock)
    {
	return canvasToContent(canvasPoint.x, canvasPoint.y);
    }
}
/**
* Converts a rectangle from canvas to content coordinates.
**/
public Rectangle canvasToContent(int canvasX, int canvasY,
    int canvasWidth, int canvasHeight)
{
    synchronized (syncLock)
    {
	// Only the origin shifts; width and height stay the same. With the content origin at (13,22),
	// canvas (20,30) becomes content (7,8).
	return new Rectangle(
		  canvasX - contentBounds.x, canvasY - contentBounds.y,
		  canvasWidth, canvasHeight);
    }
}
public Rectangle getBounds()
{
    synchronized (syncLock)
    {
	return bounds;
    }
}
/**
The function getBackground pulls the canvas background color from the parent.
**/
public Color getBackground()
{
    return getParent().getBackground();
}
/** 
Sets the object used for synchronization. With null this display system
itself is used as the lock.
**/
public void setSyncLock(Object newSyncLock)
{
    // A lock is always in place after this call, so the synchronized blocks never lock on null.
    syncLock = (newSyncLock != null) ? newSyncLock : (Object) this;
}
/**
Called during bounds update. Allows subclasses to prepare damagedRegion
differently based on change in Bounds.
**/
protected abstract void updateDamagedRegionFromBoundsChange(Rectangle oldBounds,
    Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds);
/**
Adds a region given in content coordinates to the damaged region,
limited by the content damage limit.
**/
public void damageContentRegion(Rectangle contentDamage)
{
    synchronized(syncLock)
    {
	// The content rectangle is moved to canvas coordinates first, because damagedRegion and the
	// damage limit are both in canvas coordinates.
	damagedRegion.add(
	    getContentDamageLimit().intersection(
		contentToCanvas(contentDamage)));
    }
}
/**
Helper function to paint the border around the bounds.
**/
protected void paintBorder(Graphics graphics)
{
    Rectangle bounds = getBounds();
    getBorder().display(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
}
/**
Changes the bounds of the DisplaySystem, recomputes the content bounds,
notifies the parent and lets subclasses adjust the damaged region.
**/
public void setBounds(Rectangle bounds)
{
    synchronized(syncLock)
    {
   // Both the same instance and an equal rectangle count as no change, so the parent is not
   // notified and the damage is not touched.
   if ((this.bounds == bounds) ||
	    ((this.bounds != null) && (this.bounds.equals(bounds))))
	{
	    return;
	}
	// The old bounds and old content bounds are saved before updateContentBounds replaces them, so
	// the parent and the subclass hook get both states.
	Rectangle oldBounds = this.bounds;
	Rectangle oldContentBounds = contentBounds;
	this.bounds = bounds;

	// Update internal content bounds from new canvas bounds

	updateContentBounds();

	// Notify parents of change in contentBounds

	parent.contentBoundsChanged(oldContentBounds, contentBounds);

	// Give subclasses chance to adjust damage region before repair.

	updateDamagedRegionFromBoundsChange(oldBounds, oldContentBounds,
					       this.bounds, contentBounds);
    }
}
public abstract void awtPaint(Graphics g);
public void awtPrint(Graphics g)
{
    synchronized(syncLock)
     { print(g); }
}
/**
* Creates a new instance of this class that shares the sync lock.
* @return the new display system
**/
public OSIGraphicsDisplaySystem copy()
{
    try
    {
	// This needs an accessible no-argument constructor in the runtime class. Instantiation
	// failures become a RuntimeException that keeps only the message.
	return copyTo((OSIGraphicsDisplaySystem)
	    getClass().newInstance());
    }
    catch (InstantiationException e)
    { throw new RuntimeException(e.getMessage()); }
    catch (IllegalAccessException e)
    { throw new RuntimeException(e.getMessage()); }
}
/**
User API Function. Implementation should perform all steps required for
actually scrolling content image, including damaging and repairing canvas
bitmap as needed.
**/
public abstract void scroll(int deltaX, int deltaY);
/**
* Converts a point from canvas to content coordinates.
* @return the Point canvasX - contentBounds.x, canvasY - contentBounds.y
**/
public Point canvasToContent(int canvasX, int canvasY)
{
    synchronized (syncLock)
    {
	return new Point(canvasX - contentBounds.x, canvasY - contentBounds.y);
    }
}
/**
* Converts a point from content to canvas coordinates.
**/
public Point contentToCanvas(int contentX, int contentY)
{
    synchronized (syncLock)
    {
	return new Point(contentX + contentBounds.x, contentY + contentBounds.y);
    }
}
public void paintOverlays(Graphics screen)
{
    getParent().paintOverlays(screen);
}
/**
To be overridden by implementation to limit damage to painted area.
**/
protected abstract Rectangle getCanvasDamageLimit();
/**
Adds a region given in canvas coordinates to the damaged region,
limited by the canvas damage limit.
@param canvasDamage - the region to be marked as damaged.
**/
public void damageCanvasRegion(Rectangle canvasDamage)
{
    synchronized(syncLock)
    {
	damagedRegion.add(
	    getCanvasDamageLimit().intersection(canvasDamage));
    }
}
/**
Repairs the given damaged canvas region.
**/
protected abstract void repairCanvasDamage(Rectangle canvasDamage);
/**
* This constructor uses the provided lock for the synchronized methods.
**/
public OSIGraphicsDisplaySystem(Object newSyncLock)
{
    setSyncLock(newSyncLock);
    // Update content bounds from current canvas bounds

    updateContentBounds();
}
/**
* Damages the whole bounds.
**/
public void damageAll()
{
    synchronized(syncLock)
    {
	damageCanvasRegion(getBounds());
    }
}
/**
The function setParent sets the parent of this display system.
@param parentCanvas - the new parent
**/
public void setParent(OSIDisplaySystemParent parentCanvas)
{
    parent = parentCanvas;
}
/**
* Returns the canvas graphics of the parent.
**/
public Graphics getCanvasGraphics()
{
    return getParent().getCanvasGraphics();
}
/**
Disables content bitmap repair. Should be called before every
call that may cause a damage event.
**/
public void disableRepair()
{
    synchronized(syncLock)
    {
	// Calls nest; every disableRepair needs one matching enableRepair.
	damageLevel++;
    }
}
/**
* This function returns the canvas Position of a given rectangle.
**/
public Rectangle contentToCanvas(int contentX, int contentY,
    int contentWidth, int contentHeight)
{
    synchronized (syncLock)
    {
	return new Rectangle(contentX + contentBounds.x, contentY + contentBounds.y,
	    contentWidth, contentHeight);
    }
}
/**
Hook for releasing resources; does nothing by default.
**/
public void release(){}
/**
Resets the transient damage state after deserialization.
**/
private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException
{
    stream.defaultReadObject();

    // These fields are transient and are not restored by defaultReadObject. Without this,
    // damagedRegion would be null and repairDamage would fail.
    damageLevel = 0;
    damagedRegion = new OSIDamagedRegion();
}
}
