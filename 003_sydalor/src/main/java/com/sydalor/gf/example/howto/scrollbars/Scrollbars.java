package com.sydalor.gf.example.howto.scrollbars;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormListener;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Container;
import java.awt.Event;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;

/**
 * This HowTo demonstrates how to create scrollbars for a drawing,
 * lay them out, and update them when the drawing scrolls.
 * 
 * The layout manager for the drawing and its scrollbars is
 * {@link GFScrollbarLayout}.
 * 
 * In the demo the drawing has a fixed size of 2000 x 2000.
 * If the view port of the drawing cannot show this complete area
 * the vertical and/or horizontal scrollbar is enabled.
 * The steps are:
 * <ol>
 * <li> {@link #createDrawing() Create a drawing} together with
 * the scrollbars.
 * <li> {@link #postInit(GFDrawingManager) Register} the class
 * as a {@link GFDrawingXFormListener}
 * to react to any scrolling of the drawing.
 * <li> Implementing {@link #drawingTransformChanged(GFDrawingEvent) 
 * drawingTransformChanged}, 
 * which will {@link #updateScrollbars(GF2DWorldViewTransform) 
 * update the scrollbars} to the new view port.
 * <li>  Handling the 
 * {@link #handleEvent(Event) action of the scrollbars} when
 * the user changes their values, to scroll the drawing.
 * Here the amount is scaled by the 
 * {@link #hScrollbarRatio ratio}, since the
 * scrollbar values are kept around 10000 or less.
 * <li> And lastly 
 * {@link #updatingDrawingFromScrollbars the flag is turned on}
 * while the drawing is scrolled due to a scrollbar action and turned
 * off after that, so the scrollbars are not updated from the
 * resulting transform change.
 * </ol>
 * 
 * @see HowTo
 */
public class Scrollbars extends HowTo implements GFDrawingXFormListener {
	/** The vertical scrollbar */
	protected Scrollbar verticalScrollbar;
	/** The horizontal scrollbar*/
	protected Scrollbar horizontalScrollbar;

	/** The size of the virtual drawing area - 2000 x 2000. */	
	protected GF2DRectangle drawingBounds = 
		new GF2DRectangle(0.0F, 0.0F, 2000.0F, 2000.0F);

	/** The scrollbar range above which the scrollbar values get scaled. */
	protected static final int SCROLLBAR_MAX = 10000;
	
	/** Whether the drawing is currently being scrolled from the scrollbars or not. */
	protected boolean updatingDrawingFromScrollbars = false;

	
	/** 
	 * The ratio between horizontal scrollbar values and viewport offset. 
	 * This is used to handle the fact, that we limit horizontal scrollbar 
	 * values to about <code>SCROLLBAR_MAX</code>.
	 */
	protected int hScrollbarRatio = 1;	
	
	/** 
	 * The ratio between vertical scrollbar values and viewport offset. 
	 * This is used to handle the fact, that we limit vertical scrollbar 
	 * values to about <code>SCROLLBAR_MAX</code>.
	 */
	protected int vScrollbarRatio = 1;	
	
	/** The horizontal scrollbar value of the last scrollbar action. */
	protected int lastHScrollbarValue;	
	/** The vertical scrollbar value of the last scrollbar action. */
	protected int lastVScrollbarValue;	
	

	/**
	 * The listener is registered first; the explicit update then fills in the scrollbars for the
	 * initial viewport.
	 */
	protected void postInit(GFDrawingManager manager) {
		manager.addTransformListener(this);
		updateScrollbars(manager.getWorldViewTransform());
	}
	
	/** {@inheritDoc} */
	protected String getHowtoPath() {
		return "../";
	}

	/**
	 * Handles the action of the scrollbars. The local copies
	 * of last scrolled positions is updated and the drawing is
	 * scrolled. The scaling of horizontal and vertical offsets
	 * is handled.
	 */
	public boolean handleEvent(Event e) {
		if (e.target == horizontalScrollbar) {
			GFDrawingManager manager = getManager();
			int newScrollbarValue;
			
			// While set, any transform change reported during scrollViewPort is ignored by
			// drawingTransformChanged. That keeps the scrollbars and lastHScrollbarValue from
			// being reset mid-action.
			updatingDrawingFromScrollbars = true;
			
			newScrollbarValue = horizontalScrollbar.getValue();
			
			// The delta is in scaled units, so it is multiplied back by the ratio and negated.
			// Example: thumb +5 with ratio 2 scrolls the viewport by -10.
			manager.scrollViewPort(
				-(newScrollbarValue - lastHScrollbarValue) * hScrollbarRatio, 0);
			
			// Store the unscaled value, so the next event scrolls only by the new difference.
			lastHScrollbarValue = newScrollbarValue;
			
			updatingDrawingFromScrollbars = false;
			
			manager.redraw();
			
			return true;
		} else if (e.target == verticalScrollbar) {
			GFDrawingManager manager = getManager();
			int newScrollbarValue;
			
			updatingDrawingFromScrollbars = true;
			
			newScrollbarValue = verticalScrollbar.getValue();
			
			manager.scrollViewPort(
				0, -(newScrollbarValue - lastVScrollbarValue) * vScrollbarRatio);
			
			lastVScrollbarValue = newScrollbarValue;
			
			updatingDrawingFromScrollbars = false;
			
			manager.redraw();
			
			return true;
		}
		
		// Events from any other target are left to the superclass.
		return super.handleEvent(e);
	}

	/** A local main()-method to start this HowTo stand-alone. */
	public static void main(String[] args) {
		Scrollbars howto = new Scrollbars();
		new OSIExampleFrame(howto, howto.getClass().getName(), 550, 350);
	}

	/**
	 * Initializes the tool palette with:
	 * <ul>
	 *  <li>The selection tools</li>
	 *  <li>Creation tools for shape GraphicObjects</li>
	 * </ul>
	 */
	public void initPalette(GFToolPalette palette) {
		palette.addCategory(createSelectionTools());
		palette.addCategory(createShapeGOTools());
	}

	/**
	 * Constructs the drawing with two scrollbars at the right and 
	 * bottom side.
	 */
	protected void createDrawing() {
		// The constraints must match GFScrollbarLayout: "Center" for the canvas, "East"/"West" for
		// vertical and "North"/"South" for horizontal. Otherwise add throws
		// IllegalArgumentException.
		Container drawingPlusScrollbars = new Panel();

		drawingPlusScrollbars.setLayout(new GFScrollbarLayout());
		
		setCanvas(createCanvas());
		drawingPlusScrollbars.add("Center", getCanvas());

		verticalScrollbar = new Scrollbar(Scrollbar.VERTICAL);
		drawingPlusScrollbars.add("East", verticalScrollbar);

		horizontalScrollbar = new Scrollbar(Scrollbar.HORIZONTAL);
		drawingPlusScrollbars.add("South", horizontalScrollbar);

		add("Center", drawingPlusScrollbars);

		initDrawing(getManager());
	}

	/**
	 * Updates the scrollbars to reflect the view port of the drawing.
	 * 
	 * @param transform the world-to-view transform of the drawing, 
	 * 			which includes the view port.
	 */
	protected void updateScrollbars(GF2DWorldViewTransform transform) {
		Rectangle view = transform.getViewPort();
		Rectangle drawingBds = 
			transform.world2View(drawingBounds);
		
		// Ratio keeps scrollbar values near SCROLLBAR_MAX or below. Example: width 25000 gives
		// round((25000+5000)/10000) = 3, so the maximum becomes 8333. Width 12000 gives round(1.7)
		// = 2.
		if (drawingBds.width > SCROLLBAR_MAX)
			hScrollbarRatio = Math.round((drawingBds.width + SCROLLBAR_MAX/2)
													/ (float)SCROLLBAR_MAX);
		else
			hScrollbarRatio = 1;

		if (drawingBds.height > SCROLLBAR_MAX)
			vScrollbarRatio = Math.round((drawingBds.height + SCROLLBAR_MAX/2)
													/ (float)SCROLLBAR_MAX);
		else
			vScrollbarRatio = 1;

		// Completely full drawing ?
		if (view.x <= drawingBds.x 
				&& view.x + view.width >= drawingBds.x + drawingBds.width)
			horizontalScrollbar.setEnabled(false);
		else {
			horizontalScrollbar.setEnabled(true);
			// This is stored in scaled units so that handleEvent can compute the next delta from
			// here. Example: view.x 300, drawing x 0 and ratio 1 give value 300, visible amount
			// view.width and maximum drawing width.
			lastHScrollbarValue = 
				Math.round((view.x - drawingBds.x) / (float)hScrollbarRatio);
			horizontalScrollbar.setValues(
					lastHScrollbarValue,
					Math.round(view.width / (float)hScrollbarRatio), 
					0, 
					Math.round(drawingBds.width / (float)hScrollbarRatio));
					
			// One unit step scrolls ratio pixels.
			horizontalScrollbar.setUnitIncrement(1);
		}

		// Completely full drawing ?
		if (view.y <= drawingBds.y 
				&& view.y + view.height >= drawingBds.y + drawingBds.height)
			verticalScrollbar.setEnabled(false);
		else {
			verticalScrollbar.setEnabled(true);
			lastVScrollbarValue = 
				Math.round((view.y - drawingBds.y) / (float)vScrollbarRatio);
			verticalScrollbar.setValues(
					lastVScrollbarValue, 
					Math.round(view.height / (float)vScrollbarRatio), 
					0, 
					Math.round(drawingBds.height / (float)vScrollbarRatio));
			verticalScrollbar.setUnitIncrement(1);
		}
	}

	/** {@inheritDoc} The scrollbars get {@link #updateScrollbars(GF2DWorldViewTransform) 
	 * updated}.  */
	public void drawingTransformChanged(GFDrawingEvent evt) {
		// Changes caused by this class's own scrollbar actions are skipped; all others resync the
		// scrollbars.
		if (updatingDrawingFromScrollbars)
			return;
		updateScrollbars(getManager().getWorldViewTransform());
	}
}
