package com.sydalor.gf.example.howto.lockinggos;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFGO;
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
import java.awt.Event;
import java.awt.Panel;
import java.util.Set;

/**
 * An example of how one might implement locking go's.
 * GO's become locked when they are no-op'ed to  'allCornersOf(go)'
 * and a position handle of null. This keeps the user from moving
 * or reshaping the locked go.
 */
public class LockingGOs extends HowTo {
/**
 * This is created in preInit and must exist before createShapeGOTools registers it with each
 * creation tool. Otherwise the tools get a null listener.
 */
protected GOAdapter goListener;
protected Button lockButton;
protected Button unlockButton;

/**
 * This method indicates to the HowTo class the relative location
 * of the images directory. Nested examples override this method
 * and return "../".
 */

            protected String getHowtoPath(){
                return "../";
            }
                
/**
 * Every creation tool shares goListener, so each shape it creates receives the handle listener
 * that enforces locks.
 */
public GFToolCategory createShapeGOTools() {

	GFToolCategory category =
		new GFToolCategory("com.sydalor.gf.tool.Drawing.gif");

	// add a selection tool to this palette.

	category.addTool(new GFSelectionTool());

	// create a rect go tool.

	GFClosedPathGO          rectangle = new GFRectangleGO(0, 0, 10, 10);

	// Shapes start green to match the colour that unlock restores.
	rectangle.setFillColor(Color.green);

	// install in the creation mechanism.

	GFCreationTool          rectTool;

	rectTool = new GFCreationTool(rectangle);
	rectTool.addCreationToolListener(goListener);
	category.addTool(rectTool);

	// create a rounded rect tool.

	GFClosedPathGO      roundRect = new GFRoundedRectangleGO(0, 0, 100, 60);

	roundRect.setFillColor(Color.green);

	GFCreationTool roundTool = new GFCreationTool(roundRect);
	roundTool.addCreationToolListener(goListener);
	category.addTool(roundTool);

	// create an ellipse tool.

	GFClosedPathGO      ellipse = new GFEllipseGO(0, 0, 0, 0);

	ellipse.setFillColor(Color.green);

	GFCreationTool ellipseTool = new GFCreationTool(ellipse);
	ellipseTool.addCreationToolListener(goListener);
	category.addTool(ellipseTool);
	return category;
}

public static void main(String args[]) {

	LockingGOs lFrame = new LockingGOs();

	new OSIExampleFrame(lFrame,lFrame.getClass().getName(), 550,350);
}

/**
 * Defines requires tool categories for a GF tool palette. The selection
 * tool is always required.
 */

public void initPalette(GFToolPalette palette) {

	palette.addCategory(createSelectionTools());
	palette.addCategory(createShapeGOTools());
}

protected void initBottomControls(Panel controls) {

	// create a couple of buttons.

	lockButton = new Button("Lock");
	controls.add(lockButton);

	unlockButton = new Button("Unlock");
	controls.add(unlockButton);
}

/**
 * The lock is recorded before reselecting. Selecting afterwards is what makes the handle callbacks
 * see the new state. A GO not created through these tools turns red but keeps its normal handles.
 */
protected void lockButtonClicked() {

	// get the current selection.

	for (GFGO s : (Set<GFGO>) getManager().getSelectedGOs()) {

		// lock the go

		goListener.lock(s);

		// force it to update its handle array

		s.unselect();
		// Swapping these two calls would leave the handles built under the old lock state.
		s.select();
	}

	// update the display

	getManager().redraw();
}

protected void preInit() {

	// create an instance of the GO Adapter.

	goListener = new GOAdapter();
}

/**
 * Only the two buttons are handled here, and everything else goes to HowTo.
 */
public boolean action(Event e, Object o) {

	if (e.target == lockButton) {

		lockButtonClicked();

		return true;

	} else  if (e.target == unlockButton) {

		unlockButtonClicked();

		return true;

	} else {

		return super.action(e,o);
	}
}

/**
 * This mirrors lockButtonClicked. The entry is removed before reselecting so that full handles
 * come back.
 */
protected void unlockButtonClicked() {

	// get the current selection.

	for (GFGO s : (Set<GFGO>) getManager().getSelectedGOs()) {

		// unlock the go

		goListener.unlock(s);

		// force it to update its handle array

		s.unselect();
		s.select();
	}

	// update the display

	getManager().redraw();
}
}
