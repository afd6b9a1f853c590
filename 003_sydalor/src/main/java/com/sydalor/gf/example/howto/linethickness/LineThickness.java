package com.sydalor.gf.example.howto.linethickness;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.tool.GFToolPalette;

import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Set;

/**
 * Manipulates the line thickness of a selection.
 */
public class LineThickness extends HowTo {
protected Scrollbar lineWidthScrollbar;
protected Label lineWidthLabel;

/**
 * This method indicates to the HowTo class the relative location
 * of the images directory. Nested examples override this method
 * and return "../".
 */

            protected String getHowtoPath(){
                return "../";
            }
                
/**
 * Adds a line width label and a line width scrollbar
 * to the right panel.
 */

protected void initRightControls(Panel controls) {

	GridBagLayout groot;
	groot = new GridBagLayout();

	GridBagConstraints c1;
	c1 = new GridBagConstraints();

	controls.setLayout(groot);

	c1.insets = new Insets(5, 5, 5, 5);
	// REMAINDER ends the row after each component, so the label sits above the scrollbar in one
	// column.
	c1.gridwidth = GridBagConstraints.REMAINDER;
	c1.gridheight = 1;
	c1.anchor = GridBagConstraints.CENTER;

	//
	// Add a line width label.

	lineWidthLabel = new Label("", Label.CENTER);

	// initialize the label.

	updateLineWidthLabel(0);

	// layout the item

	c1.fill = GridBagConstraints.NONE;
	c1.weighty = 1.0;

	groot.setConstraints(lineWidthLabel, c1);
	controls.add(lineWidthLabel);

	// create a vertical line width scrollbar.

	lineWidthScrollbar = new Scrollbar(Scrollbar.VERTICAL, 0, 1, 0, 16);
	c1.fill = GridBagConstraints.VERTICAL;
	// Extra vertical space is split by weight, so the scrollbar row takes about 100/101 of it and
	// the label row 1/101.
	c1.weighty = 100.0;

	groot.setConstraints(lineWidthScrollbar, c1);
	controls.add(lineWidthScrollbar);

}

public boolean handleEvent(Event e) {

	// Every scroll event type from the scrollbar applies its current value. With a visible amount
	// of 1 and a maximum of 16, that value ranges from 0 to 15.
	if (e.target == lineWidthScrollbar) {

		// apply the new line width to the selection.

		setSelectionLineWidth(lineWidthScrollbar.getValue());

		// Redraw once, after every selected path has its new width.
		getManager().redraw();

		return true;
	}

	return super.handleEvent(e);
}

public static void main(String args[]) {

	LineThickness lFrame;

	lFrame = new LineThickness();

	new OSIExampleFrame(lFrame,lFrame.getClass().getName(),550,350);
}

/**
 *  Defines requires tool categories.  The selection tool is always
 * required.
 */

public void initPalette(GFToolPalette palette) {

	palette.addCategory(createSelectionTools());
	palette.addCategory(createShapeGOTools());
	palette.addCategory(createDecoratedLineGOTools());
	palette.addCategory(createConnectionTools());
}

/**
 * The label is updated even when nothing is selected. Only GFAbstractPathGO items take the width,
 * and other selected GOs are left unchanged.
 */
protected void setSelectionLineWidth(float value) {

	updateLineWidthLabel(value);

	// get the current selection.

	for (GFGO go : (Set<GFGO>) getManager().getSelectedGOs()) {

		if (go instanceof GFAbstractPathGO) {

			((GFAbstractPathGO) go).setLineWidth(value);
		}
	}
}

protected void updateLineWidthLabel(float value) {

	// A width of 0 is labelled as a hairline instead of showing "0.0".
	if (value == 0.0F) {

		lineWidthLabel.setText("0 - hairline");

	} else {

		lineWidthLabel.setText(Float.toString(value));
	}
}
}
