package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;

import java.awt.Dimension;

/**
* Move a trackerPoint around which can be connected to an object
*/
public class ScaleTool extends ak
{
	public  static float defaultXFactor = 1F;
	public  static float defaultYFactor = 1F;
	public  float xFactor;
	public  float yFactor;
	protected ol startPoint;
	protected jn boxGO = null;

	protected ScaleTool() {
		this( (a) null );
	}
	public ScaleTool( a oc ) {
		this( oc, defaultXFactor, defaultYFactor );
	}
	public ScaleTool( a oc, float xFactor, float yFactor ) {
		this( oc, xFactor, yFactor, 
						ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}
	public ScaleTool( a oc, float xFactor, float yFactor, 
					   String text, Dimension size,
					   boolean hasFeedback, boolean selectable ) 
	{
		super( oc, text, size, hasFeedback, selectable );
		this.xFactor = xFactor;
		this.yFactor = yFactor;
	}

	public static ak create( gf object ) {
		// This tool keeps the default factors of 1 and uses an fg connector built with 0.5, 0.5,
		// 0, 0.
		ak tool = new ScaleTool( new fg( object, 0.5F, 0.5F, 0, 0) );
		return tool;
	}
	public ak ঢ়( gf object ) {
		return _ৌ_2( new ScaleTool(), object );
	}
	
	protected ak _ৌ( ak tool ) 
	{
		ScaleTool t = (ScaleTool)tool;
		super._ৌ( tool );
		t.xFactor = xFactor;
		t.yFactor = yFactor;
	
		return tool;
	}
	
	public jn getBoxGO() {
		// try to get the custom target
		if (boxGO == null) {
			// A found target is cached. A target that is not a jn leaves boxGO null, so the lookup
			// repeats on the next call.
			gf targ = ৠ();
			if (targ instanceof jn)
				boxGO = (jn)targ;
		}
		return boxGO;
	}
	
	/**
	* Offset a GF point by units multiplied by scale factors
	*/
	public ol offsetPoint( ol gfPoint, float unitsX, float unitsY ) {
		// For example, start (40, 30), factors (2, 1) and units (5, 5) give (50, 35).
		float offsetX = gfPoint.ց + (xFactor * unitsX);
		float offsetY = gfPoint.ւ + (yFactor * unitsY);
		return new ol( offsetX, offsetY );
	}
	
	public void ప( xi eventDetails ) {
		super.ప( eventDetails );
		
		/** Remember the target's point at the start of the drag.
		*/
		jn g = getBoxGO();
		if (g!=null) {
			// ໜ() at the press is the base for every drag step until the next press.
			startPoint =  g.ໜ();
			eventDetails.ϊ( true );
		}
	}

	public void ర( xi eventDetails ) {
		super.ర( eventDetails );
		// Without a target at the press there is no start point to scale from.
		if (startPoint == null) return;
		/**
		* Offset the starting point by the drag delta.
		*/
		ol newSize = offsetPoint( startPoint, 
										eventDetails._ۢ() - Ӈ._ۢ(),
										eventDetails._ۡ() - Ӈ._ۡ() );

		jn g = getBoxGO();
		if (g!=null) {
			// ໃ is passed the difference from the current ໜ(), not the absolute value, so the
			// target ends at the start plus the scaled delta.
			g.ໃ( newSize.ఋ( g.ໜ()) );
			eventDetails.ϊ( true );
		}
	}
}
