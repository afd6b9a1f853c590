package com.sydalor.gf.connect;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;

/* *****************************************
 *
 *
 * GF2DCenteringPlug -  move the center of a figure
 *
 *
 * *****************************************/ 
public class GF2DCenteringPlug extends GF2DPlug
{
    /**
     * Serialization identity of this plug; changing it breaks reading previously saved streams.
     */
    static final long serialVersionUID = -5533211587005714992L;
    protected GF2DGO target;
    

/**
 * The target is the whole figure; setPoint moves it as a unit rather than moving one of its
 * points.
 */
public GF2DCenteringPlug(GF2DGO inTarget) {
    super();
    target = inTarget;
}
/* *****************************************
 * atomic connector for target go
 * override when target has more structure
 * *****************************************/ 
public GFPlug copyForTarget(GFGO inTarget)
{
// The target must be a GF2DGO, otherwise the cast throws ClassCastException.
return copyForTargetInto(new GF2DCenteringPlug((GF2DGO) inTarget));
}
/* ***************************************
 * position target in same region as locator
 * ****************************************/
 public void setPoint(GF2DPoint location)
{
// The whole location goes to translateCenter, so the figure's center follows the locator's point.
target.translateCenter(location);
}
/* *****************************************
 * The target - leaf objects override to return self
 *
 * Note, the target of a connection may be
 * a group, this is just the leaf target
 * of the plug
 * *****************************************/ 
public GFGO getTarget()
{
return target;
}
}
