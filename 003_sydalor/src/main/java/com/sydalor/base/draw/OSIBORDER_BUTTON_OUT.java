/*
 * Raised-button border: white on top and left, dark gray one pixel in from the right and bottom,
 * then black on the outermost right and bottom. Its insets of one at top and left and two at
 * bottom and right match that.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_BUTTON_OUT implements OSIBorderPolicy, Serializable{
	static final Insets insets = new Insets(1, 1, 2, 2);
	
	@Override
	public Insets insets() {
		return insets;
	}

	@Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        int x1 = vx;
        int y1 = vy;
        // Stopping two short leaves room for the black line. With vx = 0 and vw = 10, x2 is 8, and
        // after the increment it is 9, the last column.
        int x2 = vx + vw - 2;
        int y2 = vy + vh - 2;
        g.setColor(Color.darkGray);
        g.drawLine(x1, y2, x2, y2);
        g.drawLine(x2, y1, x2, y2);
        
        g.setColor(Color.white);
        g.drawLine(x1, y1, x2, y1);
        g.drawLine(x1, y1, x1, y2);
        
        x2++; y2++;
        g.setColor(Color.black);
        g.drawLine(x1, y2, x2, y2);
        g.drawLine(x2, y1, x2, y2);
    }
	
	static final long serialVersionUID = -5049285599564408209L;
}
