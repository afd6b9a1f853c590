/*
 * Draws a one-pixel black rectangle around the box, with one-pixel insets on every side.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OutlineBorder
implements Border, Serializable
{
	/**
	Simple outline border.
	 *
	 * +----------+
	 * |          |
	 * |          |
	 * |          |
	 * +----------+
	 */
	static final Insets INSETS = new Insets(1,1,1,1);

	public void draw(Graphics g, int x, int y, int wid, int hgt)
	{
		g.setColor(Color.black);
		// drawRect covers width+1 columns, so wid-1 keeps it inside the box: x=0 and wid=10 span
		// columns 0 to 9.
		g.drawRect(x, y, wid-1, hgt-1);
	}

	public Insets getInsets() { return INSETS; }
}
