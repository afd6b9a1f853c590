/*
 * Shows a Swing list inside a floating palette. initDrawing gives the canvas an asynchronous
 * display system, wraps a three-item JList through FloatingPaletteAdapter and adds the returned
 * composite to the manager.
 */
package com.sydalor.gf.example.swing.floatingPalette;

import com.sydalor.base.draw.OSIAsyncDisplaySystem;
import com.sydalor.base.example.swing.OSIExampleJFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.swing.GFJHowTo;

import java.awt.Component;

import javax.swing.JList;

public class FloatingPalette extends GFJHowTo {

	protected String getHowtoPath() { return "../../howto/"; }

	protected void initDrawing(GFDrawingManager manager) {
		manager.getCanvas().setDisplaySystem(new OSIAsyncDisplaySystem());
		
		Component list = new JList<>(new String[]{"one", "two", "three"});
		// The bounds must be set here because newPalette places the palette at the component's
		// location and size, and it falls back to the preferred size only when a dimension is
		// zero.
		list.setBounds(30, 30, 75, 150);
		manager.add(FloatingPaletteAdapter.newPalette(list));
	}
	
    public static void main(String [] args) {
        FloatingPalette me = new FloatingPalette();
        new OSIExampleJFrame(me, me.getClass().getName(), 550, 350);
    }

}
