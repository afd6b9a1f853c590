package com.sydalor.gf.example.howto.jdk11.popupmenus;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.tool.GFPopupMenuTool;
import com.sydalor.gf.tool.GFRubberSelectionTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFToolCategory;

import java.awt.Color;
import java.awt.MenuItem;
import java.awt.PopupMenu;

/**
 * The PopupMenus class shows how to use the SUN 1.1 PopupMenus
 * coupled with the GF.<br>
 * Use the integrated PopupMenu capabilities to attach menus statically
 * or dynamically to GraphicObjects (action objects) and tools.
 **/
public class PopupMenus extends HowTo
{
/**
 * The path goes two directories up: one for the example's own package and one for the jdk11 level.
 */
protected String getHowtoPath()
{
    // UP one for class
    // UP two for being a jdk11 example
    return "../../";
}

/** Setup the initial drawing */
protected void initDrawing(GFDrawingManager whichManager)
{
    GFRectangleGO go = new GFRectangleGO(20, 20, 75, 50);
    go.setFillColor(Color.blue);
    go.setMetaObject("Blue Rect");
    // Only this rectangle gets its menu from a listener at request time. The adapter reads the
    // meta object set above for its title.
    go.addSelectionListener(new BlueRectMenuAdapter());
    whichManager.add(go);

    GFEllipseGO e = new GFEllipseGO(120, 45, 40, 60);
    e.setFillColor(Color.red);
    e.setMetaObject("Red Ellipse");

    // Static assignment of popup menu
    PopupMenu m = new PopupMenu();
    // The title reads the meta object immediately, so setMetaObject must run before this line.
    m.add(new MenuItem("== Menu for " + e.getMetaObject() + " ==") );
    m.add(new MenuItem("Statically Assigned to Ellipse") );
    e.setMenu(m);
    whichManager.add(e);

    // This shape gets neither a menu nor a listener.
    GFRoundedRectangleGO rounded = new GFRoundedRectangleGO(44, 60, 90, 40);
    rounded.setFillColor(Color.green);
    rounded.setMetaObject("Green Rounded Rect");
    whichManager.add(rounded);
}
/** Creates the popup menu tool with its background menu and listener */
protected GFPopupMenuTool createMenuTool()
{
    // Create The Popup Menu Tool and assign a static popup menu
    GFPopupMenuTool t = new GFPopupMenuTool();

    // Static assignment of popup menu
    PopupMenu m = new PopupMenu();
    m.add(new MenuItem("== Menu for Drawing Background ==") );
    m.add(new MenuItem("Statically Assigned to Popup Tool") );
    // This menu belongs to the tool itself, not to any shape.
    t.setMenu(m);

    // The listener sets a menu only when the mouse is over a handle.
    t.addPopupMenuToolListener(new PopupToolAdapter());
    return t;
}
/**
 * Replaces the default selection category so the popup menu tool sits outermost in the nested tool
 * chain.
 */
public GFToolCategory createSelectionTools()
{
	GFToolCategory tc = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");

	// The menu tool wraps the selection tool, which wraps the rubber selection tool
	tc.addTool(createMenuTool().setSubTool(new GFSelectionTool().setSubTool(new GFRubberSelectionTool())) );

	// Zoom and pan tools are added after the menu tool, in the same category.
	tc.addTool(createZoomTool());
	tc.addTool(createPanTool());

	return tc;
}

/** Main method executes when used as an application */
public static void main(String args[])
{
    // Instantiate
    PopupMenus e = new PopupMenus();

    new OSIExampleFrame(e, e.getClass().getName(), 550, 350);
}
}
