/*
 * Position handle that moves or resizes its owner, depending on where the mouse goes down. A press
 * in the strip within 5 of the top edge, and away from the side margins, uses the inherited
 * translate behavior. Any other press builds a temporary reshape handle whose edge factors come
 * from the 10-unit border zones it hit. Drag and up events are forwarded to that handle until the
 * release clears it.
 */
package com.sydalor.gf.example.swing.floatingPalette;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.tool.GF2DReshapeHandle;
import com.sydalor.gf.tool.GF2DXlateHandle;

class FloatingPaletteHandle extends GF2DXlateHandle {
    
    /**
     * The graphic object whose display box is checked on each mouse down to choose between moving
     * and resizing.
     */
    GFGO go;
    /**
     * Non-null only between a resize-mode mouse down and the next mouse up. While set, it receives
     * drag and up events instead of the inherited translate logic.
     */
    GFHandle reshapeHandle;

    public FloatingPaletteHandle(GFGO owner, GFLocator locator) {
        super(locator);
        this.go = owner;
    }
    
    protected FloatingPaletteHandle() {
        // used by copyForOwner
    }
    
    static public GFHandle centerOf(GFGO go) {
        // The locator sits at 0.5, 0.5 of the owner's display box, its center, with no offset.
        return new FloatingPaletteHandle(go, new GFDisplayBoxLocator(go, 0.5f, 0.5f, 0, 0));
    }
    
    public GFHandle copyForOwner(GFGO newOwner) {
        GFHandle newHandle = new FloatingPaletteHandle();
        GFHandle result = copyForOwnerInto(newHandle, newOwner);
        ((FloatingPaletteHandle) newHandle).go = newOwner;
        return result;
    }
    
    public void processMouseDrag(GFDrawingMouseEvent event) {
        if (reshapeHandle != null) reshapeHandle.processMouseDrag(event);
        else super.processMouseDrag(event);
    }
    
    public void processMouseDown(GFDrawingMouseEvent event) {
        GF2DRectangle bbox = go.displayBox();
        if (event.getWorldY() < bbox.y + 5 &&
        		event.getWorldX() > bbox.x + 5 &&
        			event.getWorldX() < bbox.x + bbox.width - 5) {
        	// We're on top of the palette's title
            super.processMouseDown(event);
        } else {
            // Each factor is 1 when the press falls within 10 of that edge. An unhit right or
            // bottom takes minus the opposite factor. For example, a press 3 in from the left edge
            // at mid height gives left 1, top 0, right -1, bottom 0. A press near the bottom-right
            // corner gives 0, 0, 1, 1, and a press in the middle gives all zeros.
            float left = event.getWorldX() < bbox.x + 10 ? 1 : 0;
            float top = event.getWorldY() < bbox.y + 10 ? 1 : 0;
            float right = event.getWorldX() > bbox.x + bbox.width - 10 ? 1 : -left;
            float bottom = event.getWorldY() > bbox.y + bbox.height - 10 ? 1 : -top;
            reshapeHandle = new GF2DReshapeHandle(GFDisplayBoxLocator.centerOf(go), left, top, right, bottom);
            // The copy bound to the owner replaces the prototype, and that bound copy receives the
            // events.
            reshapeHandle = reshapeHandle.copyForOwner(go);
            reshapeHandle.processMouseDown(event);
        }
    }
    public void processMouseUp(GFDrawingMouseEvent event) {
        if (reshapeHandle != null) {
            reshapeHandle.processMouseUp(event);
            reshapeHandle = null;
            // The reshape handle is cleared before complete() runs, so the next press chooses its
            // mode again.
            complete();
        } else super.processMouseUp(event);
    }
    
    protected GFHandle copyForOwnerInto(GFHandle newHandle) {
        FloatingPaletteHandle me = (FloatingPaletteHandle) newHandle;
        // Copies the inherited translate state first, then carries over the owner.
        super.copyForOwnerInto(me);
        me.go = go;
        return newHandle;
    }
}
