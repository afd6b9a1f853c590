/*
 * Draws black lines down the left and right columns and across the bottom row, with one-pixel
 * left, right and bottom insets and none on top.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class LeftRightBottomBorder
implements Border, Serializable
{
	/**
	 * Left, right and bottom border:
	 *
	 * |     |
	 * |     |
	 * |_____|
	 */

	static final Insets INSETS = new Insets(0,1,1,1);

	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		final int by = y + height-1;
		int lx = x;
		int y1 = y;
		int y2 = y;

		g.setColor(Color.black);
		// Both side lines start at the top row y, so they run the full height and meet the bottom
		// line at its two corners.
		g.drawLine(lx,y1, lx,by);
		g.drawLine(rx,y2, rx,by);
		g.drawLine(lx,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
