package com.sydalor.gf.base.event;

import java.util.EventListener;

/**
 * Receives GfEvent notifications through process and can be combined with GfMulticaster.
 */
public interface GfHandler extends EventListener
{
   public abstract void process(GfEvent event);
}
