package com.sydalor.base.draw;

import com.sydalor.java.osi.hl;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
A buffered direct component paints the whole component into a buffer image in the <code>paintDirty()</code> method and then draws the buffer to the surface.
When nothing is dirty, painting just redraws the buffer.
 */
public class BufferedDirectComponent
extends DirectComponent
{
/**
Buffered screen surface.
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
	// Check if we are aware of any updates, as usual
	if (dirty.ష())
		super.paint(g);
	else
	{
		// Draw buffer (effectively a refresh)
		if (buffer == null)
			return;
		// The buffer holds the whole component including its border, so it is drawn at the bounds
		// origin.
		Rectangle b = getBounds();
		g.drawImage(buffer, b.x, b.y, null);
	}
}

	/*************************************************
	**
	**		CALLBACKS
	**
	**************************************************/

@Override
protected synchronized void paintDirty(Rectangle dr)
{
	// Get bounds
	Rectangle b = getBounds();

	// If buffered
	if (buffer == null || b.width < 1 || b.height < 1)
		return;
	else
	{
		// Get graphics
		Graphics g = hl.ய(buffer.getGraphics());

		// Create local clip buffer graphics
		g.translate(-b.x, -b.y);
		// The clip comes after the translation, so dr stays in surface coordinates. Bounds at
		// (10,20) put surface point (10,20) at buffer pixel (0,0).
		g.clipRect(dr.x, dr.y, dr.width, dr.height);
		try
		{
			// Draw whole component to local buffer
			paintAll(g);
		}
		finally
		{
			g.dispose();
		}

		// Now flush to target surface too, e.g. force screen echo
		Graphics sg = getSurfaceGraphics();
		// Without surface graphics the buffer is still updated and appears on the next paint.
		if (sg != null)
		{
			// Update component bounds
			sg.clipRect(dr.x, dr.y, dr.width, dr.height);
			sg.drawImage(buffer, b.x, b.y, null);
			sg.dispose();
		}
	}
}

	/*************************************************
	**
	**		INTERNALS
	**
	**************************************************/

/**
Ensure that buffer exists and matches the bounds size.
@param width Width required.
@param height Height required.
 */
protected void ensureBuffer(int width, int height)
{
	// Free existing buffer if wrong size
	if (buffer != null)
	{
		// A buffer of the same size is reused with its pixels kept.
		if (bufferWidth == width && bufferHeight == height)
			return;
		else
		{
			buffer.flush();
			buffer = null;
			bufferWidth = 0;
			bufferHeight = 0;
		}
	}

	// Do nothing if no size
	if (width < 1 || height < 1)
		return;
	else
	{
		// Create new buffer if required
		buffer = createImage(width, height);
		// If no image can be made the size fields stay zero, so the next call tries again.
		if (buffer != null)
		{
			bufferWidth = width;
			bufferHeight = height;
		}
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
	// Ensure buffer matches new size before content is refreshed
	ensureBuffer(newBounds.width, newBounds.height);

	// Do default
	super.onBoundsChanged(oldBounds, oldContentBounds, newBounds, newContentBounds);
}
}
