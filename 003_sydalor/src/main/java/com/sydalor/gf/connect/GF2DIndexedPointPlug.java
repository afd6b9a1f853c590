package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.GF2DIndexedPointGOXlateHandle;
import com.sydalor.gf.tool.GFNoOpHandle;

/* *****************************************
 *
 *
 *  GF2DIndexedPointPlug - point offset by constant
 *
 *
 * *****************************************/ 
public class GF2DIndexedPointPlug extends GF2DPlug
{
		/**
		 * Serialization identity of this plug; changing it breaks reading previously saved
		 * streams.
		 */
		static final long serialVersionUID = 72637058879964170L;
	protected GF2DIndexedPointGO	target;
	protected int					pointIndex;
	

public GF2DIndexedPointPlug(GF2DIndexedPointGO inTarget, int index) {
    super();
    
    target = inTarget;
    pointIndex = index;
}
/* ***************************************************************************
 * the target is asking for its position handle
 * - the plugged point must not be translated by the handle
 * **************************************************************************/
protected void targetNeedsPositionHandle(GFGOHandleEvent inEvent)
{
// Clearing the translate flag keeps the plugged point fixed when the rest of the figure is
// dragged. Other handle types pass through untouched.
if (inEvent.getHandle() instanceof GF2DIndexedPointGOXlateHandle)/* may not always be true */
	{((GF2DIndexedPointGOXlateHandle)(inEvent.getHandle())).setTranslateFlag(pointIndex,false);}
}
/* ***************************************
 * position target in same region as locator
 * ****************************************/
 public void setPoint(GF2DPoint location)
{
// Only the point at pointIndex moves; the rest of the figure stays put.
target.setPoint(pointIndex, location);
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
/* ***************************************************************************
 * the target is asking what handles it should display
 * - the handle at the plugged point is replaced by a no-op handle,
 *   all other handles are kept
 * **************************************************************************/
protected void targetNeedsHandles(GFGOHandleEvent inEvent)
{
// The list is captured before the event is cleared, because the loop rebuilds the handles from it.
GFGOArray handles =  inEvent.getHandles();
inEvent.setHandle(null);/* we delete all handles and then remake most */
// Handles are re-added in their original order.
for (int i = 0; i < handles.size(); i++)
	{
	GFHandle currHandle = (GFHandle) handles.elementAt(i);
	GFLocator theLocator = currHandle.getLocator();
	if (theLocator instanceof GF2DIndexedPointLocator)
		{
		GF2DIndexedPointLocator gfcl = (GF2DIndexedPointLocator)(theLocator);
		// A handle at the plugged point becomes a no-op handle on the same locator, so it still
		// shows but cannot drag the connected point away.
		if (gfcl.getPointIndex() == pointIndex )
			{/* set no operation */
			inEvent.addHandle(new GFNoOpHandle(theLocator));
			}
			else
			inEvent.addHandle(currHandle);
		}
		else
		{inEvent.addHandle(currHandle);}
	}
}
/* *****************************************
 * atomic plug for target go
 * children should override when target has
 * linknodes
 * *****************************************/ 
public GFPlug copyForTarget(GFGO inTarget)
{
// The copy keeps this plug's point index but gets the new target.
return copyForTargetInto(new GF2DIndexedPointPlug((GF2DIndexedPointGO) inTarget,pointIndex));
}
public int getPointIndex()
{

return pointIndex;
}
}
