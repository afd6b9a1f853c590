package com.sydalor.gf.example.howto.selectionhandles;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Color;

/**
 * Shows three handle behaviours: ellipses keep their default handles, rectangles get two corner
 * reshape handles, and rounded rectangles keep only their reshape handles.
 */
public class SelectionHandles extends HowTo {
	/**
	 * One adapter is shared by every object its tool creates. The adapters hold no fields, so
	 * nothing is kept per object.
	 */
	RectangleAdapter rectListener = new RectangleAdapter();
	RoundedRectangleAdapter roundRectListener = new RoundedRectangleAdapter();

	/** 
	 * Initializes the tool palette with:
	 * <ul>
	 * <li> The selection tools.
	 * <li> Tools to create an ellipse, a rectangle, and a rounded
	 * rectangle GO.
	 * </ul>
	 */
	public void initPalette(GFToolPalette palette) {
		palette.addCategory(getTools());
	}
	
	/** {@inheritDoc} */
	protected String getHowtoPath() {
		return "../";
	}

	/**
	 * Returns the list of tools.
	 * 
	 * @return the tool category
	 */
	public GFToolCategory getTools() {
		GFToolCategory tools = createSelectionTools();
		
		// Create an ellipse go
		GFClosedPathGO ellipse =
			new GFEllipseGO(0.0f, 0.0f, 0.0f, 0.0f);
		ellipse.setFillColor(Color.green);
		GFCreationTool tool;

		// No creation listener is added here, so ellipses keep their default handles.
		tool = new GFCreationTool(ellipse);
		
		tools.addTool(tool);
		
		GFClosedPathGO rectangle = new GFRectangleGO(0.0f, 0.0f, 0.0f, 0.0f);
		rectangle.setFillColor(
			new Color(
				0xF1,
				0xCD,
				0xEC));
		tool = new GFCreationTool(rectangle);
		// The listener attaches the adapter to each rectangle while it is being created.
		tool.addCreationToolListener(rectListener);
		tools.addTool(tool);
		
		GFClosedPathGO roundrect = new GFRoundedRectangleGO(0.0f, 0.0f, 0.0f, 0.0f);
		roundrect.setFillColor(
			new Color(
				0x80,
				0xEC,
				0xF1));
		tool = new GFCreationTool(roundrect);
		tool.addCreationToolListener(roundRectListener);
		tools.addTool(tool);

		return tools;
	}

	public static void main(String args[]) {
		SelectionHandles howto = new SelectionHandles();
		new OSIExampleFrame(howto, howto.getClass().getName(), 550, 350);
	}
}
