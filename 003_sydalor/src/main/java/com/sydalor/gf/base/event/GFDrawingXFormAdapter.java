package com.sydalor.gf.base.event;

/**
 * The no-op process lets subclasses override only the handling they need.
 */
public abstract class GfHandlerAdapter implements GfHandler
{
   public void process(GfEvent x) {}
}
