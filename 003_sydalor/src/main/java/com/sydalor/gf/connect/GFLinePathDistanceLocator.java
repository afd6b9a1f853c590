package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GFGOEvent;

/* ***************************************
 * Locator at a fractional distance along
 * the line path of an indexed point object
 * ****************************************/ 
public class GFLinePathDistanceLocator extends GFDisplayBoxLocator
{
	/**
	 * Serialization identity of this class; changing it breaks reading previously saved streams.
	 */
	static final long serialVersionUID = -3664710262023355955L;
	protected GF2DIndexedPointGO 	indexedPointTarget = null;
	protected float					fractionalDistance = 0.0f; // distance as a fraction of 1.0 (0.5 == halfway down line)
	protected int 					pointIndex1 = 0; // start point of the segment along which this locator is currently located
	protected int 					pointIndex2 = 0; // end point of that segment

public void goDamaged(GFGOEvent e)
{
// After any damage the path may have changed shape, so the offsets are recomputed.
super.goDamaged(e);
calculateOffsets();
}
public int getPointIndex1()
{
return pointIndex1;
}
/* ***************************************
 * Find the point at the fractional distance
 * and set the offsets from the display
 * origin to it
 * ****************************************/
 protected void calculateOffsets()
{
// Everything is reset first, so a line with fewer than two points leaves the locator at the
// display box origin with both indices 0.
GF2DPoint endPoint = null;
xOffset = 0.0f;
yOffset = 0.0f;
pointIndex1 = 0;
pointIndex2 = 0;

if (indexedPointTarget.getNumPoints() < 2)
	return; // degenerate line, can't have a path

float fSegmentLength = 0.0f; // length of the current segment, temporary
float fPathLength = 0.0f;
GF2DPoint startPoint = new GF2DPoint(0.0f,0.0f);
endPoint = new GF2DPoint(0.0f,0.0f);
int i = 0;
int startPointIndex = 0;
int endPointIndex = 0;
GF2DPoint currentPoint = indexedPointTarget.getPoint(0);
// find the total length of the path
for (i = 1; i < indexedPointTarget.getNumPoints(); i++) {
	endPoint = indexedPointTarget.getPoint(i);
	
	// First pass sums straight-line segment lengths, e.g. (0,0),(3,4),(3,10) gives 5 + 6 = 11.
	fSegmentLength = (float) Math.sqrt(Math.pow((endPoint.x - currentPoint.x), 2) + Math.pow((endPoint.y - currentPoint.y), 2));
	fPathLength += fSegmentLength;
	currentPoint = endPoint;
	}

// With fraction 0.5 on that path, the target distance is 5.5.
float fDistanceToGo = fPathLength * fractionalDistance;
float fDistanceTraveled = 0.0f;
float fStartDistance = 0.0f; /* distance from start of path to start of the current segment */
float fDistalDistance = 0.0f; // position along final segment
startPoint = indexedPointTarget.getPoint(0);
startPointIndex = 0;
// loop over segments
for (i = 1; i < indexedPointTarget.getNumPoints(); i++) {
	endPoint = indexedPointTarget.getPoint(i);
	endPointIndex = i;

	fSegmentLength = (float) Math.sqrt(Math.pow((endPoint.x - startPoint.x), 2) + Math.pow((endPoint.y - startPoint.y), 2));
	fDistanceTraveled += fSegmentLength; // distance that will be traveled at the end of this element

	// stop at the segment that contains the desired distance
	if (fDistanceTraveled >= fDistanceToGo) {
		// With the example, the first segment ends at 5 < 5.5, so the loop continues; the second
		// ends at 11, so it stops on the segment from index 1 to 2.
		break;
		}
	
	// Remember the previous end point position so it can be the 
	// next start position.  end distance is now start distance
	// of next iteration.
	startPoint = endPoint;

	fStartDistance = fDistanceTraveled;
	startPointIndex = i;
	}

// length from start of segment to the point:
fDistalDistance = fDistanceToGo - fStartDistance;

// interpolate the point along the segment
	GF2DPoint pathDistance = new GF2DPoint(0.0f, 0.0f);
	// In the example 0.5 of a 6-long segment gives ratio 1/12 and point (3,4.5). If the distance
	// lies beyond the path end, the loop runs out with start equal to end, and the point is the
	// last point.
	float fRatio = (fSegmentLength > 0.0f) ? fDistalDistance / fSegmentLength : 0.0f;
	
	pathDistance.x = startPoint.x + (endPoint.x - startPoint.x) * fRatio;
	pathDistance.y = startPoint.y + (endPoint.y - startPoint.y) * fRatio;
	
// The ratios are zero, so toPoint adds these offsets to the display box origin; the offsets are
// therefore taken relative to displayLeft and displayTop.
xOffset = pathDistance.x - indexedPointTarget.displayLeft();
yOffset = pathDistance.y - indexedPointTarget.displayTop();
pointIndex1 = startPointIndex;
pointIndex2 = endPointIndex;
}
public GFLinePathDistanceLocator(GF2DIndexedPointGO inGO, float distance)
{
// The target field is set before calculateOffsets, which reads it.
super(inGO,0.0f,0.0f,0.0f,0.0f);/* ratios and offsets start at zero, the offsets are calculated below */
indexedPointTarget = inGO;
fractionalDistance = distance;
calculateOffsets();
}
public int getPointIndex2()
{
return pointIndex2;
}
}
