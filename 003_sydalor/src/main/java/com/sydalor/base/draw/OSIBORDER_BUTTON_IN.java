/*
 * Sunken-button border: black on the outer top and left edges, dark gray one pixel inside them,
 * and white on the right and bottom edges. Its insets of two at top and left and one at bottom and
 * right match those line widths.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_BUTTON_IN implements OSIBorderPolicy , Serializable{
	static final Insets insets = new Insets(2, 2, 1, 1);
	
	@Override
	public Insets insets() {
		return insets;
	}

	@Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        int x1 = vx, y1 = vy;
        int x2 = vx + vw - 1, y2 = vy + vh - 1;
        g.setColor(Color.black);
        g.drawLine(x1, y1, x1, y2);
        g.drawLine(x1, y1, x2, y1);
        
        // Shifting the start by one places the gray lines just inside the black ones; the white
        // lines then also start from the shifted corner.
        x1++; y1++;
        
        g.setColor(Color.darkGray);
        g.drawLine(x1, y1, x1, y2);
        g.drawLine(x1, y1, x2, y1);

        g.setColor(Color.white);
        g.drawLine(x2, y1, x2, y2);
        g.drawLine(x1, y2, x2, y2);
    }
	
	static final long serialVersionUID = -2563313139692437659L;
}
