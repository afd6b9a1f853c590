package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Painter extends fm {

  // Repaint Hook

  /**
    * Repaint the specified rectangular area.
    *
    * @param id uniquely identifies this dirty region
    * @param rx horizontal position of repaint region
    * @param ry vertical position of repaint region
    * @param rwidth width of repaint region
    * @param rheight height of repaint region
    */

  protected void repaintRegion(
      long id,
      int rx, int ry, int rwidth, int rheight) {
    // The region id is passed on unchanged; repaintRect always sends 0.
    getOwner().repaint(id, rx, ry, rwidth, rheight);
  }

  // Repaint Mechanics

  /**
    * Repaint the specified rectangular area.
    *
    * @param rect rectangular area to repaint
    */

  protected void repaintRect(Rectangle rect) {
    repaintRegion(0L, rect.x, rect.y, rect.width, rect.height);
  }

  // Offset

  /**
    * Repaints the content bounds when a non-zero offset is given.
    *
    * @param ox horizontal drawing offset
    * @param oy vertical drawing offset
    */

  public synchronized void setOffset(int ox, int oy) {

    // A zero offset moves nothing, so no repaint is requested.
    if (ox != 0 || oy != 0) {
      Rectangle cbounds = getContentBounds();

      repaintArea(cbounds);
    }
  }

  // Replaces the dirty region with the given dirty rectangle.
  protected void mergeDirty(Rectangle cbounds, Rectangle doffset, Rectangle dirty, Rectangle clip) {
    // Only dirty survives; the previous region and the other three arguments are discarded.
    dirtyRegion.clear();
    dirtyRegion.add(dirty);
  }

  protected Rectangle getRepaintBounds() {
    return getContentBounds();
  }

  // Paint Hooks

  public synchronized void paint(Graphics g) {
    paintAll(g);
  }

  protected void paintAll(Graphics g) {
    beginPaint(g);
    // A separate Graphics is created only when not direct, so the caller's g is never disposed
    // here.
    Graphics pg = direct ? g : createPaintGraphics(g);
    try {
      setupPaint(pg);
      paintContent(pg);
      endPaint(pg);
    } finally {
      if (!direct) {
        pg.dispose();
     }
    }
    afterPaint(g);
  }

  protected Rectangle getPaintBounds() {
    return computePaintBounds();
  }
}
