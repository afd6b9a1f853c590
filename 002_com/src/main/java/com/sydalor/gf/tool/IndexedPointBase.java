package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.awt.Dimension;

/**
* This class provides a tool for dragging an abstract connection point,
* indexed into an array, within some host drawable. This tool is not
* intended to modify the drawable, but rather to dynamically update
* a point within it. This tool should be attached to a GF2DIndexedPointGO
* (such as a polyline, etc), which returns one or more points.
*/
public class IndexedPointBase extends ak
{
	/**
	 * A factor of 1 makes the point follow the drag one to one. A factor of 2 would move it twice
	 * as far as the mouse.
	 */
	public  static float defaultXFactor = 1;
	public  static float defaultYFactor = 1;
	protected float xFactor;
	protected float yFactor;
	protected int index;
	/**
	 * Captured on each press. Every drag step offsets from this value, so the steps do not add up.
	 */
	protected ol point;
	protected GF2DIndexedPointGO pointGO = null;

	protected IndexedPointBase() {
		this( null, 0 );
	}
	public IndexedPointBase( a acon, int pointIndex ) {
		this( acon, pointIndex, defaultXFactor, defaultYFactor );
	}
	
	public IndexedPointBase( a acon, int pointIndex, 
								float xFactor, float yFactor ) {
		this( acon, pointIndex, xFactor, yFactor,
					ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}
	public IndexedPointBase(a acon, int pointIndex, 
							float xFactor, float yFactor, 
					   String text, Dimension size,
					   boolean hasFeedback, boolean selectable )
	{
		super( acon, text, size, hasFeedback, selectable );
		index = pointIndex;
		this.xFactor = xFactor;
		this.yFactor = yFactor;
	}
	public ak ঢ়( gf object ) {
		return _ৌ_2( new IndexedPointBase(), object );
	}
	
	/**
	 * The copy keeps the same index and factors, so it drives the same point in the same way.
	 */
	protected ak _ৌ( ak tool ) {
		IndexedPointBase t1 = (IndexedPointBase)tool;
		super._ৌ( tool );
		t1.xFactor = xFactor;
		t1.yFactor = yFactor;
		t1.index = index;
	
		return tool;
	}
	
	public GF2DIndexedPointGO getPointGO() {
		if (pointGO == null) {
			// A found target is cached. A target that is not a GF2DIndexedPointGO leaves pointGO
			// null, so the lookup repeats on the next call.
			gf targ = ৠ();
			if (targ instanceof GF2DIndexedPointGO)
				pointGO = (GF2DIndexedPointGO)targ;
		}
		return pointGO;
	}
	
	/**
	* Offset a GF point by units multiplied by scale factors
	*/
	public ol offsetPoint( ol gfPoint, float unitsX, float unitsY ) {
		// For example, point (100, 50), factors (1, 0.5) and units (20, 20) give (120, 60).
		float offsetX = gfPoint.ց + (xFactor * unitsX);
		float offsetY = gfPoint.ւ + (yFactor * unitsY);
		return new ol( offsetX, offsetY );
	}

	public void ప( xi eventDetails ) {
		super.ప( eventDetails );
		
		/** Remember the position of the indexed point
		* at the start of the drag.
		*/
		GF2DIndexedPointGO p = getPointGO();
		if (p!=null) {
			point =  p.ద( index );
			eventDetails.ϊ( true );
		}
	}

	public void ర( xi eventDetails )
	{
		super.ర( eventDetails );

		/**
		* Offset the starting point by the drag delta.
		*/
		ol mousePoint = offsetPoint( point, 
										eventDetails._ۢ() - Ӈ._ۢ(),
										eventDetails._ۡ() - Ӈ._ۡ() );

		GF2DIndexedPointGO p = getPointGO();
		
		if (p!=null) {
			// The new point is the press position plus the scaled delta from Ӈ's coordinates.
			p.ఢ( index, mousePoint );
			eventDetails.ϊ( true );
		}
	}
}
