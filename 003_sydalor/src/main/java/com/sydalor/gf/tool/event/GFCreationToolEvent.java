package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.tool.GFTool;

/**
 * A event that is used for tools that create graphic objects.
 */
public class GFCreationToolEvent extends GFToolEvent
{
   static final long serialVersionUID = -8900024815293579222L;
   
   /**
    * May be null. In GFCreatingGOEvent a null here means creation was vetoed.
    */
   protected GFGO graphicObject;

   /**
    * This method fetches the graphic object being created
    */
   public GFGO getGraphicObject()
   {
    return graphicObject;
   }

   /**
    * Constructor for creating an instance of this event. You can query the target of the tool
    * event for a reference to the tool that fired the event.
    *
    * @param target the GFTool that is the source of the event.
    * @param o the graphic object being created.
    */
   public GFCreationToolEvent(GFTool target, GFGO o)
   {
    super(target);
    graphicObject = o;
   }
}
