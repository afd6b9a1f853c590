package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.sh;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.awt.Color;
import java.awt.Dimension;

/**
* This class provides a tool for dragging an abstract connection point,
* indexed into an array, within some host drawable. This tool is not
* intended to modify the drawable, but rather to dynamically update
* a point within it. This tool should be attached to a GF2DIndexedPointGO
* (such as a polyline, etc), which returns one or more points.
*/
public class IndexedPointTool extends IndexedPointBase implements gl
{

	protected IndexedPointTool()
	{
		this( null, 0 );
	}
	
	public IndexedPointTool( GF2DIndexedPointGO object, int pointIndex )
	{
		this( object, pointIndex, defaultXFactor, defaultYFactor );
	}
	
	public IndexedPointTool( GF2DIndexedPointGO object, int pointIndex, 
								float xFactor, float yFactor )
	{
		this( object, pointIndex, xFactor, yFactor, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ );
	}
	
	public IndexedPointTool(GF2DIndexedPointGO object, int pointIndex, 
							float xFactor, float yFactor, 
					   String text, Dimension size,
					   boolean hasFeedback, boolean selectable )
	{
		// super gets a null connector and sets index first. ৡ then builds the real connector from
		// that index, so it must run after super.
		super( null, pointIndex, xFactor, yFactor,
							   text, size, hasFeedback, selectable );

		ৡ( this, object );
		
		Ҽ = new Color( 192, 0, 64 );
	}
	
	public void ৱ( yj image, float scale, float viewScale )
	{
		ak._ৗ( image.ন(), image.র()._̾( scale, viewScale ), һ, Ҽ );
	}	
	
	public ak ঢ়( gf object )
	{
		return _ৌ_2( new IndexedPointTool(), object );
	}
	

	protected ak ৡ( ak tool, gf object )
	{
		// The connector uses this tool's index, not the index held by the tool passed in.
		tool._ৃ( createConnector( (GF2DIndexedPointGO)object, index ));
		
		return tool;
	}

	
	/* 
	* Create a connector for a given GraphicObject
	*/
	protected a createConnector( GF2DIndexedPointGO object, int pointIndex )
	{
		// A null object gives no connector, and so no target.
		return (object == null) ? null
					: new sh( object, pointIndex );
	}

	public void த( om canvas, xi eventDetails )
	{
		GF2DIndexedPointGO p = getPointGO();

		if (p != null)
		{
			ol mousePoint = eventDetails._ۨ();
			// Unlike IndexedPointBase.ర, this moves the whole object by the offset instead of
			// changing a single indexed point.
			ol subPoint = p.ద( index ); // get the polygon element

			// move the object by the offset between the mouse
			// and the indexed point
			
			p.ໃ( mousePoint.ఋ( subPoint ));
		}
	}
}
