package com.sydalor.gf.example.howto.jdk11.printing;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.draw.DrawingEditor;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.util.Properties;

public class PrintTest extends DrawingEditor
{
/** Print whatever is currently in the view */
protected Button printVisibleButton;
/** Print all of the drawing */
protected Button printAllButton;
/** Print as scaled to fit */
protected Button printScaledButton;

/**
 * One Properties object is reused for every print job, so values the print dialog stores in it
 * carry over to the next job.
 */
protected Properties printProps = new Properties();

protected String getHowtoPath()
{
    return "../../";
}

/** Print the current drawing .. prompt for printer/etc */
protected void printEntireDrawing()
{
    PrintJob job = getFrame().getToolkit().getPrintJob(getFrame(), "Print ...", printProps);
    // getPrintJob returns null when the user cancels the print dialog.
    if (job == null) return;
    Graphics g = job.getGraphics();

    // To get Scaling, Translation, etc. working correctly
    GFDrawingManager m = getManager();
    // The active layer's bounds are grown by 5 on each side, so edges and strokes are not clipped.
    Rectangle r = m.getActiveLayer().displayBox().expandBy(5, 5).toRectangle();
    GF2DRectangle worldRect = new GF2DRectangle(r);
    // The view is the same size as the world box, placed at the origin. This gives a 1:1 scale, so
    // a drawing larger than the page runs off it.
    Rectangle viewRect = new Rectangle(0, 0, r.width, r.height);
    GF2DWorldViewTransform w = new GF2DWorldViewTransform();
    w.setWorldPort(worldRect);
    w.setViewPort(viewRect);

    // Bring over to hi-res device coordinates
    GFGraphics gfg = new GFGraphics(g, w);
    // The clip is given in world coordinates, matching the world port above.
    gfg.clipRect(worldRect.x, worldRect.y, worldRect.width, worldRect.height);

    m.getDrawing().display(gfg);
    // The page graphics are disposed before end(), so the page is finished before the job closes.
    gfg.dispose();
    job.end();
}
/** Print the current drawing scaled to fit the page .. prompt for printer/etc */
protected void printScaledToFit()
{
    PrintJob job = getFrame().getToolkit().getPrintJob(getFrame(), "Print ...", printProps);
    if (job == null) return;
    Graphics g = job.getGraphics();

    // To get Scaling, Translation, etc. working correctly
    GFDrawingManager m = getManager();
    Rectangle r = m.getActiveLayer().displayBox().expandBy(5, 5).toRectangle();
    GF2DRectangle worldRect = new GF2DRectangle(r);

    // Determine what dimensions would fit page ... factor etc.
    Dimension d = job.getPageDimension();
    // The larger ratio is used so both sides fit. For example, a 1000x400 box on a 500x800 page
    // gives ratios 2.0 and 0.5, so the factor is 2 and the view is 500x200. A box smaller than the
    // page gets a factor below 1 and is enlarged.
    float widthFactor = (float)r.width / (float)d.width;
    float heightFactor = (float)r.height / (float)d.height;
    float factor = widthFactor > heightFactor ? widthFactor : heightFactor;
    Rectangle viewRect = new Rectangle(0, 0, (int)((float)r.width / factor), (int)((float)r.height / factor));
    GF2DWorldViewTransform w = new GF2DWorldViewTransform();
    w.setWorldPort(worldRect);
    w.setViewPort(viewRect);

    // Bring over to hi-res device coordinates
    GFGraphics gfg = new GFGraphics(g, w);
    gfg.clipRect(worldRect.x, worldRect.y, worldRect.width, worldRect.height);

    m.getDrawing().display(gfg);
    gfg.dispose();
    job.end();
}

public static void main(java.lang.String argv[])
{
    PrintTest h = new PrintTest();
    new OSIExampleFrame(h, h.getClass().getName(), 550, 350);
}

/**
 * Initializes the controls at the bottom: the three print buttons.
 * @param wherePanel container for controls
 **/
protected void initBottomControls(Panel wherePanel)
{
    printVisibleButton = new Button("Print Visible Area");
    wherePanel.add(printVisibleButton);
    printAllButton = new Button("Print Drawing");
    wherePanel.add(printAllButton);
    printScaledButton = new Button("Print Scaled To Fit");
    wherePanel.add(printScaledButton);
}
/** Print the visible area of the drawing .. prompt for printer/etc */
protected void printVisibleArea()
{
    PrintJob job = getFrame().getToolkit().getPrintJob(getFrame(), "Print ...", printProps);
    if (job == null) return;
    Graphics g = job.getGraphics();

    // Grab the GFGraphics after setting for that which we want
    GFDrawingManager m = getManager();
    // Uses the manager's current world port and transform, so the printout matches what is on
    // screen.
    GF2DRectangle r = m.getWorldPort();
    GFGraphics gfg = new GFGraphics(g, m.getWorldViewTransform());
	gfg.clipRect(r.x, r.y, r.width, r.height);

    m.getDrawing().display(gfg);
    gfg.dispose();
    job.end();
}
public boolean action(Event evt, Object what)
{
    // Process into Drawing Manager
    if (evt.target == printVisibleButton)
    {
        printVisibleArea();
        return true;
    }
    else if (evt.target == printAllButton)
    {
        printEntireDrawing();
        return true;
    }
    else if (evt.target == printScaledButton)
    {
        printScaledToFit();
        return true;
    }
    // Events from any other control go to the inherited handler.
    return super.action(evt, what);
}
}
