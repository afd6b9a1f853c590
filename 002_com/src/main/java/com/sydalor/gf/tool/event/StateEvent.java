package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.ai;
import com.sydalor.gf.tool.wf;

/**
* the event passed for a state opened, closed
* or changed event of a tool collector.
*/

public class StateEvent extends ToolSourceEvent {
	protected ai state;


	/**
	 * The source is the tool collector, and getTool() on ToolSourceEvent returns it again.
	 */
	public StateEvent(wf pSource, ai pState) {
		super(pSource);
		state = pState;
		}
	public ai getState() {
		return state;
		}
}
