package com.sydalor.base.draw;

import com.sydalor.java.osi.OSIToolkit;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
* A display system that keeps the content in an off-screen buffer and
* scrolls by shifting that buffer.
**/
public class OSIScrolledDisplaySystem extends OSIGraphicsDisplaySystem
{
static final long serialVersionUID = -7134643881688144570L;
// The contentBuffer is a scrolling window of the document's current content image.

protected transient Image contentBuffer = null;
protected transient int contentBufferWidth = 0;
protected transient int  contentBufferHeight = 0;

// The useScrollBuffer determines the source and destination bitmaps for the scroll.
// When the value is true the moving of content pixels uses a temporary bitmap,
// when false the source and destination are the same bitmap. Defaults to true.

public static boolean useScrollBuffer = true;

// The scrollBuffer is used as a temporary bitmap for scroll blits. It has the
// same size as contentBuffer.

protected transient Image scrollBuffer = null;
protected transient int scrollBufferWidth = 0;
protected transient int scrollBufferHeight = 0;

/**
The function getContentDamageLimit returns the content bounds.
**/
protected Rectangle getContentDamageLimit()
{
    return getContentBounds();
}
/**
The function getCanvasDamageLimit returns the bounds.
**/
protected Rectangle getCanvasDamageLimit()
{
    return getBounds();
}
/**
Repairs pending damage in the content buffer and paints the clip area
together with the damaged region.
@param screen - target draw surface
**/
public void awtPaint(Graphics screen)
{
    synchronized (syncLock)
    {
       // Without a buffer (zero content size or no image from the parent) nothing can be copied to
       // the screen.
       if (contentBuffer == null)
	{
	    return;
	}
       Rectangle clip = screen.getClipBounds();

	if (damagedRegion.isValid())
	{
	    // The pending damage is in canvas coordinates but the buffer is in content coordinates, so
	    // it is converted before the buffer is repaired.
	    repairContentBuffer(canvasToContent(damagedRegion));

	    // Add repaired damage to area that needs to be painted.

	    clip.add(damagedRegion);
	    damagedRegion.invalidate();
       }

	// The clip now also covers the just-repaired damage, so fresh buffer pixels reach the canvas
	// even outside the paint event's clip.
	repairCanvas(clip);
    }
}
/**
Resizes contentBuffer to the content size, keeping the common region
and repainting newly exposed areas.
**/
protected void reshapeContentBuffer()
{
    // The buffer always matches the content size, not the full bounds.
    Dimension newContentSize = getContentSize();

    // Do nothing if the size has not changed.

    if ((contentBufferWidth == newContentSize.width) &&
	(contentBufferHeight == newContentSize.height))
   {
	return;
    }

    // Create new contentBuffer.

    Image newContentBuffer = null;

    // createImage returns null without a parent, and zero or negative sizes are never requested.
    if ((newContentSize.width >= 1) && (newContentSize.height >= 1))
    {
	newContentBuffer = createImage(newContentSize.width, newContentSize.height);
    }

    // If new contentBuffer is not defined then clear any existing buffer.

    if (newContentBuffer == null)
    {
	if (contentBuffer != null)
	{
	    contentBuffer.flush();
	    contentBuffer = null;
	    contentBufferWidth = 0;
	    contentBufferHeight = 0;
       }

	return;
    }

    // The old size is kept so only the strips outside the old buffer need repainting.
    int oldContentWidth = contentBufferWidth;
    int oldContentHeight = contentBufferHeight;

    contentBufferWidth = newContentSize.width;
    contentBufferHeight = newContentSize.height;

    // Copy common region of contentBuffer to new buffer.

    if (contentBuffer != null)
    {
	Graphics newScreen = OSIToolkit.createOSIGraphics(newContentBuffer.getGraphics());
	newScreen.clipRect(0, 0, contentBufferWidth, contentBufferHeight);
	// The old pixels stay anchored at the top-left corner; clipping to the new size drops whatever
	// no longer fits.
	newScreen.drawImage(contentBuffer, 0, 0, null);
	newScreen.dispose();
	contentBuffer.flush();
	contentBuffer = newContentBuffer;

	// Update vertical gap

	if (contentBufferHeight > oldContentHeight)
	{
	    // Growing 100x50 to 120x60 repairs (0,50,120,10) and (100,0,20,60); the corner is painted
	    // twice. Shrinking needs no repair.
	    repairContentBuffer(0,
		oldContentHeight,
		contentBufferWidth,
		contentBufferHeight - oldContentHeight);
	}

	// Update horizontal gap

	if (contentBufferWidth > oldContentWidth)
	{
	    repairContentBuffer(oldContentWidth,
		0,
		contentBufferWidth - oldContentWidth,
		contentBufferHeight);
	}
    }
    // Otherwise consider entire buffer invalid

    else
    {
	contentBuffer = newContentBuffer;
	repairContentBuffer(0, 0, contentBufferWidth, contentBufferHeight);
    }
}
/**
Repaints the given content region of contentBuffer.
**/
protected void repairContentBuffer(Rectangle c)
{
    repairContentBuffer(c.x, c.y, c.width, c.height);
}
protected void repairCanvasDamage(Rectangle canvasDamage)
{
    if (contentBuffer == null)
    {
	return;
    }

    repairContentBuffer(canvasToContent(canvasDamage));
    repairCanvas(canvasDamage);
}
/** 
Creates an OSIScrolledDisplaySystem that synchronizes on the given lock.
**/
public OSIScrolledDisplaySystem(Object newLock)
    { super(newLock); }
protected void updateDamagedRegionFromBoundsChange(Rectangle oldBounds,
    Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds)
{
    // Reshaping also repaints the newly exposed strips of the buffer.
    reshapeContentBuffer();

    // Limit pending damage to the new bounds

    damagedRegion.intersect(newBounds);
}
/**
* Repaints background and contents into the given region of contentBuffer.
**/
protected void repairContentBuffer(int contentX, int contentY, int contentWidth, int contentHeight)
{
    if (contentBuffer == null)
    {
	return;
    }

    Graphics buffer = OSIToolkit.createOSIGraphics(contentBuffer.getGraphics());
    buffer.clipRect(contentX, contentY, contentWidth, contentHeight);

    try
    {
	paintBackground(buffer);

	// The buffer's origin is the content origin. Painters working in canvas coordinates need this
	// shift to land correctly; the background was painted before it.
	if (paintContentsUsingCanvasCoordinates != false)
	{
	    buffer.translate(-contentBounds.x, -contentBounds.y);
	}

	paintContents(buffer);
   }
   finally
   {
	buffer.dispose();
    }
}
/**
* Creates an OSIScrolledDisplaySystem that synchronizes on itself.
**/
public OSIScrolledDisplaySystem() {}
/**
* Shifts contentBuffer by the given amounts and repaints the exposed gaps.
**/
protected void scrollContentBuffer(int deltaX, int deltaY)
{
    // Nothing to do without a buffer or a shift.

    if (contentBuffer == null || ((deltaX == 0) && (deltaY == 0)))
    {
	return;
    }

    // Repair buffer if scrolled entirely past buffer bounds.

    if ((deltaX >= contentBufferWidth) || (deltaX <= -contentBufferWidth) ||
	(deltaY >= contentBufferHeight) || (deltaY <= -contentBufferHeight))
   {
	repairContentBuffer(0, 0,
	    contentBufferWidth, contentBufferHeight);
	return;
    }

    // Create or recreate scroll buffer if it doesn't exist or if it is the wrong size.

    if (useScrollBuffer)
    {
	if ((scrollBuffer == null) ||
	    (scrollBufferWidth != contentBufferWidth) ||
	    (scrollBufferHeight != contentBufferHeight))
	{
	    if (scrollBuffer != null)
	    {
		scrollBuffer.flush();
	    }
	    scrollBufferWidth = contentBufferWidth;
	    scrollBufferHeight = contentBufferHeight;
	    scrollBuffer = createImage(scrollBufferWidth, scrollBufferHeight);
	}

	// Scroll onto scrollBuffer

	Graphics pixelBitmap = OSIToolkit.createOSIGraphics(scrollBuffer.getGraphics());
	// A positive delta moves pixels toward the origin. Width 100 with deltaX 10 copies source x
	// 10..100 to destination x 0..90 and leaves a gap at 90..100.
	pixelBitmap.drawImage(contentBuffer,
	    (deltaX < 0) ? -deltaX : 0, (deltaY < 0) ? -deltaY : 0,
	    (deltaX < 0) ? scrollBufferWidth : scrollBufferWidth - deltaX,
	    (deltaY < 0) ? scrollBufferHeight : scrollBufferHeight - deltaY,
	    (deltaX < 0) ? 0 : deltaX, (deltaY < 0) ? 0 : deltaY,
	    (deltaX < 0) ? scrollBufferWidth + deltaX : scrollBufferWidth,
	    (deltaY < 0) ? scrollBufferHeight + deltaY : scrollBufferHeight,
	    null, null);
	pixelBitmap.dispose();

       // Swap scrollBuffer and contentBuffer

	Image tempBuffer = scrollBuffer;
       // The old content image becomes the next scroll buffer, so the two images alternate and no
       // new image is allocated while the size stays the same.
       scrollBuffer = contentBuffer;
	contentBuffer = tempBuffer;
    }
    else
    {
	// Scroll in place within contentBuffer using copyArea.

	Graphics pixelBitmap = OSIToolkit.createOSIGraphics(contentBuffer.getGraphics());
	pixelBitmap.clipRect(0, 0, contentBufferWidth, contentBufferHeight);
	// copyArea moves by the negative delta, the same direction as the buffered path.
	pixelBitmap.copyArea(0, 0, contentBufferWidth, contentBufferHeight, -deltaX, -deltaY);
	pixelBitmap.dispose();
    }

    // Repaint gap left after scroll

    int dirtyContentDeltaY = 0;
    int dirtyContentHeight = contentBufferHeight;

    // Horizontal strips span the full width. The vertical strip repaired below covers only the
    // rows they leave out, so no pixel is painted twice.
    if (deltaY > 0)
    {
	dirtyContentHeight = contentBufferHeight - deltaY;
	dirtyContentDeltaY = 0;

	repairContentBuffer(0, contentBufferHeight - deltaY,
	    contentBufferWidth, deltaY);
    }
    else if (deltaY < 0)
    {
	// For example height 50 with deltaY -5 repairs rows 0..5 here, and any side strip then starts
	// at y 5 with height 45.
	dirtyContentHeight = contentBufferHeight + deltaY;
	dirtyContentDeltaY = -deltaY;

	repairContentBuffer(0, 0,
	    contentBufferWidth, -deltaY);
    }

    if (deltaX > 0)
    {
	repairContentBuffer(contentBufferWidth - deltaX, dirtyContentDeltaY,
	    deltaX, dirtyContentHeight);
    }
    else if (deltaX < 0)
    {
	repairContentBuffer(0, dirtyContentDeltaY,
	    -deltaX, dirtyContentHeight);
    }
}
/**
* Repaints the given canvas region from contentBuffer.
**/
protected void repairCanvas(Rectangle canvasDamage)
{
    repairCanvas(canvasDamage.x, canvasDamage.y,
	canvasDamage.width, canvasDamage.height);
}
/**
Scrolls the content canvas by the specified number of pixels within the canvas
**/
public void scroll(int deltaX, int deltaY)
{
    synchronized(syncLock)
    {
	// No scrolling necessary if nothing is scrolling.

	if ((deltaX == 0) && (deltaY == 0))
	{
	    return;
	}

	// Translate damage region opposite scroll.

	damagedRegion.translate(-deltaX, -deltaY);
	damagedRegion.intersect(getCanvasDamageLimit());

	// Perform scroll locally on content buffer.

	scrollContentBuffer(deltaX, deltaY);

	// Repair content area of canvas.

	repairCanvas(contentBounds);
    }
}
/**
* The function repairCanvas repairs the canvas using the origin x,y and the extent width, height
**/
protected void repairCanvas(int canvasX, int canvasY,
    int canvasWidth, int canvasHeight)
{
    if (contentBuffer == null)
    {
	return;
    }

    Graphics screen = getCanvasGraphics();
    if (screen == null)
    {
	return;
    }

    // Before doing anything else, blast content buffer to canvas.

    screen.clipRect(canvasX, canvasY, canvasWidth, canvasHeight);
    // The buffer goes to the content origin first. Children are drawn over it, overlays in content
    // graphics, and the border last.
    screen.drawImage(contentBuffer, contentBounds.x, contentBounds.y, null);

    Graphics contentScreen =
	(paintContentsUsingCanvasCoordinates != false) ? screen
						       : createContentGraphics(screen);
    try
    {
	paintChildren(screen);
	paintOverlays(contentScreen);
	paintBorder(screen);
    }
    finally
    {
	// Only dispose of contentScreen if it is not the same screen as
	// screen, otherwise a second dispose call will bork.

	if (paintContentsUsingCanvasCoordinates == false)
	{
	    contentScreen.dispose();
	}

	screen.dispose();
    }
}
}
