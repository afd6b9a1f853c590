/*
 * Border policy that reserves one pixel at the bottom and draws one black line along the last row
 * of the rectangle.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_BOTTOM implements OSIBorderPolicy, Serializable{
	static final Insets insets = new Insets(0, 0, 1, 0);
	
	@Override
	public Insets insets() {
		return insets;
	}
    @Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        int x1 = vx;
        int x2 = vx + vw - 1;
        // For example, vy = 10 and vh = 20 give y2 = 29, the last row inside the area.
        int y2 = vy + vh - 1;
        g.setColor(Color.black);
        g.drawLine(x1, y2, x2, y2);
    }
	static final long serialVersionUID = -3721386909228302956L;
}
