/*
 * Float 3D point or vector with componentwise add, subtract and offset, a dot product, and a
 * cross-product normal for the plane through three points. Every operation returns a new instance.
 * equals compares the three coordinates exactly, and hashCode mixes the same three.
 */
package com.sydalor.gf.base.geometry;

import java.io.Serializable;

public class GF3DPoint implements Serializable {
	
	static final long serialVersionUID = -4974642078534614075L;

	public float x;
	public float y;
	public float z;

	public 	GF3DPoint( float theX, float theY, float theZ) { x = theX; y = theY; z = theZ;}
	public GF3DPoint 	add			( GF3DPoint theOther ) {
		return new GF3DPoint( x + theOther.x, y + theOther.y,  z + theOther.z);
	}
	public float 		dotProduct	( GF3DPoint theOther) {
		return x* theOther.x + y*theOther.y + z*theOther.z;
	}
	public GF3DPoint 	subtract	( GF3DPoint theOther) {
		return new GF3DPoint( x - theOther.x, y - theOther.y, z - theOther.z);
	}
	public boolean          equals      ( Object o) {
		if( this == o ) return true;
		if( o == null || getClass() != o.getClass() ) return false;
		GF3DPoint that = (GF3DPoint)o;
		return (x == that.x && y == that.y && z == that.z);
	}
	/**
	 * Cross product of (leftTop-origin) and (rightTop-origin), not normalized, so its length is
	 * the area of the spanned parallelogram. Example: origin 0, leftTop (1,0,0) and rightTop
	 * (0,1,0) give (0,0,1); swapping the two reverses the sign.
	 */
	public static GF3DPoint surfaceNormal(GF3DPoint origin, GF3DPoint leftTop, GF3DPoint rightTop) {
		GF3DPoint v1 = leftTop.subtract( origin);
		GF3DPoint v2 = rightTop.subtract( origin);
		
		return new GF3DPoint( (v1.y*v2.z - v2.y*v1.z),
		                      (v1.z*v2.x - v2.z*v1.x),
		                      (v1.x*v2.y - v2.x*v1.y));
	}
	public GF3DPoint(GF3DPoint theOther) {
		this(theOther.x, theOther.y, theOther.z);
	}
	public GF3DPoint translateBy(float theOffsetX, float theOffsetY, float theOffsetZ) {
		return new GF3DPoint( x+theOffsetX, y+theOffsetY, z+theOffsetZ);
	}
	public String           toString    ()             { return getClass().getName()+"["+x+","+y+","+z+"]"; }
	public int hashCode() {
		int result = 0;
		result = 37 * result + ( new Float( x).hashCode());
		result = 37 * result + ( new Float( y).hashCode());
		result = 37 * result + ( new Float( z).hashCode());
		return result;
	}
}
