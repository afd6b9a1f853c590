/*
 * Chains ToolListener instances. Each of the six callbacks casts the inherited Ɲ and ƞ to
 * ToolListener and calls the same callback on Ɲ, then on ƞ, passing the same event object to both.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
* a multicaster helper class used for specialized listeners 
* @see ed for the parent class for a reference
*/

public class ToolMulticaster extends ed implements ToolListener {

	public ToolMulticaster() {
		super();
		}
	public ToolMulticaster(EventListener a, EventListener b) {
		super(a, b);
		}


	//Factories
	public static ToolListener add(ToolListener a, ToolListener b) {
		// Wraps the pair in a new multicaster and returns its ɨ result, cast to ToolListener.
		// addInternal instead delegates to ed.ɪ.
		return (ToolListener) new ToolMulticaster(a, b).ɨ();
		}
	// MULTICASTERS
	public static ToolListener addInternal(ToolListener a, ToolListener b) {
		return (ToolListener) ed.ɪ(a, b);
		}

	//	EVENTS

	public void itemCreated(ItemEvent e) {
		((ToolListener) Ɲ).itemCreated(e);
		((ToolListener) ƞ).itemCreated(e);
		}
	public void stateOpened(StateEvent e) {
		((ToolListener) Ɲ).stateOpened(e);
		((ToolListener) ƞ).stateOpened(e);
		}
	public void stateClosed(StateEvent e) {
		((ToolListener) Ɲ).stateClosed(e);
		((ToolListener) ƞ).stateClosed(e);
		}
	public void stateChanged(StateEvent e) {
		((ToolListener) Ɲ).stateChanged(e);
		((ToolListener) ƞ).stateChanged(e);
		}
	public void itemSelected(ItemEvent e) {
		((ToolListener) Ɲ).itemSelected(e);
		((ToolListener) ƞ).itemSelected(e);
		}
	/**
	 * Calls are sequential with no catch, so an exception from Ɲ means ƞ never receives the
	 * deselection.
	 */
	public void itemDeselected(ItemEvent e) {
		((ToolListener) Ɲ).itemDeselected(e);
		((ToolListener) ƞ).itemDeselected(e);
		}
}
