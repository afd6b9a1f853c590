package com.sydalor.gf.example.howto.connectiontools;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

/**
 * Example of how to create connections between simple figures
 * using the GFConnectionTool to create connections.<p>
 * Created shapes are labelled with a text.
 * A simple creation tool and connection line tool are added as well.
 */
public class ConnectionTools extends HowTo {
/**
 * One labeller serves both creation tools. Its counters are static, so numbering is per shape
 * class across all tools.
 */
protected LabelledCompositeCreator goLabeller = new LabelledCompositeCreator();
protected ConnectionAdapter connectionAdapter = new ConnectionAdapter();

public void initPalette(GFToolPalette thePalette) {
	// Sets up the categories of Graphic Objects.
	// The tools set here will appear in the palette.
	thePalette.addCategory(createSelectionTools());
	// The drawing category comes after the selection category.
	thePalette.addCategory (this.createDrawingTools());
}
protected String getHowtoPath() {
	return "../";
}
public GFToolCategory createDrawingTools() {
	// This names the category's icon resource.
	GFToolCategory tools = new GFToolCategory ("com.sydalor.gf.tool.Drawing.gif");
	// Selection Tool
	tools.addTool(createSelectionTool ());
	GFCreationTool tool;
	
	// Just a rectangle tool with a labeller
	tool = createRectangleTool();
	// After creation, each rectangle is wrapped in a composite with a numbered text label.
	tool.addCreationToolListener(goLabeller);
	tools.addTool (tool);
	// Rounded rectangle tool
	tool = createRoundedRectangleTool();
	tool.addCreationToolListener (goLabeller);
	tools.addTool(tool);
	// Add a line tool and simple connector creator
	GFConnectionTool connTool = createLineConnectionTool();
	// With this adapter, a line started or ended on empty canvas creates a labelled ellipse there.
	connTool.addConnectionToolListener(connectionAdapter);
	tools.addTool (connTool);
	return tools;
}
	/** 
		* Main entry point - When running stand alone
	*/
public static void main(String[] ss) {
	ConnectionTools demo = new ConnectionTools();
	new OSIExampleFrame(demo, demo.getClass().getName(),550,350);
}
}
