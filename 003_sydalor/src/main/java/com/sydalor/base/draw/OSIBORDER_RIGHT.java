/*
 * Reserves one pixel on the right and draws a black vertical line in the last column, at x = vx +
 * vw - 1, from the top row to the bottom row.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_RIGHT implements OSIBorderPolicy, Serializable{
	static final Insets insets = new Insets(0, 0, 0, 1);
	
	@Override
	public Insets insets() {
		return insets;
	}

	@Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        int x2 = vx + vw - 1;
        int y2 = vy + vh - 1;        
        g.setColor(Color.black);
        g.drawLine(x2, vy, x2, y2);
    }
	
	static final long serialVersionUID = -2432287992504016318L;
}
