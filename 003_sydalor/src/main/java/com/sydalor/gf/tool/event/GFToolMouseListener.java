package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
 * <p>
 * The GFToolMouseListener allows tools to communicate when standard mouse events
 * occur in the document. The event passed carries the tool that is the
 * source for the event.
 * </p>
 * 
 * @see GFToolMouseEvent
 */
public interface GFToolMouseListener extends EventListener {
  /**
   * Implementors must provide all seven callbacks; extending GFToolMouseAdapter allows overriding
   * only some of them.
   */
  public void toolMouseDrag(GFToolMouseEvent ev);
  public void toolMouseDown(GFToolMouseEvent ev);
  public void toolMouseExit(GFToolMouseEvent ev);
  public void toolMouseClick(GFToolMouseEvent ev);
  public void toolMouseMove(GFToolMouseEvent ev);
  public void toolMouseUp(GFToolMouseEvent ev);
  public void toolMouseEnter(GFToolMouseEvent ev);
}
