package com.sydalor.gf.tool;

import java.awt.Color;

/**
* Provides access to a Color via setColor() and getColor()
* methods.  Provided for use with objects that respond to a 
* color change (ie: they provide a color, and responds
* to changes in color.)
*/

public interface ColorSource
{
	/**
	 * FillTool reads this once per press and replaces it on every drag.
	 */
	public Color	getColor();
	public void		setColor( Color color );
}
