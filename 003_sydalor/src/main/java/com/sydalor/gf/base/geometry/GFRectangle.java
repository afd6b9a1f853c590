/*
 * Static helpers on integer java.awt Rectangles and Points: center, building from two corner
 * points, inclusive containment and symmetric expansion. The private constructor stops
 * instantiation from outside the class.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.awt.Rectangle;

/** Static utility methods for some rectangle facilities.
 *  TO DO: allow this to be floating point
 */
public class GFRectangle {
	// TO DO: assumes that the org is the top-left?!
	public static final Point  center( int theX, int theY, int theWidth, int theHeight) {
		// (w+1)/2 in int division rounds half-widths up: width 5 gives offset 3, width 4 gives 2.
		return new Point(theX + (theWidth+1)/2, theY + (theHeight+1)/2);
	}

	public static final Rectangle fromPoints( Point theP1, Point theP2) {
		Point leftMost = GFPoint.leftMostAndHighest( theP1, theP2);
		Point rightMost = GFPoint.rightMostAndLowest( theP1, theP2);
		return new Rectangle( leftMost.x, leftMost.y, rightMost.x - leftMost.x, rightMost.y - leftMost.y);
	}

	public static final Rectangle expandBy( Rectangle theRect, Point theExpansion ) {
		return expandBy( theRect, theExpansion.x, theExpansion.y);
	}

	private GFRectangle() {}

	public static final Point center( Rectangle theRectangle) {
		return center( theRectangle.x, theRectangle.y, theRectangle.width, theRectangle.height);
	}

	/**
	 * True when theRect2 lies within theRect1 with shared edges allowed; neither size is checked
	 * for emptiness.
	 */
	public static final boolean contains(Rectangle theRect1,
			Rectangle theRect2) {
		return theRect2.x       >= theRect1.x
		    && theRect2.y       >= theRect1.y
		    && theRect2.x+theRect2.width  <= theRect1.x+theRect1.width
		    && theRect2.y+theRect2.height <= theRect1.y+theRect1.height;
	}

	public static final Rectangle expandBy( Rectangle theRect, int theXexpansion, int theYexpansion) {
		// Copies first because Rectangle.grow changes the rectangle in place and moves each side
		// outward, adding twice the expansion to width and height.
		Rectangle result = new Rectangle( theRect.x, theRect.y, theRect.width, theRect.height);
		result.grow( theXexpansion, theYexpansion);
		return result;
	}
}
