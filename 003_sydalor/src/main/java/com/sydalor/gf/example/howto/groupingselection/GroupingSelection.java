package com.sydalor.gf.example.howto.groupingselection;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Panel;

/**
 * In this example a GFSelectionTool manipulates the GFGraphicObjects
 * contained in the drawing.  The ability to group/ungroup selected objects
 * has been added to this tool and controlled with a button at the top
 * of the window.
 **/
public class GroupingSelection extends HowTo
{
/** This button controls the grouping of the current selection */
protected Button groupButton;
/** This button controls the ungrouping of the current selection */
protected Button ungroupButton;

/**
 * Initializes the controls at the top of the HowTo: the
 * group and ungroup buttons.
 * @param wherePanel container for controls
 **/
protected void initTopControls(Panel wherePanel)
{
    // Both buttons must be created here, because action() identifies them by comparing the event
    // target with these fields.
    groupButton = new Button("Group Current Selection");
    wherePanel.add(groupButton);
    ungroupButton = new Button("Ungroup Current Selection");
    wherePanel.add(ungroupButton);
}

/**
 * The resource path is one directory up from this example's package.
 */
protected String getHowtoPath()
{
    // This is a One-Up
    return "../";
}

/**  Sets up the initial drawing */
protected void initDrawing(GFDrawingManager whichManager)
{
    // The same variable is reused for three shapes. Each shape is added to the manager before the
    // variable is reassigned.
    GFClosedPathGO go = new GFRectangleGO(20, 45, 90, 70);
    go.setFillColor(Color.green);
    whichManager.add(go);

    go = new GFRoundedRectangleGO(65, 70, 55, 155);
    go.setFillColor(Color.magenta);
    whichManager.add(go);

    // Text takes a plain color rather than a fill color.
    GFTextGO text = new GFTextGO(165, 60, "Hello World");
    text.setColor(Color.blue);
    whichManager.add(text);

    go = new GFEllipseGO(60, 110, 120, 65);
    go.setFillColor(Color.yellow);
    whichManager.add(go);
}

/**
 * The GFPanel gets sent ACTION_EVENTs that are processed through
 * this method.  When a User pushes the 'group/ungroup' button, the
 * selected GFGraphicObjects contained in the drawing will be manipulated
 * and then redrawn.
 **/
protected boolean action(Event e, Object what, GFDrawingManager whichManager)
{
    // Process into GFDrawingManager Actions
    if (e.target == groupButton)
    {
        // The manager acts only on what is currently selected. Redraw follows so the regrouped
        // objects are repainted.
        whichManager.groupSelection();
        whichManager.redraw();
        // Returning true marks the button event as handled, so the inherited handler never sees
        // it.
        return true;
    }
    else if (e.target == ungroupButton)
    {
        whichManager.ungroupSelection();
        whichManager.redraw();
        return true;
    }

    // Events from any other control go to the inherited two-argument handler.
    return super.action(e, what);
}

/**
 * The main() method is the method called when this class is executed
 * as a Java Application.
 **/
public static void main(java.lang.String argv[])
{
    GroupingSelection h = new GroupingSelection();

    // Use the OSIExampleFrame to get nice scrollbars for this single
    // example.
    new OSIExampleFrame(h, h.getClass().getName(), 550, 350);
}
}
