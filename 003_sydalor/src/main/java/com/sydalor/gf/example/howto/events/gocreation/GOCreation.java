package com.sydalor.gf.example.howto.events.gocreation;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

/**
 * This example illustrates handling GFCreationTool events, and
 * in particular how to set the GO to be drawn for a
 * GFCreationTool.    <P>
 */
public class GOCreation extends HowTo {

    // Initialize tools in the palette panel on the left:
    public void initPalette(GFToolPalette palette) {
        // Drawing tools:
        palette.addCategory(createShapeGOTools());
    }

    /**
     * Two levels up because this package sits one level deeper than the other how-tos.
     */
    protected String getHowtoPath() {
        return  "../../";
    }

    /**
     * Overridden to add creation tool listeners that set the
     * creation GO.
     * <P>
     */
    public GFToolCategory createShapeGOTools() {
        // Builds its own category instead of calling super, so only these tools appear.
        GFToolCategory shapeTools =
                new GFToolCategory("com.sydalor.gf.tool.Drawing.gif");
        shapeTools.addTool(createSelectionTool());
        // The rect and composite tools use the same icon, so only their order in the palette tells
        // them apart.
        GFCreationTool rectTool =
                new GFCreationTool("com.sydalor.gf.go.GFRectangleGO.gif");
        // Set an adapter to provide a sequential text numbering
        // for objects during creation:
        rectTool.addCreationToolListener(new SequentialTextAdapter());
        shapeTools.addTool(rectTool);
        GFCreationTool compositeTool =
                new GFCreationTool("com.sydalor.gf.go.GFRectangleGO.gif");
        // The composite tool uses the 2D translate handle instead of its default creation handle.
        compositeTool.setCreationHandle(
            GFCreationTool.default2DTranslateHandle);
        compositeTool.addCreationToolListener(
            new CompositeAdapter());
        shapeTools.addTool(compositeTool);
        // The zero-size ellipse serves as the tool's starting GO.
        GFCreationTool ovalTool =
                new GFCreationTool(
                    new GFEllipseGO(0.0f, 0.0f, 0.0f, 0.0f));
        ovalTool.addCreationToolListener(
            new ColoredEllipseAdapter());
        shapeTools.addTool(ovalTool);
        return  shapeTools;
    }

    public static void main(String args[]) {
        GOCreation howTo = new GOCreation();
        new OSIExampleFrame(howTo, howTo.getClass().getName(), 550, 350);
    }

}
