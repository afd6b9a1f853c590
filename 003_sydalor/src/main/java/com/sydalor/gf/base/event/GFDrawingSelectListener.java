package com.sydalor.gf.base.event;

import java.util.EventListener;

/**
 * Receives GfEvent notifications through handle and can be combined with GfMulticaster.
 */
public interface GfListener extends EventListener {

	public abstract void handle(GfEvent event);

}
