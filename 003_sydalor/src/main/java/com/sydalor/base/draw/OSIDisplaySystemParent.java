/*
 * Declares what a parent must provide to its display systems: paint and print hooks for
 * background, contents, children and overlays, a canvas graphics and image factory, its background
 * colour and opacity, and callbacks for content-bound changes and canvas repaints.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public interface OSIDisplaySystemParent {
    public void printBackground(final Graphics g);
    public void paintBackground(final Graphics g);
    public void printChildren(final Graphics g);
    public void paintChildren(final Graphics g);
    public void paintContents(final Graphics g);
    public void printContents(final Graphics g);
    public void paintOverlays(final Graphics g);
    public void printOverlays(final Graphics g);

    public Graphics getCanvasGraphics();
    public Image createImage(int w, int h);
    public Color getBackground();

    public void contentBoundsChanged(final Rectangle oldBounds, final Rectangle newBounds);
    /**
     * Asynchronous display systems call this with tm = 0 and the damaged canvas rectangle.
     */
    public void repaintCanvas(long tm, int x, int y, int w, int h);
    public boolean isOpaque();
}
