package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.vd;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.sh;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
* This tool builds an open polyline as it is dragged with the mouse.
* A double click ends the polyline.
*/
public class PolylineTool extends ak implements gl
{
	protected boolean	started		= false;
	protected ol		origin		= new ol( 0, 0 );
	protected Point		originScreen= new Point( 0, 0 );
	protected ol		currentPoint= new ol( 0, 0 );
	protected GFPolylineGO	polyline	= null;

	protected PolylineTool()
	{
		this( null );
	}

	public PolylineTool( GFPolylineGO object )
	{
		this( object, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}

	public PolylineTool(GFPolylineGO object, String text, Dimension size,
					   boolean hasFeedback, boolean selectable)
	{
		// The connector is placed at index త() - 1, the same index updateSegment uses.
		super( ((object == null) ? null
							   : new sh(object,
												   object.త() -1
												 )),
			   text, size, hasFeedback, selectable );

		Ҽ = new Color( 192, 0, 64 );
	}
	
	public void ৱ( yj image, float scale, float viewScale )
	{
		ak._ৗ( image.ন(), image.র()._̾( scale, viewScale ), һ, Ҽ );
	}
	
	
	protected void updateSegment()
	{
		GFPolylineGO pg = getPolyline();
		
		if (pg == null)
			return;
		
		// Re-attaches the connector after the point count changes, so the handle follows the
		// newest index.
		_ৃ( new sh( pg, pg.త() - 1 ));
	}
	
	protected void updateSegment( int index )
	{
		if (getPolyline() == null)
			return;
		
		_ৃ( new sh( getPolyline(), index ));
	}
	
	public ak ঢ়( gf object )
	{
		return _ৌ( new PolylineTool( (GFPolylineGO)object ));
	}
	
	public GFPolylineGO getPolyline()
	{
		if (polyline == null)
		{
			gf targ = ৠ();
			if (targ instanceof GFPolylineGO)
				polyline = (GFPolylineGO)targ;
		}
		return polyline;
	}

	/**
	* act on mouse up event
	*/
	public void த( om canvas, xi eventDetails )
	{
		GFPolylineGO pg = getPolyline();

		if (pg != null)
		{
			ol mousePoint = eventDetails._ۨ();

			// make sure the polyline is open
			pg.makeOpen();

			// An empty polygon first gets one point at (0, 0), so ʨ() - 1 below is never negative.
			if (pg.త() < 1)
			{
				ol[] pts = new ol[1];

				pts[ 0 ] = new ol( 0, 0 );

				pg.setPolygon( new vd( pts ));
			}
			vd poly = pg.getPolygon();

			ol tail = poly.ǎ[ poly.ʨ() - 1 ];

			// The whole polyline moves by the offset between the event position and its last
			// point.
			pg.ໃ( eventDetails._ۨ().ఋ( tail ));

			updateSegment();
		}
	}

	/**
	* Treat double clicks specially, deleting the "rubber band" segment
	* from the existing polygon.
	*/
	public void మ( xi eventDetails )
	{
		// Only a double click ends the line. The handle moves to index ʨ() - 2 before the last
		// point is trimmed, because that point becomes the new tail.
		if (eventDetails._ۧ() == 2)
			{
			GFPolylineGO pg = getPolyline();

			if (pg != null)
			{
				vd poly = pg.getPolygon();

				ϭ();

				updateSegment( poly.ʨ() - 2 );

				Ϭ();

				// trim last point
				pg.setPolygon( new vd( poly.ǎ, poly.ʨ() - 1 ));
			}

			ɯ();
			eventDetails.ϊ( true );
		}
	}


	/**
	* When pressed initially, we add a new point.
	*/
	public void ప( xi eventDetails )
	{
		super.ప( eventDetails );

		GFPolylineGO pg = getPolyline();

		if (pg != null)
		{
			// set starting point
			lastPoint = eventDetails._ۨ();

			// Each press appends the press position as a new point through ʲ. Dragging then moves
			// that point.
			pg.setPolygon( pg.getPolygon().ʲ( lastPoint ));

			// update handle
			ϭ();
			updateSegment();
			Ϭ();

			eventDetails.ϊ( true );
		}
	}
	
	/**
	 * Set by each press. ర offsets from this point, not from the current tail.
	 */
	protected ol lastPoint;


	/**
	* Move the last point of the polyline by the drag offset,
	* relative to the point added when the mouse was pressed.
	*/
	public void ర( xi eventDetails )
	{
		GFPolylineGO pg = getPolyline();

		if (pg != null)
		{
			// The event position minus Ӈ's position.
			ol mousePoint = eventDetails._ۨ().ఋ( Ӈ._ۨ());

			ol topLeft = lastPoint._ః_3( mousePoint );

			// update polyline segment
			pg.ఢ( pg.త() -1, topLeft );

			eventDetails.ϊ( true );
		}
	}


	/**
	* Handled the same way as a drag.
	*/
	public void ల( xi eventDetails )
	{
		// Events through ల move the last point exactly as a drag does.
		ర( eventDetails );
	}

}
