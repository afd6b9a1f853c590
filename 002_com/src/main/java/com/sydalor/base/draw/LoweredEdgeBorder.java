/*
 * Draws a two-pixel edge on the top and left, black outside and dark gray inside, and a one-pixel
 * white edge on the right and bottom. The insets match: 2 top, 2 left, 1 bottom, 1 right.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class LoweredEdgeBorder
implements Border, Serializable
{
	static final Insets INSETS = new Insets(2,2,1,1);

	/**
	 * Lowered edge border:
	 *
	 * +------+
	 * |\      |
	 * | \_____|
	 * | |     |
	 * | |_____|
	 * |/      |
	 * +------+
	 */
	public void draw(Graphics g, int x, int y, int width, int height)
	{
		final int rx = x + width-1;
		final int by = y + height-1;
		int lx = x;
		int ty = y;
		final Color top = Color.white;
		final Color bot = Color.darkGray;

		g.setColor(Color.black);
		g.drawLine(lx,y, lx,by);
		g.drawLine(x,ty, rx,ty);

		// Moves in one pixel so the dark lines sit inside the black ones. The white lines are
		// drawn after and start one row down, so the white right line overwrites the dark line's
		// last pixel at column rx.
		lx ++;
		ty ++;
		g.setColor(bot);
		g.drawLine(lx,ty, lx,by);
		g.drawLine(lx,ty, rx,ty);

		g.setColor(top);
		g.drawLine(rx,ty, rx,by);
		g.drawLine(lx,by, rx,by);
	}

	public Insets getInsets() { return INSETS; }
}
