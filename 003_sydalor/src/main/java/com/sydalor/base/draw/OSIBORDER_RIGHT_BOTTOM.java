/*
 * Draws black lines down the right column and along the bottom row, meeting at the bottom-right
 * corner, and reserves one pixel on those two sides.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_RIGHT_BOTTOM implements OSIBorderPolicy, Serializable{
	static final Insets insets = new Insets(0, 0, 1, 1);
	
	@Override
	public Insets insets() {
		return insets;
	}
    @Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        int x1 = vx;
        int y1 = vy;
        int x2 = vx + vw - 1;
        int y2 = vy + vh - 1;
        g.setColor(Color.black);
        g.drawLine(x2, y1, x2, y2);
        g.drawLine(x1, y2, x2, y2);
    }	
	static final long serialVersionUID = 7564137646825630537L;
}
