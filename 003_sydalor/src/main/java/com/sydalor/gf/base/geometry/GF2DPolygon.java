/*
 * Represents a polygon as an array of float points and derives new polygons from it: point edits,
 * translation and rotation return new polygons on new arrays, leaving this one unchanged, though
 * setPoint returns this for an index past the end. Some constructors adopt the caller's array,
 * others copy it. The bounding box is computed on first request and cached in bounds. inside uses
 * that box as a quick reject before an even-odd ray crossing count over every edge, including the
 * wrap from last point to first.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Polygon;
import java.io.Serializable;
import java.util.Vector;

public class GF2DPolygon implements Serializable
{
static final long serialVersionUID = 8952570432224334733L;
/**
 * Public and possibly shared with the caller's array; bounds is cached once, so changing these
 * points afterwards leaves the cached box as it was.
 */
public GF2DPoint points[];
/**
 * Null until getBoundingBox first computes it.
 */
protected GF2DRectangle bounds = null;

public GF2DPolygon(Polygon thePolygon)
  { this(thePolygon.xpoints,thePolygon.ypoints,thePolygon.npoints); }

/**
 * Reads the first numPoints entries of each array; shorter arrays throw
 * ArrayIndexOutOfBoundsException.
 */
public GF2DPolygon(float xCoord[],float yCoord[],int numPoints)
  {
    points = new GF2DPoint[numPoints];

    for (int i = 0; i < numPoints; ++i)
      points[i] = new GF2DPoint(xCoord[i],yCoord[i]);
  }

public GF2DPolygon(int xCoord[],int yCoord[],int numPoints)
  {
    points = new GF2DPoint[numPoints];

    for (int i = 0; i < numPoints; ++i)
      points[i] = new GF2DPoint(xCoord[i],yCoord[i]);
  }

public GF2DPolygon(GF2DPoint fromPoint,GF2DPoint toPoint)
  { points = new GF2DPoint[2]; points[0] = fromPoint; points[1] = toPoint; }

public GF2DPolygon(GF2DPoint[] somePoints)
  { points = somePoints; }

/**
 * Five points whose last repeats the first, running top-left, top-right, bottom-right,
 * bottom-left.
 */
public GF2DPolygon(GF2DRectangle aRectangle)
  { points = new GF2DPoint[5];
    points[0] = aRectangle.leftTop();
    points[1] = aRectangle.rightTop();
    points[2] = aRectangle.rightBottom();
    points[3] = aRectangle.leftBottom();
    points[4] = points[0]; }

/**
 * Copies the first numPoints references into a new array; the point objects themselves stay
 * shared.
 */
public GF2DPolygon(GF2DPoint somePoints[],int numPoints)
  {
    points = new GF2DPoint[numPoints];
    System.arraycopy(somePoints,0,points,0,numPoints);
  }

public GF2DPolygon(Vector somePoints)
  {
    GF2DPoint pointVector[] = new GF2DPoint[somePoints.size( )];
    int j = 0;

    // Keeps only GF2DPoint elements, in order; [p, a String, q] yields [p, q].
    for (int i = 0; i < somePoints.size( ); ++i)
    {
      Object possiblePoint = somePoints.elementAt(i);

      if (possiblePoint instanceof GF2DPoint)
      {
        pointVector[j] = (GF2DPoint) possiblePoint;
        ++j;
      }
    }

    // Trims the array only when some element was skipped.
    if (j == pointVector.length)
    { points = pointVector; }
    else
    { points = new GF2DPoint[j];
      System.arraycopy(pointVector,0,points,0,j); }
  }

/**
 * Shares the source's array rather than copying it.
 */
public GF2DPolygon(GF2DPolygon aVectorArray)
  { this(aVectorArray.points); }

public GF2DPolygon setPoint(int theIndex,GF2DPoint newPoint)
  {
    // A negative index passes this check and then throws on the array write.
    if (theIndex < points.length)
    {
      GF2DPoint newPoints[] = new GF2DPoint[points.length];
      System.arraycopy(points,0,newPoints,0,points.length);
      newPoints[theIndex] = newPoint;
      return new GF2DPolygon(newPoints);
    }
    else
    { return this; }
  }

public GF2DPolygon addPoint(GF2DPoint aPoint)
  {
    GF2DPoint newList[] = new GF2DPoint[points.length + 1];
    System.arraycopy(points,0,newList,0,points.length);
    newList[points.length] = aPoint;
    return new GF2DPolygon(newList);
  }

/**
 * theIndex may run from 0 to length; [a,b,c] with insertPoint(1,p) gives [a,p,b,c].
 */
public GF2DPolygon insertPoint(int theIndex,GF2DPoint aPoint)
  {
    GF2DPoint newList[] = new GF2DPoint[points.length + 1];
    System.arraycopy(points,0,newList,0,theIndex);
    System.arraycopy(points,theIndex,newList,theIndex + 1,points.length - theIndex);
    newList[theIndex] = aPoint;
    return new GF2DPolygon(newList);
  }

/**
 * [a,b,c] with removePoint(1) gives [a,c]; an empty polygon throws NegativeArraySizeException.
 */
public GF2DPolygon removePoint(int theIndex)
  {
    GF2DPoint newList[] = new GF2DPoint[points.length - 1];
    System.arraycopy(points,0,newList,0,theIndex);
    System.arraycopy(points,theIndex + 1,newList,theIndex,points.length - theIndex - 1);
    return new GF2DPolygon(newList);
  }

/**
 * Valid indexes run 1 to getNumPoints()-1, joining points[index-1] to points[index]; no closing
 * segment back to the first point is made.
 */
public GF2DVector getLineSegment(int index)
  { return new GF2DVector(points[index - 1],points[index]); }

public int getNumPoints( ) { return points.length; }

/**
 * Returns 0 with fewer than two points; ties keep the earlier index because the comparison is
 * strict.
 */
public int getClosestLineSegmentIndex(GF2DPoint coord)
  {
    int indexOfClosestVector = 0;
    float closestDistance = Float.MAX_VALUE;

    for (int i = 1; i < points.length; ++i)
    {
      float distanceToThisVector = getLineSegment(i).distanceTo(coord);

      if (closestDistance > distanceToThisVector)
      {
        closestDistance = distanceToThisVector;
        indexOfClosestVector = i;
      }
    }

    return indexOfClosestVector;
  }

public boolean inside(float intX,float intY)
  {
    if (getBoundingBox().inside(intX,intY))
    {
      int crossCount = 0;

      for (int i = 0; i < points.length; ++i)
      {
        float pointXi = points[i].x;
        float pointYi = points[i].y;

        // Wrapping to 0 closes the outline even when the first point is not repeated at the end.
        int j = (i + 1) % points.length;

        float pointXj = points[j].x;
        float pointYj = points[j].y;

        float vectorX = pointXj - pointXi;
        float vectorY = pointYj - pointYi;

        // Horizontal edges are skipped, since they never cross the horizontal ray at a single
        // point.
        if (vectorY != 0)
        {
          float ptX = intX - pointXi;
          float ptY = intY - pointYi;

          // When the ray passes exactly through an edge's start vertex, shifting ptY by one moves
          // s off exactly 0, so the decision depends on the edge's direction.
          if (pointYi == intY)
            ptY = ptY - 1;

          // Likewise lengthens vectorY when the ray passes through the end vertex, moving s off
          // exactly 1.
          if (pointYj == intY)
            vectorY = vectorY + 1;

          // s is the fraction along the edge at the point's y. For the rectangle polygon 0..10 and
          // point (5,5), edge (10,0)-(10,10) gives s 0.5 and 0 > -5, one crossing; edge
          // (0,10)-(0,0) gives 0 > 5, none; odd count, so inside.
          float s = ptY / vectorY;

          if ((s >= 0) && (s <= 1))
            if (s * vectorX > ptX)
              crossCount = crossCount + 1;
        }
      }

      return (crossCount % 2) != 0;
    }
    else
      return false;
  }

public boolean inside(GF2DPoint aPoint)
  { return inside(aPoint.x,aPoint.y); }

protected void calculateBounds( )
  {
    float minX,minY,maxX,maxY;

    minX = minY = Float.MAX_VALUE;
    // -MAX_VALUE rather than MIN_VALUE, which is the smallest positive float, so negative
    // coordinates still raise the maximum.
    maxX = maxY = -Float.MAX_VALUE;

    for (int i = 0; i < points.length; ++i)
    {
      GF2DPoint aPoint = points[i];

      float xCoord = aPoint.x;

      minX = Math.min(minX,xCoord);

      maxX = Math.max(maxX,xCoord);

      float yCoord = aPoint.y;

      minY = Math.min(minY,yCoord);

      maxY = Math.max(maxY,yCoord);
    }

    // Adds 1 to each side, so x from 0 to 10 gives width 11; with no points the sums overflow to
    // negative infinity.
    bounds = new GF2DRectangle(minX,minY,1 + maxX - minX,1 + maxY - minY);
  }

public GF2DRectangle getBoundingBox( )
  {
    if (bounds == null)
      calculateBounds( );

    return bounds;
  }

public GF2DPolygon rotateBy(float theta,float centerX,float centerY)
  {
    // Builds one matrix for rotation about (centerX,centerY) and applies it to every point.
    GF2DMatrix rotationMatrix = GF2DMatrix.rotation(theta,centerX,centerY);
    GF2DPoint newPoints[] = new GF2DPoint[points.length];

    for (int i = 0; i < points.length; i++)
      newPoints[i] = rotationMatrix.multiply(points[i]);

    return new GF2DPolygon(newPoints);
  }

/**
 * The new polygon starts without cached bounds, so its box is recomputed on request.
 */
public GF2DPolygon translateBy(float xIncrement,float yIncrement)
  {
    GF2DPoint newPoints[] = new GF2DPoint[points.length];

    for (int i = 0; i < points.length; ++i)
      newPoints[i] = points[i].translateBy(xIncrement,yIncrement);

    return new GF2DPolygon(newPoints);
  }

public GF2DPolygon translateBy(GF2DPoint aPoint)
  { return translateBy(aPoint.x,aPoint.y); }
}
