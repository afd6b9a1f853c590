package com.sydalor.gf.example.howto.events.gocreation;

import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

import java.awt.Color;

/**
 * As a third example, each ellipse created gets the next fill color in turn.
 */
class ColoredEllipseAdapter extends GFCreationToolAdapter {

  protected static final Color[] colors = { Color.red, Color.yellow, Color.green, Color.cyan, Color.blue, Color.magenta };
  protected int count = 0;

  public void toolCreatingGO(GFCreatingGOEvent e) {
    GFEllipseGO ellipse = new GFEllipseGO(0.0f, 0.0f, 0.0f, 0.0f);
    ellipse.setFillColor(colors[count++ % colors.length]);
    e.setGraphicObject(ellipse);
  }
}
