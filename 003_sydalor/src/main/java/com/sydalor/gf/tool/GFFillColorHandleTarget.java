package com.sydalor.gf.tool;

import java.awt.Color;

/**
 * Implemented by objects whose fill color can be changed with a GFFillColorHandle.
 *
 * @see GFFillColorHandle
 *
 */


public interface GFFillColorHandleTarget {

/**
 * Called on every drag step with the newly computed color.
 */
public void setFillColor(Color c);
	
/**
 * Read on mouse down as the base for hue changes; must not return null.
 */
public Color getFillColor();


	
}
