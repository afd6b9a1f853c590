package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
A draw surface hosts draw components, providing graphics, images, colours and the actual drawing of backdrop, content and foreground.
 */
public interface Surface
{
/**
Content bounds change notify hook.
@param oldContentBounds Old content bounds.
@param newContentBounds New content bounds.
 */
void contentBoundsChanged(Rectangle oldContentBounds, Rectangle newContentBounds);

/**
 * Create image of given size.
 * @param width Width.
 * @param height Height.
 * @return Image or null if not supported.
 */
Image createImage(int width, int height);

/**
Get background color.
@return Background color.
 */
Color getBackground();

/**
Get surface graphics instance.
@return Surface graphics, or null if not available.
 */
Graphics getGraphics();

/**
Is opaque?
@return True if opaque.
 */
boolean isOpaque();

/**
Draw backdrop.
@param g Graphics.
 */
void drawBackdrop(Graphics g);

/**
Draw content.
@param g Graphics.
 */
void drawContent(Graphics g);

/**
Draw foreground.
@param g Graphics.
 */
void drawForeground(Graphics g);

/**
Update region from surface.
@param stamp Stamp ms time.
@param x Left of dirty rectangle.
@param y Top of dirty rectangle.
@param wid Width of dirty rectangle.
@param hgt Height of dirty rectangle.
 */
void updateRegion(long stamp, int x, int y, int wid, int hgt);
}
