/*
 * Paints a display system straight onto its parent's canvas instead of through an off-screen
 * image. paint layers background, contents, children, overlays and border in that order. Damage is
 * repaired by asking the parent to repaint the damaged canvas rectangle. awtPaint and scroll both
 * run under syncLock.
 */
package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Rectangle;

public class OSIAsyncDisplaySystem extends OSIGraphicsDisplaySystem
{

    public OSIAsyncDisplaySystem()
    {
    }

    public OSIAsyncDisplaySystem(Object obj)
    {
        super(obj);
    }

    protected void paint(Graphics g) {
        paintBackground(g);
        // Contents and overlays draw through the content graphics, while children and border use
        // the canvas graphics g. When paintContentsUsingCanvasCoordinates is true, g itself is
        // reused, which is why the finally block disposes only a graphics this method created.
        Graphics contentGraphics = paintContentsUsingCanvasCoordinates ? g : createContentGraphics(g);
        try {
            paintContents(contentGraphics);
            paintChildren(g);
            paintOverlays(contentGraphics);
        } finally {
        	if (!paintContentsUsingCanvasCoordinates) contentGraphics.dispose();
        }
        paintBorder(g);
    }
    
    protected void updateDamagedRegionFromBoundsChange(Rectangle oldBounds, Rectangle newBounds, Rectangle oldContentBounds, Rectangle newContentBounds) {
        // Any earlier damage is discarded, and the region becomes exactly the old content bounds;
        // the new bounds are not added.
        damagedRegion.invalidate();
        damagedRegion.add(oldContentBounds);
    }

    protected void repairCanvasDamage(Rectangle damagedRegion) {
        repaintCanvas(0L, damagedRegion.x, damagedRegion.y, damagedRegion.width, damagedRegion.height);
    }

    public void scroll(int dx, int dy) {
    	synchronized (syncLock) {
        // Any nonzero scroll damages the whole content area rather than shifting pixels. A (0, 0)
        // scroll does nothing.
        if (dx != 0 || dy != 0) damageCanvasRegion(getContentBounds());
    }}

    protected Rectangle getCanvasDamageLimit() {
        return getBounds();
    }

    protected Rectangle getContentDamageLimit() {
        return getContentBounds();
    }

    protected void repaintCanvas(long tm, int x, int y, int width, int height) {
        // The delay tm and the rectangle pass through unchanged to the parent.
        getParent().repaintCanvas(tm, x, y, width, height);
    }

    public void awtPaint(Graphics g) {
    	synchronized (syncLock) {
        paint(g);
    }}

    static final long serialVersionUID = 8773511540432719431L;
}
