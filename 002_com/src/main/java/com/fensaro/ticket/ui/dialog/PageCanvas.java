package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Draws the page scaled by ๅ(), a yellow outline of the printable area, and grid lines for the
 * columns and rows.
 */
public class PageCanvas extends tm {

public PageCanvas(Page aProjectComponent) {
	super(aProjectComponent);
}

public void paint(Graphics g) {
	super.paint(g);
	// With nothing from ๆ(), only super.paint draws.
	if (ๆ() == null) {
		return;
	}
							
	double theScale = ๅ();
	double width = (double) ๆ().getXDim() * theScale;
	double height = (double) ๆ().getYDim() * theScale;

	ไ(theScale, g, width, height);
	_็(theScale, g);
		
	// outline the printable area
	double x1 = ((double) ๆ().getLeftMargin() * theScale);
	double x2 = width - ((double) ๆ().getRightMargin() * theScale);
	double w = x2 - ((double) ๆ().getLeftMargin() * theScale);
	double y1 = ((double) ๆ().getTopMargin() * theScale);
	double y2 = height - ((double) ๆ().getBottomMargin() * theScale);
	double h = y2 - ((double) ๆ().getTopMargin() * theScale);
	g.setColor(Color.yellow);
	g.drawRect((int) x1,(int) y1, (int) w, (int) h);
	// The clip narrows g for the rest of this method, which trims the overshooting grid lines. It
	// stays on g after paint returns.
	g.clipRect((int) x1, (int) y1, (int) w, (int) h);
	
		// draw static lines
	if (ๆ().getColumns() > 0) {
		double columnSpacing = (x2 - x1) / ๆ().getColumns();
		double currentDistance = columnSpacing;
		// draw columns
		for (int i = 1; i <= ๆ().getColumns() - 1; i++) {
			// Extends 50 past y2. The clip cuts it at the printable edge.
			g.drawLine((int)((double)currentDistance + x1), (int)y1, (int)(currentDistance + x1), ((int)y2 + 50));
			currentDistance += columnSpacing;
		}
	}
	if (ๆ().getRows() > 0) {
		double rowSpacing = (y2 - y1) / ๆ().getRows();
			double currentDistance = rowSpacing;

			// draw rows
			for (int i = 1; i <= ๆ().getRows() - 1; i++) {
				// Extends 20 past x2. The clip cuts it as well.
				g.drawLine((int)(x1), (int)(currentDistance + y1), (int)(x2 + 20), (int)(currentDistance + y1));
				currentDistance += rowSpacing;
			}
	}
}

/**
 * Variant that picks its own scale from getSize() and the orientation. It also writes cell sizes
 * back to getTicket().
 */
public void š(Graphics g) {
	super.paint(g);
	if (ๆ() == null) {
		return;
	}
							
	double theScale = 0;
	Dimension contents;
	contents = getSize();
	Dimension canvasDimension = ๆ().getDimension();	
			
		// get scale factor for correct orientation
	if (ๆ().getOrientation() == 1) {
		// One pixel is subtracted because drawRect covers width + 1 pixels, so the far edge stays
		// visible.
		theScale = (double) (contents.height - 1) / ((double) ๆ().getYDim());
	}
	else {
		theScale = (double) (contents.width - 1) / ((double) ๆ().getXDim());
	}
		
	double width = (double) ๆ().getXDim() * theScale;
	double height = (double) ๆ().getYDim() * theScale;

	int w = (int)width;
	int h = (int)height;

	// draw the page outline
	g.setColor(Color.black);
	g.drawRect(0, 0, w, h);

	// draw margins
	double x1 = ((double) ๆ().getLeftMargin() * theScale);
	double y1 = ((double) ๆ().getTopMargin() * theScale);
	// Here x2 and y2 are a width and a height, given to drawRect as sizes.
	double x2 = width - (((double) ๆ().getRightMargin() * theScale) + ((double) ๆ().getLeftMargin() * theScale));
	double y2 = height - (((double) ๆ().getBottomMargin() * theScale) + ((double) ๆ().getTopMargin() * theScale));
	g.setColor(Color.yellow);
	g.drawRect((int) x1, (int) y1, (int) x2, (int) y2);
	g.clipRect((int) x1, (int) y1, (int) x2, (int) y2);
	
		// draw static lines
	if (ๆ().getColumns() > 0) {
		// The next line stores spacing divided by theScale, truncated, as the ticket XDim. For
		// example, 90 / 0.5 gives 180, so painting changes model state.
		double columnSpacing = (x2 - x1)/ (((Page) ๆ()).getColumns());
		double currentDistance = columnSpacing;
		((Page)ๆ()).getTicket().setXDim((int)((double)columnSpacing / (double)theScale));
		// draw columns
		for (int i = 1; i <= (((Page)ๆ()).getColumns() - 1); i++) {
			g.drawLine((int)((double)currentDistance + x1), (int)y1,
					(int)(currentDistance + x1), ((int)y2 + 50));
			currentDistance += columnSpacing;
		}
	}
	if (((Page)ๆ()).getRows() > 0) {
		// The next line stores the ticket YDim from rowSpacing in the same way.
		double rowSpacing = (y2 - y1)/ (((Page)ๆ()).getRows());
		double currentDistance = rowSpacing;
		((Page)ๆ()).getTicket().setYDim((int)((double)rowSpacing / (double)theScale));
		// draw rows
		for (int i = 1; i <= (((Page)ๆ()).getRows() - 1); i++) {
			g.drawLine((int)(x1), (int)(currentDistance + y1),
					(int)(x2 + 20), (int)(currentDistance + y1));
			currentDistance += rowSpacing;
		}
	}
}
}
