/*
 * Border policy with zero insets and an empty display, so nothing is drawn and content keeps the
 * whole area.
 */
package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class OSIBORDER_NONE implements OSIBorderPolicy, Serializable {
	static final Insets insets = new Insets(0, 0, 0, 0);
	
	@Override
	public Insets insets() {
		return insets;
	}

	@Override
	public void display(Graphics g, int vx, int vy, int vw, int vh) {
	}

	static final long serialVersionUID = -4775782376261572710L;
}
