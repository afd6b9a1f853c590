/*
 * Represents a directed line segment from p1 to p2 and provides segment arithmetic, length, angle,
 * point projection and distance, and clipping against a GF2DRectangle. liangBarskyClipTo calls
 * lbClipTest once per window edge. Each call uses a shared GFLiangBarskyClipTestValues whose u1
 * and u2 narrow the visible parameter range before the clipped endpoints are built. includes
 * combines distanceTo and projectR to test whether a point lies on the segment.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

public class GF2DVector implements Serializable {
	static final long serialVersionUID = 5706606962174669015L;

	public GF2DPoint p1;
	public GF2DPoint p2;

	public GF2DVector 	add			( GF2DVector theOther) {
		return new GF2DVector( p1.add(theOther.p1),
							   p2.add(theOther.p2));
	}
	
	public GF2DVector translateBy	( GF2DPoint theAmount) { return translateBy( theAmount.x, theAmount.y); }
	public GF2DVector translateBy(float theX, float theY) {
		return new GF2DVector(p1.translateBy( theX, theY),
							  p2.translateBy( theX, theY));
	}
	
	/**
	 * Returns a vector from the origin to the unit direction of this segment; for a zero-length
	 * segment each component is 0/0 and becomes NaN.
	 */
	public GF2DVector    	normEuklid		() {
		float x = p2.x-p1.x;
		float y = p2.y-p1.y;
		return new GF2DVector(new GF2DPoint( x/length(), y/length()));
	}
	public GF2DVector( GF2DVector theOther) {
		this( new GF2DPoint( theOther.p1), new GF2DPoint( theOther.p2));
	}
	/**
	 * Example: (-5,5)-(15,5) against (0,0,10,10): the left test sets u1 to 0.25 and the right test
	 * sets u2 to 0.75. Both horizontal tests pass with p 0, and the result is (0,5)-(10,5).
	 */
	public GF2DVector 		liangBarskyClipTo( GF2DRectangle theWindow )
	{
		GFLiangBarskyClipTestValues testValues = new GFLiangBarskyClipTestValues( 0.0f, 1.0f);
		float x = p2.x - p1.x;
		if (!lbClipTest( -x, p1.x - theWindow.left(), testValues))  return null;
		if (!lbClipTest(  x, theWindow.right() - p1.x, testValues)) return null;
		float y = p2.y - p1.y;
		if (!lbClipTest( -y, p1.y - theWindow.top(), testValues)) return null;
		if (!lbClipTest(  y, theWindow.bottom() - p1.y, testValues)) return null;
     
		float newP1x = p1.x;
		float newP1y = p1.y;
		float newP2x = p2.x;
		float newP2y = p2.y;
		if (testValues.u2 < 1.0f) {
			newP2x = p1.x+testValues.u2*x;
			newP2y = p1.y+testValues.u2*y;
		}
		if (testValues.u1 > 0.0f) {
			newP1x += testValues.u1*x;
			newP1y += testValues.u1*y;
		}

		return new GF2DVector( newP1x, newP1y, newP2x, newP2y);
	}
	/**
	 * p is the signed direction against one edge and q the distance to that edge. Negative p means
	 * the line enters there, so t may raise u1; positive p means it leaves, so t may lower u2; a t
	 * beyond the current range rejects. Zero p means the segment is parallel to the edge and is
	 * rejected only when q is negative.
	 */
	protected boolean lbClipTest( float theP, float theQ, GFLiangBarskyClipTestValues theValues)
	{
		float t;
		boolean result = true;
		if (theP < 0.0f) {
			t = theQ / theP;
			if (t > theValues.u2) {
				result = false;
			} else if (t > theValues.u1) {
				theValues.u1 = t;
			}
		} else if (theP > 0.0f) {
			t = theQ / theP;
			if (t < theValues.u1) {
				result = false;
			} else if (t < theValues.u2) {
				theValues.u2 = t;
			}
		} else if (theQ < 0.0f) {
			result = false;
		}
		return result;
	}
	
	public float     		length          () { return (float)Math.sqrt( lengthSquared()); }
	
	public GF2DVector( GF2DPoint theP1, GF2DPoint theP2) {
		p1 = theP1;
		p2 = theP2;
	}
	public float  distanceTo( Point thePoint) { return distanceTo(new GF2DPoint( thePoint)); }
	/**
	 * Compares the length of the endpoint-wise difference vector with theEpsilon; the limit is
	 * inclusive.
	 */
	public boolean          	equals          ( float theEpsilon, GF2DVector theOther) {
		return subtract( theOther).length() <= theEpsilon;
	}
	
	public GF2DVector( GF2DPoint theEndPoint)  { this( new GF2DPoint( 0.0f, 0.0f), theEndPoint); }

	/**
	 * Gives the parameter of the point's perpendicular foot along the segment, dot(X-p1,
	 * p2-p1)/|p2-p1|², which is 0 at p1 and 1 at p2. For (0,0)-(10,0) and (3,4), r is 30/100 =
	 * 0.3.
	 */
	public float 		projectR			( GF2DPoint theX ) {
		float D = lengthSquared();
		float d1 = ((p1.y-theX.y)*(p1.y-p2.y) - (p1.x-theX.x)*(p2.x-p1.x)) / D;
		return d1;
	}
	
	/**
	 * Angle of p2 relative to p1 in radians, from atan2, within -π to π.
	 */
	public float           getTheta        	() {
		GF2DPoint delta = p2.subtract(p1);
		return (float)Math.atan2(delta.y, delta.x);
	}
	public float 		projectR			( Point thePoint ) {
		return projectR( new GF2DPoint( thePoint));
	}
	/**
	 * The distance limit is half the epsilon, and the projection must fall within 0..1, so points
	 * past either end fail.
	 */
	public boolean        	includes    		( GF2DPoint poi, float epsilon) {
		if (distanceTo(poi) > epsilon / 2.0f)
			return false;
		float r = projectR(poi);
		return r >= 0.0f && r <= 1.0f;
	}
	public GF2DVector( float p1x, float p1y, float p2x, float p2y) {
		this( new GF2DPoint( p1x, p1y), new GF2DPoint( p2x, p2y));
	}
	public String           toString    		() {return getClass().getName()+"["+p1+", "+p2+"]";}
	/**
	 * Distance to the infinite line through p1 and p2, as a cross product divided by length; for
	 * (0,0)-(10,0) and (3,4) it is |-40/10| = 4.
	 */
	public float 		distanceTo			 (GF2DPoint thePoint) {
		float d2 = ((p1.y-thePoint.y)*(p2.x-p1.x) - (p1.x-thePoint.x)*(p2.y-p1.y))
		         / length();
		
		return Math.abs(d2);
	}
	
	public boolean          	isHorizontal        ()  { return p1.y == p2.y; }
	public GF2DVector 		subtract			( GF2DVector theOther ) {
		return new GF2DVector( p1.subtract( theOther.p1),
				               p2.subtract( theOther.p2));
	}
	
	public GF2DPoint leftMostAndHighest	()  { return p1.leftMostAndHighest(p2); }
	
	public GF2DPoint rightMostAndLowest  () { return p1.rightMostAndLowest(p2); }
	public GF2DVector( Point thePointFrom, Point thePointTo) {
		this( new GF2DPoint( thePointFrom), new GF2DPoint( thePointTo));
	}
	public boolean     		 isVertical      	() { return p1.x == p2.x;	}
	public float 		lengthSquared()	{
		float d1 = p2.x - p1.x;
		float d2 = p2.y - p1.y;
		return d1*d1 + d2*d2;
	}
}
