package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

/**
 * This event representing a transition is about to occur on a GraphicObject.
 */

public class GF2DGOReshapingEvent extends GF2DGOEvent {
	static final long serialVersionUID = 6702623341347703019L;
protected GF2DRectangle boundingBox;
/**
 * Set only by veto() and never cleared here. Acting on it is left to the object that raised the
 * event.
 */
protected boolean vetoed = false;
/**
 * Stays null when the two-argument constructor is used.
 */
protected GF2DPoint[] points = null;
/**
 * Constructs a new instance of the receiver.
 *
 */

public GF2DGOReshapingEvent(GF2DGO atom,GF2DRectangle boundingBox, GF2DPoint[] points) {
	super(atom);
	setBoundingBox(boundingBox);
	// Stored directly rather than through setPoints.
	this.points = points;
}

/**
 * Constructs a new instance of the receiver.
 *
 */

public GF2DGOReshapingEvent(GF2DGO atom,GF2DRectangle boundingBox) {
	super(atom);
	setBoundingBox(boundingBox);
}

/**
 * Answer the proposed bounding box for the reshaping. It is by a constraint adaptor
 * that a GraphicObject may find out if the reshaping is valid.
 *
 */

public GF2DRectangle getBoundingBox() {
	return boundingBox;
}

/**
 * Answer the proposed points for the reshaping.
 *
 */

public GF2DPoint[] getPoints() {
	return points;
}
/**
 * Answer whether the event has been vetoed.
 *
 */

public boolean isVetoed() {
	return vetoed;
}
/**
 * Set the bounding box to newBB
 *
 */

public void setBoundingBox(GF2DRectangle newBB) {
	// Later listeners on the same event see the replaced box, not the original.
	boundingBox = newBB;
}

/**
 * Set the points. newPoints length should be equal with the original points length.
 * All positiion non null should by non null int he new array. 
 *@param newPoints is the new point for the event.
 *
 */

public void setPoints(GF2DPoint[] newPoints) {
        if (this.points != null){
            if((newPoints == null) || (newPoints.length != this.points.length)){
                  throw new IllegalArgumentException();
            }
            for (int i=0;i<this.points.length;i++){
                boolean newPointIsNull = (newPoints[i] ==null);
                boolean oldPointIsNull = (this.points[i] ==null);
                if (newPointIsNull != oldPointIsNull){
                  throw new IllegalArgumentException();              
                }
            }
            this.points = newPoints;
        }
        else{
          if (newPoints !=null){
            throw new IllegalArgumentException();
          }
        }
}
/**
 * Veto the event; i.e. cause the reshaping to be abborted for the GraphicObject that
 * created the event
 *
 */

public void veto() {
	vetoed = true;
}
}
