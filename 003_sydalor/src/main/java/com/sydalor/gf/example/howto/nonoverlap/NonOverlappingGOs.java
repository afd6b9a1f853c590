package com.sydalor.gf.example.howto.nonoverlap;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Button;
import java.awt.Color;

/**
 * An implementation of a non overlap GO dream. As the go is created
 * it will be moved to the closest non overlapping position. Afterwards,
 * translations which would result in overlapping GF2DGO's are adjusted
 * to the closest non overlapping position.
 */
public class NonOverlappingGOs extends HowTo {
/**
 * This is created in preInit and must exist before createShapeGOTools adds it to each creation
 * tool.
 */
protected NonOverlapTranslationListener goListener;
protected Button lockButton;
protected Button unlockButton;

/**
 * Defines requires tool categories for a GF tool palette.
 */

public void initPalette(GFToolPalette palette) {

	// Only selection and shape tools are offered. Other GOs would not carry the non-overlap
	// listener.
	palette.addCategory(createSelectionTools());
	palette.addCategory(createShapeGOTools());
}

/**
 * This method indicates to the HowTo class the relative location
 * of the images directory. Nested examples override this method
 * and return "../".
 */

            protected String getHowtoPath(){
                return "../";
            }
                
protected void preInit(){

	// create an instance of the non overlap listener.

	goListener = new NonOverlapTranslationListener();

	}

/**
 * Every creation tool gets goListener, so drawn shapes are snapped to a free spot and their later
 * moves are adjusted. The selection tool is added first.
 */
public GFToolCategory createShapeGOTools(){

	GFToolCategory     category =
		new GFToolCategory("com.sydalor.gf.tool.Drawing.gif");

	// add a selection tool to this palette.

	category.addTool(new GFSelectionTool());

	// create a rect go tool.

	GFClosedPathGO rectangle = new GFRectangleGO(0,0,10,10);

	rectangle.setFillColor(Color.green);

	// install in the creation mechanism.

	GFCreationTool rectTool;

	rectTool = new GFCreationTool(rectangle);
	rectTool.addCreationToolListener(goListener);
	category.addTool(rectTool);

	// create a rounded rect tool.

	GFClosedPathGO roundRect = new GFRoundedRectangleGO(0,0,100,60);
	roundRect.setFillColor(Color.green);

	GFCreationTool roundTool = new GFCreationTool(roundRect);
	roundTool.addCreationToolListener(goListener);
	category.addTool(roundTool);

	// create an ellipse tool.

	GFClosedPathGO ellipse = new GFEllipseGO(0,0,0,0);
	ellipse.setFillColor(Color.green);

	GFCreationTool ellipseTool = new GFCreationTool(ellipse);
	ellipseTool.addCreationToolListener(goListener);
	category.addTool(ellipseTool);

	return category;
	}

public static void main(String args[]) {

	NonOverlappingGOs lFrame;

	lFrame = new NonOverlappingGOs();

	new OSIExampleFrame(lFrame,lFrame.getClass().getName(),550,350);
	}
}
