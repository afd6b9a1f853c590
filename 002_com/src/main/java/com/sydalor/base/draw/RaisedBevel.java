/*
 * Draws a raised bevel with white top and left edges, then dark gray inner and black outer shadow
 * lines on the bottom and right.
 */
package com.sydalor.base.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.io.Serializable;

class RaisedBevel implements ej, Serializable
{
  /**
   * One pixel on the highlight sides and two on the shadow sides, which hold two lines each.
   */
  static final Insets BORDER_INSETS = new Insets(1, 1, 2, 2);

  public void draw(Graphics g, int x, int y, int w, int h) {
    int r = x + w - 2;
    int b = y + h - 2;
    g.setColor(Color.darkGray);
    g.drawLine(x, b, r, b);
    g.drawLine(r, y, r, b);
    g.setColor(Color.white);
    g.drawLine(x, y, r, y);
    g.drawLine(x, y, x, b);
    r += 1;
    b += 1;
    g.setColor(Color.black);
    g.drawLine(x, b, r, b);
    g.drawLine(r, y, r, b);
  }

  public Insets getInsets() {
    return BORDER_INSETS;
  }
}
