/*
 * Draws black lines across the top row and down the left column, with one-pixel top and left
 * insets to match.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class TopLeftBorder
implements Border, Serializable
{
	/**
	 * Top and left border:
	 *
	 *  +-----
	 *  |
	 *  |
	 *  |
	 */

	static final Insets INSETS = new Insets(1,1,0,0);

	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		final int by = y + height-1;
		// y1 and y2 are both the top row, so the first line is horizontal. Both lines start at (x,
		// y) and share that corner pixel.
		int y1 = y;
		int y2 = y;
		final Color color = Color.black;

		g.setColor(color);
		g.drawLine(x,y1, rx,y2);
		g.drawLine(x,y1, x,by);
	}

	public Insets getInsets() { return INSETS; }
}
