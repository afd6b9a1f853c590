/*
 * Double-buffered display system: damage is repaired by painting into an off-screen image, then
 * copying that image onto the canvas graphics. reshapeBuffer keeps the image in step with size
 * changes, and repairCanvasDamage paints into it under syncLock. awtPaint does a full repaint when
 * damage is pending; otherwise it just redraws the stored image.
 */
package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class OSIBufferedDisplaySystem extends OSISimpleDisplaySystem
{

    public OSIBufferedDisplaySystem()
    {
        bufferWidth = 0;
        bufferHeight = 0;
    }

    public OSIBufferedDisplaySystem(Object obj)
    {
        super(obj);
        buffer = null;
        bufferWidth = 0;
        bufferHeight = 0;
    }

    /**
     * Keeps the current image when the size is unchanged; otherwise flushes it first. A width or
     * height below 1 leaves no image and zero sizes. If createImage returns null, the sizes also
     * stay zero, so the next call tries again.
     */
    protected void reshapeBuffer(int w, int h) {
        // if old buffer, free it
        if (buffer != null) {
            if (bufferWidth == w && bufferHeight == h) {
                return;
            }
            buffer.flush();
            buffer = null;
            bufferWidth = 0;
            bufferHeight = 0;
        }
        // if new size is valid, make new buffer
        if (w < 1 || h < 1) return;
        buffer = createImage(w, h);
        // finally, if we have a buffer, remember our size
        if (buffer != null) {
            bufferWidth = w;
            bufferHeight = h;
        }
    }

    protected void updateDamagedRegionFromBoundsChange(Rectangle oldBounds, Rectangle newBounds, Rectangle oldContentBounds, Rectangle newContentBounds) {
        // reshape the buffer before the superclass updates the damaged region
        reshapeBuffer(oldContentBounds.width, oldContentBounds.height);
        super.updateDamagedRegionFromBoundsChange(oldBounds, newBounds, oldContentBounds, newContentBounds);
    }
    
    protected void repairCanvasDamage(Rectangle damagedRegion) {
    	synchronized (syncLock) {
        Rectangle obounds = getBounds();
        // With no buffer or an empty bounds, nothing is painted or copied.
        if (buffer == null || obounds.width < 1 || obounds.height < 1) return;
        // update the buffer
        Graphics g = com.sydalor.java.osi.OSIToolkit.createOSIGraphics(buffer.getGraphics());
        // Canvas coordinates are shifted to the buffer's origin. For example, with bounds at (40,
        // 30), canvas point (45, 35) lands at (5, 5) in the buffer.
        g.translate(-obounds.x, -obounds.y);
        g.clipRect(damagedRegion.x, damagedRegion.y, damagedRegion.width, damagedRegion.height);
        try {
            paint(g);
        } finally {
            g.dispose();
        }
        // copy from the buffer onto the graphics
        Graphics canvasGraphics = getCanvasGraphics();
        if (canvasGraphics != null) {
            canvasGraphics.clipRect(damagedRegion.x, damagedRegion.y, damagedRegion.width, damagedRegion.height);
            canvasGraphics.drawImage(buffer, obounds.x, obounds.y, null);
            // This graphics is disposed here, so each repair fetches a fresh one.
            canvasGraphics.dispose();
        }
    }}

    public void awtPaint(Graphics g) {
    	synchronized (syncLock) {
        // if there is damage, then paint, otherwise, just display the buffer
        if (damagedRegion.isValid()) {
            super.awtPaint(g);
        } else {
            if (buffer == null) return;
            Rectangle obounds = getBounds();
            g.drawImage(buffer, obounds.x, obounds.y, null);
        }
    }}

    /**
     * Transient, so after deserialization the buffer is null with zero sizes until reshapeBuffer
     * runs.
     */
    protected transient Image buffer;
    protected transient int bufferWidth;
    protected transient int bufferHeight;

    static final long serialVersionUID = -2855710211240739382L;

}
