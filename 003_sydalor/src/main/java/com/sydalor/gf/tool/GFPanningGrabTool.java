package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;

import java.awt.Cursor;
import java.awt.Point;

/**
 * A tool that allows you to pan or scroll the view by dragging it.
 *
 * It extends GFTool to get its event redirection, even though this
 * tool never selects objects, so it overrides the mouse event processing.
 */
public class GFPanningGrabTool extends GFTool {

    static final long serialVersionUID = 4648853276670819870L;

    // the following aren't really "state"
    // on the instance, as much as pieces of info i stash

    protected Point mouseDownLocation;
    protected int    scrolledX;
    protected int    scrolledY;

    // public cursor
    public Cursor getDefaultCursor() {
        return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    }

    // override GFTool.basicProcessMouse{Down,Drag}
    // to get the default GFTool event distribution but do something
    // different.

    public void basicProcessMouseDrag(GFDrawingMouseEvent e) {
        GFDrawingManager dwg = getManager();
        int offSetFromOriginX = e.getViewX() - mouseDownLocation.x;
        int offSetFromOriginY = e.getViewY() - mouseDownLocation.y;
        // scroll only by the part not yet scrolled since the mouse down
        dwg.scrollViewPort(offSetFromOriginX - scrolledX, offSetFromOriginY - scrolledY);
        // Keep the total offset so the next drag scrolls only the difference; e.g. offsets of 10
        // and then 15 scroll by 10 and then 5.
        scrolledX = offSetFromOriginX;
        scrolledY = offSetFromOriginY;
        e.setHandled(true);
    }

    protected void basicProcessMouseDown(GFDrawingMouseEvent e) {
        // A drag needs this mouse down first, since the drag reads mouseDownLocation; the scrolled
        // totals restart at zero for each new grab.
        mouseDownLocation = e.getViewLocation();
        scrolledX = 0;
        scrolledY = 0;
        e.setHandled(true);
    }

}
