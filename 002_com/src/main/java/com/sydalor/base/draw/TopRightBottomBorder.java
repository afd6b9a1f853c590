/*
 * Draws black lines across the top row, down the right column and along the bottom row, leaving
 * the left edge open. The insets are one pixel on the top, right and bottom.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class TopRightBottomBorder
implements Border, Serializable
{
	/**
	 * Top, right and bottom border:
	 *
	 *  -----+
	 *       |
	 *       |
	 *  _____|
	 */

	static final Insets INSETS = new Insets(1,0,1,1);

	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		final int by = y + height-1;

		g.setColor(Color.black);
		g.drawLine(x,y, rx,y);
		// The right line runs from the top row y to the last row by, joining the ends of both
		// horizontal lines.
		g.drawLine(rx,y, rx,by);
		g.drawLine(x,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
