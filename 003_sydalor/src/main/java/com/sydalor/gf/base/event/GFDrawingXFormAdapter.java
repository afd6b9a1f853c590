package com.sydalor.gf.base.event;

/**
 * The no-op drawingTransformChanged lets subclasses override only the handling they need.
 */
public abstract class GFDrawingXFormAdapter implements GFDrawingXFormListener
{
   public void drawingTransformChanged(GFDrawingEvent evt) {}
}
