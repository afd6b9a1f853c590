/*
 * Chains frame listeners. Each event method casts the inherited values Ɲ and ƞ to FrameListener
 * and calls the same method on Ɲ first, then on ƞ, passing the same argument to both. If either
 * value does not implement FrameListener, the cast throws ClassCastException.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.event.gn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.dd;

import java.util.EventListener;

/**
* A multicaster helper class for frames
*/
public class FrameMulticaster extends gn implements FrameListener {

	public FrameMulticaster() 
		{super();}

	public FrameMulticaster( EventListener pA, EventListener pB ) 
		{super(pA, pB);}

	//	observable event

	public void frameOpened(om e) {
		((FrameListener) Ɲ).frameOpened(e);
		((FrameListener) ƞ).frameOpened(e);
		}

	// multicasters
	public static FrameListener add(FrameListener a,	FrameListener b) {
		// Wraps the pair in a new multicaster and returns what ɨ gives back, cast to
		// FrameListener. addInternal instead hands the pair to ed.ɪ.
		return (FrameListener) new FrameMulticaster(a, b).ɨ();
		}

	//	tool events

	public void toolAdded(dd t) {
		((FrameListener) Ɲ).toolAdded(t);
		((FrameListener) ƞ).toolAdded(t);
		}

	public void frameClosing() {
		((FrameListener) Ɲ).frameClosing();
		((FrameListener) ƞ).frameClosing();
		}

	public void frameClosed(om e) {
		((FrameListener) Ɲ).frameClosed(e);
		((FrameListener) ƞ).frameClosed(e);
		}

	public void toolRemoved(dd t) {
		((FrameListener) Ɲ).toolRemoved(t);
		((FrameListener) ƞ).toolRemoved(t);
		}

	public static FrameListener addInternal(FrameListener a, FrameListener b) {
		return (FrameListener) ed.ɪ(a, b);
		}
}
