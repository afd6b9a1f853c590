package com.fensaro.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * <p>A color swatch image canvas, that works everywhere.</p>
 *
**/

public class ColorSwatch extends java.awt.Canvas {

    /**
     * Used when no size is given, giving a 32 by 32 pixel swatch.
     */
    final static int DEFAULT_WIDTH = 32;
    final static int DEFAULT_HEIGHT = 32;

    Color color;

    int width, height;
    /**
     * Constructor ColorSwatch.
     * @param c Color
     */
    public ColorSwatch(Color c) {
        this(c, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }
    /**
     * Constructor ColorSwatch.
     * @param c Color
     * @param width int
     * @param height int
     */
    public ColorSwatch(Color c, int width, int height) {
        color = c;
        this.width = width;
        this.height = height;
        // The size is fixed here, and the preferred and minimum sizes always report it.
        setSize(width, height);
    }
    /**
     * Method getColor.
     * @return Color
     */
    public Color getColor() {
        return color;
    }
    /**
     * Method getMinimumSize.
     * @return Dimension
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    /**
     * Method getPreferredSize.
     * @return Dimension
     */
    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }
    /**
     * Method paint.
     * @param g Graphics
     */
    public void paint(Graphics g) {
        g.setColor(color);
        // The fill leaves a one-pixel border; for example a 32 by 32 swatch is filled 30 by 30
        // from (1,1).
        g.fillRect(1, 1, width - 2, height - 2);
        // Dark top and left edges with white bottom and right edges give a sunken look.
        g.setColor(Color.darkGray);
        g.drawLine(0,0,    width - 1, 0);
        g.drawLine(0,0,    0,         height - 1);
        g.setColor(Color.white);
        g.drawLine(0, height - 1,   width - 1, height - 1);
        g.drawLine(width - 1, height - 1,    width - 1, 0);
    }
    /**
     * Method setColor.
     * @param c Color
     */
    public void setColor(Color c) {
        color = c;
        repaint();
    }
    /**
     * Method update.
     * @param g Graphics
     */
    public void update(Graphics g) {
        // Paints without clearing first, which is enough because the fill and the four edges
        // together cover every pixel.
        paint(g);
    }
}
