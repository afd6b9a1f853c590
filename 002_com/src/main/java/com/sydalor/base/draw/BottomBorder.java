/*
 * Draws one black line along the bottom row of the box and reports a one-pixel bottom inset only.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class BottomBorder
implements Border, Serializable
{
	/**
	 * Bottom border:
	 *
	 *  ______
	 */

	static final Insets INSETS = new Insets(0,0,1,0);

	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		// The last row inside the box: for y=10 and height=20, the line is drawn at row 29.
		final int by = y + height-1;
		final Color color = Color.black;

		g.setColor(color);
		g.drawLine(x,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
