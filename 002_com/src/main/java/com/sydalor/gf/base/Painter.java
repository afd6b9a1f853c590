package com.sydalor.gf.base;

import com.sydalor.base.draw.ej;
import com.sydalor.base.image.oe;
import com.sydalor.gf.base.geometry.bg;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.sj;
import com.sydalor.gf.base.geometry.vd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.Hashtable;

/**
 * Draws on a <code>Graphics</code> context, converting logical
 * coordinates to device coordinates with a <code>ce</code>.
 * Supports thick lines and dash patterns.
 */
public class Painter {

    // ---------------------------------------------------------------------
    // Instance Variables
    // ---------------------------------------------------------------------

    /**
     * Cached clipping region, in logical coordinates.
     */
    protected el clip = null;

    /**
     * Hashtable of cached fonts, shared by all painters.
     */
    protected static Hashtable fontCache = new Hashtable();

    /**
     * The font set on the graphics context, scaled to device size.
     * Used to calculate font metrics.
     */
    protected Font baseFont = null;

    /**
     * The font as set by the developer.
     */
    protected Font scaledFont = null;

    /**
     * The scaling factor maintained for thick lines, dashes, etc.
     */
    protected float scale = 1F;

    /**
     * Line width in device pixels used for thick lines and outlines.
     */
    protected int lineWidth = 1;

    /**
     * Alternating drawn and skipped lengths for dashed lines,
     * starting with a drawn length; null for solid lines.
     */
    protected float[] dashPattern = null;

    /**
     * The underlying graphics context.
     */
    protected Graphics graphics;

    /**
     * The converter matrix for this painter.
     */
    protected ce converter;

    // ---------------------------------------------------------------------
    // Construction
    // ---------------------------------------------------------------------

    /**
     * Public default construction.
     */
    public Painter(final Graphics graphics) {
        this(graphics, new ce());
    }

    /**
     * Public default construction.
     */
    public Painter(final Graphics graphics, final ce converter) {
        this.graphics = graphics;
        this.converter = converter;
        // This must run after converter is assigned, because the device line width is derived from
        // scale 1 through it.
        updateLineWidth();
    }

    /**
     * Clear the specified rectangular area.
     */
    public void clearRect(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        graphics.clearRect(r.x, r.y, r.width, r.height);
    }

    /**
     * Clear the specified rectangular area.
     */
    public void clearRect(final el r) {
        clearRect(r.կ, r.հ, r.ձ, r.ղ);
    }

    /**
     * Intersect the current clipping region with the specified rectangle
     */
    public void clipRect(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        graphics.clipRect(r.x, r.y, r.width, r.height);
        // The device clip has changed, so the cached logical clip is dropped and rebuilt on the
        // next getClip.
        clearClipCache();
    }

    /**
     * Copy an area of the component by a distance specified by dx and dy.
     */
    public void copyArea(final float x, final float y, final float width, final float height, final float dx, final float dy) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        // The offset goes through _̾_3 as a cl, separately from the rectangle's own conversion.
        final Dimension d = converter._̾_3(new cl(dx, dy));

        graphics.copyArea(r.x, r.y, r.width, r.height, d.width, d.height);
    }

    /**
     * Create a new <code>Painter</code> initialized with the
     * graphics context of this <code>Painter</code>.
     */
    public Painter create() {
        // Create a copy of the graphics context
        return new Painter(graphics.create(), converter);
    }

    /**
     * Create a new <code>Painter</code> initialized with the
     * graphics context of this Painter. Use the specified
     * origin (ox, oy) as the translation. Constrain the clipping
     * region with the specified rectangle.
     */
    public Painter create(final float ox, final float oy, final float width, final float height) {
        // Create the deep copy
        final Painter g = create();

        // Initialize the clipping region
        g.translate(ox, oy);
        // The clip is set after translate, so (0, 0) here is the new origin (ox, oy).
        g.clipRect(0, 0, width, height);
        return g;
    }

    /**
     * Dispose of this graphics context once it is no longer referenced.
     */
    public void dispose() {
        // Calling dispose twice does nothing more. Any later drawing call on this painter throws
        // NullPointerException because graphics is null.
        if (graphics != null) {
            graphics.dispose();
            graphics = null;
        }
    }

    /**
     * Draw the outline of an arc
     */
    public void drawArc(final float x, final float y, final float width, final float height, final float startAngle, final float arcAngle) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        // Graphics takes whole degrees, so angles are rounded; for example, 44.5 becomes 45.
        drawThickArc(r.x, r.y, r.width, r.height, Math.round(startAngle), Math.round(arcAngle));
    }

    /**
     * Draw the outline of an arc
     */
    public void drawArc(final sj shape, final float startAngle, final float arcAngle) {
        drawArc(shape._ॄ(), startAngle, arcAngle);
    }

    /**
     * Draw the outline of an arc
     */
    public void drawArc(final el r, final float startAngle, final float arcAngle) {
        drawArc(r.կ, r.հ, r.ձ, r.ղ, startAngle, arcAngle);
    }

    /**
     * Invoke an <code>ej</code>'s drawing method,
     * passing the underlying graphics context and converting the
     * <code>el</code> to a rectangle for display
     * purposes.
     */
    public void drawEffect(final float x, final float y, final float width, final float height, final ej effect) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        effect.ए(graphics, r.x, r.y, r.width, r.height);
    }

    /**
     * Draw a dashed line from (x1, y1) to (x2, y2)
     */
    protected void dashedLine(final float x1, final float y1, final float x2, final float y2) {
        // Compute the length of the line segment
        final float dx = x2 - x1;
        final float dy = y2 - y1;
        // t is the segment length in the coordinates passed in, before conversion, so dash lengths
        // are in those units too.
        final float t = (float) Math.sqrt(dx * dx + dy * dy);

        // Compute the angle and rotation matrix
        final float angle = (float) Math.atan2(dy, dx);
        final float a = (float) Math.cos(angle);
        // (a, b) is the unit direction of the line, so seg * a and seg * b step exactly seg along
        // it.
        final float b = (float) Math.sin(angle);

        // Draw the lines
        int index = 0;
        boolean state = true;
        float xx1 = x1, yy1 = y1;
        float total = 0F;
        // The pattern restarts at its first, drawn entry on every call. A zero-length line draws
        // nothing. With {3, 2} on a line from (0,0) to (10,0), the spans 0–3 and 5–8 are drawn.
        while (total < t) {
            // Compute the next vector
            final float seg = Math.min(dashPattern[index], t - total);

            // Compute the next coordinate
            final float xx2 = xx1 + seg * a;
            final float yy2 = yy1 + seg * b;

            // Draw the line
            if (state)
                drawSimpleLine(xx1, yy1, xx2, yy2);
            // Drawn and skipped state toggles apart from index, so an odd-length pattern swaps
            // roles each cycle; {3} draws 3 and skips 3.
            state = !state;

            // Advance along the line
            total += seg;
            xx1 = xx2;
            yy1 = yy2;

            // Increment the index
            index = (index + 1) % dashPattern.length;
        }
    }

    /**
     * Draw a dashed polyline as a series of segments
     */
    protected void dashedPolyline(final ol[] g, final int len) {
        // Each segment restarts the dash pattern. A len below 2 draws nothing.
        for (int i = 0; i < len - 1; ++i) dashedLine(g[i].ց, g[i].ւ, g[i + 1].ց, g[i + 1].ւ);
    }

    /**
     * Draw an image at a specified location.
     */
    public void drawImage(final oe image, final float x, final float y) {
        final Point p = converter._̾(x, y);
        // Only the position is converted; the image is drawn at its own size.
        image.ί(graphics, p.x, p.y);
    }

    /**
     * Draws as much of the specified image as is currently available
     */
    public boolean drawImage(final Image image, final float x, final float y, final float width, final float height, final Color bgColor, final ImageObserver observer) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        return graphics.drawImage(image, r.x, r.y, r.width, r.height, bgColor, observer);
    }

    /**
     * Draws as much of the specified image as is currently available
     */
    public boolean drawImage(final Image image, final float x, final float y, final float width, final float height, final ImageObserver observer) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        return graphics.drawImage(image, r.x, r.y, r.width, r.height, observer);
    }

    /**
     * Draws as much of the specified image as is currently available
     */
    public boolean drawImage(final Image image, final float x, final float y, final Color bgColor, final ImageObserver observer) {
        final Point p = converter._̾(x, y);
        // Only the origin is converted here, unlike the sized overloads, which also convert width
        // and height.
        return graphics.drawImage(image, p.x, p.y, bgColor, observer);
    }

    /**
     * Draws as much of the specified image as is currently available
     */
    public boolean drawImage(final Image image, final float x, final float y, final ImageObserver observer) {
        final Point p = converter._̾(x, y);
        return graphics.drawImage(image, p.x, p.y, observer);
    }

    /**
     * Draw a line
     */
    public void drawLine(final float x1, final float y1, final float x2, final float y2) {
        // Draw the line
        if (dashPattern == null)
            drawSimpleLine(x1, y1, x2, y2);
        else
            dashedLine(x1, y1, x2, y2);
    }

    /**
     * Draw a line
     */
    public void drawLine(final ol p1, final ol p2) {
        // This routes through the float overload, so the dash pattern still applies.
        drawLine(p1.ց, p1.ւ, p2.ց, p2.ւ);
    }

    /**
     * Draw a line
     */
    public void drawLine(final bg line) {
        drawLine(line.___26, line.___27);
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        drawThickOval(r.x, r.y, r.width, r.height);
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final float x, final float y, final float width, final float height, final int scale) {
        // setScale changes the painter's state, so the scale stays in effect for later drawing,
        // not just this call.
        setScale(scale);
        drawOval(x, y, width, height);
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final sj shape, final int scale) {
        setScale(scale);
        drawOval(shape);
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final sj shape) {
        drawOval(shape._ॄ());
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final el shape) {
        drawOval(shape.կ, shape.հ, shape.ձ, shape.ղ);
    }

    /**
     * Draw the outline of an oval
     */
    public void drawOval(final el shape, final int scale) {
        setScale(scale);
        drawOval(shape);
    }

    /**
     * Draw a polyline
     */
    public void drawPolyline(final ol[] g) {
        drawPolyline(g, g.length);
    }

    /**
     * Draw a polyline
     */
    public void drawPolyline(final ol[] g, final int length) {
        // Draw the lines
        if (dashPattern == null)
            drawPolylineSimple(g, length);
        else
            dashedPolyline(g, length);
    }

    /**
     * Draw a polyline
     */
    public void drawPolyline(final vd pl) {
        drawPolyline(pl.ǎ);
    }

    /**
     * Draw the outline of the specified rectangle
     */
    public void drawRect(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        drawThickRect(r.x, r.y, r.width, r.height);
    }

    /**
     * Draw the outline of the specified rectangle
     */
    public void drawRect(final float x, final float y, final float width, final float height, final int scale) {
        setScale(scale);
        drawRect(x, y, width, height);
    }

    /**
     * Draw the outline of the specified rectangle
     */
    public void drawRect(final el r) {
        drawRect(r.կ, r.հ, r.ձ, r.ղ);
    }

    /**
     * Draw the outline of the specified rectangle
     */
    public void drawRect(final el r, final int scale) {
        setScale(scale);
        drawRect(r.կ, r.հ, r.ձ, r.ղ);
    }

    /**
     * Draw an outlined round-cornered rectangle using this context's current color
     */
    public void drawRoundRect(final float x, final float y, final float width, final float height, final int arcWidth, final int arcHeight) {
        // The integer arc sizes go through the converter along with the rectangle.
        drawRoundRect(new el(x, y, width, height), new cl(arcWidth, arcHeight));
    }

    /**
     * Draw an outlined round-cornered rectangle using this context's current color
     */
    public void drawRoundRect(final el r, final cl arc) {
        final Rectangle r2 = converter._̾_5(r);
        final Dimension arc2 = converter._̾_3(arc);
        drawThickRoundRect(r2.x, r2.y, r2.width, r2.height, arc2.width, arc2.height);
    }

    /**
     * Draw the specfied string
     */
    public void drawString(final String str, final float x, final float y) {
        final Point p = converter._̾(x, y);
        // The text uses the font last set on graphics, which setFont sets to the converted font.
        graphics.drawString(str, p.x, p.y);
    }

    /**
     * A simple line draw
     */
    protected void drawSimpleLine(final float x1, final float y1, final float x2, final float y2) {
        final Point p1 = converter._̾(x1, y1);
        final Point p2 = converter._̾(x2, y2);
        // Each endpoint is converted on its own before the thick line is drawn in device pixels.
        drawThickLine(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * A simple polyline draw
     */
    protected void drawPolylineSimple(final ol[] g, final int length) {
        // Compute the device vectors
        final int[] xp = new int[length];
        final int[] yp = new int[length];
        for (int i = 0; i < length; ++i) {
            // length may be smaller than g.length to draw a prefix. A larger value throws
            // ArrayIndexOutOfBoundsException.
            final Point p = converter._̾_4(g[i]);
            xp[i] = p.x;
            yp[i] = p.y;
        }

        // Draw the lines
        for (int i = 0; i < length - 1; ++i) drawThickLine(xp[i], yp[i], xp[i + 1], yp[i + 1]);
    }

    /**
     * Draw a thick arc
     */
    protected void drawThickArc(final int x, final int y, final int w, final int h, final int arcStart, final int arcSpan) {
        // Compute the right and bottom fence posts
        final int right = w - 1, bottom = h - 1;

        // Fast draw
        if (lineWidth <= 1) {
            // AWT outline calls cover width+1 by height+1 pixels, so w-1 and h-1 make the outline
            // span exactly w by h pixels.
            graphics.drawArc(x, y, right, bottom, arcStart, arcSpan);
            return;
        }

        // Compute the half-line width and offsets
        final int halfWidth = lineWidth / 2;
        // halfWidth uses integer division; a lineWidth of 5 starts the outermost ring 2 pixels
        // outside x and y.
        final int left0 = x - halfWidth;
        final int top0 = y - halfWidth;

        // Draw the arc as a series of concentric arcs, shrinking inward
        int left = left0;
        int top = top0;
        // With lineWidth 3 and w 10: right is 9, left is x-1, and l1 is 12. Each pass shrinks by 1
        // pixel per side, giving lineWidth rings in all.
        int l1 = right + lineWidth;
        int b1 = bottom + lineWidth;
        int i = 0;
        while (i < lineWidth) {
            // Draw the guide line
            graphics.drawArc(left, top, l1, b1, arcStart, arcSpan);
            ++i;
            // The last ring skips the filler arcs. The four offset copies cover pixels that two
            // rings one pixel apart can leave unset.
            if (i < lineWidth) {
                // Draw the surrounding lines
                graphics.drawArc(left, top, l1 - 1, b1 - 1, arcStart, arcSpan);
                graphics.drawArc(left + 1, top, l1 - 1, b1 - 1, arcStart, arcSpan);
                graphics.drawArc(left, top + 1, l1 - 1, b1 - 1, arcStart, arcSpan);
                graphics.drawArc(left + 1, top + 1, l1 - 1, b1 - 1, arcStart, arcSpan);

                // Bump up the parameters
                ++left;
                ++top;
                // Both sides move in by one pixel, so the size drops by 2.
                l1 -= 2;
                b1 -= 2;
            }
        }
    }

    /**
     * A simple thick line draw
     */
    protected void drawThickLine(final int x1, final int y1, final int x2, final int y2) {
        // Fast draw
        if (lineWidth <= 1) {
            graphics.drawLine(x1, y1, x2, y2);
            return;
        }

        // Compute the perpendicular angle
        final bg lineSegment = new bg(x1, y1, x2, y2);
        // The corner offset is laid out at ___25() plus a quarter turn.
        final float normalAngle = (float) (lineSegment.___25() + (Math.PI / 2D));

        // Compute the delta vectors
        final float halfWidth = lineWidth / 2F;
        final float ls = (float) Math.cos(normalAngle);
        final float ms = (float) Math.sin(normalAngle);
        final int dx = Math.round(halfWidth * ls);
        // With lineWidth 4 and that angle at π/2: halfWidth is 2.0, dx is 0 and dy is 2, which
        // gives a 4-pixel-wide band.
        final int dy = Math.round(halfWidth * ms);

        // Compute the polygon corners
        final int[] xp = new int[]{
                x1 + dx, x1 - dx, x2 - dx, x2 + dx};
        final int[] yp = new int[]{
                y1 + dy, y1 - dy, y2 - dy, y2 + dy};

        // Draw the lines
        graphics.fillPolygon(xp, yp, 4);

        // Draw rounded joins
        final int ll = 1 - lineWidth / 2;
        // ll uses integer division. For lineWidth 4: ll is -1 and d is 2. For lineWidth 2, d is 0
        // and the joins draw nothing.
        final int d = lineWidth - 2;
        graphics.fillOval(x1 + ll, y1 + ll, d, d);
        graphics.fillOval(x2 + ll, y2 + ll, d, d);
    }

    /**
     * Draw the outline of an oval with the current line width
     */
    protected void drawThickOval(final int x, final int y, final int w, final int h) {
        // Draw a rectangle instead for very small sizes
        if (w > 2 && h > 2) {
            // Compute the right and bottom fence posts
            final int right = w - 1;
            // Only sizes above 2 by 2 device pixels take this path; smaller ones fall through to
            // drawThickRect below.
            final int bottom = h - 1;

            // Fast draw
            if (lineWidth <= 1) {
                // w-1 and h-1 make AWT's width+1 coverage span exactly w by h pixels.
                graphics.drawOval(x, y, right, bottom);
                return;
            }

            // Compute the half-line width and offsets
            final int halfWidth = lineWidth / 2;
            final int left0 = x - halfWidth;
            final int top0 = y - halfWidth;

            // Draw the oval as a series of concentric ovals, shrinking inward
            int left = left0;
            int top = top0;
            int l1 = right + lineWidth;
            int b1 = bottom + lineWidth;
            int i = 0;
            while (i < lineWidth) {
                // Draw the guide line
                graphics.drawOval(left, top, l1, b1);
                ++i;
                if (i < lineWidth) {
                    // Draw the surrounding lines
                    graphics.drawOval(left, top, l1 - 1, b1 - 1);
                    graphics.drawOval(left + 1, top, l1 - 1, b1 - 1);
                    graphics.drawOval(left, top + 1, l1 - 1, b1 - 1);
                    graphics.drawOval(left + 1, top + 1, l1 - 1, b1 - 1);

                    // Bump up the parameters
                    ++left;
                    ++top;
                    l1 -= 2;
                    b1 -= 2;
                }
            }

            // This return keeps the rectangle fallback below for tiny sizes only.
            return;
        }

        // Draw a tiny rectangle
        drawThickRect(x, y, w, h);
    }

    /**
     * Draw a rectangular outline
     */
    protected void drawThickRect(final int x, final int y, final int w, final int h) {
        // Fast draw
        if (lineWidth <= 1) {
            // w-1 and h-1 keep the one-pixel outline inside w by h pixels.
            graphics.drawRect(x, y, w - 1, h - 1);
            return;
        }

        // Compute the half-line width and offsets
        final int halfWidth = lineWidth / 2;
        final int left0 = x - halfWidth;
        final int top0 = y - halfWidth;

        // Draw the rectangle as a combination of filled polygons
        final int left = left0;
        final int left1 = left + lineWidth;
        final int left2 = left + w;
        // With lineWidth 4, x 10 and w 20: left is 8, left1 is 12, left2 is 28 and left3 is 32, so
        // the bands are 8–12 and 28–32.
        final int left3 = left1 + w;
        final int top = top0;
        final int top1 = top + lineWidth;
        final int top2 = top + h;
        final int top3 = top1 + h;

        // Left bounding line (entire)
        final int[] xp1 = new int[]{
                left, left1, left1, left};
        final int[] yp1 = new int[]{
                top, top, top3, top3};
        // Each band runs the full outer length, so the four bands overlap at the corners.
        graphics.fillPolygon(xp1, yp1, 4);

        // Right bounding line (entire)
        final int[] xp2 = new int[]{
                left2, left3, left3, left2};
        final int[] yp2 = new int[]{
                top, top, top3, top3};
        graphics.fillPolygon(xp2, yp2, 4);

        // Top bounding line (entire)
        final int[] xp3 = new int[]{
                left, left3, left3, left};
        final int[] yp3 = new int[]{
                top, top, top1, top1};
        graphics.fillPolygon(xp3, yp3, 4);

        // Bottom bounding line (entire)
        final int[] xp4 = new int[]{
                left, left3, left3, left};
        final int[] yp4 = new int[]{
                top2, top2, top3, top3};
        graphics.fillPolygon(xp4, yp4, 4);
    }

    /**
     * Draw an outlined round-cornered rectangle using this context's current color
     */
    protected void drawThickRoundRect(final int x, final int y, final int w, final int h, final int a, final int b) {
        // Compute the right and bottom fence posts
        final int right = w - 1, bottom = h - 1;

        // Fast draw
        if (lineWidth <= 1) {
            // The corner arc sizes a and b stay the same for every nested ring.
            graphics.drawRoundRect(x, y, right, bottom, a, b);
            return;
        }

        // Compute the half-line width and offsets
        final int halfWidth = lineWidth / 2;
        final int left0 = x - halfWidth;
        final int top0 = y - halfWidth;

        // Draw the outline as a series of nested round rectangles, shrinking inward
        int left = left0;
        int top = top0;
        int l1 = right + lineWidth;
        int b1 = bottom + lineWidth;
        int i = 0;
        while (i < lineWidth) {
            // Draw the guide line
            graphics.drawRoundRect(left, top, l1, b1, a, b);
            ++i;
            if (i < lineWidth) {
                // Draw the surrounding lines
                graphics.drawRoundRect(left, top, l1 - 1, b1 - 1, a, b);
                graphics.drawRoundRect(left + 1, top, l1 - 1, b1 - 1, a, b);
                graphics.drawRoundRect(left, top + 1, l1 - 1, b1 - 1, a, b);
                graphics.drawRoundRect(left + 1, top + 1, l1 - 1, b1 - 1, a, b);

                // Bump up the parameters
                ++left;
                ++top;
                l1 -= 2;
                b1 -= 2;
            }
        }
    }

    /**
     * Fill an arc
     */
    public void fillArc(final float x, final float y, final float width, final float height, final float startAngle, final float arcAngle) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        // Fills use the full width and height, not w-1, because AWT fills cover exactly width by
        // height pixels.
        graphics.fillArc(r.x, r.y, r.width, r.height, Math.round(startAngle), Math.round(arcAngle));
    }

    /**
     * Fill an arc
     */
    public void fillArc(final sj shape, final float startAngle, final float arcAngle) {
        fillArc(shape._ॄ(), startAngle, arcAngle);
    }

    /**
     * Fill an arc
     */
    public void fillArc(final el r, final float startAngle, final float arcAngle) {
        fillArc(r.կ, r.հ, r.ձ, r.ղ, startAngle, arcAngle);
    }

    /**
     * Fill the specified oval
     */
    public void fillOval(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        graphics.fillOval(r.x, r.y, r.width, r.height);
    }

    /**
     * Fill the specified oval
     */
    public void fillOval(final sj shape) {
        fillOval(shape._ॄ());
    }

    /**
     * Fill the specified oval
     */
    public void fillOval(final el shape) {
        fillOval(shape.կ, shape.հ, shape.ձ, shape.ղ);
    }

    /**
     * Fill the specified polygon
     */
    public void fillPolygon(final ol[] g) {
        fillPolygon(g, g.length);
    }

    /**
     * Fill the specified polygon
     */
    public void fillPolygon(final ol[] g, final int length) {
        // Compute the device vectors
        final int[] xp = new int[length];
        final int[] yp = new int[length];
        for (int i = 0; i < length; ++i) {
            // Points are converted one by one. A length above g.length throws
            // ArrayIndexOutOfBoundsException.
            final Point p = converter._̾_4(g[i]);
            xp[i] = p.x;
            yp[i] = p.y;
        }

        // Draw the polygon
        graphics.fillPolygon(xp, yp, length);
    }

    /**
     * Fill a polygon
     */
    public void fillPolygon(final vd pg) {
        fillPolygon(pg.ǎ);
    }

    /**
     * Fill the specified rectangle
     */
    public void fillRect(final float x, final float y, final float width, final float height) {
        final Rectangle r = converter._̾_2(x, y, width, height);
        graphics.fillRect(r.x, r.y, r.width, r.height);
    }

    /**
     * Fill the specified rectangle
     */
    public void fillRect(final el r) {
        fillRect(r.կ, r.հ, r.ձ, r.ղ);
    }

    /**
     * Fill a round-cornered rectangle using this context's current color
     */
    public void fillRoundRect(final float x, final float y, final float width, final float height, final float arcWidth, final float arcHeight) {
        fillRoundRect(new el(x, y, width, height), new cl(arcWidth, arcHeight));
    }

    /**
     * Fill a round-cornered rectangle using this context's current color
     */
    public void fillRoundRect(final el r, final cl arc) {
        final Rectangle r2 = converter._̾_5(r);
        final Dimension arc2 = converter._̾_3(arc);
        graphics.fillRoundRect(r2.x, r2.y, r2.width, r2.height, arc2.width, arc2.height);
    }

    /**
     * Return the current clipping region in logical coordinates.
     */
    public el getClip() {
        // The device clip is converted once and cached until invalidated
        if (clip == null) {
            // getClipRect returns null when there is no clip. Then the cache stays null, the
            // lookup repeats on every call, and null is returned.
            final Rectangle r = graphics.getClipRect();
            if (r != null) clip = converter._̽_5(r);
        }

        return clip;
    }

    /**
     * Gets this graphics context's current color.
     */
    public Color getColor() {
        return graphics.getColor();
    }

    /**
     * Return the dash pattern. This will be null if none is set.
     */
    public float[] getDashPattern() {
        if (dashPattern == null) return null;

        // Return a copy so callers cannot modify the pattern
        final float[] g = new float[dashPattern.length];
        // The copy means changes to the returned array do not reach the stored pattern.
        System.arraycopy(dashPattern, 0, g, 0, dashPattern.length);
        return g;
    }

    /**
     * Returns the scaled font.
     */
    public Font getScaledFont() {
        // If no font was set, derive one from the current
        // font of the Graphics object.
        if (scaledFont == null) {
            // Get the current (base) font from Graphics
            final Font f = getBaseFont();
            // The size is multiplied by _͡() here, while scaleFont divides by it. For example,
            // base 12 times 2 gives 24.
            final int size = Math.round(f.getSize() * converter._͡());

            // Check the cache
            final nl key = new nl(f.getName(), f.getStyle(), size);
            // Lookup and insert are two separate Hashtable calls, so concurrent painters may each
            // create an equal font before one is stored.
            final Object o = fontCache.get(key);
            if (o == null) {
                // Allocate the font and store it
                scaledFont = new Font(f.getName(), f.getStyle(), size);
                fontCache.put(key, scaledFont);
            } else
                scaledFont = (Font) o;
        }
        return scaledFont;
    }

    /**
     * Returns the font metrics for the current font
     */
    public FontMetrics getFontMetrics() {
        // kg receives the font as given plus the base font taken from graphics.
        return new kg(getScaledFont(), getBaseFont(), converter);
    }

    /**
     * Returns the font metrics for the specified font
     */
    public FontMetrics getFontMetrics(final Font f) {
        return getFontMetrics(f, converter);
    }

    /**
     * Returns the font metrics for the specified font and converter
     */
    public static FontMetrics getFontMetrics(final Font f, final ce converter) {
        // The second font is the scaleFont result for this converter.
        return new kg(f, scaleFont(f, converter), converter);
    }

    /**
     * Return the graphics object for clients who must draw directly.
     */
    public Graphics getGraphics() {
        return graphics;
    }

    /**
     * Return the current scaling factor.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Return the base font, cached for use during font metrics operations.
     */
    protected Font getBaseFont() {
        // Initialize it if necessary
        if (baseFont == null) baseFont = graphics.getFont();
        // The base font is read from graphics once, then kept until setFont replaces it.
        return baseFont;
    }

    /**
     * Return the converter.
     */
    public ce getConverter() {
        return converter;
    }

    /**
     * Invalidate the cached clipping region.
     */
    protected void clearClipCache() {
        clip = null;
    }

    /**
     * Return the given painter unchanged by default.
     * Clients should overwrite this method if needed.
     */
    public Painter wrap(final Painter g) {
        return g;
    }

    /**
     * Wrap <code>g</code> in a new Painter.
     * Clients should overwrite this method if needed.
     */
    public Painter wrap(final Graphics g) {
        return new Painter(g);
    }

    /**
     * Sets this graphics context's current color to the specified color.
     */
    public void setColor(final Color c) {
        graphics.setColor(c);
    }

    /**
     * Set the dash pattern.
     */
    public void setDashPattern(final float[] g) {
        // The array is stored by reference, so later changes to the caller's array change the
        // dashes. It must be non-empty when set, or dashed drawing throws
        // ArrayIndexOutOfBoundsException on index 0.
        dashPattern = g;
    }

    /**
     * Sets this graphics context's font to the specified font
     */
    public void setFont(final Font f) {
        // scaledFont holds the font as passed in and baseFont holds the converted one, despite the
        // names. An equal font skips conversion and the graphics update.
        if (scaledFont == null || !scaledFont.equals(f)) {
            // Cache the font and scale it to the current device
            // coordinate system
            scaledFont = f;
            // The font cache is shared and static, so painters using the same converter factor get
            // the same Font instance.
            baseFont = scaleFont(f, converter);

            // Set the base font as the current Graphics font
            graphics.setFont(baseFont);
        }
    }

    /**
     * Set the scaling factor used for line widths and update the
     * device line width if it changed.
     */
    public void setScale(final float newScale) {
        // The float comparison is exact, so only a real change recomputes lineWidth.
        if (scale != newScale) {
            scale = newScale;
            updateLineWidth();
        }
    }

    /**
     * Set Paint mode.
     */
    public void setPaintMode() {
        graphics.setPaintMode();
    }

    /**
     * Set the XOR mode.
     */
    public void setXORMode(final Color c) {
        graphics.setXORMode(c);
    }

    /**
     * Scale a font to the specified <code>ce</code>.
     */
    public static Font scaleFont(final Font f, final ce converter) {
        // Scale the font to the device coordinate system, at least size 1
        final int scaledSize = Math.max(Math.round(f.getSize() / converter._͡()), 1);

        // Look up the size in the cache
        Font scaledFont;
        // Size 12 with a factor of 2 gives 6. With a factor of 30, 0.4 rounds to 0 and is raised
        // to 1, so a zero-size font is never built.
        final nl key = new nl(f.getName(), f.getStyle(), scaledSize);
        final Object o = fontCache.get(key);
        if (o == null) {
            // Allocate the font and store it
            scaledFont = new Font(f.getName(), f.getStyle(), scaledSize);
            fontCache.put(key, scaledFont);
        } else
            scaledFont = (Font) o;
        return scaledFont;
    }

    /**
     * Translate the graphics context to the specified coordinates.
     */
    public void translate(final float dx, final float dy) {
        final Point p = converter._̾(dx, dy);
        // The offset goes through the same point conversion as drawing coordinates.
        graphics.translate(p.x, p.y);
        clearClipCache();
    }

    /**
     * Translate the graphics context to the specified coordinates.
     */
    public void translate(final int dx, final int dy) {
        // The explicit cast sends the call to the float overload instead of back to this one.
        translate((float) dx, (float) dy);
    }

    /**
     * Translate the graphics context to the specified coordinates.
     */
    public void translate(final ol p) {
        translate(p.ց, p.ւ);
    }

    /**
     * Translate the graphics context to the specified coordinates.
     */
    public void translate(final Point p) {
        translate(p.x, p.y);
    }

    /**
     * Update the line width based on the current scaling factor.
     */
    protected void updateLineWidth() {
        // Compute the device distance
        final Dimension l = converter._̾_3(new cl(scale, scale));
        // The average of the converted width and height is used; 3 and 5 give 4. A result of 0 is
        // raised to 1, so the thin fast path always has a valid width.
        lineWidth = Math.max((l.width + l.height) / 2, 1);
    }

}
