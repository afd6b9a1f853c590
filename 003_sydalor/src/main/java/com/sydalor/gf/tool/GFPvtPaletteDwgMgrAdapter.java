package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.tool.event.GFPaletteCategoryEvent;
import com.sydalor.gf.tool.event.GFPaletteListener;
import com.sydalor.gf.tool.event.GFPaletteToolEvent;

import java.io.Serializable;

/**
 * Adapter that sets the tool of a <code>GFDrawingManager</code> to the
 * current tool of the palette whenever the palette reports that a tool
 * or a tool category was added, removed or selected.
 */
class GFPvtPaletteDwgMgrAdapter implements GFPaletteListener, Serializable {

    static final long serialVersionUID = 4030920434868058086L;

    /**
     * Every palette event re-reads the palette's current tool rather than the tool in the event,
     * so the manager matches the palette after any add, remove or select.
     */
    protected GFDrawingManager manager;

    // GFPaletteListener methods
    public void toolRemoved(GFPaletteToolEvent pe) {
        manager.setTool(pe.getPalette().getTool());
    }

    public void toolAdded(GFPaletteToolEvent pe) {
        manager.setTool(pe.getPalette().getTool());
    }

    public void toolCategoryAdded(GFPaletteCategoryEvent pce) {
        manager.setTool(pce.getPalette().getTool());
    }

    public void toolCategoryRemoved(GFPaletteCategoryEvent pce) {
        manager.setTool(pce.getPalette().getTool());
    }

    public GFPvtPaletteDwgMgrAdapter(GFDrawingManager forThisManager) {
        // A null manager fails with a NullPointerException on the first palette event.
        manager = forThisManager;
    }

    public void toolCategorySelected(GFPaletteCategoryEvent pce) {
        manager.setTool(pce.getPalette().getTool());
    }
    
    public void toolSelected(GFPaletteToolEvent pe) {
        manager.setTool(pe.getPalette().getTool());
    }

}
