package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.wi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.fg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
* Tool for drawing rectangles
*/
public class RectTool extends ak implements gl
{
	/**
	 * Copied into minWidth and minHeight when a tool is built, so changing these later affects
	 * only tools built afterwards.
	 */
	public static int defaultMinWidth	= 10;
	public static int defaultMinHeight	= 10;

	public int minWidth;
	public int minHeight;

	protected ol		startPoint		= new ol( 0, 0 );
	protected Point		startScreenPoint= new Point( 0, 0 );

	protected ol		endPoint		= new ol( 0, 0 );
	protected Point		endScreenPoint	= new Point( 0, 0 );

	protected jn	boxGO		= null;

	protected RectTool() {
		this( null );
	}
	public RectTool( jn object ) {
		this( object, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}
	public RectTool( jn object, String text, Dimension size, boolean hasFeedback, boolean selectable ) {
		// A null object gives a tool with no connector. Otherwise the tool starts on fg.ҥ, one of
		// the four connectors updateHandle switches between.
		super( (object == null) ? null : fg.ҥ(object), text, size, hasFeedback, selectable );

		Ҽ = new Color( 192, 0, 64 );
		minWidth = defaultMinWidth;
		minHeight = defaultMinHeight;
	}

	public void ৱ( yj image, float scale, float viewScale ) {
		ak._ৗ( image.ন(), image.র()._̾( scale, viewScale ), һ, Ҽ );
	}
	
	/**
	* Delete the rectangle if the dims are too small
	*/
	protected void _্() {
		// check the dims
		Dimension bounds = wi._ۜ( startScreenPoint, endScreenPoint );
		// The box is removed only when both width and height fall below their minimums. A box that
		// is small in one direction only is kept.
		if (bounds.width < minWidth && bounds.height < minHeight)
			ђ().ڴ( getBoxGO() );
	}

	protected void updateHandle() {
		jn g = getBoxGO();
		if (g==null)
			return;
		// Picks one of four connectors from the two comparisons of end against start. These are
		// the same fg calls HandleTool uses for top, bottom, right and left, so the handle follows
		// the side being dragged as the end crosses the start.
		_ৃ( (endPoint._ం_2( startPoint ))
				? ((endPoint.ఇ( startPoint )) ? fg.ң( g) : fg.ҡ( g ))
				: ((endPoint.ఇ( startPoint )) ? fg.Ҥ( g ) : fg.ҥ( g ) ) );
	}
	
	/**
	* Deep copy of the RectTool
	* @return RectTool
	*/
	public ak ঢ়( gf object ) {
		// The new tool takes the object as its target and gets this tool's minimum sizes through
		// _ৌ.
		return _ৌ( new RectTool( (jn)object ));
	}
	
	protected ak _ৌ( ak tool ) {
		RectTool t = (RectTool)tool;
		super._ৌ( tool );

		t.minWidth = minWidth;
		t.minHeight = minHeight;

		return tool;
	}
	
	/**
	* Return the GF object associated with this tool
	* @return the target box, or null
	*/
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
	
	public void த( om canvas, xi eventDetails ) {
		jn rgo = getBoxGO();
		if (rgo!=null) {
			ol pos = eventDetails._ۨ();
			// Gives the box zero width and height at the event position.
			rgo.Ⴄ( pos.ց, pos.ւ, 0, 0 );
		}
	}
		
	public void ప( xi eventDetails ) {
		super.ప( eventDetails );
		
		/** Interactively drag out a new rectangle
		* The origin of the new rect box is where the mouse was clicked.
		* @param eventDetails - event info about the click
		*/
		startPoint = eventDetails._ۨ();
		startScreenPoint = eventDetails._۫();
		// End starts equal to start, so until a drag arrives the box has zero size.
		endPoint = startPoint;
		endScreenPoint = startScreenPoint;
		
		eventDetails.ϊ( true );
	}
	public void ర( xi eventDetails )
	{
		endPoint = eventDetails._ۨ();
		endScreenPoint = eventDetails._۫();
		// updateHandle and the resize must stay between ϭ() and Ϭ().
		ϭ();

		// ensure that the handle is attached to the correct corner of rect
		updateHandle();
		el rect = new el(startPoint.ఏ(endPoint), startPoint.ఙ(endPoint));
		jn g = getBoxGO();
		if (g!=null) {
			g.Ⴄ( rect.կ, rect.հ, rect.ձ, rect.ղ );
			eventDetails.ϊ( true );
		}
		Ϭ();
	}
}
