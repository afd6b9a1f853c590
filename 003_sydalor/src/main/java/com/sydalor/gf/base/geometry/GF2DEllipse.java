/*
 * Models an axis-aligned ellipse by the top-left corner and size of its bounding box, deriving the
 * center on demand. Point containment uses the normalized ellipse equation. Rectangle intersection
 * first clips the bounding box to the rectangle, then checks whether the ellipse's chords along
 * the clipped region's four edges overlap that region; the chord helpers return null when a line
 * misses the ellipse. Moves and growth return new ellipses, and equality and hashing go through
 * center and extent.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Rectangle;
import java.io.Serializable;

/**
 <p> An <code>GF2DEllipse</code> represents the 2D floating point ellipse object. </p>
 */
public class GF2DEllipse implements Serializable
{
static final long serialVersionUID = 5504596223105816938L;
/**
 * Top-left corner of the bounding box, not the center; center() adds half the extent to it.
 */
protected GF2DPoint origin;
protected GF2DDimension extent;

/**
 * Grows every side outward, keeping the center fixed: origin (10,10) and extent (20,20) with
 * expandBy(5,5) give origin (5,5) and extent (30,30).
 */
public GF2DEllipse expandBy(float x,float y)
  { return new GF2DEllipse(origin.translateBy(-x,-y),extent.add(2 * x,2 * y)); }

/**
 * The new ellipse shares this one's extent object, so mutating that dimension affects both.
 */
public GF2DEllipse translateBy(float x,float y)
  { return new GF2DEllipse(origin.translateBy(x,y),extent); }

public boolean equals(Object anObject)
  {
    if (this == anObject)
      return true;

    if (anObject == null)
      return false;

    if (getClass() != anObject.getClass())
      return false;

    GF2DEllipse aEllipse = (GF2DEllipse) anObject;

    // Compares derived centers and extents, which together fix the bounding box.
    return center().equals(aEllipse.center()) &&
        extent().equals(aEllipse.extent());
  }

public boolean inside(float x,float y)
  {
    float aX = extent.width / 2;
    float aY = extent.height / 2;
    float hX = x - (origin.x + aX);
    float hY = y - (origin.y + aY);

    // Boundary points count as inside: origin (0,0), extent (4,2) has center (2,1), and point
    // (4,1) gives 1 + 0 = 1. A zero width or height yields infinity or NaN here, so the test is
    // false.
    return (hX * hX) / (aX * aX) + (hY * hY) / (aY * aY) <= 1;
  }

public boolean inside(GF2DPoint aPoint)
  { return inside(aPoint.x,aPoint.y); }

/**
 * For example origin (0,0) and extent (4,2) give center (2,1).
 */
public GF2DPoint center( )
  { return origin.add(extent.divide(2)); }

public GF2DDimension extent( )
  { return extent; }

// returns the "bounding rectangle" (framing box) of the GF2DEllipse
public GF2DRectangle getBoundingBox( )
  { return new GF2DRectangle(origin,extent); }

public boolean intersects(GF2DRectangle aRectangle)
  {
    GF2DRectangle commonRegion = getBoundingBox().intersection(aRectangle);

    // Bounding boxes that do not overlap rule out any contact, so the chord tests are skipped.
    if (commonRegion.isEmpty())
      return false;

    // checks if any extreme horizontal chords overlap
    // with the rectangle

    float horizontalLines[] = new float[2];

    horizontalLines[0] = commonRegion.top();
    horizontalLines[1] = commonRegion.bottom();

    for (int i = 0; i < horizontalLines.length; i++)
    {
      // Null means the edge's line misses the ellipse, so that edge cannot show an overlap.
      GF2DVector chord = horizontalChord(horizontalLines[i]);

      if (chord == null)
        continue;

      float lowX = chord.leftMostAndHighest().x;
      float highX = chord.rightMostAndLowest().x;

      // The chord's x-span and the region's x-span overlap when max(left, lowX) is not right of
      // min(right, highX); e.g. region 0..10 and chord 8..12 give 8 and 10, so true.
      float aX = GF2DPoint.rightMost(commonRegion.left(),lowX);
      float hX = GF2DPoint.leftMost(commonRegion.right(),highX);

      if (!GF2DPoint.isRight(aX,hX))
        return true;
    }

    // checks if any extreme vertical chords overlap
    // with the rectangle

    float verticalLines[] = new float[2];

    verticalLines[0] = commonRegion.left();
    verticalLines[1] = commonRegion.right();

    for (int i = 0; i < verticalLines.length; i++)
    {
      GF2DVector chord = verticalChord(verticalLines[i]);

      if (chord == null)
        continue;

      float lowY = chord.leftMostAndHighest().y;
      float highY = chord.rightMostAndLowest().y;

      // Same overlap test on y: max(top, lowY) against min(bottom, highY).
      float aY = GF2DPoint.lowest(commonRegion.top(),lowY);
      float hY = GF2DPoint.highest(commonRegion.bottom(),highY);

      if (!GF2DPoint.isBelow(aY,hY))
        return true;
    }

    // No edge chord overlapped the clipped region, so the shapes are reported as disjoint.
    return false;
  }

/**
 <p> Returns the extreme chord of the GF2DEllipse in the horizontal direction
 having the indicated Y-coordinate. </p>
 */
public GF2DVector horizontalChord(float rectTop)
  {
    float tX = extent.width / 2,tY = extent.height / 2;
    float sX = origin.x + tX,sY = origin.y + tY;

    // (dy/b)^2 from the ellipse equation; above 1 the line lies outside the ellipse vertically.
    float aSq = (rectTop - sY) * (rectTop - sY) / (tY * tY);

    if (aSq > 1)
      return null;

    // Half-chord is a*sqrt(1-(dy/b)^2); origin (0,0), extent (4,2) and rectTop 1 give dy 0,
    // half-length 2, chord from x 0 to x 4.
    float aX = (float) Math.sqrt((1 - aSq) * tX * tX);

    return new GF2DVector(sX + aX,rectTop,sX - aX,rectTop);
  }

/**
 <p> Returns the extreme chord of the GF2DEllipse in the vertical direction
 having the indicated X-coordinate. </p>
 */
public GF2DVector verticalChord(float rectRight)
  {
    float tX = extent.width / 2,tY = extent.height / 2;
    float sX = origin.x + tX,sY = origin.y + tY;

    // Mirror of horizontalChord with the axes swapped.
    float aSq = (rectRight - sX) * (rectRight - sX) / (tX * tX);

    if (aSq > 1)
      return null;

    float aY = (float) Math.sqrt((1 - aSq) * tY * tY);

    return new GF2DVector(rectRight,sY + aY,rectRight,sY - aY);
  }

// constructor methods
public GF2DEllipse(GF2DPoint aPoint,GF2DPoint anotherPoint)
  { this(new GF2DRectangle(aPoint,anotherPoint)); }

public GF2DEllipse(Rectangle aRectangle)
  { this(aRectangle.x,aRectangle.y,aRectangle.width,aRectangle.height); }

public GF2DEllipse(float x,float y,float width,float height)
  { this(new GF2DPoint(x,y),new GF2DDimension(width,height)); }

/**
 * The rectangle's top-left becomes the origin and its extent the size, so the ellipse is inscribed
 * in it.
 */
public GF2DEllipse(GF2DRectangle aRectangle)
  { this(aRectangle.leftTop(),aRectangle.extent()); }

/**
 * Stores the given objects without copying, so later changes to that point or dimension change
 * this ellipse.
 */
public GF2DEllipse(GF2DPoint anOrigin,GF2DDimension anExtent)
  { this.origin = anOrigin; this.extent = anExtent; }

public GF2DEllipse( )
  { this(0,0,0,0); }

/**
 * Built from the same center and extent that equals compares.
 */
public int hashCode( )
  { return 37*center().hashCode() + extent().hashCode(); }

public String toString( )
  {
    StringBuffer buffer = new StringBuffer( );

    buffer.append(getClass().getName());
    buffer.append("[");
    buffer.append("ctr=").append(center());
    buffer.append(", ext=").append(extent());
    buffer.append("]");

    return buffer.toString();
  }
}
