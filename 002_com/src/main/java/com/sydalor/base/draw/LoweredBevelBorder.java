/*
 * Draws a black outline around the box, then an inner ring with dark gray on the top and left and
 * white on the right and bottom, so the content looks sunk. The two rings match the two-pixel
 * insets on every side.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class LoweredBevelBorder
implements Border, Serializable
{
	static final Insets INSETS = new Insets(2,2,2,2);

	/**
	 * Lowered bevel border:
	 *
	 * +-------+
	 * |\_____  |
	 * | |    \ |
	 * | |     \|
	 * | |_____/|
	 * |/      |
	 * +-------+
	 */
	public void draw(Graphics g, int x, int y, int width, int height)
	{
		int lx, rx, ty, by;
		final Color light = Color.white;
		final Color dark = Color.darkGray;

		g.setColor(Color.black);
		g.drawRect(x, y, width-1, height-1);

		// Steps in one pixel per side to the ring inside the outline: x=0 and width=10 give lx=1
		// and rx=8.
		x += 1;
		y += 1;
		width -= 2;
		height -= 2;
		lx = x;
		ty = y;
		rx = x + width-1;
		by = y + height-1;

		g.setColor(dark);
		g.drawLine(lx,ty, lx,by);
		g.drawLine(lx,ty, rx,ty);
		g.setColor(light);
		g.drawLine(rx,ty, rx,by);
		g.drawLine(lx,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
