/*
 * Builds a demo palette of selection tools and shape-drawing tools, giving every tool in the shape
 * category one shared GFDefaultToolSelector, built on the palette, as its tool listener.
 * initPalette must create that selector before it calls createShapeGOTools, because the override
 * reads the field while it registers listeners.
 */
package com.sydalor.gf.example.howto.defaulttools;

import com.sydalor.base.example.OSIExampleFrame;
import com.sydalor.gf.example.howto.HowTo;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.adapter.GFDefaultToolSelector;

import java.util.Vector;

public class DefaultTools extends HowTo {

    /**
     * Shared by all shape tools; it stays null until initPalette assigns it.
     */
    GFDefaultToolSelector toolAdapter;

    public void initPalette(GFToolPalette palette) {
        // create a default tool adapter
        toolAdapter = new GFDefaultToolSelector(palette);
        palette.addCategory(createSelectionTools());
        palette.addCategory(createShapeGOTools());
    }

    protected String getHowtoPath() {
        return "../";
    }

    /**
     * Reuses the inherited category and only adds listeners, so the set and order of tools are
     * unchanged.
     */
    public GFToolCategory createShapeGOTools() {
        GFToolCategory shapeTools =
                super.createShapeGOTools();
        Vector toolList = shapeTools.getTools();
        GFTool aTool;
        for (int i = 0; i < toolList.size(); i++) {
            aTool = (GFTool) toolList.elementAt(i);
            // Add listener to switch to selection tool
            // after using a tool:
            aTool.addToolListener(toolAdapter);
        }
        return shapeTools;
    }

    public static void main(String args[]) {
        DefaultTools howTo = new DefaultTools();
        new OSIExampleFrame(howTo, howTo.getClass().getName(), 550, 350);
    }

}
