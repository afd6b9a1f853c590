package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.ProjectManager;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Canvas that draws a page and its printable area scaled to pixels. The scale is pixels per page
 * unit, as returned by getScale.
 */
public class PageCanvas extends Canvas {

    Page page;

    public PageCanvas(Page page) {
        super();
    setPage(page);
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
                    // height 441 and YDim 11 give scale 40, and the outline spans rows 0 through
                    // 440.
                    result = (size.height - 1) / this.getPage().getYDim();                  
                } else {
                    result = (size.width - 1) / this.getPage().getXDim();

                }
        return result;       
    }


        public void paint(Graphics arg1) {
                super.paint(arg1);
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
}
