package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* a listener interface capturing events using contexts.
* @see ContextAdapter for a corresponding abstract class implementing this interface
*/

public interface ContextListener extends EventListener {
	public void contextOpened(ContextEvent event);
	public void contextClosed(ContextEvent event);
	public void contextSelected(ContextEvent event);
	public void contextDeselected(ContextEvent event);
	public void contextLoaded(ContextEvent event);
	public void contextSaved(ContextEvent event);
	public void contextReset(ContextEvent event);
}
