/*
 * Holds an axis-aligned rectangle as a float origin x,y plus width and height. It derives edges,
 * corner and midpoint points, containment, overlap, union and intersection from those four public
 * fields. Operations return new objects or one of their operands and do not alter this rectangle.
 * A rectangle counts as empty when width or height is zero or negative, and intersects, inside,
 * intersection and union(rectangle) check that first. Segment clipping is handed to
 * GF2DVector.liangBarskyClipTo, and conversion to java.awt.Rectangle rounds each float to an int.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Rectangle;
import java.io.Serializable;

/** A floating-point version of java.awt.Rectangle.
 *
 */
public class GF2DRectangle implements Serializable {
	
	static final long serialVersionUID = -7322882837353002922L;
	
	public float x;
	public float y;
	public float width;
	public float height;
	/**
	 * Set by computeEmpty in the field constructors, but isEmpty recomputes from width and height,
	 * so direct writes to the public fields are still seen by isEmpty.
	 */
	protected boolean empty;
	
	/**
	 * Single shared instance returned by getEmptyRectangle; its width and height of -1 make
	 * isEmpty true.
	 */
	protected static GF2DRectangle emptyInstance = new GF2DRectangle(0.0f, 0.0f, -1.0f, -1.0f);

	// TO DO: assumption is that the org is top left?!
	public Rectangle 	toRectangle				() { return new Rectangle(Math.round(x)
																		 ,Math.round(y)
																		 ,Math.round(width)
																		 ,Math.round(height)); }
	public float		top						() { return y; }
	/**
	 * Uses strict overlap: rectangles that only share an edge do not intersect, because each
	 * separating test uses <= or >=. For example (0,0,10,10) and (10,0,5,5) give theOther.x >=
	 * x+width, so the result is false.
	 */
	public boolean 		intersects				( GF2DRectangle theOther ) {
		if (isEmpty() || theOther.isEmpty())
			return false;
		// is it outside?
		boolean touches = !(   ((theOther.x + theOther.width) <= x)
						    || ((theOther.y + theOther.height) <= y)
							|| (theOther.x >= (x + width))
							|| (theOther.y >= (y + height)));
		return touches;
	}
	public GF2DRectangle( GF2DPoint theOrg, GF2DDimension theExtent) { this(theOrg.x, theOrg.y, theExtent.width, theExtent.height); }
	public float 		left					() { return x; }
	public float 		right					() { return x + width; }
	protected void 		computeEmpty			() { empty = ((width <=0)|| (height <= 0)); }
	public GF2DRectangle( GF2DPoint theExtreme1, GF2DPoint theExtreme2 ) {
		GF2DPoint topLeft = theExtreme1.leftMostAndHighest( theExtreme2);
		GF2DPoint bottomRight = theExtreme1.rightMostAndLowest( theExtreme2);
		x = topLeft.x;
		y = topLeft.y;
		width = bottomRight.x - topLeft.x;
		height = bottomRight.y - topLeft.y;
		computeEmpty();
	}
	
	public GF2DRectangle insetBy( GF2DPoint theInsets) {
		return insetBy( theInsets.x, theInsets.y);
	}
	
	public boolean equals		( Object o ) { 
		if( this == o ) return true;
		if( o == null || getClass() != o.getClass() ) return false;
		GF2DRectangle that = (GF2DRectangle)o;
		return (x == that.x && y == that.y 
			&& width == that.width && height == that.height);
	}
	
	public GF2DRectangle() {}
	
	public GF2DRectangle insetBy	( GF2DDimension theInsets) {
		return insetBy( theInsets.width, theInsets.height);
	}
	
	/**
	 * Edges count as inside, unlike intersects: for (0,0,10,10) the point (10,10) is inside.
	 */
	public boolean 		inside			( float theX, float theY) {
		if (isEmpty())
			return false;
		return theX >= x && theX <= x+width
			   && theY >= y && theY <= y+height;
	}
	/**
	 * Shared edges are allowed, so a non-empty rectangle is inside itself; an empty inner or outer
	 * rectangle is never inside.
	 */
	public boolean 		inside			( GF2DRectangle theInner) {
		if (isEmpty() || theInner.isEmpty())
			return false;
		return (theInner.x >= x
			    && theInner.y >= y
			    && theInner.x+theInner.width <= x+width
			    && theInner.y+theInner.height <= y+height);
	}
	
	public static GF2DRectangle getEmptyRectangle() { return emptyInstance; }
	
	public GF2DPoint 	topCenter		() {
		return new GF2DPoint(x + width/2.0f, y);
	}
	
	public GF2DRectangle translateBy	( float theX, float theY) {
		return new GF2DRectangle(x + theX, y + theY, width, height);
	}
	public boolean		isEmpty			() { return (width <= 0) || (height <= 0); }
	public GF2DPoint 	bottomCenter	() { return new GF2DPoint(x + width/2.0f, y + height); }
	
	/**
	 * Clips each axis to the overlap of the two spans. When the rectangles do not overlap, a width
	 * or height comes out zero or negative, so the result is empty; e.g. (0,0,5,5) and (8,0,5,5)
	 * give newX 8, newX2 5 and width -3.
	 */
	public GF2DRectangle intersection	( GF2DRectangle theOther) {
		if (isEmpty() || theOther.isEmpty())
			return new GF2DRectangle(0.0f, 0.0f, 0.0f, 0.0f);	
		float newX = Math.max(x, theOther.x);
		float newX2 = Math.min(x + width, theOther.x + theOther.width);
		float newY = Math.max(y, theOther.y);
		float newY2 = Math.min(y + height, theOther.y + theOther.height);
		return new GF2DRectangle(newX, newY, newX2-newX, newY2-newY);
	}
	
	public GF2DRectangle( Rectangle i) { this(i.x, i.y, i.width, i.height); }
	public GF2DPoint 	center	()		 { return new GF2DPoint(x + width/2.0f, y + height/2.0f); }
	public GF2DPoint    leftTop() { return new GF2DPoint(x, y); }
	/**
	 * Combines the bit-based Float hashes of the four fields in the same order that equals
	 * compares them, multiplying by 37 between steps.
	 */
	public int hashCode() {
		int result = 0;
		result = 37 * result + ( new Float( x).hashCode());
		result = 37 * result + ( new Float( y).hashCode());
		result = 37 * result + ( new Float( width).hashCode());
		result = 37 * result + ( new Float( height).hashCode());
		return result;
	}
	
	public GF2DRectangle expandBy	( GF2DPoint theExpansion ) {
		return expandBy( theExpansion.x, theExpansion.y);
	}
	public GF2DRectangle expandBy	( GF2DDimension theExpansion) {
		return expandBy( theExpansion.width, theExpansion.height);
	}
	public GF2DPoint    leftCenter	() { return new GF2DPoint( x, y + height/2.0f); }
	public GF2DPoint    rightTop	()   { return new GF2DPoint( x + width, y); }
	/**
	 * Returns null for an empty rectangle, otherwise whatever the Liang-Barsky clip returns, which
	 * is null when the segment misses the window.
	 */
	public GF2DVector 	intersection( GF2DVector theLine ) {
		if (isEmpty()) return null;
		
		return theLine.liangBarskyClipTo( this);
	}
	/**
	 * Grows symmetrically: each side moves out by the expansion, so width and height grow by twice
	 * it, e.g. (0,0,10,10) by (1,2) gives (-1,-2,12,14). Negative values shrink the rectangle,
	 * which insetBy relies on.
	 */
	public GF2DRectangle expandBy( float theXExpansion, float theYExpansion) {
		return new GF2DRectangle( x - theXExpansion, y - theYExpansion
			, width + 2 * theXExpansion
			, height + 2 * theYExpansion);
	}
	public GF2DRectangle( GF2DPoint theLocation) { this( theLocation.x, theLocation.y, 0.0f, 0.0f); }
	public boolean inside			( GF2DPoint thePosition) { return inside( thePosition.x, thePosition.y); }
	public GF2DPoint 	rightCenter	() { return new GF2DPoint( x + width, y + height/2.0f); }
	public GF2DDimension    extent		() { return new GF2DDimension( width, height); }
	/**
	 * Does not check emptiness, so this rectangle's origin and far corner always take part in the
	 * bounds along with the point; e.g. (0,0,2,2) with (5,-1) gives (0,-1,5,3).
	 */
	public GF2DRectangle union			( GF2DPoint theLocation) {
		float newx1 = Math.min( x, theLocation.x);
		float newx2 = Math.max(x + width, theLocation.x);
		float newy1 = Math.min( y, theLocation.y);
		float newy2 = Math.max(y + height, theLocation.y);
		return new GF2DRectangle( newx1, newy1, newx2 - newx1, newy2 - newy1);
	}
	public GF2DRectangle(float theWidth, float theHeight) { this( 0.0f, 0.0f, theWidth, theHeight); }
	public float 		bottom() { return y + height; }
	/**
	 * Main constructor that the other field-based constructors chain to; it accepts negative sizes
	 * and records emptiness through computeEmpty.
	 */
	public GF2DRectangle(float theX, float theY, float theWidth, float theHeight) {
		x = theX;
		y = theY;
		width = theWidth;
		height = theHeight;
		computeEmpty();
	}
	public String toString() { return getClass().getName()+"[org="+x+","+y+", ext="+width+","+height+"]"; }
	public GF2DRectangle( GF2DRectangle theOther) { this( theOther.x, theOther.y, theOther.width, theOther.height); }
	
	/**
	 * Shrinks every side by expanding with the negated offsets; (0,0,10,10) inset by (2,3) gives
	 * (2,3,6,4).
	 */
	public GF2DRectangle insetBy	( float theXOffset, float theYOffset) {
		return expandBy( -theXOffset, -theYOffset);
	}
	public GF2DRectangle translateBy(GF2DPoint theOffset) { return translateBy( theOffset.x, theOffset.y); }
	
	public GF2DPoint 	leftBottom	() { return new GF2DPoint( x, y + height); }
	/**
	 * Same conversion as toRectangle: each field is rounded on its own with Math.round, so x 0.5
	 * and width 0.5 become 1 and 1, putting the far edge at 2 although x+width is 1.0.
	 */
	public Rectangle				asRectangle() { return toRectangle(); }
	
	/**
	 * An empty operand is skipped by returning the other operand itself rather than a copy, so the
	 * caller can receive a shared reference such as the empty instance.
	 */
	public GF2DRectangle union	( GF2DRectangle theOther) {
		if (isEmpty())
			return theOther;
		if (theOther.isEmpty())
			return this;
		float newX = Math.min(x, theOther.x);
		float newX2 = Math.max(x + width, theOther.x + theOther.width);
		float newY = Math.min(y, theOther.y);
		float newY2 = Math.max(y + height, theOther.y + theOther.height);
		return new GF2DRectangle( newX, newY, newX2-newX, newY2-newY);
	}
	
	public GF2DPoint 	rightBottom	() { return new GF2DPoint( x + width, y + height); }
}
