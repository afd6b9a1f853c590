/*
 * Places a point on a target's display box at its origin plus ratio times its size plus a fixed
 * offset, worked out afresh on each toPoint call. When GFLocator registers its first changed
 * listener, this locator starts listening for damage from the target and turns each damage event
 * into a changed event, so connectors can move their plugs. Static factories build the nine edge
 * and corner positions and centre offsets, and every setter goes through setRatiosAndOffsets so
 * that listeners hear of each change. Copies keep the ratios and offsets but take a new target.
 */
package com.sydalor.gf.connect;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GFGODamageListener;
import com.sydalor.gf.go.event.GFGOEvent;

/* *****************************************
 *
 *
 *  GFDisplayBoxLocator - A simple FIXED display box ratios and offsets locator
 * Does not consider arbitrary display box.
 *
 *
 * *****************************************/ 
public class GFDisplayBoxLocator extends GFOffsetLocator implements GFGODamageListener
{
    static final long serialVersionUID = -6850150969972411524L;
    /**
     * These defaults are read only by the one-argument constructor, so changing them affects only
     * locators built later with it.
     */
    public static float defaultXRatio = 0.5f;
	public static float defaultYRatio = 0.5f;
    public  static float defaultXOffset = 0.0f;
	public  static float defaultYOffset = 0.0f;
    protected GFGO target;
	protected float xRatio;
	protected float yRatio;

/**
 * The hash mixes the target hash with both ratios; offsets are left out, which still keeps equal
 * locators equal in hash.
 */
public int hashCode() {return (super.hashCode()*37 + new Float(xRatio).hashCode())*37  + new Float(yRatio).hashCode();}
/**
 * Factories use ratio 0 for the left or top edge, 0.5 for the middle and 1 for the right or bottom
 * edge, all with zero offsets.
 */
public static GFDisplayBoxLocator leftTopOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.0f,0.0f,0.0f,0.0f);}
 protected void unlistenToTarget()
{target.removeDamageListener(this);}
 public static GFDisplayBoxLocator topCenterOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.5f,0.0f,0.0f,0.0f);}
/* *****************************************
 * set ratios and offsets, then notify
 * the listeners
 * *****************************************
 */
 public void setRatiosAndOffsets(float xRatio,float yRatio,float xOffset,float yOffset)
{
// All four fields are set before the event is fired, so listeners that call toPoint see the new
// values together.
this.xRatio = xRatio;
this.yRatio = yRatio;
this.xOffset = xOffset;
this.yOffset = yOffset;
triggerChangedEvent();
}
public GFDisplayBoxLocator(GFGO inTarget,float xRatio, float yRatio,float xOffset,float yOffset)
{
// No event is fired here, because a new locator has no changed listener yet.
super();
target = inTarget;
this.xRatio = xRatio;
this.yRatio = yRatio;
this.xOffset = xOffset;
this.yOffset = yOffset;
}
public GF2DPoint toPoint()
{
GF2DRectangle rect = target.displayBox();
// For example, a box with x 10 and width 100, with xRatio 0.5 and xOffset 3, gives 10 + 50 + 3 =
// 63.
float theX = rect.x + xRatio*rect.width + xOffset;
float theY = rect.y + yRatio*rect.height + yOffset;
return new GF2DPoint(theX,theY);
}
/**
 * Single-field setters pass the other current values through, so they also notify listeners.
 */
public void setXRatio(float xRatio)
{this.setRatiosAndOffsets(xRatio,yRatio,xOffset,yOffset);}
 static public GFDisplayBoxLocator leftBottomOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.0f,1.0f,0.0f,0.0f);}
/**
 * The offset is the anchor minus the target's displayCenter(), held on a centre locator, so the
 * point keeps that displacement as the target moves.
 */
public static GFDisplayBoxLocator atCenterRelative(GFGO inGO, GF2DPoint inAnchorPt)
{return centerOffset(inGO, inAnchorPt.subtract(inGO.displayCenter()));}
public boolean equals(Object o)
{
// super.equals has already checked that the class and target match, so the cast below cannot fail.
if (!super.equals(o)) return false;
GFDisplayBoxLocator other = (GFDisplayBoxLocator)o;
return xRatio == other.xRatio && yRatio == other.yRatio && xOffset == other.xOffset && yOffset == other.yOffset;
}
public float getYRatio()
{return yRatio;}
/* ********************************************************************
 * TRIGGERED EVENT
 * 
 **********************************************************************/
 protected void listenToTarget()
{target.addDamageListener(this);}/* don't really know what changes */
/**
 * Each damage event becomes one changed event for whatever listener is registered.
 */
public void goDamaged(GFGOEvent e)
{triggerChangedEvent();}
public void setYRatio(float yRatio)
{this.setRatiosAndOffsets(xRatio,yRatio,xOffset,yOffset);}
 public static GFDisplayBoxLocator bottomCenterOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.5f,1.0f,0.0f,0.0f);}
 public static GFDisplayBoxLocator rightBottomOf(GFGO target)
{return new GFDisplayBoxLocator(target,1.0f,1.0f,0.0f,0.0f);}
 public static GFDisplayBoxLocator rightCenterOf(GFGO target)
{return new GFDisplayBoxLocator(target,1.0f,0.5f,0.0f,0.0f);}
public void setRatios(float xRatio,float yRatio)
{this.setRatiosAndOffsets(xRatio,yRatio,xOffset,yOffset);}
 public static GFDisplayBoxLocator rightTopOf(GFGO target)
{return new GFDisplayBoxLocator(target,1.0f,0.0f,0.0f,0.0f);}
public GFDisplayBoxLocator(GFGO inTarget)
{
this(inTarget,defaultXRatio,defaultYRatio,defaultXOffset,defaultYOffset);
}
 public static GFDisplayBoxLocator leftCenterOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.0f,0.5f,0.0f,0.0f);}
public float getXRatio()
{return xRatio;}
 static public GFDisplayBoxLocator centerOffset(GFGO target,GF2DPoint offset)
{return new GFDisplayBoxLocator(target,0.5f,0.5f,offset.x,offset.y);}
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
 static public GFDisplayBoxLocator centerOf(GFGO target)
{return new GFDisplayBoxLocator(target,0.5f,0.5f,0.0f,0.0f);}
/* *****************************************
 *  Copy the ratios and offsets into the copy
 * *****************************************/ 
protected GFLocator copyForTargetInto(GFLocator copy)
{
super.copyForTargetInto(copy);
// The copy must be a GFDisplayBoxLocator or a subclass, or this cast throws.
GFDisplayBoxLocator triangChild = (GFDisplayBoxLocator)copy;
triangChild.xRatio = xRatio;
triangChild.yRatio = yRatio;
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
// A default locator is built for the new target and then overwritten, so only its target differs
// from this one.
return copyForTargetInto(new GFDisplayBoxLocator(inTarget));
}
}
