/*
 * Lets the user drag a box on the canvas and then zooms the canvas to fit that region. Ǫ creates a
 * zc box, adds it to the canvas and passes it to ȁ with the event. ɢ reads the box's area and
 * zooms out when υ() is set, otherwise recenters or fits the view. Ȍ takes the box off the canvas.
 * The zoomBox field links these steps: ɡ and ɢ do nothing while it is null.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.pd;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.om;

import java.awt.Dimension;

/**
* Select a region by dragging a box and zoom it so it fills the screen
* 
*/
public class ZoomTool extends dd
{
	protected boolean				keepAspect;
	protected boolean				uniformScale;
	protected Dimension				minZoomSize		= new Dimension( 5, 5 );
	protected float					zoomFactor		= 1.25F;
	/**
	 * Holds only one box at a time, so each new press replaces it.
	 */
	protected zc		zoomBox;


	public ZoomTool()
	{
		this( true, true );
	}

	public ZoomTool( boolean keepAspect, boolean uniformZoom )
	{
		setKeepAspect( keepAspect );
		setUniformScale( uniformZoom );
	}

	public void ɡ( pd eventDetails )
	{
		if (zoomBox != null)
		{
			// option key ?
			if (eventDetails.ʌ())
			{
				// do restore from zoom
				ɯ();
				eventDetails.ϊ( true );
			}
		}
	}


	protected void Ǫ( xi eventDetails )
	{
		om canvas = Ȁ();

		// Fix - can only save 1 zoombox, if multiple users active, allow this to be handed out during _mouse down event
		if (keepAspect)
		{
			cl size = canvas.ല().ஆ();
			// The box is built from the ratio of the canvas size's two components, so the box is
			// constrained to that ratio.
			zoomBox = new zc( size.խ / size.ծ );
		}
		else
		{
			zoomBox = new zc();
		}

		canvas.ھ( zoomBox );
		ȁ( zoomBox, eventDetails );

		eventDetails.ϊ( true );
	}

	protected void ɢ( xi eventDetails )
	{
		if (zoomBox == null)
		{
			return;
		}

		om canvas = Ȁ();
		el area = zoomBox.Г();
		if (eventDetails.υ())
		{
			if (uniformScale)
			{
				zoomOutUniform( area );
			}
			else
			{
				zoomOutAxes( area );
			}
		}
		else
		{
			Dimension zoomSize = canvas.ѕ()._̾_3(area.ஆ());
			// The area is converted to screen units. If either side is under minZoomSize (for
			// example 4x20 against 5x5), the view is recentered on the area instead of fitted.
			if (zoomSize.width < minZoomSize.width || zoomSize.height < minZoomSize.height)
			{
				canvas._ി_2( area._ஂ());
			}
			else
			{
				if (uniformScale)
				{
					zoomFitUniform( area );
				}
				else
				{
					zoomFit( area );
				}
			}
		}

		eventDetails.ϊ( true );
	}

	protected void Ȍ()
	{
		om canvas = Ȁ();

		// The field is cleared on both branches, so a box that is no longer on the canvas is still
		// dropped.
		if (zoomBox != null && canvas.В( zoomBox ))
		{
			// remove zoom box
			canvas.ڴ( zoomBox );
			zoomBox = null;
		}
		else
		{
			zoomBox = null;
		}
	}

	public boolean isKeepAspect()
	{
		return keepAspect;
	}

	public boolean isUniformScale()
	{
		return uniformScale;
	}

	public Dimension getMinZoomSize()
	{
		// Returns a copy, so callers cannot change the stored minimum.
		return new Dimension( minZoomSize );
	}

	public float getZoomFactor()
	{
		return zoomFactor;
	}

	public void setKeepAspect( boolean keepIt )
	{
		keepAspect = keepIt;
	}

	public void setUniformScale( boolean uniformScale )
	{
		this.uniformScale = uniformScale;
	}

	public void setMinZoomSize( Dimension size )
	{
		// Copies the values rather than keeping the caller's object.
		minZoomSize.width = size.width;
		minZoomSize.height = size.height;
	}

	public void setZoomFactor( float factor )
	{
		zoomFactor = factor;
	}

	protected void zoomFitUniform( el area )
	{
		om canvas = Ȁ();
		// Averages the area-to-canvas ratios of the two axes, so both axes get one scale.
		float scale = (area.ձ / canvas.ญ().width +
					   area.ղ / canvas.ญ().height ) / 2;
		canvas._ൗ( area._ஂ(), scale, scale );
	}

	protected void zoomFit( el area )
	{
		om canvas = Ȁ();
		canvas.ฑ( area );
	}

	protected void zoomOutUniform( el area )
	{
		om canvas = Ȁ();
		// Scales the average of the two current canvas scales. With both at 2 and the default
		// factor, the result is 1.25 * 2 = 2.5.
		float scale = zoomFactor * (canvas._െ() + canvas.ത()) / 2;
		canvas._ൗ( area._ஂ(), scale, scale );
	}

	protected void zoomOutAxes( el area )
	{
		om canvas = Ȁ();
		float xscale = canvas._െ() * zoomFactor;
		float yscale = canvas.ത() * zoomFactor;
		canvas._ൗ( area._ஂ(), xscale, yscale );
	}
}
