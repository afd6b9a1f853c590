/*
 * Keeps a graphic object within a fixed rectangle by editing its events before they take effect. A
 * reshape's proposed bounding box is replaced by its intersection with the constraint rectangle. A
 * translation's dx and dy are limited by the gaps between the object's current display box and the
 * rectangle's edges. The constraint rectangle is read directly by both handlers, so it must be set
 * before events arrive.
 */
package com.sydalor.gf.go.adapter;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

public class GF2DRectangleConstraint implements GF2DGOLocationListener {
protected GF2DRectangle constraintRect;

public GF2DRectangleConstraint(GF2DRectangle rect) {
	super();
	setConstraintRect(rect);
}

public void aboutToReshapeGO(GF2DGOReshapingEvent event) {
	
	GF2DRectangle proposedRect = event.getBoundingBox();
	
	// An empty proposed box is left as it is, without being intersected.
	if (proposedRect.isEmpty()){
		return ;
	}
	GF2DRectangle newRect = constraintRect.intersection(proposedRect);
	event.setBoundingBox(newRect);
}

public void aboutToRotateGO(GF2DGORotatingEvent event) {
}

public void aboutToTranslateGO(GF2DGOTranslatingEvent event) {

	GF2DGO g = event.getGraphicObject();		
	GF2DRectangle currentRect = g.displayBox();

	float newdx =event.getXTranslation();
	float newdy =event.getYTranslation();
	
	// Left-edge gap: constraint x=0 and object x=30 give -30.
	newdx =GF2DPoint.rightMost(newdx,constraintRect.x - currentRect.x);
	// Right-edge gap: constraint x=0, width=100 and object x=30, width=20 give 100-50 = 50.
	newdx =GF2DPoint.leftMost(newdx,(constraintRect.x + constraintRect.width )- (currentRect.x + currentRect.width));
	newdy =GF2DPoint.lowest(newdy,constraintRect.y - currentRect.y);
	newdy =GF2DPoint.highest(newdy,(constraintRect.y + constraintRect.height) - (currentRect.y + currentRect.height));
	
	event.setTranslation(newdx,newdy);

}

public void goReshaped(GF2DGOEvent event) {
}

public void goRotated(GF2DGOEvent event) {
}

public void goTranslated(GF2DGOEvent event) {
}

public void setConstraintRect(GF2DRectangle rect) {
	constraintRect = rect;
}

public GF2DRectangle getConstraintRect() {
	return constraintRect;
}
}
