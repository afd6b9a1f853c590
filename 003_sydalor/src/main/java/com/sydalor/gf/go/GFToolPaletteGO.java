/*
 * Shows a tool palette as a composite of button objects: one column of category buttons at x 0
 * and, beside it at x buttonWidth, a column with the tools of the palette's current category.
 * paletteMap holds each pair both ways (element to button and button to element), so clicks and
 * palette events can each find their partner. Building, selecting and releasing all go through
 * this map, and every layout pass reads it. Clicks come in through performAction and change only
 * the palette, while the palette listener callbacks rebuild, reposition or re-highlight the
 * buttons.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GFGOAction;
import com.sydalor.gf.tool.GFGOActionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.GFToolPaletteElement;
import com.sydalor.gf.tool.event.GFPaletteCategoryEvent;
import com.sydalor.gf.tool.event.GFPaletteListener;
import com.sydalor.gf.tool.event.GFPaletteToolEvent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public
class GFToolPaletteGO extends GFCompositeGO
					  implements GFPaletteListener, GFGOAction {
	static final long serialVersionUID = -7150622105651895904L;

	public static int defaultButtonWidth = 19;
	public static int defaultButtonHeight = 19;

	public int buttonWidth = defaultButtonWidth;
	public int buttonHeight = defaultButtonHeight;

	protected GFToolPalette palette;
	protected Hashtable paletteMap;
	
public GFToolPaletteGO(GFToolPalette palette){
	super();
	// The map must exist before setPalette, because building the buttons writes into it.
	paletteMap = new Hashtable();
	setPalette(palette);
}
protected void buildGO(GFToolPaletteElement element) {
	GFButtonGO buttonGO = new GFButtonGO(element.getOSIImage(), 0.0F, 0.0F, buttonWidth, buttonHeight);
	paletteMap.put(element, buttonGO);
	// The reverse entry lets performAction and releasePair go from a button back to its tool or
	// category.
	paletteMap.put(buttonGO, element);
}
protected void buildGOs() {
	buildGOs(palette.getCategories());
	repositionCategories();
	selectCategory(palette.getCategory());
}
protected void buildGOs(Vector elements){
	Enumeration elementList = elements.elements();
	while (elementList.hasMoreElements()) {
		buildGO((GFToolPaletteElement)elementList.nextElement());
	}
}
protected GFGO copyForCreationInto(GFGO newGO) {
	// The constructor call in copyForCreation has already built buttons at the current width and
	// height. setToolSize rebuilds them at the copied size, or returns at once if the size is the
	// same.
	super.copyForCreationInto(newGO);
	GFToolPaletteGO newPaletteGO = (GFToolPaletteGO)newGO;
	// the button size is always copied, and existing buttons are rebuilt at that size
	if (newPaletteGO.getPalette() != null) {
		newPaletteGO.setToolSize(buttonWidth, buttonHeight);
	} else {
		newPaletteGO.buttonWidth = buttonWidth;
		newPaletteGO.buttonHeight = buttonHeight;
	}
	return newPaletteGO;
}
public GFGO copyForCreation() {
	return copyForCreationInto(new GFToolPaletteGO(palette));
}
public GFDrawingCanvas newDrawingCanvas() {
	// With the default 19 by 19 buttons, the canvas is 39 by 39: room for the category column and
	// the tool column, plus one.
	GFDrawingCanvas newDrawingCanvas = new GFDrawingCanvas(defaultButtonWidth * 2 + 1, 
														   defaultButtonHeight * 2  + 1);
	GFDrawingManager theDrawingManager = newDrawingCanvas.getManager();
	theDrawingManager.add(this);
	theDrawingManager.setTool(new GFGOActionTool(this));
	return newDrawingCanvas;
}
protected void selectCategory(GFToolCategory aCategory) {
	// The old category's tool buttons are removed first, so only the new category's tools end up
	// in the second column.
	releaseTools();
	selectGO(aCategory, getCategories());
	if(aCategory != null) {
		buildGOs(aCategory.getTools());
		repositionTools();
		selectTool(palette.getTool());
	}
}
protected void selectGO(Object selected, Vector elements) {
	Object go;
	Enumeration elementList = elements.elements();
	while (elementList.hasMoreElements()) {
		Object element = elementList.nextElement();
		go = paletteMap.get(element);
		if (go instanceof GFButtonGO) {
			((GFButtonGO)go).setState(element == selected);
		}
	}
}
protected void selectTool(GFTool aTool) {
	selectGO(aTool, getTools());
}
public GFToolPalette getPalette() {
	return palette;
}
public
void performAction(GFDrawingManager drawing, GFGO aGO, GFDrawingMouseEvent anEvent) {
	// Only the palette is changed here; the buttons change when the palette reports the new
	// selection through the listener methods.
	if(aGO != null && palette != null) {
		Object toolOrCategory = paletteMap.get(aGO);
		if(toolOrCategory != null) {
			if(toolOrCategory instanceof GFTool) {
				palette.setTool((GFTool)toolOrCategory);
			} else if(toolOrCategory instanceof GFToolCategory) {
				palette.setCategory((GFToolCategory)toolOrCategory);
			}
		}
	}
}
protected void releaseGOs() {
	Object go;
	Enumeration goList = paletteMap.elements();
	while (goList.hasMoreElements()) {
		go = goList.nextElement();
		if (go instanceof GF2DGO) {
			remove((GF2DGO)go);
		}
	}
	// Clears both directions of every pair at once, after each button has been taken out of the
	// composite.
	paletteMap = new Hashtable();
}
protected void releaseTools() {
	Enumeration toolList = getTools().elements();
	while (toolList.hasMoreElements()) {
		releasePair(toolList.nextElement());
	}
}
protected void releasePair(Object key) {
	Object value;
	if(key != null) {
		value = paletteMap.get(key);
		if(value != null) {
			paletteMap.remove(key);
			// The recursive call removes the reverse entry. Its own lookup of key then finds
			// nothing, so the recursion stops after one level.
			releasePair(value);
		}
		if (key instanceof GF2DGO) {
			remove((GF2DGO)key);
		} 
	}
}
public void setPalette(GFToolPalette aToolPalette) {
	// Passing the same palette again does nothing, so no listener or button is ever added twice.
	if (palette != aToolPalette) {
		if (palette != null) {
			// The old palette stops notifying this object before its buttons are dropped, so no
			// event arrives while the map is half cleared.
			palette.removeToolPaletteListener(this);
			releaseGOs();
		}
		this.palette = aToolPalette;
		if (palette != null) {
			buildGOs();
			palette.addToolPaletteListener(this);
		}
	}
}
protected Vector getCategories() {
	Vector visibleCategorys = new Vector();
	Object aCategory;
	if(palette != null) {
		Enumeration categoryList = palette.getCategories().elements();
		while (categoryList.hasMoreElements()) {
			aCategory = categoryList.nextElement();
			// Mapped categories come first, in the palette's order, and the map's values then add
			// any category still mapped but no longer in the palette.
			if (paletteMap.containsKey(aCategory)) {
				visibleCategorys.addElement(aCategory);
			}
		}
	}
	Enumeration go = paletteMap.elements();
	while (go.hasMoreElements()) {
		aCategory = go.nextElement();
		if (aCategory instanceof GFToolCategory) {
			if (!visibleCategorys.contains(aCategory)) {
				visibleCategorys.addElement(aCategory);
			}
		}
	}
	return visibleCategorys;
}
protected Vector getTools() {
	Vector visibleTools = new Vector();
	Object aTool;
	if(palette != null) {
		GFToolCategory currentCategory = palette.getCategory();
		if(currentCategory != null) {
			Enumeration toolList = currentCategory.getTools().elements();
			while (toolList.hasMoreElements()) {
				aTool = toolList.nextElement();
				// Built the same way as getCategories, but from the current category's tool list.
				if (paletteMap.containsKey(aTool)) {
					visibleTools.addElement(aTool);
				}
			}
		}
	}
	Enumeration go = paletteMap.elements();
	while (go.hasMoreElements()) {
		aTool = go.nextElement();
		if (aTool instanceof GFTool) {
			if (!visibleTools.contains(aTool)) {
				visibleTools.addElement(aTool);
			}
		}
	}
	return visibleTools;
}
protected void repositionCategories() {
	this.repositionGOs(getCategories(), 0, 0);
}
protected void repositionGOs(Vector elements, int initialX, int initialY) {
	int currentX = initialX;
	int currentY = initialY;
	Enumeration elementList = elements.elements();
	while(elementList.hasMoreElements()) {
		GF2DGO go = (GF2DGO)paletteMap.get(elementList.nextElement());
		GF2DRectangle bounds = go.displayBox();
		// Moves each button by the gap between its current corner and its slot. Example: with
		// 19-pixel buttons, the third element of the category column goes to (0, 38).
		go.translate(currentX - bounds.x, currentY - bounds.y);
		this.add(go);
		currentY += buttonHeight;
	}
}
protected void repositionTools() {
	this.repositionGOs(getTools(), buttonWidth, 0);
}
/**********************************************************************************
 * GFPaletteListener
 */
public void toolAdded(GFPaletteToolEvent e) {
	// Buttons exist only for the current category's tools, so a tool added to another category
	// needs no button yet.
	if (e.getCategory() == e.getPalette().getCategory()) {
		buildGO(e.getTool());
		repositionTools();
		redraw();
	}
}
public void toolCategoryAdded(GFPaletteCategoryEvent e) {
	GFToolCategory category = e.getCategory();
	buildGO(category);
	repositionCategories();
	// A new category that is already current also gets its tool column built and its button
	// highlighted.
	if (category == e.getPalette().getCategory()) {
		selectCategory(category);
	}
	redraw();
}
public void toolCategoryRemoved(GFPaletteCategoryEvent e) {
	releasePair(e.getCategory());
	repositionCategories();
	redraw();
}
public void toolCategorySelected(GFPaletteCategoryEvent e) {
	selectCategory(e.getCategory());
	redraw();
}
public void toolRemoved(GFPaletteToolEvent e) {
	if (e.getCategory() == e.getPalette().getCategory()) {
		releasePair(e.getTool());
		repositionTools();
		redraw();
	}
}
public
void toolSelected(GFPaletteToolEvent e) {
	selectTool(e.getTool());
	redraw();
}
public
void setToolSize(int buttonW, int buttonH) {
	// Rebuilding at the new size starts from an empty map, so every button is made again at the
	// new width and height.
	if(buttonW == buttonWidth && buttonH == buttonHeight) return;
	releaseGOs();
	buttonWidth = buttonW;
	buttonHeight = buttonH;
	buildGOs();
}
}
