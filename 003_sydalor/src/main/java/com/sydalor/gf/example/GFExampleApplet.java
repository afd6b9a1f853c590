package com.sydalor.gf.example;

import com.sydalor.base.example.OSIExampleApplet;
import com.sydalor.base.example.OSIExampleFrame;

import java.awt.Component;
import java.awt.Frame;

/** Base class for jKit/GO examples.  This class makes it somewhat
	simpler to display an example jKit/GO applet in an application
	or applet. */
	
	
public class GFExampleApplet extends OSIExampleApplet {

/**
 * Walks up the parent chain to the enclosing Frame. If no Frame encloses the applet, getParent
 * reaches null and the loop throws NullPointerException.
 */
public Frame getFrame() {
	Component f = this;
	while (! (f instanceof Frame))
		f = f.getParent();
	return (Frame)f;
}

/** Runs the example into a sample frame. */
public static void main(String args[]) {
	GFExampleApplet a = new GFExampleApplet();
	// Opens a 550 by 350 window titled with the class name.
	new OSIExampleFrame(a, a.getClass().getName(), 550, 350);
}

}
