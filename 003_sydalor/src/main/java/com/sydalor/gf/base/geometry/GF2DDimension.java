/*
 * Holds a float width and height and derives new dimensions by scaling, dividing, adding or
 * subtracting, returning a fresh object each time rather than changing this one. Each overload
 * funnels into its two-float form, which builds the result. Equality compares both fields exactly,
 * and hashCode combines the two Float hashes. toDimension rounds each side to the nearest int for
 * AWT use.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Dimension;
import java.io.Serializable;

/**
 <p>
 An <code>GF2DDimension</code> represents a 2D object's width and height.
 </p>
 */
public class GF2DDimension implements Serializable
{
static final long serialVersionUID = 774242082274280088L;
/**
 * Public and mutable, so code holding a shared reference can change it; the arithmetic methods
 * never write these fields.
 */
public float width,height;

public GF2DDimension multiply(float factor)
  { return multiply(factor,factor); }

public GF2DDimension multiply(float xFactor,float yFactor)
  { return new GF2DDimension(width * xFactor,height * yFactor); }

public GF2DDimension divide(float divisor)
  { return divide(divisor,divisor); }

/**
 * Dividing by zero follows float rules, giving infinity or NaN rather than throwing.
 */
public GF2DDimension divide(float xDivisor,float yDivisor)
  { return new GF2DDimension(width / xDivisor,height / yDivisor); }

/**
 * Treats the point's x and y as width and height increments, e.g. (3,4) plus point (1,2) gives
 * (4,6).
 */
public GF2DDimension add(GF2DPoint aPoint)
  { return add(aPoint.x,aPoint.y); }

public GF2DDimension add(GF2DDimension aDimension)
  { return add(aDimension.width,aDimension.height); }

public GF2DDimension add(float xIncrement,float yIncrement)
  { return new GF2DDimension(this.width + xIncrement,this.height + yIncrement); }

public GF2DDimension subtract(GF2DPoint aPoint)
  { return subtract(aPoint.x,aPoint.y); }

public GF2DDimension subtract(GF2DDimension aDimension)
  { return subtract(aDimension.width,aDimension.height); }

public GF2DDimension subtract(float xIncrement,float yIncrement)
  { return new GF2DDimension(width - xIncrement,height - yIncrement); }

public GF2DDimension(float width1,float height1)
  { width = width1; height = height1; }

public boolean equals(Object anObject)
  {
    if (anObject == null)
      return false;

    if (this == anObject)
      return true;

    if (!(anObject instanceof GF2DDimension))
      return false;

    GF2DDimension aGF2DDimension = (GF2DDimension) anObject;

    // Exact float comparison, so values that differ only by rounding error count as different.
    return (width == aGF2DDimension.width && height == aGF2DDimension.height);
  }

/**
 * Widens the AWT int width and height to float.
 */
public GF2DDimension(Dimension aDimension)
  { this(aDimension.width,aDimension.height); }

/**
 <p> Converts to a cheaper integer 2D dimension object,
 rounding to nearest values. </p>
 */
public Dimension toDimension( )
  { return new Dimension(Math.round(width),Math.round(height)); }

public GF2DDimension(GF2DDimension aDimension)
  { this(aDimension.width,aDimension.height); }

public GF2DDimension( )
  { this(0,0); }

public int hashCode( )
  {
    Float wDigest = new Float(width);
    Float hDigest = new Float(height);

    // Weighting width by 37 makes swapped sides, such as (1,2) and (2,1), hash differently.
    return 37*wDigest.hashCode() + hDigest.hashCode();
  }

public String toString( )
  {
    StringBuffer buffer = new StringBuffer( );
    buffer.append(getClass().getName());
    buffer.append("[");
    buffer.append("width=").append(width);
    buffer.append(",height=").append(height);
    buffer.append("]");
    return buffer.toString();
  }
}
