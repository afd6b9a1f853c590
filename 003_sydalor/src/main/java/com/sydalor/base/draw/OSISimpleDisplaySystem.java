package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
* A display system that paints directly onto the canvas without a content buffer.
**/
public class OSISimpleDisplaySystem extends OSIGraphicsDisplaySystem
{
static final long serialVersionUID = 1635673672844491654L;

/**
* Repaints the given canvas region directly on the canvas graphics.
**/
protected void repairCanvasDamage(Rectangle canvasDamage)
{
    Graphics parent = getCanvasGraphics();
    if (parent == null)
    {
	return;
    }
    // Set location and clip bounds to canvas drawArea
    parent.clipRect(canvasDamage.x, canvasDamage.y,
	canvasDamage.width, canvasDamage.height);

    try
    {
	// paint draws through this clipped graphics, so pixels outside the damage stay untouched.
	paint(parent);
   }
   finally
   {
	parent.dispose();
    }
}
/** 
* Creates an OSISimpleDisplaySystem.
* @param newSyncLock - the lock to synchronize on, or null to use this display system
**/
public OSISimpleDisplaySystem(Object newSyncLock)
{
    super(newSyncLock);
}
protected void updateDamagedRegionFromBoundsChange(Rectangle oldBounds,
    Rectangle oldContentBounds, Rectangle newBounds, Rectangle newContentBounds)
{
    // Old damage is dropped and the whole new bounds is marked damaged, so the next repair
    // repaints everything.
    damagedRegion.invalidate();
    damagedRegion.add(newBounds);
}
/**
The Function getContentDamageLimit returns the content bounds.
**/
protected Rectangle getContentDamageLimit()
{
    return getContentBounds();
}
/**
The Function getCanvasDamageLimit returns the bounds.
**/
protected Rectangle getCanvasDamageLimit()
{
    return getBounds();
}
/**
Damages the clip area of the given graphics and repairs the pending damage.
@param screen - target graphics of the paint event
**/
public void awtPaint(Graphics screen)
{
    synchronized(syncLock)
    {
	damageCanvasRegion(screen.getClipBounds());
	// If repair is disabled, the clip area stays pending until repair is enabled and repairDamage
	// runs.
	repairDamage();
   }
}
/**
* Paints background, contents, children, overlays and border.
* @param screen - specified screen for the paint event
**/
protected void paint(Graphics screen)
{
    // Paint background and children.  If the parent has a border,
    // draw that as well.

    paintBackground(screen);
    // Contents and overlays use a clipping subgraphics for the content area
    // unless they paint in canvas coordinates.

    Graphics contentScreen =
	(paintContentsUsingCanvasCoordinates != false) ? screen
						       : createContentGraphics(screen);
    try
    {
	// Contents come before children and overlays after them, matching the layering used when
	// printing.
	paintContents(contentScreen);
	paintChildren(screen);
	paintOverlays(contentScreen);
   }
   finally
   {
 	// Only dispose of contentScreen if it is not the same screen as
	// screen, otherwise a second dispose call will bork.

	if (paintContentsUsingCanvasCoordinates == false)
	{
	    contentScreen.dispose();
	}
   }
    paintBorder(screen);
}
/** 
Creates an OSISimpleDisplaySystem that synchronizes on itself.
**/
public OSISimpleDisplaySystem() {}
/**
Performs simple, maximum-cost scrolling by marking the entire content
area as damaged.
**/
public void scroll(int deltaX, int deltaY)
{
    synchronized(syncLock)
    {
	if ((deltaX != 0) || (deltaY != 0))
	{
	    // Without a buffer there are no pixels to shift, so the whole content area is damaged. The
	    // repair happens later through repairDamage.
	    damageCanvasRegion(getContentBounds());
	}
   }
}
}
