package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DRectangle;

/**
 * This interface defines functionality for classes
 * supporting the GF2D Drawing Area. A GFGOParent defines
 * functionality for classes that are the direct owners of
 * graphic objects in the hierarchy.
 */

public interface GFGOParent {

	/**
	 * set or reset the drawing manager for this object.
	 */
	void basicSetManager (GFDrawingManager m);

	/**
	 * accessor returning the drawing manager for this object.
	 */
	GFDrawingManager getManager ();
	/**
	 * set or reset the attributes of the drawing manager for this object.
	 */
	void basicSetAllManagerAttributes(GFDrawingManager m);

/**
 * Removes the child GO from this parent. Returns true if it was removed.
 */
public boolean basicRemove(GFGO anObject);
/**
 * Must be invoked by the child to tell the parent to repaint that damage
 * region in any canvas area of interest.
 */
public void damageRegion(GF2DRectangle r);
/**
 * Answers the transform between world and view coordinates for this
 * object.
 */
public GF2DWorldViewTransform getWorldViewTransform();
}
