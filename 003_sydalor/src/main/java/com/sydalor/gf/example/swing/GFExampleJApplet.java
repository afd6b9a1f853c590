package com.sydalor.gf.example.swing;

import com.sydalor.base.example.swing.OSIExampleJApplet;
import com.sydalor.base.example.swing.OSIExampleJFrame;

import java.awt.Component;
import java.awt.Frame;

/**
 * A GFExampleJApplet extends OSIExampleJApplet but adds
 * some essential Graphic foundation capabilities. The user simply
 * needs to extend GFExampleJApplet instead of
 * the OSIExampleJApplet to create an Applet that uses Graphic
 * foundation classes.<p>
 * An example of a subclass would be an applet containing
 * a GFPanel or GFDrawingView.<p>
 *
 * This class builds upon OSIExampleJApplet which provide
 * foundation class services for applet development such as:
 * localized resource bundles and standard Messenger 
 * text message display.<p>
 *
 * The OSIExampleJApplet classes provide convenient base classes 
 * for creating example applications! They are also useful for
 * creating any application since they implement an Applet
 * that can be run and the Applet can be used as a
 * reusable dialog using DialogContainer.
 */

public class GFExampleJApplet extends OSIExampleJApplet {
    /**
     * Returns the frame surrounding this dialog/applet.
     * This is computed by traversing up the component tree
     * looking for the frame. May return null if none
     * can be found.
     */
    public Frame getFrame() {
        // Walk up the parent chain, starting from the applet itself, and stop at the first Frame
        // ancestor.
        Component frame = this;
        // With no Frame ancestor, frame becomes null and the next getParent call throws, which
        // ends the walk, so the cast below returns null.
        try {
            while (!(frame instanceof Frame)) frame = frame.getParent();
        }
        catch (NullPointerException ex) { // ignore
        }
        return (Frame) frame;
    }
	/**
	 * Main method that sets up frame and runs applet
	 * application framework. For Applet testing.
	 *
	 *@param args	unused.
	 */
	public static void main(String[] args) {
	 	// Runs the applet as a standalone program inside a 550 by 350 OSIExampleJFrame titled with
	 	// its class name.
	 	final GFExampleJApplet applet = new GFExampleJApplet();
	 	new OSIExampleJFrame(
	 						applet,
	 						applet.getClass().getName(),
	 						550, 350);
	}
}
