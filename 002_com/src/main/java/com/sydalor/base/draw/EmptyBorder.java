/*
 * A border that paints nothing and reports zero insets, so the content bounds equal the full
 * bounds.
 */
package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class EmptyBorder
implements Border, Serializable
{
	/**
	Empty border.
	 *
	 */
	static final Insets INSETS = new Insets(0,0,0,0);

	/**
	 * Leaves the graphics untouched, including its current colour.
	 */
	public void draw(Graphics g, int x, int y, int wid, int hgt)
	{
		// Do nothing
	}

	public Insets getInsets() { return INSETS; }
}
