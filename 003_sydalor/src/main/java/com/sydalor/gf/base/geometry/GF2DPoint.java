package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.io.Serializable;

/**
 <p> An <code>GF2DPoint</code> represents a 2D point whose location is
 represented by floating point values. </p>
 */
public class GF2DPoint implements Serializable
{
static final long serialVersionUID = -2661336863964115077L;
/**
 * Public and mutable. The arithmetic methods never change this point; each returns a new one.
 */
public float x,y;

public GF2DPoint(Point aPoint)
  { this(aPoint.x,aPoint.y); }

public GF2DPoint(float anXCoordinate,float aYCoordinate)
  { x = anXCoordinate; y = aYCoordinate; }

public GF2DPoint(GF2DPoint aPoint)
  { this(aPoint.x,aPoint.y); }

/**
 * Math.round rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
 */
public Point toPoint( )
  { return new Point(Math.round(x),Math.round(y)); }

// arithmetic operation methods
public GF2DPoint translateBy(float xIncrement,float yIncrement)
  { return add(xIncrement,yIncrement); }

public GF2DPoint translateBy(GF2DPoint anOffset)
  { return add(anOffset); }

public GF2DPoint multiply(float anXFactor,float aYFactor)
  { return new GF2DPoint(x * anXFactor,y * aYFactor); }

public GF2DPoint multiply(float aFactor)
  { return multiply(aFactor,aFactor); }

public GF2DPoint divide(float anXDivisor,float aYDivisor)
  { return new GF2DPoint(x / anXDivisor,y / aYDivisor); }

public GF2DPoint divide(float aDivisor)
  { return divide(aDivisor,aDivisor); }

public GF2DPoint add(float xIncrement,float yIncrement)
  { return new GF2DPoint(this.x + xIncrement,this.y + yIncrement); }

public GF2DPoint add(GF2DPoint aPoint)
  { return add(aPoint.x,aPoint.y); }

/**
 * Offsets by the width and height; GF2DEllipse.center() relies on this.
 */
public GF2DPoint add(GF2DDimension aDimension)
  { return add(aDimension.width,aDimension.height); }

public GF2DPoint subtract(float xIncrement,float yIncrement)
  { return new GF2DPoint(x - xIncrement,y - yIncrement); }

public GF2DPoint subtract(GF2DPoint aPoint)
  { return subtract(aPoint.x,aPoint.y); }

public GF2DPoint subtract(GF2DDimension aDimension)
  { return subtract(aDimension.width,aDimension.height); }

// comparison methods
/**
 <p> Tells if this point is left of the anotherPoint parameter object.  </p>
 */
public boolean isLeftOf(GF2DPoint anotherPoint)
  { return (isLeft(x,anotherPoint.x)); }

/**
 <p> Tells if this point is right of the anotherPoint parameter object.  </p>
 */
public boolean isRightOf(GF2DPoint anotherPoint)
  { return (isRight(x,anotherPoint.x)); }

/**
 <p> Tells if this point is above the anotherPoint parameter object.  </p>
 */
public boolean isAbove(GF2DPoint anotherPoint)
  { return (isAbove(y,anotherPoint.y)); }

/**
 <p> Tells if this point is below the anotherPoint parameter object.  </p>
 */
public boolean isBelow(GF2DPoint anotherPoint)
  { return (isBelow(y,anotherPoint.y)); }

// comparison helper methods
public static float leftMost(float a,float b)
  { return Math.min(a,b); }

public static float rightMost(float a,float b)
  { return Math.max(a,b); }

/**
 * Strict comparison: equal coordinates are neither left nor right of each other.
 */
public static boolean isLeft(float a,float b)
  { return a < b; }

public static boolean isRight(float a,float b)
  { return a > b; }

/**
 * Screen convention with y growing downward: the highest point has the smaller y.
 */
public static float highest(float a,float b)
  { return Math.min(a,b); }

public static float lowest(float a,float b)
  { return Math.max(a,b); }

/**
 * "Above" means a smaller y; equal values are neither above nor below.
 */
public static boolean isAbove(float a,float b)
  { return a < b; }

public static boolean isBelow(float a,float b)
  { return a > b; }

// calculated values
/**
 <p>Returns a dimension representing the absolute deltas between this point and the
 anotherPoint parameter.</p>

 <p>To understand the semantics,
 lets give some mathematical symbols to these objects;

 <br> this = ( <b>a</b> , <b>b</b> )
 <br> anotherPoint = ( <b>c</b> , <b>d</b> ).

 <br> then this calculates ( <b>|a - c|</b> , <b>|b - d|</b> ).
 */
public GF2DDimension absExtent(GF2DPoint anotherPoint)
  { return new GF2DDimension(Math.abs(x - anotherPoint.x),Math.abs(y - anotherPoint.y)); }

/**
 <p>Returns a point representing the corner of this and the anotherPoint
 parameter that is higher and more left.</p>

 <p>For the semantics,
 lets consider the following probe points,

 <br> this = ( <b>a</b> , <b>b</b> )
 <br> anotherPoint = ( <b>c</b> , <b>d</b> ).

 <br> then leftMostAndHighest returns
 (<b>min(a,c)</b>, <b>min(b,d)</b>).
 */
public GF2DPoint leftMostAndHighest(GF2DPoint anotherPoint)
  { return new GF2DPoint(leftMost(x,anotherPoint.x),highest(y,anotherPoint.y)); }

/**
 <p>Returns a point representing the corner of this and the anotherPoint
 parameter that is lower and more left.</p>

 <p>For the semantics,
 lets consider the following probe points,

 <br> this = ( <b>a</b> , <b>b</b> )
 <br> anotherPoint = ( <b>c</b> , <b>d</b> ).

 <br> then leftMostAndLowest returns
 (<b>min(a,c)</b>, <b>max(b,d)</b>).
 */
public GF2DPoint leftMostAndLowest(GF2DPoint anotherPoint)
  { return new GF2DPoint(leftMost(x,anotherPoint.x),lowest(y,anotherPoint.y)); }

/**
 <p>Returns a point representing the corner of this and the anotherPoint
 parameter that is highest and right most.</p>

 <p>For the semantics,
 lets consider the following probe points,

 <br> this = ( <b>a</b> , <b>b</b> )
 <br> anotherPoint = ( <b>c</b> , <b>d</b> ).

 <br> then rightMostAndHighest returns
 (<b>max(a,c)</b>, <b>min(b,d)</b>).
 */

public GF2DPoint rightMostAndHighest(GF2DPoint anotherPoint)
  { return new GF2DPoint(rightMost(x,anotherPoint.x),highest(y,anotherPoint.y)); }

/**
 <p>Returns a point representing the corner of this and the anotherPoint
 parameter that is lowest and right most.</p>

 <p>For the semantics,
 lets consider the following probe points,

 <br> this = ( <b>a</b> , <b>b</b> )
 <br> anotherPoint = ( <b>c</b> , <b>d</b> ).

 <br> then rightMostAndLowest returns
 (<b>max(a,c)</b>, <b>max(b,d)</b>).
 */

public GF2DPoint rightMostAndLowest(GF2DPoint anotherPoint)
  { return new GF2DPoint(rightMost(x,anotherPoint.x),lowest(y,anotherPoint.y)); }

/**
 <p> The length of the vector represented by this point from the origin </p>
 */
public float r( )
  { return (float) Math.sqrt(dotProduct(this)); }

/**
 <p> Returns the dot product of the two points (as vectors).  </p>
 */
public float dotProduct(GF2DPoint manyDots)
  { return x * manyDots.x + y * manyDots.y; }

/**
 <p> Normalizes the vector and returns the result.  </p>
 */
public GF2DPoint unit( )
  { return divide(r()); }

public boolean equals(Object anObject)
  {
    if (this == anObject)
      return true;

    if (anObject == null)
      return false;

    // Uses getClass, so a subclass instance never equals a GF2DPoint.
    if (getClass() != anObject.getClass())
      return false;

    GF2DPoint aPoint = (GF2DPoint) anObject;

    // Float ==, so NaN never matches and -0.0 equals 0.0.
    return (x == aPoint.x && y == aPoint.y);
  }

public int hashCode( )
  {
    Float xDigest = new Float(x);
    Float yDigest = new Float(y);

    return 37*xDigest.hashCode() + yDigest.hashCode();
  }

public String toString( )
  {
    StringBuffer buffer = new StringBuffer( );
    buffer.append(getClass().getName());
    buffer.append("[");
    buffer.append(x);
    buffer.append(",");
    buffer.append(y);
    buffer.append("]");
    return buffer.toString();
  }

}
