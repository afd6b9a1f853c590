package com.sydalor.gf.tool;

/**
 * A graphic object that a GF3DRotationHandle can turn about its three axes.
 */
public interface GF3DRotatable {
	public float getYaw();
	public float getPitch();
	public float getRoll();
	public void changeYawPitchRoll(float yaw, float pitch, float roll);
}
