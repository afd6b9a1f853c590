/*
 * Draws a single black line down the rightmost column of the box and reports a one-pixel right
 * inset only.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class RightBorder
implements Border, Serializable
{
	/**
	 * Right border:
	 *
	 *     |
	 *     |
	 *     |
	 */

	static final Insets INSETS = new Insets(0,0,0,1);

	public void draw(Graphics g, int x, int y, int width, int height)
	{
		// For x=0 and width=50 the line sits at column 49, and by is the last row, so the line
		// covers the full height.
		final int rx = x + width-1;
		final int by = y + height-1;

		g.setColor(Color.black);
		g.drawLine(rx,y, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
