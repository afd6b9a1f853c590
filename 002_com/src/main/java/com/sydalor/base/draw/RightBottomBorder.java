/*
 * Draws black lines down the right column and along the bottom row, with one-pixel right and
 * bottom insets and none on the top or left.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class RightBottomBorder
implements Border, Serializable
{
	static final Insets INSETS = new Insets(0,0,1,1);

	/**
	 * Right and bottom border:
	 *
	 *     |
	 *     |
	 *  ____|
	 */
	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		final int by = y + height-1;
		final Color color = Color.black;

		g.setColor(color);
		g.drawLine(rx,y, rx,by);
		// The bottom line ends at rx, where it meets the right line, so the corner pixel is drawn
		// twice in the same colour.
		g.drawLine(x,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
