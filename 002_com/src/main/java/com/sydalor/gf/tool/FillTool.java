package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Color;
import java.awt.Dimension;

/**
* This class describes a tool which changes the color of a target
* while it is dragged.
* 
* This tool uses a ColorSource object to change the color of a gf
* object, based on the coordinates of some event. This class can
* modify any ColorSource.
*/
public class FillTool extends ak
{
	/**
	 * Filled in ప from the ColorSource. colorAt needs hsbValues, and only ప sets it.
	 */
	protected Color			fillColor;
	protected float[]		hsbValues;
	protected ColorSource	colorSource		= null;

	protected FillTool() {
		this( (a) null );
	}
	public FillTool( a oc ) {
		this( oc, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}
	public FillTool( a oc, String text, Dimension size,
						boolean hasFeedback, boolean selectable ) {
		super( oc, text, size, hasFeedback, selectable );
	}

	/**
	* Copy of this tool for the given object
	* @return ak
	*/
	public ak ঢ়( gf object ) {
		return _ৌ_2( new FillTool(), object );
	}

	protected ak _ৌ( ak tool ) {
		FillTool t = (FillTool)tool;
		super._ৌ( tool );
	
		return tool;
	}

	/**
	* Get the ColorSource for the object.
	* A connection scheme that determines the object connected
	* to this tool.
	* @return The object this tool is currently attached to.
	*/
	public ColorSource getColorSource() {
		// A found source is cached. A target that is not a ColorSource leaves it null, so the
		// lookup repeats on the next call.
		if (colorSource == null) {
			gf targ = ৠ();
			if (targ instanceof ColorSource)
				colorSource = (ColorSource)targ;
		}
		return colorSource;
	}
	
	public static ak create( gf object ) {
		ak tool = new FillTool( new fg( object ) );
		// The tool is labelled with a text object reading "Fill".
		tool._ে( new GFTextGO( 0, 0, "Fill" ));
		
		return tool;
	}
	
	/**
	* Return a color for some position (x,y)
	* The rules: use an HSB color, given the current hsb values,
	* increase the hue, for new x, y's.
	*/
	public Color colorAt( int x, int y ) {
		// The hue range is 0 to 1, so divide the squared distance by 10000
		// and keep only the fractional part
		// XXX note the static factor
		
		float hue = (hsbValues[ 0 ] + (long)(x*x + y*y) / 10000.0F );
		
		// The hue shifts by the squared distance over 10000, keeping only the fractional part. A
		// start hue of 0.9 at (30, 40) gives 0.9 + 2500/10000 = 1.15, and |1 - 1.15| = 0.15.
		// Saturation and brightness stay as they were at the press.
		return Color.getHSBColor( Math.abs( (int)hue - hue ), hsbValues[ 1 ], hsbValues[ 2 ] );
	}

	public void ప( xi eventDetails ) {
		super.ప( eventDetails );

		/**
		* Retrieve the current color of the target.
		*/
		
		ColorSource cs = getColorSource();
		
		if (cs!=null) {
			// The color is taken once per press, so every drag step works from the same starting
			// hue and the changes do not add up.
			fillColor = cs.getColor();
			
			hsbValues = Color.RGBtoHSB( 
				fillColor.getRed(),
				fillColor.getGreen(),
				fillColor.getBlue(),
														null );
			eventDetails.ϊ( true );
		}
	}

	public void ర( xi eventDetails ) {
		super.ర( eventDetails );
		
		ColorSource cs = getColorSource();
		if (cs!=null) {
			// The offsets are event coordinates minus Ӈ's, so the color depends only on the
			// distance between them.
			cs.setColor( colorAt( 
				eventDetails._۬() - Ӈ._۬(),
				eventDetails._۪() - Ӈ._۪() ));
					
			eventDetails.ϊ( true );
		}
	}
}
