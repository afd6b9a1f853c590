package com.sydalor.base.draw;

import com.sydalor.java.osi.ch;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
A draw component draws itself on a surface, within its bounds and inside its border.
Background, content, backdrop and foreground drawing is forwarded to the surface.
Dirty areas are collected in a dirty rectangle and painted by the subclass via paintDirty().
 */
public abstract class DrawComponent
implements
	Serializable // allow default serialisation
{
/**
Application surface for which this is a component.
 */
protected Surface surface;
/**
Border (default is outline).
 */
protected Border border = Border.OUTLINE;

/**
Component bounds.
 */
protected Rectangle bounds = new Rectangle(0,0,0,0);

/**
Content bounds.
 */
protected Rectangle contentBounds;

/** If true, content is painted with the untranslated surface graphics, so components must offset their content using getContentLocation().
If false (default), graphics are translated and clipped to the content area.
 */
protected boolean ownOrigin = false;

/**
Suspend counter.
 */
protected transient int suspendCount = 0;

/**
Dirty rectangle.
 */
protected transient wl dirty = new wl();

	/*************************************************
	**
	**		INITIALISATION/TERMINATION
	**
	**************************************************/

/**
Construction.
 */
public DrawComponent()
{
	// Field initialisers have already set bounds and border. Zero bounds with the outline border
	// give content bounds (1,1,-2,-2).
	updateContentBounds();
}

	/*************************************************
	**
	**		EVENTS
	**
	**************************************************/

/**
Paint to graphics.
@param g Target graphics from windowing system.
 */
public abstract void paint(Graphics g);

	/*************************************************
	**
	**		INTERNALS
	**
	**************************************************/

/**
Filter point.
This is used to filter a point from external coordinates to internal drawing coordinates relative to the content bounds.
@param x Left.
@param y Top.
@return Filtered point.
 */
public synchronized Point toLocal(int x, int y)
{
	// Example: with content at (12,22), point (15,30) becomes (3,8).
	return new Point(x-contentBounds.x, y-contentBounds.y);
}

/**
Filter rect.
This is used to filter a rectangle from external coordinates to internal drawing coordinates relative to the content bounds.
@param x Left.
@param y Top.
@param width Width.
@param height Height.
@return Filtered rectangle.
 */
public synchronized Rectangle toLocal(int x, int y, int width, int height)
{
	// Only the origin shifts; width and height are kept.
	return new Rectangle(x-contentBounds.x, y-contentBounds.y, width, height);
}

/**
Filter point.
This is used to filter a point from external coordinates to internal drawing coordinates relative to the content bounds.
@param p Point.
@return Filtered point.
 */
public synchronized Point toLocal(Point p)
{
	return toLocal(p.x, p.y);
}

/**
Filter rect.
This is used to filter a rectangle from external coordinates to internal drawing coordinates relative to the content bounds.
@param r Rectangle.
@return Filtered rectangle.
 */
public synchronized Rectangle toLocal(Rectangle r)
{
	return toLocal(r.x, r.y, r.width, r.height);
}

/**
Unfilter point.
This is used to unfilter a point from internal drawing coordinates to external coordinates relative to the content bounds.
@param x Left.
@param y Top.
@return Unfiltered point.
 */
public synchronized Point toParent(int x, int y)
{
	// Inverse of toLocal: with content at (12,22), local (3,8) becomes (15,30).
	return new Point(x+contentBounds.x, y+contentBounds.y);
}

/**
Unfilter rect.
This is used to unfilter a rectangle from internal drawing coordinates to external coordinates relative to the content bounds.
@param x Left.
@param y Top.
@param width Width.
@param height Height.
@return Unfiltered rectangle.
 */
public synchronized Rectangle toParent(int x, int y, int width, int height)
{
	return new Rectangle(x+contentBounds.x, y+contentBounds.y, width, height);
}

/**
Unfilter point.
This is used to unfilter a point from internal drawing coordinates to external coordinates relative to the content bounds.
@param p Point.
@return Unfiltered point.
 */
public synchronized Point toParent(Point p)
{
	return toParent(p.x, p.y);
}

/**
Unfilter rect.
This is used to unfilter a rectangle from internal drawing coordinates to external coordinates relative to the content bounds.
@param r Rectangle.
@return Unfiltered rectangle.
 */
public synchronized Rectangle toParent(Rectangle r)
{
	return toParent(r.x, r.y, r.width, r.height);
}

/**
Create local graphics context.
This derives a new Graphics context translated and clipped to the content bounds.
@param g Container graphics provided by surface, or null.
@return Content graphics or null if g=null.
 */
protected Graphics createContentGraphics(Graphics g)
{
	if (g == null)
		return null;
	// The copy is translated to the content origin and clipped to the content size. The caller
	// must dispose it.
	return g.create(contentBounds.x,contentBounds.y,contentBounds.width,contentBounds.height);
}

/**
Create image.
@param width Width.
@param height Height.
@return Image or null if not supported.
 */
public Image createImage(int width, int height)
{
	// Get surface
	final Surface pane = getSurface();

	// Done
	return pane == null? null : pane.createImage(width, height);
}

/**
Invalidate whole component.
This adds the component bounds to the dirty region.
 */
public synchronized void invalidate()
{
	// Bounds are in surface coordinates and include the border.
	addDirty(getBounds());
}

/**
Invalidate content.
This is like invalidate() except it only invalidates the content bounds.
 */
public synchronized void invalidateContent()
{
	addDirty(getContentBounds());
}

/**
Add dirty component rect.
The rect is clipped to the clip bounds and added to the dirty region.
@param dr Dirty component rect.
 */
public synchronized void addDirty(Rectangle dr)
{
	// Dirty component rects are in surface coordinates, and any part outside the clip bounds is
	// dropped.
	dirty.add(getClipBounds().intersection(dr));
}

/**
Add dirty local rect.
The rect is local to the content area; it is unfiltered, clipped to the content clip bounds and added to the dirty region.
@param dr Dirty local rect.
 */
public synchronized void addDirtyLocal(Rectangle dr)
{
	// Add to dirty region, excluding any out-of-view
	dirty.add(getContentClipBounds().intersection(toParent(dr)));
}

/**
Suspend all updates.
While suspended, flushDirty() paints nothing, but dirty areas are still collected.
 */
public synchronized void suspendUpdates()
{
	// Suspends nest, so each one needs a matching resume.
	suspendCount ++;
}

/**
Resume all updates.
@see #suspendUpdates()
 */
public synchronized void resumeUpdates()
{
	// Extra resumes are ignored. Resuming does not repaint, so the collected area waits for the
	// next flushDirty.
	if (suspendCount > 0)
		suspendCount--;
}

/**
Get background color.
@return Background color.
 */
public Color getBackground()
{
	// Requires an attached surface, as do isOpaque and getSurfaceGraphics.
	return getSurface().getBackground();
}

/**
Get border.
@return Border.
 */
public synchronized Border getBorder()
{
	return border;
}

/**
Get bounds.
@return Bounds.
 */
public synchronized Rectangle getBounds()
{
	// This returns the stored rectangle itself. Change bounds only through setBounds so the
	// content bounds stay in step.
	return bounds;
}

/**
Get clip bounds for dirty component rects.
@return Clip rect.
 */
protected abstract Rectangle getClipBounds();

/**
Get surface graphics.
@return Surface graphics.
 */
public Graphics getSurfaceGraphics()
{
	return getSurface().getGraphics();
}

/**
Get content bounds.
@return Content bounds: the bounds within the component inside the border.
 */
public synchronized Rectangle getContentBounds()
{
	return contentBounds;
}

/**
Get clip bounds for dirty local rects.
@return Clip rect.
 */
protected abstract Rectangle getContentClipBounds();

/**
Get content location.
@return Content location.
 */
public synchronized Point getContentLocation()
{
	Rectangle b = getContentBounds();
	return new Point(b.x, b.y);
}

/**
Get content size.
@return Content size.
 */
public synchronized Dimension getContentSize()
{
	Rectangle b = getContentBounds();
	return new Dimension(b.width, b.height);
}

/**
Get bounds location.
@return Bounds location.
 */
public synchronized Point getLocation()
{
	Rectangle b = getBounds();
	return new Point(b.x, b.y);
}

/**
Is own origin drawing?
@return True if own origin.
 */
public boolean isOwnOrigin()
{
	return ownOrigin;
}

/**
Get owner surface.
@return Owner surface.
 */
public Surface getSurface()
{
	return surface;
}

/**
Get bounds size.
@return Bounds size.
 */
public synchronized Dimension getSize()
{
	Rectangle b = getBounds();
	return new Dimension(b.width, b.height);
}

/**
Is opaque?
@return True if the surface is opaque.
 */
public boolean isOpaque()
{
	return getSurface().isOpaque();
}

/**
Fill background.
@param g Surface graphics.
 */
protected void fillBackground(Graphics g)
{
	// Get graphics clip
	Color color = getBackground();
	// The clip is in g's coordinates, and only that area is filled. A non-opaque surface leaves it
	// untouched.
	Rectangle clip = g.getClipRect();

	// Clear background
	if (isOpaque())
	{
		g.setColor(color);
		g.fillRect(clip.x, clip.y, clip.width, clip.height);
	}
}

/**
Paint border.
@param g Surface graphics.
 */
protected void drawBorder(Graphics g)
{
	// Draw border
	Rectangle r = getBounds();
	// The border gets the full bounds in surface coordinates, not the content area.
	getBorder().draw(g, r.x, r.y, r.width, r.height);
}

/**
Draw backdrop.
This forwards to the surface method of the same name.
@param g Surface graphics.
 */
protected void drawBackdrop(Graphics g)
{
	getSurface().drawBackdrop(g);
}

/**
Draw content.
This forwards to the surface method of the same name.
@param g Surface graphics.
 */
protected void drawContent(Graphics g)
{
	getSurface().drawContent(g);
}

/**
Draw foreground.
This forwards to the surface method of the same name.
@param g Surface graphics.
 */
public void drawForeground(Graphics g)
{
	// Paint foreground
	getSurface().drawForeground(g);
}

/**
Read object.
This is extended to reinitialise the transient suspend counter and dirty rectangle upon restoration.
@param in Input stream.
@throws IOException on I/O error.
@throws ClassNotFoundException on class error.
 */
private void readObject(ObjectInputStream in)
throws IOException, ClassNotFoundException
{
	// Do default
	in.defaultReadObject();

	// Reinitialisations
	suspendCount = 0;
	// Transient fields are not restored by defaultReadObject. A component saved while suspended
	// comes back unsuspended with nothing dirty.
	dirty = new wl();
}

	/*************************************************
	**
	**		CALLBACKS
	**
	**************************************************/

/**
On update.
The default implementation does nothing.
 */
public void onUpdate()
{
}

	/*************************************************
	**
	**		DRAWING
	**
	**************************************************/

/**
Paint into rect.
This should draw the dirty rect segment of the content and write to the surface.
@param dr Dirty rect.
 */
protected abstract void paintDirty(Rectangle dr);

/**
Flush dirty rectangle.
This paints the dirty rectangle via paintDirty() and resets it, unless updates are suspended.
 */
public synchronized void flushDirty()
{
	// Suspend active updates
	if (suspendCount > 0)
		return;

	// Repaint if required
	if (dirty.ష())
	{
		// Painted before the reset so the subclass still sees the area.
		paintDirty(dirty);
		dirty.వ();
	}
}

/**
Scroll content.
Implementations update the dirty rectangle and/or buffered content for the scroll delta.
@param dx Scroll delta x.
@param dy Scroll delta y.
 */
public abstract void scroll(int dx, int dy);

	/*************************************************
	**
	**		MUTATORS
	**
	**************************************************/

/**
Set border.
@param border Border.
 */
public synchronized void setBorder(Border border)
{
	// Set border
	Insets insets = this.border.getInsets();
	// Null becomes NONE, so border is never null. Content bounds are recomputed only when the
	// insets differ, and no bounds callback runs here.
	this.border = border != null? border : Border.NONE;

	// Update if insets changed
	if (!this.border.getInsets().equals(insets))
		updateContentBounds();
}

/**
Set bounds.
@param r New bounds.
 */
public synchronized void setBounds(Rectangle r)
{
	// Do nothing if no change, else set and update
	if (bounds == r || (bounds != null && bounds.equals(r)))
		return;
	else
	{
		// Setup
		Rectangle oldBounds = bounds;
		// Old values are kept so the surface and onBoundsChanged get both states.
		Rectangle oldContentBounds = contentBounds;

		// Set bounds
		bounds = r;
		// Recomputed before the surface is notified so it receives the new content bounds.
		updateContentBounds();

		// Update surface scroll state and content size
		if (surface != null)
			surface.contentBoundsChanged(oldContentBounds, contentBounds);

		// On bounds changed
		onBoundsChanged(oldBounds, oldContentBounds, bounds, contentBounds);
	}
}

/**
Attach surface.
@param surface Surface.
 */
public void attach(ch surface)
{
	// The argument is stored as the surface.
	setSurface(surface);
}

/**
Set own origin drawing.
If set, content is painted with the untranslated surface graphics, so components must offset their content using getContentLocation().
If clear, graphics are translated and clipped to the content area.
@param ownOrigin Own origin flag.
 */
public void setOwnOrigin(boolean ownOrigin)
{
	// Nothing is repainted here; invalidate to show the change.
	this.ownOrigin = ownOrigin;
}

/**
Set surface.
@param surface Surface.
 */
public void setSurface(Surface surface)
{
	this.surface = surface;
}

/**
Update content bounds.
 */
protected void updateContentBounds()
{
	// Null bounds give null content bounds, and the coordinate conversions then cannot be used.
	if (bounds == null)
		contentBounds = null;
	else
	{
		Insets insets = border.getInsets();
		// Example: bounds (10,20,100,50) with 2-pixel bevel insets give (12,22,96,46).
		contentBounds = new Rectangle(bounds.x+insets.left, bounds.y+insets.top, bounds.width-insets.left-insets.right, bounds.height-insets.top-insets.bottom);
	}
}

	/*************************************************
	**
	**		EVENT CALLBACKS
	**
	**************************************************/

/**
On bounds changed.
This should change the buffered image and layout controls.
@param oldBounds Bounds.
@param oldContentBounds Content bounds.
@param newBounds Bounds.
@param newContentBounds Content bounds.
 */
protected abstract void onBoundsChanged(Rectangle oldBounds, Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds);
}
