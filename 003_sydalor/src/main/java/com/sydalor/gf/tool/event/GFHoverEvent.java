package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFHoverTool;

/**
*<p>Event posted by a GFHoverTool to its listeners when the mouse
*  hovers over a Graphic Object.</p>
*
*@see GFToolEvent
*@see GFHoverTool
*@see GFDrawingMouseEvent
*/ 
public class GFHoverEvent extends GFToolEvent {

  /**
   * A fixed UID keeps earlier serialized hover events readable; changing it makes them fail to
   * deserialize.
   */
  static final long serialVersionUID = -1248933777912245705L;
  
  protected GFDrawingMouseEvent mouseEvent;

  /**
   * This reads from the stored mouse event, so a null mouseEvent makes it throw
   * NullPointerException.
   */
  public GFGO getGraphicObject(){
    return mouseEvent.getGraphicObject();
  }
  
  public GFHoverEvent( GFHoverTool tool, GFDrawingMouseEvent mouseEvent ) {
    super( tool );
    this.mouseEvent = mouseEvent;
  }
  
  /**
  *@return GFDrawingMouseEvent the source event that initiated this hover message
  */
  public GFDrawingMouseEvent getMouseEvent(){
    return mouseEvent;
  }
  
}
