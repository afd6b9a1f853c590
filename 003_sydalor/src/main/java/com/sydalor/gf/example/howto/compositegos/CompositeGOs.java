/*
 * Shows two composites with identical content side by side: initComposite fills each with a blue
 * rectangle, a red ellipse and a label. The first is a plain composite; the second is a clipped
 * composite whose visible area is set from its children and then shown. initTopControls creates
 * one checkbox per composite, and action maps a checkbox change to that composite's group mode.
 * postInit copies each composite's current group mode into its checkbox, so it relies on both the
 * checkboxes and the composites having been created already.
 */
package com.sydalor.gf.example.howto.compositegos;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClippedCompositeGO;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Event;
import java.awt.Panel;

public class CompositeGOs extends HowTo{
protected GFCompositeGO			composite1;
protected GFClippedCompositeGO	composite2;
protected Checkbox				checkbox1;
protected Checkbox				checkbox2;

protected void postInit(GFDrawingManager dm) {
	checkbox1.setState(composite1.getGroupMode());
	checkbox2.setState(composite2.getGroupMode());
}
protected String getHowtoPath() {
	return "../";
}
protected void initDrawing(GFDrawingManager dm) {
	composite1 = new GFCompositeGO();
	initComposite(composite1, "Composite #1 is a GFComposite");
	composite1.translate(30, 100);
	dm.add(composite1);
	
	composite2 = new GFClippedCompositeGO();
	initComposite(composite2, "Composite #2 is a GFClippedComposite");
	composite2.translate(250, 20);
	// Called after initComposite, so the visible area is computed from children that already
	// exist.
	composite2.setVisibleAreaFromGOs();
	composite2.showVisibleArea();
	dm.add(composite2);
	}
public static void main(String arg[]) {
	CompositeGOs  app = new CompositeGOs();
	new OSIExampleFrame(app, app.getClass().getName(), 550, 350);
	}
protected void initTopControls (Panel panel) {
	checkbox1 = new Checkbox("Composite #1 Group Mode");
	panel.add(checkbox1);
	
	checkbox2 = new Checkbox("Composite #2 Group Mode");
	panel.add(checkbox2);
	}
protected void initComposite(GFCompositeGO composite, String label) {
	GFClosedPathGO p2 = new GFRectangleGO(0,15,125,85);
	p2.setFillColor(Color.blue);
	composite.add(p2);
	
	p2 = new GFEllipseGO(25,65,115,75);
	p2.setFillColor(Color.red);
	composite.add(p2);
	
	GFTextGO t = new GFTextGO(60,5,label);
	composite.add(t);
	}
/**
 * For a checkbox event, arg holds its new state as a Boolean; events from any other target go to
 * the superclass.
 */
protected boolean action(Event evt, Object arg, GFDrawingManager dm) {
	if (evt.target == checkbox1) {
		composite1.setGroupMode(((Boolean) arg).booleanValue());
		return true;
		}
	else if(evt.target == checkbox2) {
		composite2.setGroupMode(((Boolean) arg).booleanValue());
		return true;
		}
	else
		return super.action(evt, arg, dm);
	}

}
