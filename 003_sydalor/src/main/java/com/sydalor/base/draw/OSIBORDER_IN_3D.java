/*
 * Sunken 3D frame two pixels wide on every side: a black outline, then an inner ring with dark
 * gray top and left and white right and bottom.
 */
package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_IN_3D implements OSIBorderPolicy, Serializable {
	static final Insets insets = new Insets(2, 2, 2, 2);
	
	@Override
	public Insets insets() {
		return insets;
	}
	
	@Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
        g.setColor(java.awt.Color.black);
        // drawRect with vw - 1 and vh - 1 covers exactly vw by vh pixels, so the outline stays
        // inside the area.
        g.drawRect(vx, vy, vw-1, vh-1);

        int x1 = vx + 1, y1 = vy + 1;
        int x2 = vx + vw - 2, y2 = vy + vh - 2;

        g.setColor(java.awt.Color.darkGray);
        g.drawLine(x1, y1, x1, y2);
        g.drawLine(x1, y1, x2, y1);
        
        g.setColor(java.awt.Color.white);
        g.drawLine(x2, y1, x2, y2);
        g.drawLine(x1, y2, x2, y2);
    }
	
	static final long serialVersionUID = 6449642925748423799L;
}
