/*
 * Keeps an ordered list of tool categories plus one active category and one active tool, and
 * reports each change to a chain of palette listeners built by a multicaster. Selecting a category
 * resets the active tool to that category's default tool. getCategory and getTool fill in lazily:
 * when nothing is active they pick the first category and its default tool. setManager links a
 * drawing manager by registering an adapter as a palette listener, so later tool selections reach
 * that manager, and it hands the manager the current tool at once. Palette listeners are saved
 * with the model's other listeners under a key and re-registered through registerEventListener.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFEventModel;
import com.sydalor.gf.tool.event.GFPaletteCategoryEvent;
import com.sydalor.gf.tool.event.GFPaletteEventMulticaster;
import com.sydalor.gf.tool.event.GFPaletteListener;
import com.sydalor.gf.tool.event.GFPaletteToolEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A model that implements a palette of tools that can be applied to
 * a GFDrawingManager.
 */

public class GFToolPalette extends GFEventModel {
static final long serialVersionUID = 1102992094498024792L;
	
	protected GFDrawingManager manager;
	protected GFToolCategory activeCategory;
	protected GFTool activeTool;
	protected Vector categories;
	/**
	 * Listener that forwards palette events to the current manager; it is null whenever no manager
	 * is set.
	 */
	protected GFPvtPaletteDwgMgrAdapter paletteAdapter = null;
	/**
	 * Head of the listener chain, null when nobody listens, which is why every trigger method
	 * checks for null first.
	 */
	protected transient GFPaletteListener toolPaletteListener;
	protected static final String paletteListenerK = "paletteL";
/**
 * Triggers the toolCategorySelected event to ToolPaletteListener(s).
 */

public void triggerToolCategorySelectedEvent(GFToolCategory category) {
	if (toolPaletteListener != null) {
		GFPaletteCategoryEvent e = new GFPaletteCategoryEvent(this, category);
		toolPaletteListener.toolCategorySelected(e);
	}
}
public void addCategory(GFToolCategory category) {
	if (!categories.contains(category)) {
		categories.addElement(category);
		category.setPalette(this);
		triggerToolCategoryAddedEvent(category);
		// This only activates a category when none is active, so later additions leave the current
		// selection unchanged.
		getCategory();	// If this is first category, activate it
	}
}
/**
 * Returns a vector with all the tools in all the categories of this
 * palette.
 */

public Vector allTools() {
	Vector tools = new Vector();
	Enumeration categoryElem = categories.elements();
	while (categoryElem.hasMoreElements()) {
		GFToolCategory category = (GFToolCategory)categoryElem.nextElement();
		Vector categoryTools = category.getTools();
		Enumeration toolElem = categoryTools.elements();
		while (toolElem.hasMoreElements()) {
			Object tool = toolElem.nextElement();
			// A tool that sits in several categories is listed once, at the position of its first
			// category.
			if (!tools.contains(tool)) {
				tools.addElement(tool);
			}
		}
	}
	return tools;
}
public GFDrawingManager getManager() {return manager;}
public GFToolCategory getCategory() {
	if (activeCategory == null && categories.size() > 0) {
		setCategory((GFToolCategory) categories.elementAt(0));
	}
	return activeCategory;
}
/**
 * Triggers the toolRemoved event to ToolPaletteListener(s).
 */

public void triggerToolRemovedEvent(GFToolCategory category, GFTool tool) {
if (toolPaletteListener != null) {
	GFPaletteToolEvent e = new GFPaletteToolEvent(this, category, tool);
	toolPaletteListener.toolRemoved(e);
}
}
public GFTool getTool() {
	if (activeTool == null && getCategory() != null) {
		activeTool = getCategory().getDefaultTool();
	}
	return activeTool;
}
protected boolean registerEventListener(String key, Object obj) throws java.io.IOException {
	if (super.registerEventListener(key, obj))
		return true;
	// The key must match the one writeEventListeners saves the palette listeners under.
	if (paletteListenerK == key) {
		addToolPaletteListener((GFPaletteListener) obj);
		return true;
	}
	return false;
}
public Vector getCategories() {
	return categories;
}
/**
 * Triggers the toolSelected event to ToolPaletteListener(s).
 */

public void triggerToolSelectedEvent(GFToolCategory category, GFTool tool) {
if (toolPaletteListener != null) {
	GFPaletteToolEvent e = new GFPaletteToolEvent(this, category, tool);
	toolPaletteListener.toolSelected(e);
}
}
public void addToolPaletteListener(GFPaletteListener listener) {
	toolPaletteListener = GFPaletteEventMulticaster.add(toolPaletteListener, listener);
}
protected void writeEventListeners(java.io.ObjectOutputStream s) throws java.io.IOException {
	super.writeEventListeners(s);
	OSIEventMulticaster.save(s, paletteListenerK, toolPaletteListener);
}
public void setDefaultTool() {
	GFToolCategory category = getCategory();
	if (category != null) {
		setTool(category.getDefaultTool());
	}
}
public void setManager(GFDrawingManager newManager) {
	// Reassigning the same manager returns early so its tool is not released and the adapter is
	// not registered twice.
	if (manager == newManager) return;
	// The old adapter is removed before the old manager releases its tool, so that manager gets no
	// further palette events.
	if (paletteAdapter != null) {
		removeToolPaletteListener(paletteAdapter);
		paletteAdapter = null;
	}
	if (manager != null) {
		manager.releaseTool();
	}
	manager = newManager;
	if (manager != null) {
		paletteAdapter = new GFPvtPaletteDwgMgrAdapter(manager);
		addToolPaletteListener(paletteAdapter);
		// getTool may lazily select the first category here, and that selection already goes
		// through the new adapter; setTool then also pushes the tool directly.
		GFTool current = getTool();
		manager.setTool(current);
	}
}
/**
 * Triggers the toolCategoryAdded event to ToolPaletteListener(s).
 */

public void triggerToolCategoryAddedEvent(GFToolCategory category) {
if (toolPaletteListener != null) {
	GFPaletteCategoryEvent e = new GFPaletteCategoryEvent(this, category);
	toolPaletteListener.toolCategoryAdded(e);
}
}
public GFTool getDefaultTool() {
	GFToolCategory category = getCategory();
	if (category == null) {
		return null;
	}
	return category.getDefaultTool();
}
public void removeCategory(GFToolCategory category) {
	if (categories.contains(category)) {
		categories.removeElement(category);
		category.setPalette(null);
		// setCategory(null) calls getCategory, which reselects the first remaining category. For
		// example, removing the active A from [A, B] leaves B active with its default tool. When
		// no categories remain, both category and tool become null.
		if (activeCategory == category) {
			setCategory(null);
		}
		triggerToolCategoryRemovedEvent(category);
	}
}
/**
 * Triggers the toolCategoryRemoved event to ToolPaletteListener(s).
 */
public void triggerToolCategoryRemovedEvent(GFToolCategory category) {
if (toolPaletteListener != null) {
	GFPaletteCategoryEvent e = new GFPaletteCategoryEvent(this, category);
	toolPaletteListener.toolCategoryRemoved(e);
}
}
public void setCategory(GFToolCategory category) {
if (activeCategory == category) {
	return;
}
activeCategory = category;
// Goes through getCategory, so a null selection is replaced by the first category when there is
// one.
triggerToolCategorySelectedEvent(getCategory());
setTool(activeCategory == null ? null : activeCategory.getDefaultTool());
}
public synchronized void setTool(GFTool tool) {
	activeTool = tool;
	// getTool replaces a null tool with the category's default and stores it, so setTool(null)
	// with an active category ends on the default tool.
	triggerToolSelectedEvent(getCategory(), getTool());
}
/**
 * Triggers the toolAdded event to ToolPaletteListener(s).
 */

public void triggerToolAddedEvent(GFToolCategory category, GFTool tool) {
if (toolPaletteListener != null) {
	GFPaletteToolEvent e = new GFPaletteToolEvent(this, category, tool);
	toolPaletteListener.toolAdded(e);
}
}
public GFToolPalette(GFDrawingManager manager) {
	// The categories vector must exist before setManager runs, because setManager calls getTool,
	// which reads categories.
	categories = new Vector();
	setManager(manager);
}
public void removeToolPaletteListener(GFPaletteListener listener) {
	toolPaletteListener = GFPaletteEventMulticaster.remove(toolPaletteListener, listener);
}
}
