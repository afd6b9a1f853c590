package com.sydalor.gf.base.event;

/**
 * The no-op drawingSelectionChanged lets subclasses override only the handling they need.
 */
public abstract class GFDrawingSelectAdapter implements GFDrawingSelectListener
{
    public void drawingSelectionChanged(GFDrawingEvent evt) {
    }
}
