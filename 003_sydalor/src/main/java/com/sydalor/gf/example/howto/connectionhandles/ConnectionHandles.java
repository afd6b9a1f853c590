package com.sydalor.gf.example.howto.connectionhandles;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Color;

/**
 * Example of how to create connections between simple figures
 * using the GFConnectionTool to create connections.<p>
 * The example shows how to change the Connection Handles
 * of objects when they are needed and
 * how to follow and change the Connection Line in response to
 * the user's actions. <P>
 * The ConnectionHandles are defined
 * by the RectangleAdapter and RoundedRectangleAdapter class.
 * The ConnectionAdapter is used to interpret meta objects.
 */
public class ConnectionHandles extends HowTo {

	/**
	 * A single listener of each kind serves every shape its tool creates, and the adapters keep no
	 * per-shape fields.
	 */
	RectangleAdapter rectListener = new RectangleAdapter();
	RoundedRectangleAdapter roundRectListener = new RoundedRectangleAdapter();
	ConnectionAdapter connectionListener = new ConnectionAdapter();

public void initPalette(GFToolPalette thePalette) {
	// Sets up the categories of Graphic Objects.
	// The tools set here will appear in the palette.
	thePalette.addCategory(this.getTools());
}
protected String getHowtoPath() {
	return "../";
}
public GFToolCategory getTools() {
	// The selection tools come first, so they lead the category.
	GFToolCategory categorySel = createSelectionTools();
	
	// Demonstrate controlling the Handles of an object
	GFClosedPathGO ellipseBlank = new GFEllipseGO((float) 0.0,(float) 0.0,(float) 0.0,(float) 0.0);
	ellipseBlank.setFillColor(Color.green);
	// The ellipse gets no handle listener, so it never offers the labelled connection handles.
	categorySel.addTool(new GFCreationTool(ellipseBlank));
	GFCreationTool rectangleTools = new GFCreationTool(new GFRectangleGO((float) 0.0,(float) 0.0,(float) 0.0,(float) 0.0));
	// This listener registers itself on each rectangle as it is created. Only rectangles drawn
	// with this tool get the three labelled handles.
	rectangleTools.addCreationToolListener (rectListener);
	categorySel.addTool(rectangleTools);
	GFCreationTool roundRectTools = new GFCreationTool(new GFRoundedRectangleGO((float)0.0,(float)0.0,(float)0.0,(float)0.0));
	// Rounded rectangles get different start and end handles, and these carry no meta objects.
	roundRectTools.addCreationToolListener (roundRectListener);
	categorySel.addTool (roundRectTools);
	// The listener will follow the user's actions and act accordinly
	GFConnectionTool connectionTool = new GFConnectionTool();
	// This listener colours lines by their start handle and enforces the two-connector limit on
	// "Bottom" handles.
	connectionTool.addConnectionToolListener (connectionListener);
	categorySel.addTool (connectionTool);
	return categorySel;
}
	/** 
		* Main entry point - When running stand alone
	*/
public static void main(String[] ss) {
	ConnectionHandles demo = new ConnectionHandles();
	new OSIExampleFrame(demo, demo.getClass().getName(),550,350);

}
}
