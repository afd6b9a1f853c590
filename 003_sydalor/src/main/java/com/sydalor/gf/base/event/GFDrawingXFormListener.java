package com.sydalor.gf.base.event;

import java.util.EventListener;

/**
 * Told when a drawing's world-view transform changes; can be combined with GFDrawingEventMulticaster.
 */
public interface GFDrawingXFormListener extends EventListener
{
   public abstract void drawingTransformChanged(GFDrawingEvent evt);
}
