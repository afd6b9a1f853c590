/*
 * Sets up a demonstration of line ends. initDrawing places a magenta ellipse, a blue line whose -1
 * end carries an arrow positioned by ArrowToEllipseEdgeLineEndPolicy, and a thick green arrowed
 * line. initPalette then fills the tool palette with four categories in order. These are selection
 * tools, shape tools whose creation tools share one ConnectionHandleAdapter, line tools built from
 * prototype lines with preset ends, and connection tools that all report to one
 * ConnectionToolAdapter. main opens the example in an OSIExampleFrame.
 */
package com.sydalor.gf.example.howto.lineends;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.connect.GF2DConnector;
import com.sydalor.gf.connect.GF2DIndexedPointPlug;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.example.draw.ConnectionToolAdapter;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.lineend.GFGOLineEnd;
import com.sydalor.gf.tool.GFConnectionTool;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Color;
import java.util.Vector;

public class LineEnds extends HowTo {
	/**
	 * One adapter instance is shared by every shape creation tool, so each shape they create gets
	 * the same handle listener and the same four connection handles.
	 */
	ConnectionHandleAdapter handleListener = new ConnectionHandleAdapter();
	/**
	 * Shared listener added to every connection tool built in connectionTools.
	 */
	ConnectionToolAdapter connectionListener = new ConnectionToolAdapter();

	/**
	 * Relative path handed to HowTo; MyLineEnds overrides it with "../../".
	 */
	protected String getHowtoPath() { return "../"; }
	
	protected void initDrawing(GFDrawingManager theGFView) {
		// create the nodes
		GFEllipseGO ellipse1 = new GFEllipseGO(15.0f, 15.0f, 110.0f, 80.0f);
		ellipse1.setFillColor(Color.magenta);
		theGFView.add(ellipse1);

		GFLineGO line1 = new GFLineGO(230.0f, 180.0f, 60.0f, 160.0f);
		line1.setLineColor(Color.blue);
		theGFView.add(line1);

		// Binds the ellipse's display-box locator to point index 1 of line1; the connector object
		// is not kept in a field here.
		GF2DConnector conn1 = new GF2DConnector(
									new GFDisplayBoxLocator(ellipse1),
									new GF2DIndexedPointPlug(line1, 1));

		GFGOLineEnd arrowHead1 = (GFGOLineEnd) GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.magenta);
		// The policy keeps references to ellipse1 and line1 and reads their current geometry each
		// time it computes the arrow.
		arrowHead1.setLineEndPolicy(new ArrowToEllipseEdgeLineEndPolicy(ellipse1, line1));
		// Index -1 receives the arrow; index 0 is the other end, set only on the palette
		// prototypes below.
		line1.setLineEnd(-1, arrowHead1);

		GFLineGO line2 = new GFLineGO(150.0f, 250.0f, 35.0f, 290.0f);
		// A thicker line paired with a larger arrow (16, 28) than line1's (8, 16).
		line2.setLineWidth(5.0f);
		line2.setLineColor(Color.green.darker());
		line2.setLineEnd(-1, GFGOLineEnd.newArrow(16.0f, 28.0f, Color.green.darker(), Color.green.darker()));
		theGFView.add(line2);
	}
	
	
	/**
	 * Returns the line category in this order: selection tool, plain line tool, and four
	 * prototype-based line tools (circle/circle, circle/square, square/diamond, arrow only). The
	 * plain polyline tool follows, and last a polyline prototype with a square start and an arrow
	 * end.
	 */
	public GFToolCategory createLineGOTools() {
		GFToolCategory lineGOTools = 
				new GFToolCategory("com.sydalor.gf.tool.CreateLines.gif");

		// by convention, always put a selection tool first
		lineGOTools.addTool(createSelectionTool());
		lineGOTools.addTool(createLineTool());

		// this is manually constructed, so we need to set an image up
		GFLineGO magenta2colorlineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);

		// This prototype is given to a GFCreationTool below; each tool in this method gets its own
		// prototype instance, so changing one does not affect the others.
		magenta2colorlineGO.setLineColor(new Color(192, 160, 0)); // gold

		// we're setting both line ends
		magenta2colorlineGO.setLineEnd(0, GFGOLineEnd.newCircle(10.0f, Color.blue, Color.white));
		magenta2colorlineGO.setLineEnd(-1, GFGOLineEnd.newCircle(10.0f, Color.blue, Color.cyan));

		GFCreationTool magenta2ColorlineTool = new GFCreationTool(magenta2colorlineGO);
		magenta2ColorlineTool.setImage("CircleLineEnds.gif");
		lineGOTools.addTool(magenta2ColorlineTool);
		
		
		// this is manually constructed, so we need to set an image up
		GFLineGO blackSquareMagentaSquarelineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);

		blackSquareMagentaSquarelineGO.setLineColor(new Color(192, 160, 0)); // gold

		// we're setting both line ends
		blackSquareMagentaSquarelineGO.setLineEnd(0, GFGOLineEnd.newCircle(6.0f, Color.black, Color.green));
		blackSquareMagentaSquarelineGO.setLineEnd(-1, GFGOLineEnd.newSquare(8.0f, Color.magenta, Color.magenta));

		GFCreationTool blackSquareMagentaSquareLineTool = new GFCreationTool(blackSquareMagentaSquarelineGO);
		blackSquareMagentaSquareLineTool.setImage("CircleSquareLineEnds.gif");
		lineGOTools.addTool(blackSquareMagentaSquareLineTool);
		
		// manually built, so need to set an image up
		GFLineGO blackAndBlackDiamondlineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);

		blackAndBlackDiamondlineGO.setLineColor(new Color(192, 160, 0)); // gold

		blackAndBlackDiamondlineGO.setLineEnd(0, GFGOLineEnd.newSquare(10.0f, Color.black, Color.white));
		blackAndBlackDiamondlineGO.setLineEnd(-1, GFGOLineEnd.newDiamond(10.0f, 10.0f, Color.black, Color.yellow));

		GFCreationTool blackAndBlackDiamondlineTool = new GFCreationTool(blackAndBlackDiamondlineGO);
		blackAndBlackDiamondlineTool.setImage("SquareDiamondLineEnds.gif");
		lineGOTools.addTool(blackAndBlackDiamondlineTool);
		

		// manually built, so need to set an image up
		GFLineGO yellowArrowlineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);

		yellowArrowlineGO.setLineColor(new Color(192, 160, 0)); // gold

		// Only the -1 end is set here, so this prototype has no line end at index 0.
		yellowArrowlineGO.setLineEnd(-1, GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.blue));

		GFCreationTool yellowArrowlineTool = new GFCreationTool(yellowArrowlineGO);
		yellowArrowlineTool.setImage("ArrowLineEnd.gif");
		lineGOTools.addTool(yellowArrowlineTool);
		
		lineGOTools.addTool(createPolylineTool());
		
		// manually built, so need to set an image up
		GFPolylineGO polyline = new GFPolylineGO(new Vector()); // leave empty
		// The polyline prototype starts with an empty vertex Vector and gets only colour and line
		// ends.
		polyline.setLineColor(new Color(0, 192, 0)); // green

		polyline.setLineEnd(0, GFGOLineEnd.newSquare(8.0f, Color.black, Color.green));
		polyline.setLineEnd(-1, GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.blue));

		GFCreationTool polylinetool = new GFCreationTool(polyline);
		polylinetool.setImage("ArrowPolylineEnd.gif");
		lineGOTools.addTool(polylinetool);

		
		return lineGOTools;
	}
	
	/**
	 * Takes the inherited shape category and adds handleListener to each tool that is a
	 * GFCreationTool. Other tools, such as a selection tool, fail the instanceof test and are left
	 * alone. This is the step that links ConnectionHandleAdapter to newly drawn shapes.
	 */
	public GFToolCategory createShapeGOTools() {
		GFToolCategory shapeTools = super.createShapeGOTools();
		Vector tools = shapeTools.getTools();
		for (int i = 0; i < tools.size(); i++) {
			if (tools.elementAt(i) instanceof GFCreationTool) {
				((GFCreationTool) tools.elementAt(i)).addCreationToolListener(handleListener);
			}
		}
		return shapeTools;
	}
	
	public static void main(String[] args) {
		LineEnds lineEnds = new LineEnds();
		OSIExampleFrame exampleFrame =
			new OSIExampleFrame(
				lineEnds,
				lineEnds.getClass().getName(),
				550,
				350);
	}
	
	/**
	 * Categories are added in this order; MyLineEnds inherits this method unchanged.
	 */
	public void initPalette(GFToolPalette palette) {
		palette.addCategory(createSelectionTools());
		palette.addCategory(createShapeGOTools());
		palette.addCategory(createLineGOTools());
		palette.addCategory(connectionTools());
	}
	
	/**
	 * Builds the connection category: selection tool, plain line connection tool, a line with a
	 * circle start and arrow end, the plain polyline connection tool, and a polyline with a square
	 * start and arrow end. Every connection tool gets connectionListener.
	 */
	public GFToolCategory connectionTools() {
		GFToolCategory lineConnectionTools = new GFToolCategory("com.sydalor.gf.tool.GFConnectionTool.gif");
		lineConnectionTools.addTool(createSelectionTool());

		GFConnectionTool normalLineConnectionTool = createLineConnectionTool();
		// Factory-made tools get an image name here, just as the prototype-based ones do.
		normalLineConnectionTool.setImage("com.sydalor.gf.go.GFLineGO.gif");
		normalLineConnectionTool.addConnectionToolListener(connectionListener);
		lineConnectionTools.addTool(normalLineConnectionTool);

		// end points

		GFLineGO magenta2colorlineGO = new GFLineGO(0.0f, 0.0f, 0.0f, 0.0f);

		magenta2colorlineGO.setLineColor(new Color(192, 160, 0)); // gold

		// we're setting both line ends
		magenta2colorlineGO.setLineEnd(0, GFGOLineEnd.newCircle(10.0f, Color.blue, Color.white));
		magenta2colorlineGO.setLineEnd(-1, GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.magenta));

		// Unlike in createLineGOTools, the prototype here goes into a GFConnectionTool rather than
		// a GFCreationTool.
		GFConnectionTool magenta2ColorlineTool = new GFConnectionTool(magenta2colorlineGO);
		magenta2ColorlineTool.setImage("ArrowLineEnd.gif");
		magenta2ColorlineTool.addConnectionToolListener(connectionListener);
		lineConnectionTools.addTool(magenta2ColorlineTool);

		// polylineconnection
		GFConnectionTool polylineConnectionTool = createPolylineConnectionTool();
		polylineConnectionTool.setImage("com.sydalor.gf.go.GFPolylineGO.gif");
		polylineConnectionTool.addConnectionToolListener(connectionListener);
		lineConnectionTools.addTool(polylineConnectionTool);

		// polyline end points

		GFPolylineGO magentaGreenArrow = new GFPolylineGO(new Vector()); // leave list empty
		magentaGreenArrow.setLineColor(new Color(0, 192, 0)); // green

		magentaGreenArrow.setLineEnd(0, GFGOLineEnd.newSquare(10.0f, Color.black, Color.green));
		magentaGreenArrow.setLineEnd(-1, GFGOLineEnd.newArrow(8.0f, 16.0f, Color.blue, Color.magenta));

		GFConnectionTool magentaGreenConnectionTool = new GFConnectionTool(magentaGreenArrow);
		magentaGreenConnectionTool.setImage("ArrowPolylineEnd.gif");
		magentaGreenConnectionTool.addConnectionToolListener(connectionListener);

		lineConnectionTools.addTool(magentaGreenConnectionTool);

		return lineConnectionTools;
	}
}
