package com.sydalor.gf.example.howto.nonoverlap;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOLocationAdapter;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

/**
 * An implementation of a non overlap GO dream. As the go is created
 * it will be moved to the closest non overlapping position. Afterwards,
 * translations which would result in overlapping GF2DGO's are adjusted
 * to the closest non overlapping position.
 */
        
public class NonOverlapTranslationListener extends GF2DGOLocationAdapter 
	implements GFCreationToolListener{

/**
 * The go has been created.
 */
              
public void toolCreatedGO(GFCreationToolEvent e){
	}

/**
 * GF2DGO is about to move some distance.
 */
                    
public void aboutToTranslateGO(GF2DGOTranslatingEvent e){

	// The GO's box is moved by the requested translation, snapped to the nearest free spot, and
	// the translation is replaced. For example, leftTop (10,10) moved by (5,0) and snapped to
	// (15,40) becomes a translation of (5,30).
	GFGO anObject = e.getGraphicObject();
	GFDrawingManager mngr = anObject.getManager();
	GF2DPoint lt = anObject.displayLeftTop();
	GF2DDimension ext = anObject.displayExtent();

	GF2DRectangle theRect = new GF2DRectangle(lt.add(e.getTranslation()), ext);

	// find the closest non-overlapping place.

	theRect = findClosestNonOverlap(mngr,anObject,theRect);

	// update translation

	e.setTranslation( theRect.leftTop().subtract(lt));
}

/**
 * The tool finished creating a go.
 */
                
public void toolGOCreationCompleted(GFCreationToolEvent e){

	// The GO is snapped again when creation ends. Only then does it get the location listener, so
	// only GOs from registered tools have their moves limited. A non-GF2DGO throws
	// ClassCastException.
	GF2DGO  anObject = (GF2DGO) e.getGraphicObject();

	// set the reshape rectangle to a nonoverlap part of the plane.

	anObject.reshape(findClosestNonOverlap(
		e.getManager(), anObject, anObject.displayBox()));

	// add a listener for translations so they can be limited.

	anObject.addLocationListener(this);

	}

/**
 * This returns the union of the display boxes of every other GO touching rect, or null when none
 * do. Gaps between those GOs count as occupied.
 */
public GF2DRectangle intersectingArea(
		GFDrawingManager mngr, 
		GFGO myGo, 
		GF2DRectangle rect) {

	GFGOArray arr = mngr.graphicObjectsIntersecting(rect);
	GF2DRectangle ret = null;

	for (int i=0;i<arr.size();i++){

		GFGO aObject = arr.elementAt(i);
		// The GO itself is skipped, or its own box would always report an overlap.
		if (aObject == myGo) continue;

		GF2DRectangle aRect = aObject.displayBox();
		ret = (ret == null ? aRect : ret.union(aRect));
		}
	return ret;
	}

public void toolCreatingGO(GFCreatingGOEvent e){

	// The GO is snapped while it is still being created, before creation completes.
	GF2DGO anObject = (GF2DGO) e.getGraphicObject();

	// set the reshape rectangle to a nonoverlap part of the plane.

	anObject.reshape(findClosestNonOverlap(e.getManager(), anObject,
						anObject.displayBox()));
	}

public GF2DRectangle findClosestNonOverlap(
	GFDrawingManager manager, 
	GFGO go, 
	GF2DRectangle rect){

	GF2DRectangle intersect = intersectingArea(manager, go, rect);

	// A rectangle with no overlap is returned unchanged.
	if (intersect == null) return rect;

	// try above
	GF2DRectangle above = 
		new GF2DRectangle(
			rect.x, 
			intersect.y - rect.height, 
			rect.width, 
			rect.height);
	GF2DRectangle aboveIntersect =
		intersectingArea(manager, go, above);
	// Each step jumps past the union of the current blockers. There is no limit on how far the
	// search travels.
	while (aboveIntersect != null){
		above =
			new GF2DRectangle(
				rect.x,
				aboveIntersect.y - rect.height,
				rect.width,
				rect.height);
		aboveIntersect =
			intersectingArea(manager, go, above);
		}

	// try below
	GF2DRectangle below = 
		new GF2DRectangle(
			rect.x,
			intersect.y + intersect.height,
			rect.width,
			rect.height);
	GF2DRectangle belowIntersect =
		intersectingArea(manager, go, below);
	while (belowIntersect != null){
		below =
			new GF2DRectangle(
				rect.x,
				belowIntersect.y + belowIntersect.height,
				rect.width,
				rect.height);
		belowIntersect =
			intersectingArea(manager, go, below);
		}

	// try to the left
	GF2DRectangle left = 
		new GF2DRectangle(
			intersect.x - rect.width,
			rect.y,
			rect.width,
			rect.height);
	GF2DRectangle leftIntersect =
		intersectingArea(manager, go, left);
	while (leftIntersect != null){
		left =
			new GF2DRectangle(
				leftIntersect.x - rect.width,
				rect.y,
				rect.width,
				rect.height);
		leftIntersect =
			intersectingArea(manager, go, left);
		}

	// try to the right
	GF2DRectangle right = 
		new GF2DRectangle(
			intersect.x + intersect.width,
			rect.y,
			rect.width,
			rect.height);
	GF2DRectangle rightIntersect =
		intersectingArea(manager, go, right);
	while (rightIntersect != null){
		right =
			new GF2DRectangle(
				rightIntersect.x + rightIntersect.width,
				rect.y,
				rect.width,
				rect.height);
		rightIntersect =
			intersectingArea(manager, go, right);
		}

	// pick the rectangle that is closest
	float aboveDist = 
		rect.y - above.y;
	// The distance is how far the candidate moves from the original. For example, rect.y 50
	// with above at y 20 gives aboveDist 30.
	float belowDist =
		below.y - rect.y;
	float leftDist =
		rect.x - left.x;
	float rightDist =
		right.x - rect.x;

	float minimum;
	GF2DRectangle theRectangle;

	// Ties go to below over above. Left and right replace the choice only when strictly closer,
	// and left wins a tie with right.
	if (aboveDist < belowDist){
		minimum = aboveDist;
		theRectangle = above;
		}
	else{
		minimum = belowDist;
		theRectangle = below;
		}
	if (leftDist < minimum){
		minimum = leftDist;
		theRectangle = left;
		}
	if (rightDist < minimum){
		minimum = rightDist;
		theRectangle = right;
		}

	return theRectangle;
	}
}
