package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
A direct component always draws its content directly to the surface graphics.
This means that display update is dependant on the surface clip, and content drawing function must consider how it is clipped.
 */
public class DirectComponent
extends DrawComponent
{
	/*************************************************
	**
	**		EVENTS
	**
	**************************************************/

@Override
public synchronized void paint(Graphics g)
{
	// The system clip is only recorded as dirty, so while updates are suspended nothing is
	// painted.
	addDirty(g.getClipRect());
	flushDirty();
}

/**
 * Component rects clip to the whole bounds and local rects to the content area, so local marks
 * never reach the border.
 */
@Override
protected Rectangle getClipBounds()
{
	return getBounds();
}

@Override
protected Rectangle getContentClipBounds()
{
	return getContentBounds();
}

	/*************************************************
	**
	**		CALLBACKS
	**
	**************************************************/

/**
Paint all content.
This paints background, content, backdrop, foreground and border to the surface graphics.
@param g Surface graphics.
 */
protected void paintAll(Graphics g)
{
	// Clear background
	fillBackground(g);

	// Paint content, background/foreground
	Graphics cg = ownOrigin? g : createContentGraphics(g);
	// Order matters: the backdrop goes over the content, the foreground over both, and the border
	// is drawn last over everything.
	try
	{
		drawContent(cg);
		drawBackdrop(g);
		drawForeground(cg);
	}
	finally
	{
		if (!ownOrigin)
			cg.dispose();
	}

	// Draw border
	drawBorder(g);
}

/**
Paint into dirty rect.
This should set the graphics context to the dirty rect and then draw the tree.
@param dr Dirty rect.
 */
@Override
protected void paintDirty(Rectangle dr)
{
	// Do nothing if no surface graphics
	Graphics g = getSurfaceGraphics();
	if (g == null)
		return;
	// dr is in surface coordinates, so paintAll draws only inside it.
	g.clipRect(dr.x, dr.y, dr.width, dr.height);

	// Do paint
	try
	{
		paintAll(g);
	}
	finally
	{
		g.dispose();
	}
}

/**
Scroll content.
This marks the whole content area as dirty.
@param dx Scroll delta x.
@param dy Scroll delta y.
 */
@Override
public synchronized void scroll(int dx, int dy)
{
	// Scroll dirty area as is in scrolled view
	if (dx != 0 || dy != 0)
		addDirty(getContentBounds());
}

	/*************************************************
	**
	**		EVENT CALLBACKS
	**
	**************************************************/

@Override
protected void onBoundsChanged(Rectangle oldBounds, Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds)
{
	// After a bounds change the whole new bounds are marked dirty for the next flush.
	dirty.వ();
	dirty.add(newBounds);
}
}
