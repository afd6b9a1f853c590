/*
 * Holds the cursor for a drawing canvas, starting with the default cursor, and pushes it to the
 * canvas a subclass supplies whenever it is set.
 */
package com.sydalor.gf.base;

import com.sydalor.java.osi.OSIContainer;

import java.awt.Cursor;

public abstract class GFCursorManager
        extends GFEventModel {

    static final long serialVersionUID = -7084441064879022827L;

    protected Cursor cursor =
            Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Does nothing while no canvas is attached.
     */
    void updateCursor() {
        OSIContainer canvas = getCanvas();
        if (canvas != null) {
            canvas.setCursor(cursor);
        }
    }

    abstract GFDrawingCanvas getCanvas();

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        updateCursor();
    }
}
