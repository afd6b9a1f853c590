package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;

import java.awt.Color;
import java.awt.Dimension;

/**
* Create handles for a given target GF object.
* 
* This class provides some standard handle constructors that
* are useful when creating handles attached to a GF object.
* In general, a group of handles is returned by these
* "helper" methods. They provide a predefined group of tools
* which can be utilized to manage a graphics object.
*/
public class HandleTool extends ak
{

	/**
	 * The factories pair fg connectors with sides: ң top, ҡ bottom, Ҥ right, ҥ left, ҟ, Ң, ҧ and Ҧ
	 * the corners, and Ҡ centre.
	 */
	protected HandleTool()
	{
		this( null );
	}
	
	public HandleTool( a oc )
	{
		this( oc, ak.ҵ, ak.Ҵ );
	}
	
	public HandleTool( a oc, String text, Dimension size )
	{
		super( oc, text, size, ak.Ҷ, ak.ҷ );
		Ҽ = new Color( 192, 0, 64 );
	}
	
	/**
	* Provides primary handles for a GF object.
	* The primary handles for a GF object are the top, bottom,
	* right and left outer handles.
	* 
	* @param object GF target object
	* @return the primary handles
	*/
	public static rc createPrimaryHandles( gf object )
	{
		// Side handles are added top, bottom, right, left. Each one gets its own connector on the
		// same object.
		hj bothers = new hj( 5 );	

		bothers.ƥ( HandleTool.createTopHandle( object ));
		bothers.ƥ( HandleTool.createBottomHandle( object ));
		bothers.ƥ( HandleTool.createRightHandle( object ));
		bothers.ƥ( HandleTool.createLeftHandle( object ));
		
		return bothers;
	}
	
	/**
	* Provide secondary handles for a given GF object.
	* The secondary handles for a GF object are the corner handles
	* 
	* @param object GF target object
	* @return the secondary handles
	*/
	public static rc createSecondaryHandles( gf object )
	{
		// Corner handles are added clockwise, starting at top-left.
		hj bothers = new hj( 5 );	

		bothers.ƥ( HandleTool.createTopLeftHandle( object ));
		bothers.ƥ( HandleTool.createTopRightHandle( object ));
		bothers.ƥ( HandleTool.createBottomRightHandle( object ));
		bothers.ƥ( HandleTool.createBottomLeftHandle( object ));
		
		return bothers;
	}
	
	public void ৱ( yj image, float scale, float viewScale )
	{
		// Handles draw with _ো, while the other tools here draw with _ৗ.
		ak._ো( image.ন(), image.র()._̾( scale, viewScale ), һ, Ҽ );
	}
	
	public static HandleTool createBottomLeftHandle( gf object )
	{
		return new HandleTool( fg.Ҧ( object ) );
	}
	public static HandleTool createCenterHandle( gf object )
	{
		return new HandleTool( fg.Ҡ( object ) );
	}
	
	public ak ঢ়( gf object )
	{
		return _ৌ_2( new HandleTool(), object );
	}

	public static HandleTool createRightHandle( gf object )
	{
		return new HandleTool( fg.Ҥ( object ) );
	}

	public static HandleTool createTopLeftHandle( gf object )
	{
		return new HandleTool( fg.ҟ( object ) );
	}

	public static HandleTool createTopHandle( gf object )
	{
		return new HandleTool( fg.ң( object ) );
	}

	public static HandleTool createLeftHandle( gf object )
	{
		return new HandleTool( fg.ҥ( object ) );
	}

	public static HandleTool createTopRightHandle( gf object )
	{
		return new HandleTool( fg.Ң( object ) );
	}

	public static HandleTool createBottomHandle( gf object )
	{
		return new HandleTool( fg.ҡ( object ) );
	}

	public static HandleTool createBottomRightHandle( gf object )
	{
		return new HandleTool( fg.ҧ( object ) );
	}
}
