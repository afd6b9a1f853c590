/*
 * Empty bodies for all three creation-tool callbacks, so subclasses override only what they need.
 */
package com.sydalor.gf.tool.event;

public abstract class GFCreationToolAdapter implements GFCreationToolListener
{
	public void toolGOCreationCompleted(GFCreationToolEvent event)
	{
	}
	
	public void toolCreatingGO(GFCreatingGOEvent event)
	{
	}
	
	public void toolCreatedGO(GFCreationToolEvent event)
	{
	}

}
