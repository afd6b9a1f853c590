/*
 * Interface for setting hue, saturation and brightness together and reading each one back.
 */
package com.sydalor.gf.tool;

public interface HsbValues {

	public abstract void setHsb(float h1, float s1, float b1);

	public abstract float getHue();

	public abstract float getSaturation();

	public abstract float getBrightness();

}
