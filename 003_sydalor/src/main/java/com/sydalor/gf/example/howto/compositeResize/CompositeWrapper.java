/*
 * Builds a composite of four 30x30 blue ellipses, a yellow rectangle and a text label, and keeps
 * them laid out inside whatever box the composite is given. The constructor creates the children,
 * places them in a 240x120 box at the origin, turns on group mode and registers itself as both
 * location and handle listener of the composite. When the user drags one of the reshape handles
 * supplied by goNeedsHandles, aboutToReshapeGO receives the proposed bounds and re-lays the
 * children into them. Only reshaping is handled; the other listener callbacks are left empty.
 */
package com.sydalor.gf.example.howto.compositeResize;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;

import java.awt.Color;

/**
 * This class demonstrates that composite objects are fully reshapable.  It
 * builds a <code>GFCompositeGO</code>, gives it reshape handles and, in
 * response to a <code>GF2DGOReshapingEvent</code>, lays out its children
 * within the new bounding box.
 */
class CompositeWrapper implements GF2DGOLocationListener, GFGOHandleListener {
	GF2DRectangle		compositeBox;
	GFCompositeGO		compositeGO;
	GFEllipseGO			leftGO;
	GFEllipseGO			rightGO;
	GFEllipseGO			topGO;
	GFEllipseGO			bottomGO;
	GFRectangleGO		centerGO;
	GFTextGO			textGO;
//---------------------------------------------------------------------------
// GF2DGOLocationListener and GFGOHandleListener implementation 
//---------------------------------------------------------------------------
public void	goReshaped(GF2DGOEvent e) {}
public void	goRotated(GF2DGOEvent e) {}
public void goNeedsPositionHandle(GFGOHandleEvent e) {}
public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {}
public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {}

/**
 * Lays out the children within the given box.
 */
protected void reshapeComposite(
	float left, float top,
	float width, float height)
{
	// For the initial box (0,0,240,120) this gives: left ellipse at (0,45), right at (210,45), top
	// at (105,0), bottom at (105,90), center rectangle (30,30,180,60) and text centered on
	// (120,60); a box narrower or shorter than 60 gives the rectangle a negative size.
	leftGO.reshape		(left,				top + height/2 - 15,30,30);
	rightGO.reshape		(left + width - 30,	top + height/2 - 15,30,30);
	topGO.reshape			(left + width/2 - 15,	top,30,30);
	bottomGO.reshape		(left + width/2 - 15,	top + height-30,30,30);
	centerGO.reshape	(left + 30,			top + 30, width-60, height-60);
	textGO.translateCenter(left + width/2, top + height/2);
}
/**
 * Children start at the origin with placeholder sizes; their real positions come from
 * reshapeComposite, which needs every field here assigned first.
 */
protected void initComposite () {
	compositeGO = new GFCompositeGO ();
	
	leftGO = new GFEllipseGO (0,0,30,30);
	leftGO.setFillColor (Color.blue);
	compositeGO.add (leftGO);
	
	rightGO = new GFEllipseGO (0,0,30,30);
	rightGO.setFillColor (Color.blue);
	compositeGO.add (rightGO);
	
	topGO = new GFEllipseGO (0,0,30,30);
	topGO.setFillColor (Color.blue);
	compositeGO.add (topGO);
	
	bottomGO = new GFEllipseGO (0,0,30,30);
	bottomGO.setFillColor (Color.blue);
	compositeGO.add (bottomGO);

	centerGO = new GFRectangleGO (0,0,30,30);
	centerGO.setFillColor (Color.yellow);
	compositeGO.add (centerGO);
	
	textGO = new GFTextGO (0,0,"Resizable Composite");
	compositeGO.add (textGO);
}
/**
 * Runs before the composite takes its new shape, using the event's bounding box as the target
 * layout area.
 */
public void	aboutToReshapeGO(GF2DGOReshapingEvent e) {
	// Get the new bounds of the composite
	GF2DRectangle b = e.getBoundingBox ();

	// All six child changes run between the composite's beginDamage and endDamage calls rather
	// than each one on its own.
	compositeGO.beginDamage ();
	reshapeComposite (b.x, b.y, b.width, b.height);
	compositeGO.endDamage ();
}
public void	aboutToRotateGO(GF2DGORotatingEvent e) {}
public void	aboutToTranslateGO(GF2DGOTranslatingEvent e) {}
public void	goTranslated(GF2DGOEvent e) {}
/**
 * Supplying the composite's default reshape handles is what lets the user resize it, which in turn
 * drives aboutToReshapeGO.
 */
public void goNeedsHandles(GFGOHandleEvent e) {
	e.setHandles (compositeGO.defaultReshapeHandles ());
}
public CompositeWrapper () {
	initComposite ();
	
	// Layout must follow initComposite, since reshapeComposite uses the child fields.
	reshapeComposite (0,0,240,120);
	compositeGO.setGroupMode(true);
	compositeGO.addLocationListener (this);
	compositeGO.addHandleListener (this);
}
public GFCompositeGO getCompositeGO () {
	return compositeGO;
}
}
