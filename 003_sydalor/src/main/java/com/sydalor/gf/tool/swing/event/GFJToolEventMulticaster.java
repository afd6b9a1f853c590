package com.sydalor.gf.tool.swing.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

/**
 * A multicaster for GFJPopupMenuToolListener notifications.
 */
public class GFJToolEventMulticaster
        extends OSIEventMulticaster
        implements GFJPopupMenuToolListener
{
    static final long serialVersionUID = -2834943078789413142L;

    public GFJToolEventMulticaster()
    {
    }

    /**
     * Creates an event multicaster instance which chains listener-a with listener-b.
     *
     * @param a
     *            event listener
     * @param b
     *            event listener
     */
    public GFJToolEventMulticaster(EventListener a, EventListener b)
    {
        super(a, b);
    }

    /**
     * Adds listener-a with listener-b and returns the resulting multicast listener.
     *
     * @param a
     *            event listener
     * @param b
     *            event listener
     */
    public static GFJPopupMenuToolListener add(GFJPopupMenuToolListener a,
            GFJPopupMenuToolListener b)
    {
        // The pair is built first and then normalized; the result is cast back to the listener
        // type for the caller's field.
        return(GFJPopupMenuToolListener) new GFJToolEventMulticaster(a, b).normalize();
    }

    /**
     * Removes the old listener from listener-l and returns the resulting multicast
     * listener.
     *
     * @param l
     *            event listener
     * @param oldl
     *            event listener
     */
    public static GFJPopupMenuToolListener remove(GFJPopupMenuToolListener l,
            GFJPopupMenuToolListener oldl)
    {
        return(GFJPopupMenuToolListener)removeInternal(l, oldl);
    }

    /**
     * a runs before b on the same event, so b sees the menu a chose and may replace or veto it.
     */
    public void toolNeedsMenu(GFJPopupMenuToolEvent e)
    {
        ((GFJPopupMenuToolListener)a).toolNeedsMenu(e);
        ((GFJPopupMenuToolListener)b).toolNeedsMenu(e);
    }
}
