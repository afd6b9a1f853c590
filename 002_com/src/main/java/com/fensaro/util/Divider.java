package com.fensaro.util;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A horizontal etched divider line.
 */
public class Divider extends java.awt.Canvas {

	/**
	 * Width is 0 until setBounds or paint sets it, so the preferred size starts as 0 by 2.
	 */
	int width;
	

	/**
	 * Method getMinimumSize.
	 * @return Dimension
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
	/**
	 * Method getPreferredSize.
	 * @return Dimension
	 */
	public Dimension getPreferredSize() {
		return (new Dimension(width, 2));
	}
	/**
	 * Method paint.
	 * @param g Graphics
	 */
	public void paint(Graphics g) {
		// Width is read again on each paint, so the preferred size follows the last size that was
		// painted.
		width = getSize().width;
		int height = getSize().height;

		g.setColor( getBackground() );
		g.fillRect(0, 0, width, height);
		// A darker line on row 0 and a lighter line on row 1 give the etched look; a height of 2
		// fits exactly these two lines.
		g.setColor( getBackground().darker().darker() );
		g.drawLine( 0, 0, width -1, 0 );
		g.setColor( getBackground().brighter().brighter() );
		g.drawLine( 0, 1, width -1, 1 );
	}
	/**
	 * Method setBounds.
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	 */
	public void setBounds(int x, int y, int width, int height) {
		// Records the width so the preferred size follows the bounds.
		this.width = width;
		super.setBounds(x, y, width, height);
	}
	/**
	 * Method update.
	 * @param g Graphics
	 */
	public void update(Graphics g) {
		// Clearing is skipped because paint fills the whole area first.
		paint(g);
	}
}
