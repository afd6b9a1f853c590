package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;

/* *****************************************
 *  GF2DFinalPointPlug - move the last point
 * *****************************************/ 
public class GF2DFinalPointPlug extends GF2DIndexedPointPlug
{
    static final long serialVersionUID = -2741879855608167872L;

/**
 * Index 0 is only a placeholder; computeFinalPoint replaces it straight away.
 */
public GF2DFinalPointPlug(GF2DIndexedPointGO inTarget) {
    super(inTarget,0);
    // A target with 4 points gives pointIndex 3.
    computeFinalPoint();
}
/* ***************************************************************************
 * handle event -override to set correct pointIndex
 * **************************************************************************/
protected void targetNeedsPositionHandle(GFGOHandleEvent inEvent)
{
// The point count may have changed since the last call, so the index is refreshed before the
// superclass uses it.
computeFinalPoint();
super.targetNeedsPositionHandle(inEvent);
}
/* ***************************************
 * position target in same region as locator
 * ****************************************/
 public void setPoint(GF2DPoint location)
{
// Refresh first so the location goes to the current last point, not to a stale index.
computeFinalPoint();
super.setPoint(location);
}
/* ***************************************************************************
 * handle event -override to set correct pointIndex
 * **************************************************************************/
protected void targetNeedsHandles(GFGOHandleEvent inEvent)
{
computeFinalPoint();
super.targetNeedsHandles(inEvent);
}
/* *****************************************
 * atomic connector for target go
 * override when target has more structure
 * *****************************************/ 
public GFPlug copyForTarget(GFGO inTarget)
{
return copyForTargetInto(new GF2DFinalPointPlug((GF2DIndexedPointGO) inTarget));
}
/* ********************************************************
 * point index follows the target's last point
 * *******************************************************/
protected void computeFinalPoint()
{
if (target != null) {
	pointIndex = target.getNumPoints() - 1;
	}
}
}
