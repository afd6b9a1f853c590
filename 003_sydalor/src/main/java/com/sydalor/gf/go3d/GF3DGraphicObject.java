package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.tool.GF2DXlateHandle;

/**
 * A graphic object with a three-dimensional orientation given by
 * its yaw, pitch and roll.
 */
public abstract class GF3DGraphicObject extends GF2DGraphicObject {

	static final long serialVersionUID = 787546744063484159L;

	/**
	 * About 1.618.
	 */
	protected static final float goldenRatio =
		(float) ((1.0 + Math.sqrt(5.0)) / 2.0);

	/**
	 * Each angle is kept with its sine and cosine, which are cached so they need not be
	 * recomputed. Angles are in radians, as Math.sin expects.
	 */
	protected float yaw;
	protected float sinYaw;
	protected float cosYaw;
	
	protected float pitch;
	protected float sinPitch;
	protected float cosPitch;
	
	protected float roll;
	protected float sinRoll;
	protected float cosRoll;

/**
 * Always change the angles through the basicSet methods, so the cached sine and cosine stay in
 * step.
 */
protected void basicSetPitch(float p) {
	pitch     = p;
	sinPitch = (float) Math.sin(p);
	cosPitch = (float) Math.cos(p);
}
public GFHandle defaultPositionHandle() {
	// The locator sits at the center of the display box with no offset.
	GFDisplayBoxLocator dbl = new GFDisplayBoxLocator(this, 0.5f, 0.5f, 0.0f, 0.0f);
	GF2DXlateHandle handle =
		new GF2DXlateHandle(dbl, 0.6f, 0.6f);
	return handle;
}
public GF3DGraphicObject() {
	super();
	// All angles start at zero, giving sine 0 and cosine 1.
	basicSetYaw(0.0f);
	basicSetPitch(0.0f);
	basicSetRoll(0.0f);
}
protected void basicSetRoll(float r) {
	roll = r;
	sinRoll = (float) Math.sin(r);
	cosRoll = (float) Math.cos(r);
}
protected void basicSetYaw(float y) {
	yaw = y;
	sinYaw = (float) Math.sin(y);
	cosYaw = (float) Math.cos(y);
}
/**
 * Get the pitch of the figure.
 */
public float getPitch() {
	return pitch;
}
/**
 * Get the yaw of the figure.
 */
public float getYaw() {
	return yaw;
}
/**
 * Get the roll of the figure.
 */
public float getRoll() {
	return roll;
}
}
