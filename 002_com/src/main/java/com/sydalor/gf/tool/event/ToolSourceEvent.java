package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.wf;

import java.util.EventObject;

/**
* the parent class for all events fired by a 
* tool collector.
*/

public class ToolSourceEvent extends EventObject {

	public ToolSourceEvent(wf pSource) {
		super(pSource);
		}
	public wf getTool() {
		return (wf) getSource();
		}
}
