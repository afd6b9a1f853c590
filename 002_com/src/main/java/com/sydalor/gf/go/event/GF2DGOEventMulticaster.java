package com.sydalor.gf.go.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
 * 
 * Multicasts location events of 2D graphic objects to
 * the two listeners it chains together.
 * 
 */
public class GF2DGOEventMulticaster extends ed 
	implements GF2DGOLocationListener {
	
	/**
	 * Instantiates a new GF 2 DGO event multicaster.
	 */
	public GF2DGOEventMulticaster() { 
	}

	/**
	 * Instantiates a new GF 2 DGO event multicaster.
	 *
	 * @param a the first listener
	 * @param b the second listener
	 */
	protected GF2DGOEventMulticaster(EventListener a, EventListener b) {
        // Each location callback below calls Ɲ first, then ƞ, with the same event object. A veto
        // set by the first is seen by the second, and if the first throws, the second is not
        // called.
        super(a, b);      
    }

	/**
	 * Reshaping.
	 *
	 * @param e the e
	 */
	public void reshaping(GF2DGOReshapingEvent e) {
        ((GF2DGOLocationListener)Ɲ).reshaping(e);
		((GF2DGOLocationListener)ƞ).reshaping(e);
    }

	/**
	 * Rotating.
	 *
	 * @param e the e
	 */
	public void rotating(GF2DGORotatingEvent e) {
        ((GF2DGOLocationListener)Ɲ).rotating(e);
		((GF2DGOLocationListener)ƞ).rotating(e);
    }
	
    /**
     * Add.
     *
     * @param a the first listener
     * @param b the second listener
     * @return the GF 2 DGO location listener
     */
    public static GF2DGOLocationListener add(GF2DGOLocationListener a, 
			GF2DGOLocationListener b){
		// The constructor is protected, so outside code builds chains only through add. The result
		// of ɨ() is cast back to GF2DGOLocationListener.
		return (GF2DGOLocationListener)new GF2DGOEventMulticaster(a,b).ɨ();
	}

	/**
	 * Translating.
	 *
	 * @param e the e
	 */
	public void translating(GF2DGOTranslatingEvent e) {
        ((GF2DGOLocationListener)Ɲ).translating(e);
		((GF2DGOLocationListener)ƞ).translating(e);
    }

	/**
	 * Begun.
	 *
	 * @param e the e
	 */
	public void begun(GF2DGOEvent e) {
        ((GF2DGOLocationListener)Ɲ).begun(e);
		((GF2DGOLocationListener)ƞ).begun(e);
    }

	/**
	 * Ended.
	 *
	 * @param e the e
	 */
	public void ended(GF2DGOEvent e) {
        ((GF2DGOLocationListener)Ɲ).ended(e);
		((GF2DGOLocationListener)ƞ).ended(e);
    }

	/**
	 * Cancelled.
	 *
	 * @param e the e
	 */
	public void cancelled(GF2DGOEvent e) {
        ((GF2DGOLocationListener)Ɲ).cancelled(e);
		((GF2DGOLocationListener)ƞ).cancelled(e);
    }
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return the GF 2 DGO location listener
	 */
	public static GF2DGOLocationListener remove(GF2DGOLocationListener l,
			GF2DGOLocationListener oldl){
		// The result of ed.ɪ is cast back to GF2DGOLocationListener; a result that is not one
		// throws ClassCastException.
		return (GF2DGOLocationListener)ed.ɪ(l,oldl);
	}
}
