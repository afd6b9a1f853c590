/*
 * Holds one view; attach hands this binding to a target view, and repaintRect forwards rectangles.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;

import java.awt.Rectangle;
import java.io.Serializable;

public class GFViewBinding
    implements Serializable
{
protected om view;

protected void setView( om newView) {
	view = newView;
}

protected void repaintRect( Rectangle r) {
	// Throws NullPointerException when no view has been set.
	getView().ണ( r);
}

public om getView() {
	return view;
}

public void attach ( om targetView) {
	targetView.ว ( this) ;
}

protected void onBoundsChanged( el r) {
    
}


}
