package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Rectangle;

/**
 * GF2D, a nifty utility package for creating and using Graphical Objects (GO) in 2 dimensional
 * space. (GO=Graphical Object)
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects, aggregate
 * them into bigger or more complex objects, display them, move, resize, create new versions of
 * objects and otherwise have a generic set of objects which they may use to create applications.
 * </i>
 * 
 * <p>
 * 
 * This class is a subclass of the GFWorldViewPortPolicy. When the display system is resized, it
 * resizes the world port so that the ratio between world size and view size stays the same.
 */

public class GFScaledWorldViewPolicy extends GFWorldViewPortPolicy {

	// Keep the Java compiler from generating a new serialVersionUID all the time			
    static final long serialVersionUID = -7292981676093015743L;
    
	/** Ratio of the world width to the view width */
	float world2ViewXRatio = 1;

	/** Ratio of the world height to the view height */
	float world2ViewYRatio = 1;

	
	/***************************************************************************
	 * GFWorldViewPortPolicy overrides
	 **************************************************************************/

	protected void displaySystemResized(Rectangle newBounds) {
		GFDrawingManager manager = getManager();
		GF2DRectangle world = manager.getWorldPort(); // get a ref to current world

		// The world keeps its origin and scales by the stored ratios. With world width 200 over
		// view width 100 the ratio is 2, so a new view width of 150 gives a world width of 300.
		float newWidth = world2ViewXRatio * newBounds.width; // calculate new width for
		// world

		float newHeight = world2ViewYRatio * newBounds.height; // calculate new
		// height for world

		manager.disableRedraw();
		// Both ports are set in one call while redraw is disabled, so the resize is redrawn once
		// and not once per port.
		manager.basicSetWorldViewPorts(new GF2DRectangle(world.x, world.y, newWidth, newHeight),
				newBounds);
		manager.enableRedraw();
	} // displaySystemResized

	protected void worldPortResized(GF2DRectangle newBounds) {
		Rectangle currentView = getManager().getViewPort();
		// The ratios are taken against the current view port, so they pair the new world with
		// whatever view is set at that moment. A world 300 wide over a view 150 wide stores 2.
		world2ViewXRatio = newBounds.width / currentView.width;
		world2ViewYRatio = newBounds.height / currentView.height;
	} // worldPortResized

} // class GFScaledWorldViewPolicy

/******************************************************************************
 * End of Document
 *****************************************************************************/
