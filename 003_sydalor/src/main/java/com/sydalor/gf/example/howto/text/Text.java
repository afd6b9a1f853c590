package com.sydalor.gf.example.howto.text;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Color;
import java.awt.Event;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * The Text class shows different text graphic objects and explains how
 * to use them.
 */

public class Text extends HowTo {

	// Fields for the maximum width and height of the text objects.
	protected TextField maxWidthField = new TextField("0.0", 10);
	/**
	 * Both fields start at "0.0" and are parsed together whenever either one fires.
	 */
	protected TextField maxHeightField = new TextField("0.0", 10);

	// Path to the directory of the how-to examples.
	protected String getHowtoPath() {
		return "../";
	}

	// This example just shows 9 pieces of text with combinations
	// of the different alignments.
	protected void initDrawing(GFDrawingManager dm) {
		// Grid spacing: anchors fall at x = 120, 240, 360 and y = 80, 160, 240.
		float w = 120.0f;
		float h = 80.0f;

		// As the strings show, horizontal codes 2, 0 and 4 mean left, center and right; vertical
		// codes 1, 0 and 3 mean top, center and bottom.
		createTextGO(1.0f * w, 1.0f * h, 2, 1, "text aligned\nto the left and top");
		createTextGO(2.0f * w, 1.0f * h, 0, 1, "text aligned\nto the center and top");
		createTextGO(3.0f * w, 1.0f * h, 4, 1, "text aligned\nto the right and top");
		createTextGO(1.0f * w, 2.0f * h, 2, 0, "text aligned\nto the left and center");
		createTextGO(2.0f * w, 2.0f * h, 0, 0, "default text alignment\nto the center and center");
		createTextGO(3.0f * w, 2.0f * h, 4, 0, "text aligned\nto the right and center");
		createTextGO(1.0f * w, 3.0f * h, 2, 3, "text aligned\nto the left and bottom");
		createTextGO(2.0f * w, 3.0f * h, 0, 3, "text aligned\nto the center and bottom");
		createTextGO(3.0f * w, 3.0f * h, 4, 3, "text aligned\nto the right and bottom");

	}

	// Simple little helper method for initDrawing().	
	protected GFTextGO createTextGO(float x, float y, int hAlignment, int vAlignment, String str) {
		GFTextGO textGO = new GFTextGO(x, y, str);
		textGO.setHorizontalAlignment(hAlignment);
		textGO.setVerticalAlignment(vAlignment);
		GFAbstractPathGO pGO;

		// add two little lines, only to mark the position the 
		// text object is placed on.
		pGO = new GFLineGO(x - 20.0f, y, x + 20.0f, y);
		pGO.setLineColor(Color.red);
		manager.add(pGO);
		pGO = new GFLineGO(x, y - 20.0f, x, y + 20.0f);
		pGO.setLineColor(Color.red);
		manager.add(pGO);

		// then add the text
		manager.add(textGO);

		return textGO;
	}

	public static void main(String[] args) {
		Text inst = new Text();
		new OSIExampleFrame(inst, inst.getClass().getName(), 550, 350);
	}

	// Create two TextFields to enter numbers (maximum width and heights
	// for the text to be drawn) and labels to identify them
	protected void initTopControls(Panel panel) {
		panel.add(new Label("Max Width:", Label.RIGHT));
		panel.add(maxWidthField);
		panel.add(new Label("Max Height:", Label.RIGHT));
		panel.add(maxHeightField);
	}

	// Handle the TextFields: whenever something is entered into one
	// of them, update all text objects in the drawing.
	public boolean action(Event evt, Object arg) {
		if ((evt.target == maxWidthField) || (evt.target == maxHeightField)) {
			// Both values are parsed before disableRedraw, so non-numeric text leaves the text
			// objects and redrawing as they are.
			float mw, mh;
			try {
				mw = new Float(maxWidthField.getText()).floatValue();
				mh = new Float(maxHeightField.getText()).floatValue();
			} catch (NumberFormatException e) {
				return true;
			}
			// Redraw stays off while every text object is changed, then the drawing is redrawn
			// once.
			manager.disableRedraw();

			for (Object currentGO : manager.getChildren()) {
				if (currentGO instanceof GFTextGO) {
					GFTextGO textGO = (GFTextGO) currentGO;
					textGO.setMaxWidth(mw);
					textGO.setMaxHeight(mh);
				}
			}

			manager.enableRedraw();
			manager.redraw();
		}
		// Every action event is reported as handled, including ones from other components.
		return true;
	}

}
