package com.sydalor.base.draw;

import com.sydalor.java.osi.hl;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
A buffered component keeps a background buffer of the content area; dirty areas are rendered into that buffer, which is then drawn to the surface together with backdrop, foreground and border.
 */
public class BufferedComponent
extends DrawComponent
{
/**
Buffer of the content area.
 */
protected transient Image buffer = null;

/**
Width of buffered screen surface.
 */
protected transient int bufferWidth = 0;

/**
Height of buffered screen surface.
 */
protected transient int bufferHeight = 0;

	/*************************************************
	**
	**		EVENTS
	**
	**************************************************/

@Override
public synchronized void paint(Graphics g)
{
	// Do nothing if not buffered
	if (buffer == null)
		return;

	// Get view and set clip of whole view
	Rectangle clip = g.getClipRect();

	// Render dirty area into buffer
	if (dirty.ష())
	{
		// Repaint into buffer at local origin
		renderToBuffer(toLocal(dirty));

		// Update clip rect
		clip.add(dirty);

		// Erase all dirty
		dirty.వ();
	}

	// Display buffer for the clip and dirty area
	paintTo(clip);
}

/**
Get clip bounds.
The default implementation returns the component bounds.
@return Clip rect.
 */
@Override
protected Rectangle getClipBounds()
{
	return getBounds();
}

/**
Get content clip bounds.
This is the content area, excluding border.
@return Clip rect in content bounds.
 */
@Override
protected Rectangle getContentClipBounds()
{
	return getContentBounds();
}

/**
Paint back buffer to surface.
This draws the buffer, backdrop, foreground and border within the given view rect.
@param x View x.
@param y View y.
@param wid View width
@param hgt View height
 */
protected void paintTo(int x, int y, int wid, int hgt)
{
	// Do nothing if not buffered
	if (buffer == null)
		return;
	// A fresh surface context is used and disposed below. Without one nothing is shown, but the
	// buffer is kept.
	Graphics vg = getSurfaceGraphics();
	if (vg == null)
		return;
	// These are surface coordinates; the buffer itself sits at the content origin.
	vg.clipRect(x, y, wid, hgt);

	// Render content buffer
	vg.drawImage(buffer, contentBounds.x, contentBounds.y, null);

	// Paint content, background/foreground
	Graphics cg = ownOrigin? vg : createContentGraphics(vg);
	// Content comes from the buffer, not from drawing here. Backdrop and border use surface
	// coordinates; the foreground uses content coordinates unless own origin is set.
	try
	{
		drawBackdrop(vg);
		drawForeground(cg);
		drawBorder(vg);
	}
	finally
	{
		// With own origin cg is vg itself, so it is disposed only once.
		if (!ownOrigin)
			cg.dispose();
		vg.dispose();
	}
}

/**
Paint buffer rect.
@param br Buffer rect.
 */
protected void paintTo(Rectangle br)
{
	paintTo(br.x, br.y, br.width, br.height);
}

/**
Paint into dirty rect.
 * This renders the dirty rect into the buffer and displays it.
 * @param dr Dirty rect.
 */
@Override
protected void paintDirty(Rectangle dr)
{
	// Do nothing if not buffered
	if (buffer == null)
		return;

	/*
	 * Update content buffer and display
	 */

	// Repaint into buffer at local origin
	renderToBuffer(toLocal(dr));

	// Display buffer state
	paintTo(dr);
}

	/*************************************************
	**
	**		INTERNALS
	**
	**************************************************/

/**
Render into back buffer.
This draws into the back buffer within the specified rect.
@param x Target x.
@param y Target y.
@param wid Target width
@param hgt Target height
@see #paintTo(Rectangle)
 */
protected void renderToBuffer(int x, int y, int wid, int hgt)
{
	// Do nothing if not buffered
	if (buffer == null)
		return;
	// Coordinates here are buffer-local, with (0,0) at the content origin.
	Graphics g = hl.ய(buffer.getGraphics());
	// fillBackground below fills only this clip.
	g.clipRect(x, y, wid, hgt);
	try
	{
		// Clear background
		fillBackground(g);

		// Own origin content paints in surface coordinates, so offset to the buffer
		if (ownOrigin)
			g.translate(-contentBounds.x,-contentBounds.y);

		// Paint into buffer
		drawContent(g);
	}
	finally
	{
		g.dispose();
	}
}

/**
Render dirty rect into back buffer.
This draws into the back buffer within the specified rect.
@param br Target rect to clip.
@see #paintTo(Rectangle)
 */
protected void renderToBuffer(Rectangle br)
{
	renderToBuffer(br.x, br.y, br.width, br.height);
}

/**
Resize content buffer.
 */
protected void resizeBuffer()
{
	// Do nothing if unchanged
	Dimension b = getContentSize();
	// A matching size keeps the buffer and its pixels. A missing buffer has both sizes zero, so it
	// is rebuilt only for a non-empty size.
	if (bufferWidth == b.width && bufferHeight == b.height)
		return;

	// Create new buffer if required
	final Image nbuf = b.width < 1 || b.height < 1? null : createImage(b.width, b.height);

	// Check new buffer
	if (nbuf == null)
	{
		// An empty content area or a failed createImage drops the buffer, and painting does
		// nothing until a later resize succeeds.
		if (buffer != null)
		{
			buffer.flush();
			buffer = null;
			bufferWidth = 0;
			bufferHeight = 0;
		}
		return;
	}
	else
	{
		// Set new size
		int w = bufferWidth;
		// The old size is kept to find the newly exposed strips.
		int h = bufferHeight;
		bufferWidth = b.width;
		bufferHeight = b.height;

		// Update pixels for wider/deeper
		if (buffer != null)
		{
			// Preserve existing content and copy back
			Graphics g = hl.ய(nbuf.getGraphics());
			// Old pixels are copied at the top left, so shrinking just crops them.
			g.clipRect(0, 0, bufferWidth, bufferHeight);
			g.drawImage(buffer, 0, 0, null);
			g.dispose();
			buffer.flush();

			// Set as current buffer
			buffer = nbuf;

			// Redraw newly exposed deeper buffer area at bottom
			if (bufferHeight > h)
				renderToBuffer(0, h, bufferWidth, bufferHeight-h);
			// Example: 100x50 to 120x60 renders the bottom strip (0,50,120,10), then the right
			// strip (100,0,20,60). Their shared corner is rendered twice.
			if (bufferWidth > w)
				renderToBuffer(w, 0, bufferWidth-w, bufferHeight);

		}
		else
		{
			// No content, redraw all in new buffer
			buffer = nbuf;
			// With no old pixels to keep, the whole new buffer is rendered.
			renderToBuffer(0, 0, bufferWidth, bufferHeight);
		}
	}
}

/**
Scroll content.
This offsets the dirty rectangle to compensate for the scroll, scrolls the buffer and shows it.
@param dx Scroll delta x.
@param dy Scroll delta y.
 */
@Override
public synchronized void scroll(int dx, int dy)
{
	// Do nothing if no change
	if (dx == 0 && dy == 0)
		return;

	// Scroll dirty area as is in scrolled view
	dirty.translate(-dx, -dy);
	// Dirty areas were just moved opposite the scroll delta so they stay on the content they
	// marked.
	dirty.శ(getClipBounds());

	/*
	 * Scroll the buffer
	 */

	// Do direct internal scrolling
	scrollBuffer(dx, dy);

	// Update/show buffer
	paintTo(contentBounds);
}

/**
Scroll buffer.
This copies the buffer content by the scroll delta and renders the exposed strips.
@param dx Scroll delta x.
@param dy Scroll delta y.
 */
protected void scrollBuffer(int dx, int dy)
{
	// Do nothing if not buffered or no changes
	if (buffer == null || (dx == 0 && dy == 0))
		return;

	// Scroll all content immediately
	Graphics vg = hl.ய(buffer.getGraphics());
	// copyArea moves pixels by (-dx,-dy), so a positive dy shifts content up. Example: height 100
	// and dy 10 copy rows 10 to 99 onto 0 to 89, then rows 90 to 99 are rendered.
	vg.clipRect(0,0, bufferWidth,bufferHeight);

	// Copy and persist existing buffer (t/l->b/r) -> (b/r->t/l).
	vg.copyArea(0, 0, bufferWidth, bufferHeight, -dx,-dy);

	// Repaint exposed vertical strip, and limit horizontal strip to the rest
	int top = 0, h = bufferHeight;
	// top and h narrow the horizontal strip to rows the vertical strip did not render.
	if (dy > 0)
	{
		// Erase bottom/repaint bottom (local, scroll offset, i.e. no offset required)
		h -= dy;
		renderToBuffer(0, bufferHeight-dy, bufferWidth, dy);
	}
	else
	if (dy < 0)
	{
		// Erase top/repaint top (local, scroll offset, i.e. no offset required)
		top = -dy;
		h += dy;
		renderToBuffer(0, 0, bufferWidth, -dy);
	}

	// Do horizontal clear
	if (dx > 0)
	{
		// Erase right/repaint right (local, scroll offset, i.e. no offset required)
		renderToBuffer(bufferWidth-dx, top, dx, h);
	}
	else if (dx < 0)
	{
		// Erase left/repaint left (local, scroll offset, i.e. no offset required)
		renderToBuffer(0, top, -dx, h);
	}
}

	/*************************************************
	**
	**		EVENT CALLBACKS
	**
	**************************************************/

@Override
protected void onBoundsChanged(Rectangle oldBounds, Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds)
{
	// Resize buffer before content is refreshed
	resizeBuffer();

	// Limit dirty area to the new bounds
	dirty.శ(newBounds);
}
}
