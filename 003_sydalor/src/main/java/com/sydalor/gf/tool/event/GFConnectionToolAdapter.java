/*
 * Empty bodies for all five connection-tool callbacks, so a subclass overrides only the stages it
 * cares about; being abstract, it must be subclassed.
 */
package com.sydalor.gf.tool.event;

public abstract class GFConnectionToolAdapter implements GFConnectionToolListener
{
   public void toolConnectionStarting(GFConnectionStartingEvent event)
   {
   }
   
   public void toolConnectionEnded(GFConnectionToolEvent event)
   {
   }
   
   public void toolConnectionAboutToStart(GFConnectionPreStartEvent event)
   {
   }
   
   public void toolConnectionEnding(GFConnectionEndingEvent event)
   {
   }
   
   public void toolConnectionStarted(GFConnectionToolEvent event)
   {
   }

}
