/*
 * Mirrors the drawing's scale into a text field: each transform change averages the x and y
 * world-to-view scales and rewrites the field only when that average differs from the last one
 * seen.
 */
package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormAdapter;

import javax.swing.JTextField;

  /**
   * Detect a manager scale change and reflect that in a JTextField.
   */
public class ScaleFieldAdapter extends GFDrawingXFormAdapter {
  protected JTextField field;
  /**
   * Starts at 0, so the first event with any nonzero scale writes the field.
   */
  protected float previousScale = 0;
  public ScaleFieldAdapter(JTextField field) {
    this.field = field;
  }
  public void drawingTransformChanged(GFDrawingEvent e) {
    GFDrawingManager manager = e.getManager();
    // For example, scales of 2.0 and 1.0 display as 1.5.
    float newScale = (manager.getWorld2ViewXScale()+
                      manager.getWorld2ViewYScale())/2;
    if (newScale != previousScale) {
          this.field.setText(String.valueOf(newScale));
    }
    this.previousScale = newScale;
  }
}
