package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;

import java.awt.Graphics;

/**
 * @see  tm
 */
public class PageCanvas extends tm {

	/**
	 * PageCanvas
	 * @param page com.fensaro.ticket.bo.Page
	 */
	public PageCanvas(Page page) {
		
		super(page);
		
	}
	/**
	 * paint
	 * @param g java.awt.Graphics
	 */
	public void paint(Graphics g) {
		
		super.paint(g);
		
		// Without a page, only the superclass painting is done.
		if (getPage() == null) return;
			
		double scale = getScale();
		
		// Page size is scaled before drawing, e.g. XDim 800 at scale 0.5 gives 400.
		paintPage(scale, g, getPage().getXDim() * scale, getPage().getYDim() * scale);
		
		paintOverlay(scale, g);
		
	}
}
