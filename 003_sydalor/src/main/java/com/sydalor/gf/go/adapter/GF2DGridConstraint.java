package com.sydalor.gf.go.adapter;

import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

import java.io.Serializable;

/**
 * This class implements grid intersection guided constrained translation and
 * reshaping. For example, if the grid spacing is 10 x 10 and the origin is
 * (0,0), then the object may only be se so that its bounds lie on values x
 * and y where x is an integer multiple of 10.
 * @see GF2DPoint
 * @see GF2DGO
 * @see GF2DDimension
 */

public class GF2DGridConstraint
implements Serializable, GF2DGOLocationListener {
	static final long serialVersionUID = 2635664705860122393L;
/**
 * Instance Variable
 */
protected boolean constrainTranslation = true;
protected boolean constrainReshaping = true;
/**
 * Origin and spacing stay null after the no-argument constructor. Every snapping method reads
 * both, so they must be set first or a NullPointerException follows. Spacing width and height are
 * divisors, so zero gives an infinite or NaN quotient before rounding.
 */
protected GF2DPoint gridOrigin;
protected GF2DDimension gridSpacing;
/**
 * Constructs an instance of the receiver with the given grid spacing and
 * a special origin of (0,0).
 * @param spacing instance of GF2DDimension.
 * @return A GF2DGridConstraint instance
 */

public GF2DGridConstraint(GF2DDimension spacing) {
	this(spacing, new GF2DPoint(0.0F, 0.0F));
}
/**
 * Constructs an instance of the receiver with neither grid spacing nor
 * origin set.
 */

public GF2DGridConstraint() {}

/**
 * Snaps every proposed point and the proposed bounding box to the grid. Does nothing while
 * reshaping is not constrained. The bounding box must be non-null here, but a null points array
 * passes through as null.
 */
public void aboutToReshapeGO(GF2DGOReshapingEvent event) {

	if (!getConstrainReshaping()) {
		return;
	}

	// The result keeps the input's length and its null slots, which the setPoints contract asks
	// for.
	GF2DPoint[] points = this.constrainToGrid(event.getPoints());

	event.setPoints(points);

	event.setBoundingBox(constrainToGrid(event.getBoundingBox()));
}

public void aboutToRotateGO(GF2DGORotatingEvent event) {}

/**
 * Replaces the requested translation with one that puts one vertical edge and one horizontal edge
 * of the object on grid lines. With spacing 10 and origin (0,0), left 3, right 17 and dx 5, the
 * proposed edges 8 and 22 snap to 10 and 20. The corrections are 7 and 3, so dx becomes 3 and the
 * right edge lands on 20.
 */
public void aboutToTranslateGO(GF2DGOTranslatingEvent event) {

	if (!getConstrainTranslation()) {
		return;
	}

	GF2DRectangle rect = event.getGraphicObject().displayBox();
	GF2DRectangle newRect = rect.translateBy(event.getTranslation()); // divide rectangle points by grid spacing to determine offsets from grid
	// Each proposed edge is expressed in grid cells from the origin and rounded to the nearest
	// cell.
	int left = Math.round((newRect.left() - gridOrigin.x) / gridSpacing.width);
	int right = Math.round((newRect.right() - gridOrigin.x) / gridSpacing.width);
	int top = Math.round((newRect.top() - gridOrigin.y) / gridSpacing.height);
	int bottom = Math.round((newRect.bottom() - gridOrigin.y) / gridSpacing.height); // compute grid aligned points
	float nearestLeft = gridOrigin.x + (left * gridSpacing.width);
	float nearestRight = gridOrigin.x + (right * gridSpacing.width);
	float nearestTop = gridOrigin.y + (top * gridSpacing.height);
	float nearestBottom = gridOrigin.y + (bottom * gridSpacing.height);
	float incX, incY, deltaX, deltaY; // determine how many pixels off grid alignment we are        
	// Corrections are measured from the current box, not the proposed one, so they form a complete
	// translation. deltaX and deltaY hold the left and right corrections here, then are reused
	// below for top and bottom.
	deltaX = nearestLeft - rect.left();
	deltaY = nearestRight - rect.right();
	// The smaller correction wins, and a tie goes to the left edge (the top edge below).
	incX = (Math.abs(deltaX) <= Math.abs(deltaY)) ? deltaX : deltaY;
	deltaX = nearestTop - rect.top();
	deltaY = nearestBottom - rect.bottom();
	incY = (Math.abs(deltaX) <= Math.abs(deltaY)) ? deltaX : deltaY; // set the grid aligned offsets as the desired translation
	event.setTranslation(incX, incY);
}
/**
 * apply the grid constraints to the passed rectangle and return the result.
 * @param bb instance of GF2DRectangle
 * @return The new GF2DRectangle instance constrained to the grid.
 */

public GF2DRectangle constrainToGrid(GF2DRectangle bb) {

	// The two corners are snapped independently, so a narrow box can collapse. With spacing 10, x
	// from 21 to 24 becomes 20 to 20.
	GF2DPoint topLeft = bb.leftTop();
	GF2DPoint bottomRight = bb.rightBottom();
	topLeft = constrainToGrid(topLeft); // compute the new grid aligned points        
	bottomRight = constrainToGrid(bottomRight);

	GF2DRectangle newRect = new GF2DRectangle(topLeft, bottomRight);
	return newRect;
}
/**
 * apply the grid constraints to the passed point array and return the result.
 * @param ptArray GF2DPoint[]
 * @return The new GF2DPoint[] instance constrained to the grid.
 */

public GF2DPoint[] constrainToGrid(GF2DPoint[] ptArray) {

	// A null array gives null, and null entries stay null at the same index.
	if (ptArray == null) {
	      return null;
	}

	GF2DPoint[] result = new GF2DPoint[ptArray.length];

	for (int i = 0; i < result.length; i++) {
	   GF2DPoint point = ptArray[i];

	   if (point != null) {
	      result[i] = constrainToGrid(point);
	   }
	}

	return result;
}
/**
 * apply the grid constraints to the passed point and return the result.
 * @param pt instance of GF2DPoint
 * @return The new GF2DPoint instance constrained to the grid.
 */

public GF2DPoint constrainToGrid(GF2DPoint pt) {

	int x, y;
	// With origin (0,0) and spacing 10, the point (23,37) becomes (20,40). Math.round sends halves
	// toward positive infinity, so -25 becomes -20.
	x = Math.round((pt.x - gridOrigin.x) / gridSpacing.width);
	y = Math.round((pt.y - gridOrigin.y) / gridSpacing.height);

	return new GF2DPoint(gridOrigin.x + (x * gridSpacing.width), gridOrigin.y + (y * gridSpacing.height));
}
/**
 * This is method is not needed.
 * @param event instance of GF2DGOEvent
 * @return none
 */

public void goReshaped(GF2DGOEvent event) {
	//No implementation required.
}
/**
 * This is method is not needed.
 * @param event instance of GF2DGOEvent
 * @return none
 */

public void goRotated(GF2DGOEvent event) {
	//No implementation required.
}
/**
 * This is method is not needed.
 * @param event instance of GF2DGOEvent
 * @return none
 */

public void goTranslated(GF2DGOEvent event) {
	//No implementation required.
}
/**
 * Answers whether reshaping is constrained to the grid.
 *
 */

public boolean getConstrainReshaping() {
	return constrainReshaping;
}
/**
 * Accessor method to retrieve the constrainTranslation. Note the "property"
 * is constrainTranslation.
 * @param none
 * @return The constrainTranslation as a boolean.
 */
public boolean getConstrainTranslation() {
	return constrainTranslation;
}
/**
 * Returns the current spacing between grid points
 *
 */

public GF2DDimension getGridSpacing() {
	return gridSpacing;
}
/**
 * Returns the current origin location of the grid
 *
 */

public GF2DPoint getGridOrigin() {
	return gridOrigin;
}


/**
 * Constructs a new instance of the receiver with a grid spacing specified
 * by the arguments width and height, and a grid origin at (0,0).
 * @param theWidth width float value of grid spacing.
 * @param theHeight height float value of grid spacing.
 * @return a GF2DGridConstraint instance
 */

public GF2DGridConstraint(float theWidth, float theHeight) {
	this(new GF2DDimension(theWidth, theHeight));
}

/**
 * Constructs a new instance of the receiver with the given grid spacing
 * and grid origin.
 * @param theGridSpacing instance of GF2DDimension.
 * @param theOrigin instance of GF2DPoint.
 */

public GF2DGridConstraint(GF2DDimension theGridSpacing, GF2DPoint theOrigin) {
	setGridSpacing(theGridSpacing);
	setGridOrigin(theOrigin);
}

public GF2DGridConstraint(float theWidth, float theHeight, float originX, float originY) {
	this(new GF2DDimension(theWidth, theHeight), new GF2DPoint(originX, originY));
}

public void setConstrainReshaping(boolean flag) {
	constrainReshaping = flag;
}
/**
 * Accessor method to set the constrainTranslation. Note the "property" is
 * constrainTranslation.
 * @param flag Boolen value to set the constrainTranslation.
 * @return none
 */

public void setConstrainTranslation(boolean flag) {
	constrainTranslation = flag;
}
/**
 * Specifies location of the grid by the given coordinates.
 * @return none.
 */

public void setGridOrigin(float x, float y) {
	setGridOrigin(new GF2DPoint(x, y));
}
/**
 * Specifies location of the grid
 *
 */

public void setGridOrigin(GF2DPoint newOrigin) {
	// Stored as given. A null origin makes every later snapping call fail.
	this.gridOrigin = newOrigin;
}
/**
 * Sets the current spacing between grid points
 *
 */

public void setGridSpacing(float width, float height) {
	setGridSpacing(new GF2DDimension(width, height));
}
/**
 * Sets the current spacing between grid points
 *
 */

public void setGridSpacing(GF2DDimension newSp) {
	this.gridSpacing = newSp;
}
}
