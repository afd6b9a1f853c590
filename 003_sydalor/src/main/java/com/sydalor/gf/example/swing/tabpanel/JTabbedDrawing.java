/*
 * Drawing editor that holds two canvases in tabs and points the editor's canvas, manager and tool
 * palette at whichever tab is selected. createDrawing builds both canvases, registers the tab
 * listener, starts on the first canvas, runs initDrawing on that canvas's manager, and then gives
 * each canvas an asynchronous display system.
 */
package com.sydalor.gf.example.swing.tabpanel;

import com.sydalor.base.draw.OSIAsyncDisplaySystem;
import com.sydalor.base.example.swing.OSIExampleJFrame;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.example.swing.draw.JDrawingEditor;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JTabbedDrawing extends JDrawingEditor {

    JTabbedPane tabPane;
    GFDrawingCanvas[] canvases;
    /**
     * Always equals this, and lets the anonymous listener reach this editor's fields.
     */
    JTabbedDrawing tabExample = this;
    
    protected void createDrawing() {
    	// Create a tabbed pane w/drawing canvases
    	tabPane = new JTabbedPane();	
		canvases = new GFDrawingCanvas[2];
		
		canvases[0] = createCanvas();
		tabPane.addTab("Primary", null, canvases[0], "Primary Drawing Editor");
		canvases[1] = createCanvas();
		tabPane.addTab("Secondary", null, canvases[1], "Secondary Drawing Editor");
		
		tabPane.addChangeListener(new ChangeListener() {
		    // Synch drawing components to our current canvas
		    public void stateChanged(ChangeEvent event) {
		    	// The selected tab index maps straight onto the canvases array, so the tab order
		    	// must match the array order.
		    	tabExample.switchCanvas(tabExample.canvases[tabExample.tabPane.getSelectedIndex()]);
		    }
		});
		
		getContentPane().add("Center", tabPane);
		// The primary canvas must be current before initDrawing, so getManager hands it that
		// canvas's manager.
		setCanvas(canvases[0]);
		initDrawing(getManager());
		
		// Set display systems
        canvases[0].setDisplaySystem(new OSIAsyncDisplaySystem());
        canvases[1].setDisplaySystem(new OSIAsyncDisplaySystem());
    }	
    
    /**
     * The manager is read from the new canvas before the palette is repointed, so the palette's
     * tools act on the drawing in the selected tab.
     */
    void switchCanvas(GFDrawingCanvas newCanvas) {
    	canvas = newCanvas;
    	manager = canvas.getManager();
    	palette.setManager(manager);
    }
    
    public static void main(String [] args) {
    	JTabbedDrawing tabPanel = new JTabbedDrawing();
        new OSIExampleJFrame(tabPanel, tabPanel.getClass().getName(), 550, 350);
    }
}
