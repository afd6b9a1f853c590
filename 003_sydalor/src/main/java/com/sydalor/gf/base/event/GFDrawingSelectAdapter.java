package com.sydalor.gf.base.event;

/**
 * The no-op handle lets subclasses override only the handling they need.
 */
public abstract class GfListenerAdapter implements GfListener
{
    public void handle(GfEvent x) {
    }
}
