package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOContainer;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFTool;

/**
 * Sent while the tool creates an object. The veto state is carried by a null graphic object, so
 * veto() and setGraphicObject(null) are equivalent.
 */
public class GFCreatingGOEvent extends GFCreationToolEvent
{
  static final long serialVersionUID = 9154444108406692831L;

  protected GFHandle creationHandle;
  protected GFDrawingMouseEvent mouseEvent;
  /**
   * Not set by the constructor; it stays null until setGraphicObjectParent is called.
   */
  protected GFGOContainer graphicObjectParent;
  
  public GFCreatingGOEvent(GFTool tool, GFGO object, GFHandle creationHandle, GFDrawingMouseEvent e)
  {
    super(tool, object);
    this.creationHandle = creationHandle;
    this.mouseEvent = e;
  }
  
  public GFHandle getCreationHandle()
  {
    return creationHandle;
  }
  
  /**
   * Returns whether or not creation of the graphic object has already been vetoed.
   */
  public boolean isVetoed()
  {
    // Any listener that cleared the graphic object has vetoed, whether through veto() or the
    // setter.
    return (getGraphicObject() == null);
  }

  public void setGraphicObject(GFGO go)
  {
    graphicObject = go;
  }
  
  public GFDrawingMouseEvent getMouseEvent()
  {
    return mouseEvent;
  }

  /**
   * Change the creation handle property. This handle identifies the type of handle on 
   * which the user clicked to initiate the creation.
   */
  public void setCreationHandle(GFHandle cH)
  {
    creationHandle = cH;
  }  

  /**
   * Return the graphic object container as the target in which the new graphic object
   * will be inserted.
   */
  public GFGOContainer getGraphicObjectParent()
  {
    return graphicObjectParent;
  }

  /**
   * This method is intended to veto the creation of the object by the tool. 
   * If you utilize this event to create the object and do not want the tool 
   * to also try to create an object, this needs to be called within the 
   * listener
   */
  public void veto()
  {
    setGraphicObject(null);
  }

  /**
   * Change the container for the new graphic object to be inserted about
   * to be created.
   */
  public void setGraphicObjectParent(GFGOContainer newVal)
  {
    graphicObjectParent = newVal;
  }
}
