package com.sydalor.gf.example.howto.swapdrawings;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/** 
 * The SwapDrawings class shows how to manage several drawings with
 * one drawing manager.
 */

public class SwapDrawings extends HowTo {

/**
 * Sizes the drawings array, the grid rows and the checkbox count, so it must be at least 1 because
 * initDrawing always fills entry 0.
 */
protected int numberOfDrawings = 3;
protected GFDrawing[] drawings;

protected void postInit(GFDrawingManager dm) {

	super.postInit(dm);
	GF2DPoint center = dm.getWorldPort().center();

	// let's add one text object for each drawing

	for (int i = 0; i < numberOfDrawings; i++) {

		GF2DGraphicObject go = new GFTextGO("Drawing #" + (i + 1));
		go.translateCenter(center);
		// Relies on initDrawing having filled every entry of drawings; an empty slot would throw
		// here.
		drawings[i].getPrimaryLayer().add(go);

	}

}

protected String getHowtoPath() {

	return "../";

}

// Redefining this method to create the array of drawings; the first
// entry is the manager's current drawing.

protected void initDrawing(GFDrawingManager dm) {

	drawings = new GFDrawing[numberOfDrawings];
	drawings[0] = dm.getDrawing();

	// create a new drawing for each remaining entry
	for (int i = 1; i < numberOfDrawings; i++) drawings[i] = new GFDrawing();

}

// All we're going to do in this method is to create checkboxes to
// choose between the different drawings. In a real app all sorts of
// different controls could be placed here. 

protected void initRightControls(Panel p) {

	// One row for the label plus one per checkbox.
	p.setLayout(new GridLayout(numberOfDrawings + 1, 1));
	p.add(new Label("Drawing"));

	// create checkboxes in this group: the first one is default selected

	CheckboxGroup cbg = new CheckboxGroup();

	// Labels run "#1" to "#n"; action() parses them back into array indexes, so the label format
	// must stay "#" followed by the number.
	for (int i = 1; i <= numberOfDrawings; i++)
		p.add(new Checkbox("#" + i, cbg, (i == 1)));

}

public static void main(String[] args) {

	SwapDrawings inst = new SwapDrawings();
	new OSIExampleFrame(inst, inst.getClass().getName(), 550, 350);

}

public void initPalette(GFToolPalette palette) {

	palette.addCategory(createSelectionTools());

	GFToolCategory scs = createShapeGOTools();
	scs.addTool(createLineTool());
	palette.addCategory(scs);

}

// Small reassignment of fixed default values.

protected void preInit() {

	frameInset = 5;

}

// Handle the checkboxes: whenever one of them is selected, simply
// tell the drawing manager which drawing to show.

public boolean action(Event evt, Object arg) {

	// Non-checkbox events return false, so they are reported as not handled.
	if (evt.target instanceof Checkbox) {

		// Drops the leading "#" and turns the 1-based label into a 0-based index, e.g. "#2" gives
		// drawings[1].
		int i = Integer.parseInt(((Checkbox) evt.target).getLabel().substring(1)) - 1;
		getManager().setDrawing(drawings[i]);
		getManager().redraw();

		return true;

	} else return false;

}

}
