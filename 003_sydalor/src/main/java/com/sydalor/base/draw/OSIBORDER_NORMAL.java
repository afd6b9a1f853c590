/*
 * One-pixel black frame around the whole rectangle; width and height minus one keep the outline
 * inside the vw by vh area.
 */
package com.sydalor.base.draw;

import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_NORMAL implements OSIBorderPolicy, Serializable{
	static final Insets insets = new Insets(1, 1, 1, 1);
	
	@Override
	public Insets insets() {
		return insets;
	}

	@Override
	public void display(java.awt.Graphics g, int vx, int vy, int vw, int vh) {
        g.setColor(java.awt.Color.black);
        g.drawRect(vx, vy, vw-1, vh-1);
    }
	
	static final long serialVersionUID = 5388281797951144993L;
}
