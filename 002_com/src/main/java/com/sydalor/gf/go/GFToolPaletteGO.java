package com.sydalor.gf.go;

import com.sydalor.gf.base.bd;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.gh;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.ai;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.ek;
import com.sydalor.gf.tool.em;
import com.sydalor.gf.tool.event.bk;
import com.sydalor.gf.tool.event.hc;
import com.sydalor.gf.tool.event.pb;
import com.sydalor.gf.tool.jg;
import com.sydalor.gf.tool.wf;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ToolPaletteGO is a graphic object for display tool palettes.  The view that
 * a ToolPaletteGO instance displays in will display two columns of tools.
 * The tools to the left are the possible tool groups.  The tools to the right 
 * are the tools in the selected tool group.
 */

public class GFToolPaletteGO extends bd implements hc, em {
	public static int defaultButtonWidth = 19, defaultButtonHeight = 19;
	public int buttonWidth = defaultButtonWidth, buttonHeight = defaultButtonHeight;
	protected wf palette;
	/**
	 * Each tool maps to its button and each button maps back to its tool, so the values hold both
	 * tools and buttons, and every removal has to drop both entries.
	 */
	protected Hashtable paletteMap = new Hashtable(); // maps tools to icon graphic objects and back
/**
 * Create a gf tool palette.
 * @var pal the palette to link it to.
 */
public GFToolPaletteGO(wf pal) {
	super();
	setPalette(pal);
}
/**
 * Adds a tool button to the graphic object and linkage map.
 * @var tool the tool to add.
 */
protected void addButton(ek tool) {
	GFButtonGO button = new GFButtonGO(tool.ਅ(), 0.0F, 0.0F, buttonWidth, buttonHeight);
	paletteMap.put(tool, button);
	paletteMap.put(button, tool);
}
/**
 * Creates the tool buttons for the palette and lays them out.
 */
protected void rebuildButtons() {
	// Group buttons must exist before the left layout; setGroup then builds the right column.
	addButtons(palette.ѩ());
	layoutLeftButtons();
	setGroup(palette.Ѹ());
}
/**
 * Adds tool buttons to the graphic object and linkage map.
 * @var aVector a vector of gf tools.
 */
protected void addButtons(Vector aVector) {
	for (Enumeration e = aVector.elements(); e.hasMoreElements(); )
		addButton((ek) e.nextElement());
}
/**
 * Answer a new tool palette with a similar state as the receiver.
 * @return the new object
 */
public gf ϱ() {
	return य़(new GFToolPaletteGO(palette));
}
/**
 * Initialize a copy
 * @var aNewObject the new object to initialize
 */
protected gf य़(gf aNewObject) {
	super.य़(aNewObject);
	GFToolPaletteGO nwob = (GFToolPaletteGO)aNewObject;
	// The copy's buttons were built in its constructor, so they are rebuilt at the receiver's size.
	if (nwob.palette != null) {
		nwob.setToolSize(buttonWidth, buttonHeight);
	} else {
		nwob.buttonWidth = buttonWidth;
		nwob.buttonHeight = buttonHeight;
	}
	return aNewObject;
}
/**
 * Answer a vector which will be on the left side of the palette.
 */
protected Vector getLeftItems() {
	Vector leftItems = new Vector();
	Enumeration e;
	if (palette != null) {
		for (e = palette.ѩ().elements(); e.hasMoreElements(); ) {
			Object nextElement = e.nextElement();
			// Only tools that have a button are taken, in the palette's own order.
			if (paletteMap.containsKey(nextElement))
				leftItems.addElement(nextElement);
		}
	}
	// The map's values include tools reached through the button-to-tool entries, so groups missing
	// from the palette's list still get a place, after the ordered ones.
	for (e = paletteMap.elements(); e.hasMoreElements();) {
		Object anObject = e.nextElement();
		if (anObject instanceof ai && !leftItems.contains(anObject))
			leftItems.addElement(anObject);
	}
	return leftItems;
}
/**
 * Answer the tool palette that this graphic object represents
 */
public wf getPalette() {
	return palette;
}
/**
 * Answer a vector which will be on the right side of the palette.
 */
protected Vector getRightItems() {
	Vector rightItems = new Vector();
	Enumeration e;
	if (palette != null) {
		ai g = palette.Ѹ();
		if (g != null) {
			for (e = g._ّ().elements(); e.hasMoreElements(); ) {
				Object nextElement = e.nextElement();
				if (paletteMap.containsKey(nextElement))
					rightItems.addElement(nextElement);
			}
		}
	}
	for (e = paletteMap.elements(); e.hasMoreElements(); ) {
		Object anObject = e.nextElement();
		if (anObject instanceof dd && !rightItems.contains(anObject))
			rightItems.addElement(anObject);
	}
	return rightItems;
}
/**
 * Answer a new drawing canvas that shows the receiver and uses a tool
 * bound to it.
 */
public gh newDrawingCanvas() {
	// Two default buttons per side plus one, 39 by 39 at the default size of 19.
	gh aDrawing = new gh(defaultButtonWidth * 2 + 1, defaultButtonHeight * 2 + 1);
	om aView = aDrawing.և();
	aView.ھ(this);
	aView.ഫ(new jg(this));
	return(aDrawing);
}
/**
 * The graphic under the mouse and in the palette is selected.
 * Set the appropriate selected tool in the tool palette.
 */
public void _ే(om aView, gf aGraphic, xi evt) {
	// A press that lands on no graphic changes nothing.
	if (aGraphic == null) return;
	if (palette != null) {
		Object aMappedObject = paletteMap.get(aGraphic);
		if (aMappedObject != null) {
			if (aMappedObject instanceof dd)
				palette.Ѯ((dd)aMappedObject);
			else if (aMappedObject instanceof ai)
				palette.Ѧ((ai)aMappedObject);
		}
	}
}
/**
 * Removes all the buttons from the graphic object and clears the linkage map.
 */
protected void removeAllButtons() {
	Enumeration e;
	for (e = paletteMap.elements(); e.hasMoreElements(); ) {
		Object anElement = e.nextElement();
		if (anElement instanceof jn)
			ڴ((jn)anElement);
	}
	paletteMap = new Hashtable();
}
/**
 * Disconnect a button from the palette and the graphic object.
 * @var aButton the button to remove.
 */
protected void removeButton(Object aButton) {
	if (aButton != null) {
		Object mappedObject = paletteMap.get(aButton);
		if (mappedObject != null) {
			// The key is removed before recursing on the partner, so the partner's lookup of this
			// button comes back empty and the recursion stops after one round trip.
			paletteMap.remove(aButton);
			removeButton(mappedObject);
		}
		if (aButton instanceof jn)
			ڴ((jn)aButton);
	}
}
/**
 * Remove all the tools from the right side.
 */
protected void clearRightButtons() {
	// The items are collected into a fresh vector first, so removing buttons from the map does not
	// disturb this enumeration.
	Enumeration e = getRightItems().elements();
	while (e.hasMoreElements())
		removeButton(e.nextElement());
}
/**
 * Layout out the buttons for the left side of the palette.
 */
protected void layoutLeftButtons() {
	layoutButtons(getLeftItems(), 0, 0);
}
/**
 * Layout the tools in a vector starting at the left top.
 * @var aVector the buttons to layout
 * @var left the left position.
 * @var top the top position.
 */
protected void layoutButtons(Vector aVector, int left, int top) {
	int y = top;
	int x = left;
	for (Enumeration e = aVector.elements(); e.hasMoreElements(); ) {
		Object mappedObject = e.nextElement();
		// Every item given here must have a button in the map, or the cast and the box lookup
		// fail.
		jn icon = (jn)paletteMap.get(mappedObject);
		el obox = icon.Г();
		// Shifts the button so the top-left of its box lands on (x, y).
		icon.ໃ(x - obox.կ, y - obox.հ);
		ھ(icon);
		// Buttons stack in one column; with height 19 the third sits at y = 38.
		y += buttonHeight;
	}
}
/**
 * Layout the buttons for the right side of the palette.
 */
protected void layoutRightButtons() {
	// The right column starts one button width from the left, next to the group column.
	layoutButtons(getRightItems(), buttonWidth, 0);
}
/**
 * Set the current group of tools to add to the right side.
 * @var aGroup the gf tool group to show, or null if none.
 */
protected void setGroup(ai aGroup) {
	// The old group's buttons go first, so the new group's tools do not mix with them.
	clearRightButtons();
	// Only the chosen group's button is down; a null group leaves every group button up.
	updateButtonStates(aGroup, getLeftItems());
	if (aGroup != null) {
		addButtons(aGroup._ّ());
		layoutRightButtons();
		setSelectedTool(palette.ѧ());
	}
}
/**
 * Refresh the up/down states of the buttons
 * @var item the selected item
 * @var items the collection of buttons to change states
 */
protected void updateButtonStates(Object item, Vector items) {
	for (Enumeration e = items.elements(); e.hasMoreElements();) {
		Object anObject = e.nextElement();
		Object aButton = paletteMap.get(anObject);
		if (aButton instanceof GFButtonGO)
			((GFButtonGO)aButton).setState((anObject == item));
	} 
}
/**
 * Set the button showing the selected tool to down.
 * @var tool the selected tool.
 */
protected void setSelectedTool(dd tool) {
	updateButtonStates(tool, getRightItems());
}
/**
 * Set the palette to used by the receiver.
 * @var pal the tool palette.
 */
public void setPalette(wf pal) {
	// Setting the same palette again does nothing, so the buttons are not rebuilt.
	if (palette != pal) {
		if (palette != null) {
			// The listener is dropped from the old palette before its buttons are cleared.
			palette.ѱ(this); 
			removeAllButtons();
		}
		palette = pal;
		if (palette != null) {
			rebuildButtons();
			// The listener is added only after the buttons are built.
			palette.ѫ(this);
		}
	}
}
/**
 * Set the button sizes in the palette.
 * @var x the width.
 * @var y the height.
 */
public void setToolSize(int x, int y) {
	// Buttons keep the size they were created with, so a new size means building them all again.
	if ((x != buttonWidth) || (y != buttonHeight)) {
		removeAllButtons();
		buttonWidth = x;
		buttonHeight = y;
		rebuildButtons();
	}
}
/**
 * A tool has been added to the palette.
 */
public void ŝ(pb aToolEvent) {
	// Only tools in the group now shown get a button; setGroup builds the other groups' buttons
	// when they are chosen.
	if (aToolEvent.৲() == aToolEvent._ُ().Ѹ()) {
		addButton(aToolEvent.Į());
		layoutRightButtons();
		Т();
	}
}
/**
 * A group has been added to the palette.
 */
public void ş(bk aGroupEvent) {
	ai aGroup = aGroupEvent.৲();
	addButton(aGroup);
	layoutLeftButtons();
	// The group always gets a left button; the right column changes only when this group is the
	// current one.
	if (aGroup == aGroupEvent._ُ().Ѹ())
		setGroup(aGroup);
	Т();
}
/**
 * Handle a group removed from the palette's notification.  Don't
 * change the currently shown set of tools if it's the one removed.
 * @var aGroupEvent the group event to handle.
 */
public void Ş(bk aGroupEvent) {
	removeButton(aGroupEvent.৲());
	layoutLeftButtons();
	Т();
}
/**
 * A group has been selected in the palette.
 */
public void ś(bk aGroupEvent) {
	setGroup(aGroupEvent.৲());
	Т();
}
/**
 * A tool has been removed from the palette.
 */
public void Ś(pb aToolEvent) {
	if (aToolEvent.৲() == aToolEvent._ُ().Ѹ()) {
		removeButton(aToolEvent.Į());
		layoutRightButtons();
		Т();
	}
}
/**
 * A tool has been selected in the tool palette.
 */
public void Ŝ(pb aToolEvent) {
	setSelectedTool(aToolEvent.Į());
	Т();
}
}
