package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * 
 * Designed to be hooked into any 2D graphic object that can be moved,
 * rotated or re-shaped. It serves this purpose by receiving events about
 * reshaping, rotating, translating and the course of these interactions.
 * 
 */
public interface GF2DGOLocationListener extends EventListener {
	
	/**
	 * Reshaping.
	 *
	 * @param e the e
	 */
	void reshaping(GF2DGOReshapingEvent e);
	
	/**
	 * Rotating.
	 *
	 * @param e the e
	 */
	void rotating(GF2DGORotatingEvent e);
	
	/**
	 * Translating.
	 *
	 * @param e the e
	 */
	void translating(GF2DGOTranslatingEvent e);
	
	/**
	 * Begun.
	 *
	 * @param e the e
	 */
	void begun(GF2DGOEvent e);
	
	/**
	 * Ended.
	 *
	 * @param e the e
	 */
	void ended(GF2DGOEvent e);
	
	/**
	 * Cancelled.
	 *
	 * @param e the e
	 */
	void cancelled(GF2DGOEvent e);
}
