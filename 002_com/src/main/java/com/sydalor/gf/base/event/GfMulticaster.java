/*
 * Lets one object stand for two GfHandler or two GfListener targets: process and handle pass each
 * event to Ɲ and then to ƞ, cast to the interface being called. combine wraps a pair in a new
 * multicaster and returns its ɨ result, while combineRaw hands the pair to ed.ɪ instead.
 */
package com.sydalor.gf.base.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
 * A composite event <util>Multicaster</util>.
 */
public class GfMulticaster extends ed implements
    GfListener, GfHandler
{
    public GfMulticaster() {
    }

    public GfMulticaster(EventListener a, EventListener b) {
        super(a, b);
    }

    public static GfHandler combine(GfHandler a, GfHandler b) {
        return (GfHandler) new GfMulticaster(a, b).ɨ();
    }

    public static GfListener combine(GfListener a, GfListener b) {
        return (GfListener) new GfMulticaster(a, b).ɨ();
    }

    /**
     * Ɲ always sees the event before ƞ, and an exception thrown by Ɲ keeps ƞ from seeing it at
     * all.
     */
    public void process(GfEvent e) {
        ((GfHandler)Ɲ).process(e);
        ((GfHandler)ƞ).process(e);
    }

    public void handle(GfEvent e) {
        ((GfListener)Ɲ).handle(e);
        ((GfListener)ƞ).handle(e);
    }

    public static GfHandler combineRaw(GfHandler a, GfHandler b) {
        return (GfHandler) ed.ɪ(a, b);
    }

    public static GfListener combineRaw(GfListener a, GfListener b) {
        return (GfListener) ed.ɪ(a, b);
    }
}
