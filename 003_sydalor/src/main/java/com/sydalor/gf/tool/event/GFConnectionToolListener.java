/*
 * Five connection-tool callbacks. Three receive specialised events exposing veto state (pre-start,
 * starting, ending), and two receive the base event.
 */
package com.sydalor.gf.tool.event;

import java.util.EventListener;

public interface GFConnectionToolListener extends EventListener
{
	public void toolConnectionStarting(GFConnectionStartingEvent event);
	public void toolConnectionEnded(GFConnectionToolEvent event);
	public void toolConnectionAboutToStart(GFConnectionPreStartEvent event);
	public void toolConnectionEnding(GFConnectionEndingEvent event);
	public void toolConnectionStarted(GFConnectionToolEvent event);
}
