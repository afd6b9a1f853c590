package com.sydalor.gf.example.swing.popup;

import com.sydalor.base.example.swing.OSIExampleJFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.swing.GFJHowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.tool.GFRubberSelectionTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.swing.GFJPopupMenuTool;

import java.awt.Color;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class JPopupMenus extends GFJHowTo {

	protected String getHowtoPath() { return "../../howto/"; }

    protected void initDrawing(GFDrawingManager manager) {
        GFRectangleGO g = new GFRectangleGO(20, 20, 75, 50);
        g.setFillColor(Color.blue);
        // PopupToolAdapter shows these meta object strings in the handle menu.
        g.setMetaObject("Blue Rect");
        manager.add(g);
        GFEllipseGO de = new GFEllipseGO(120, 45, 40, 60);
        de.setFillColor(Color.red);
        de.setMetaObject("Red Ellipse");
        manager.add(de);
        // This rectangle overlaps both the blue rectangle and the ellipse.
        GFRoundedRectangleGO rr = new GFRoundedRectangleGO(44, 60, 90, 40);
        rr.setFillColor(Color.green);
        rr.setMetaObject("Green Rounded Rect");
        manager.add(rr);
    }
    
    // We'll pick one list of menu items to display if the user clicks
    // inside our drawing, but no one has a handle defined on top of the spot.
    // This is a default drawing menu.
    protected GFJPopupMenuTool createMenuTool() {
        // This static menu is the fallback. The listener added below can replace it when a handle
        // lies under the click.
        GFJPopupMenuTool menuTool = new GFJPopupMenuTool();
        JPopupMenu popup = new JPopupMenu();
        popup.add(new JMenuItem("== Menu for Drawing Background =="));
        popup.add(new JMenuItem("Statically Assigned to Popup Tool"));
        menuTool.setMenu(popup);
        menuTool.addPopupMenuToolListener(new PopupToolAdapter());
        return menuTool;
    }   

    public GFToolCategory createSelectionTools() {
        GFToolCategory selectionTools = new GFToolCategory("com.sydalor.gf.tool.GFSelectionTool.gif");
        // Our popup menu substitutes itself in the selection for the base tool, all
        // other tools chain downwards to it.
        selectionTools.addTool(createMenuTool().setSubTool(
        		new GFSelectionTool().setSubTool(
        			new GFRubberSelectionTool())));
        // Zoom and pan are separate tools in the category, outside the popup chain.
        selectionTools.addTool(createZoomTool());
        selectionTools.addTool(createPanTool());
        return selectionTools;
    }

    public static void main(String [] args) {
        JPopupMenus me = new JPopupMenus();
        new OSIExampleJFrame(me, me.getClass().getName(), 550, 350);
    }
}
