/*
 * Draws a black outline, then an inner ring with white on the top and left and dark gray on the
 * right and bottom, so the content looks raised. It uses the lowered bevel's colours the other way
 * round and has the same two-pixel insets on each side.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class RaisedBevelBorder
implements Border, Serializable
{
	static final Insets INSETS = new Insets(2,2,2,2);

	/**
	 * Raised bevel border:
	 *
	 * +-------+
	 * |\      |
	 * | +-+-+ |
	 * | |   \|
	 * | |____|
	 * |/      |
	 * +-------+
	 */
	public void draw(Graphics g, int x, int y, int wid, int hgt)
	{
		int lx, rx, ty, by;
		final Color light = Color.white;
		final Color dark = Color.darkGray;

		/*
		 * Fill outside edge.
		 */

		// Outer edge
		g.setColor(Color.black);
		g.drawRect(x, y, wid-1, hgt-1);

		/*
		 * Fill inside point to point square.
		 */
		x ++;
		y ++;
		wid -= 2;
		hgt -= 2;
		lx = x;
		ty = y;
		rx = x + wid-1;
		by = y + hgt-1;

		// Draw lines
		g.setColor(light);
		g.drawLine(lx,ty, lx,by);
		g.drawLine(lx,ty, rx,ty);
		// The dark lines are drawn last, so they win at the top-right and bottom-left corners
		// where light meets dark.
		g.setColor(dark);
		g.drawLine(rx,ty, rx,by);
		g.drawLine(lx,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
