/*
 * Three creation-tool callbacks. Only toolCreatingGO receives the event whose veto clears the
 * graphic object.
 */
package com.sydalor.gf.tool.event;

import java.util.EventListener;

public interface GFCreationToolListener extends EventListener
{
  public void toolGOCreationCompleted(GFCreationToolEvent event);
  public void toolCreatingGO(GFCreatingGOEvent event);
  public void toolCreatedGO(GFCreationToolEvent event);
}
