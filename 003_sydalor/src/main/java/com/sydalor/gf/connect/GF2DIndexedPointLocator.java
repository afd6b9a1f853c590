package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

/* *****************************************
 *
 *
 *  GF2DIndexedPointLocator - Indexed Point with offset
 *
 *
 * *****************************************/ 
public class GF2DIndexedPointLocator extends GFOffsetLocator
implements GF2DGOLocationListener
{
	/**
	 * Serialization identity of this locator; changing it breaks reading previously saved streams.
	 */
	static final long serialVersionUID = -1874760305290527832L;
	/**
	 * Shared defaults used by the two-argument constructor; changing them affects every later
	 * locator built that way.
	 */
	public static float defaultXOffset = 0.0f;
	public  static float defaultYOffset = 0.0f;
    protected GF2DIndexedPointGO	target;
	protected float 		        xOffset; 
	protected float 				yOffset;
	protected int pointIndex;
	

	/**
	 * Mixes in only pointIndex; locators that differ just in offsets still hash alike, which
	 * equals allows.
	 */
	public int hashCode() {return super.hashCode()*37 + pointIndex;}
public GF2DIndexedPointLocator(GF2DIndexedPointGO inTarget,int index)
{
this(inTarget,index, defaultXOffset,defaultYOffset);
}
public GF2DIndexedPointLocator(GF2DIndexedPointGO inTarget,int index, float xOff,float yOff)
{
super();
target = inTarget;
pointIndex = index;
xOffset = xOff;
yOffset = yOff;
}
/* *****************************************
 * Listen to location changes of the target
 * *****************************************/
protected void listenToTarget()
{target.addLocationListener(this);}
/* *****************************************
 * Stop listening to the target
 * *****************************************/
protected void unlistenToTarget()
{target.removeLocationListener(this);}


/* *****************************************
 * Forward changes of the target to the
 * locator's listeners
 * *****************************************/ 
public void goReshaped(GF2DGOEvent e)
{triggerChangedEvent();}

/**
 * Completed reshape, rotate and translate each notify listeners; the about-to notices further down
 * do nothing.
 */
public void goRotated(GF2DGOEvent e)
{triggerChangedEvent();}
public int getPointIndex()
{return pointIndex;}
public void aboutToRotateGO(GF2DGORotatingEvent e)
{}

/* *****************************************
 * return indexed point
 *
 * *****************************************/ 
public GF2DPoint toPoint()
{
// The located point is the target's point at pointIndex shifted by the offsets, e.g. point (10,20)
// with offsets (2,-3) gives (12,17).
GF2DPoint point = target.getPoint(pointIndex);
float theX = point.x + xOffset;
float theY = point.y + yOffset;
return new GF2DPoint(theX,theY);
}
public void aboutToReshapeGO(GF2DGOReshapingEvent e)
{}
public void goTranslated(GF2DGOEvent e)
{triggerChangedEvent();}
/* *****************************************
 * The target - leaf objects override to return self
 *
 * Note, the target of a connection may be
 * a group, this is just the leaf target
 * of the locator
 * *****************************************/ 
public GFGO getTarget()
{
return target;
}
public boolean equals(Object o)
{
// The superclass already ensures the same class and the same target, so the cast cannot fail.
if (!super.equals(o)) return false;
GF2DIndexedPointLocator other = (GF2DIndexedPointLocator)o;
return pointIndex == other.pointIndex && xOffset == other.xOffset && yOffset ==other.yOffset;
}
public void aboutToTranslateGO(GF2DGOTranslatingEvent e)
{}
/**
 * Call the superclass first, then overwrite index and offsets so the copy matches this locator
 * exactly.
 */
protected GFLocator copyForTargetInto(GFLocator copy)
{
super.copyForTargetInto(copy);
GF2DIndexedPointLocator triangChild = (GF2DIndexedPointLocator)copy;
triangChild.pointIndex = pointIndex;
triangChild.xOffset = xOffset;
triangChild.yOffset = yOffset;
return copy;
}
/* *****************************************
 * atomic connector for target go
 * override when target has more structure
 * *****************************************/ 
public GFLocator copyForTarget(GFGO inTarget)
{
// The constructor uses the default offsets; copyForTargetInto then replaces them with this
// locator's offsets.
return copyForTargetInto(new GF2DIndexedPointLocator((GF2DIndexedPointGO) inTarget,pointIndex));
}
}
