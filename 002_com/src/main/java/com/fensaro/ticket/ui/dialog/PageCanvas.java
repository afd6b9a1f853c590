package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.ProjectManager;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Draws the page scaled by getScale(), a yellow outline of the printable area, and grid lines for the
 * columns and rows.
 */
public class PageCanvas extends Canvas {

    Page page;

public PageCanvas(Page aProjectComponent) {
	super();
	setPage(aProjectComponent);
}

        /**
         * Draws the page border at the given scale.
         */
        public void drawPageOutline(double arg1, Graphics arg2) {
                // Page size times scale gives pixels. For example, a width of 8.5 at scale 40
                // gives 340.0.
                double pageWidth = (getPage().getXDim() * arg1);
                double pageHeight = (getPage().getYDim() * arg1);
                // The cast truncates toward zero, so 340.9 becomes 340 pixels.
                int pw = (int)pageWidth;
                int ph= (int)pageHeight;
                int x = 0;
                int y = 0;
                arg2.setColor(Color.black);

                arg2.drawRect(x,y,pw,ph);
        }

        /**
         * Draws a page border of the given size; the scale is not used.
         */
        public void drawPageOutline(double arg1, Graphics arg2, double xdim, double ydim) {
                
                // The sizes are used as pixel values directly; the scale argument has no effect in
                // this overload.
                int pw = (int)xdim;
                int ph= (int)ydim;
                int x = 0;
                int y = 0;
                arg2.setColor(Color.black);

                arg2.drawRect(x,y,pw,ph);
        }


        /**
         * Draws the printable area inside the page margins at the given scale.
         */
        public void drawPrintableArea(double arg1, Graphics arg2) {
                double pageWidth = (getPage().getXDim() * arg1);
                double pageHeight = (getPage().getYDim() * arg1);
                int pw = (int)pageWidth;
                int ph= (int)pageHeight;

                double x = (ProjectManager.getPrintableAreaLeftMargin() * arg1);
                
                // Width is the scaled page width minus both scaled margins. For example, page 8.5,
                // margins 0.5 each and scale 40 give x = 20 and w = 340 - 20 - 20 = 300.
                double w = ( (pageWidth - (ProjectManager.getPrintableAreaRightMargin() * arg1)) - (ProjectManager.getPrintableAreaLeftMargin() * arg1) );

                double y = (ProjectManager.getPrintableAreaTopMargin() * arg1);
               
                double h  = ( (pageHeight - (ProjectManager.getPrintableAreaBottomMargin() * arg1)) - (ProjectManager.getPrintableAreaTopMargin() * arg1) );
                arg2.setColor(Color.blue);

                arg2.drawRect( (int)x, (int)y, (int)w, (int)h);
        }


     /**
         * Return the Page property value.
         * @return com.fensaro.ticket.bo.Page
         */
        public Page getPage() {
            return page;
        }
     /**
         * Scale that fits the page into the canvas, by height for orientation 1 and by width otherwise.
         */
        public double getScale() {
                double result = 0;
                Dimension size = this.getSize();
                Dimension pageDim = this.getPage().getDimension();
                int orientation = this.getPage().getOrientation();
                // Orientation 1 fits the page to the canvas height; any other value fits it to the
                // width.
                if(orientation == 1) {
                    // One pixel is subtracted because drawRect covers h + 1 pixels. For example,
                    // height 793 and YDim 792 give scale 1.0, and the outline spans rows 0 through
                    // 792.
                    result = (double) (size.height - 1) / this.getPage().getYDim();                  
                } else {
                    result = (double) (size.width - 1) / this.getPage().getXDim();

                }
        return result;       
    }

/**
         * Set the Page property value.
         * @param page com.fensaro.ticket.bo.Page
         */
        public void setPage(Page page) {
            this.page = page;
        }
        /**
         * Paints without clearing the background first.
         */
        public void update(Graphics arg1) {
                // Skipping the default background clear avoids flicker. Anything not redrawn by
                // paint stays on screen.
                paint(arg1);
        }

public void paint(Graphics g) {
	super.paint(g);
	// With no page, only super.paint draws.
	if (getPage() == null) {
		return;
	}
							
	double theScale = getScale();
	double width = (double) getPage().getXDim() * theScale;
	double height = (double) getPage().getYDim() * theScale;

	drawPageOutline(theScale, g, width, height);
	drawPrintableArea(theScale, g);
		
	// outline the printable area
	double x1 = ((double) getPage().getLeftMargin() * theScale);
	double x2 = width - ((double) getPage().getRightMargin() * theScale);
	double w = x2 - ((double) getPage().getLeftMargin() * theScale);
	double y1 = ((double) getPage().getTopMargin() * theScale);
	double y2 = height - ((double) getPage().getBottomMargin() * theScale);
	double h = y2 - ((double) getPage().getTopMargin() * theScale);
	g.setColor(Color.yellow);
	g.drawRect((int) x1,(int) y1, (int) w, (int) h);
	// The clip narrows g for the rest of this method, which trims the overshooting grid lines. It
	// stays on g after paint returns.
	g.clipRect((int) x1, (int) y1, (int) w, (int) h);
	
		// draw static lines
	if (getPage().getColumns() > 0) {
		double columnSpacing = (x2 - x1) / getPage().getColumns();
		double currentDistance = columnSpacing;
		// draw columns
		for (int i = 1; i <= getPage().getColumns() - 1; i++) {
			// Extends 50 past y2. The clip cuts it at the printable edge.
			g.drawLine((int)(currentDistance + x1), (int)y1, (int)(currentDistance + x1), ((int)y2 + 50));
			currentDistance += columnSpacing;
		}
	}
	if (getPage().getRows() > 0) {
		double rowSpacing = (y2 - y1) / getPage().getRows();
			double currentDistance = rowSpacing;

			// draw rows
			for (int i = 1; i <= getPage().getRows() - 1; i++) {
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
public void paintScaled(Graphics g) {
	super.paint(g);
	if (getPage() == null) {
		return;
	}
							
	double theScale = 0;
	Dimension contents;
	contents = getSize();
	Dimension canvasDimension = getPage().getDimension();	
			
		// get scale factor for correct orientation
	if (getPage().getOrientation() == 1) {
		// One pixel is subtracted because drawRect covers width + 1 pixels, so the far edge stays
		// visible.
		theScale = (double) (contents.height - 1) / ((double) getPage().getYDim());
	}
	else {
		theScale = (double) (contents.width - 1) / ((double) getPage().getXDim());
	}
		
	double width = (double) getPage().getXDim() * theScale;
	double height = (double) getPage().getYDim() * theScale;

	int w = (int)width;
	int h = (int)height;

	// draw the page outline
	g.setColor(Color.black);
	g.drawRect(0, 0, w, h);

	// draw margins
	double x1 = ((double) getPage().getLeftMargin() * theScale);
	double y1 = ((double) getPage().getTopMargin() * theScale);
	// Here x2 and y2 are a width and a height, given to drawRect as sizes.
	double x2 = width - (((double) getPage().getRightMargin() * theScale) + ((double) getPage().getLeftMargin() * theScale));
	double y2 = height - (((double) getPage().getBottomMargin() * theScale) + ((double) getPage().getTopMargin() * theScale));
	g.setColor(Color.yellow);
	g.drawRect((int) x1, (int) y1, (int) x2, (int) y2);
	g.clipRect((int) x1, (int) y1, (int) x2, (int) y2);
	
		// draw static lines
	if (getPage().getColumns() > 0) {
		// The next line stores spacing divided by theScale, truncated, as the ticket XDim. For
		// example, 90 / 0.5 gives 180, so painting changes model state.
		double columnSpacing = x2 / (getPage().getColumns());
		double currentDistance = columnSpacing;
		getPage().getTicket().setXDim((int)(columnSpacing / theScale));
		// draw columns
		for (int i = 1; i <= (getPage().getColumns() - 1); i++) {
			g.drawLine((int)(currentDistance + x1), (int)y1,
					(int)(currentDistance + x1), ((int)(y1 + y2) + 50));
			currentDistance += columnSpacing;
		}
	}
	if (getPage().getRows() > 0) {
		// The next line stores the ticket YDim from rowSpacing in the same way.
		double rowSpacing = y2 / (getPage().getRows());
		double currentDistance = rowSpacing;
		getPage().getTicket().setYDim((int)(rowSpacing / theScale));
		// draw rows
		for (int i = 1; i <= (getPage().getRows() - 1); i++) {
			g.drawLine((int)(x1), (int)(currentDistance + y1),
					(int)(x1 + x2 + 20), (int)(currentDistance + y1));
			currentDistance += rowSpacing;
		}
	}
}
}
