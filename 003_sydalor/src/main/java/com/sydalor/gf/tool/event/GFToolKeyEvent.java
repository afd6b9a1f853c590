package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.tool.GFTool;

/**
*<p>Key Stroke events. Extends GFToolEvent to provide information 
*         about key strokes.<p>
*
*@see GFToolEvent
*/
public class GFToolKeyEvent extends GFToolEvent {
  
  static final long serialVersionUID = 8882403990824631862L;  
  
  protected GFDrawingKeyEvent keyEvent;

  /**
   * Stores the drawing key event as given; getKeyEvent returns that same reference, and null is
   * not rejected.
   */
  public GFToolKeyEvent(GFTool t, GFDrawingKeyEvent e) {
    super(t);
    keyEvent = e;
  }
  /**
  *@returns GFDrawingKeyEvent the details of the key stroke that have been passed
  */
  public GFDrawingKeyEvent getKeyEvent() {return keyEvent;}
}
