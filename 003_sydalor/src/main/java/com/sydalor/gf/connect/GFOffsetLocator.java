package com.sydalor.gf.connect;

/* *****************************************
 * A locator with an x and y offset
 * *****************************************/ 
public abstract class GFOffsetLocator extends GFLocator
{
	/**
	 * Serialization identity of this class; changing it breaks reading previously saved streams.
	 */
	static final long serialVersionUID = -5969895407859177144L;
	protected float xOffset; 
	protected float yOffset;
	public float getYOffset()
	{return yOffset;}
public float getXOffset()
{return xOffset;
}
/* *****************************************
 * Set both offsets and notify the listeners
 * *****************************************/ 
public void setOffsets(float xOff,float yOff)
{
// Both offsets change before one notification; writing the fields directly, as subclasses do,
// fires no event.
xOffset = xOff;
yOffset = yOff;
triggerChangedEvent();
}
public void setXOffset(float xOff)
{this.setOffsets(xOff,yOffset);}
public void setYOffset(float yOff)
	{this.setOffsets(xOffset,yOff);}


}
