/*
 * Shows the drawing's magnification in a text field. On each transform change it averages the
 * world-to-view X and Y scales, so 2.0 and 1.0 give 1.5. The text is written only when that value
 * differs from the last one seen.
 */
package com.fensaro.ticketbench;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormAdapter;

class ScaleFieldUpdater extends GFDrawingXFormAdapter
{
	protected java.awt.TextField textField;
	/**
	 * Starts at 0, so the first nonzero magnification is always written.
	 */
	protected float lastValue = 0;

	public ScaleFieldUpdater( java.awt.TextField textField )
	{
		this.textField = textField;
	}


	public void drawingTransformChanged( GFDrawingEvent ev )
	{
		GFDrawingManager memento = ev.getManager();
		float mag = ( memento.getWorld2ViewXScale() + memento.getWorld2ViewYScale() )  / 2 ;

		if( mag != lastValue ) // don't keep refreshing it with the same value
		{
			textField.setText( String.valueOf( mag ) );
		}
		lastValue = mag;
	}



}
