package com.sydalor.gf.tool.event;

/**
 * <p>
 * This abstract adapter for the GFToolMouseListener allows subclasses to override
 * only the desired events.
 * </p>
 * 
 * @see GFToolMouseListener
 */
public abstract class GFToolMouseAdapter implements GFToolMouseListener {
  /**
   * Each of the seven callbacks is empty, so a subclass overrides only the mouse events it needs.
   */
  public void toolMouseDrag(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseDown(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseExit(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseClick(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseMove(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseUp(GFToolMouseEvent ev) {/*do nothing*/}
  public void toolMouseEnter(GFToolMouseEvent ev) {/*do nothing*/}
}
