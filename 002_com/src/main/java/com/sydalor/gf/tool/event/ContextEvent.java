package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.tool.dd;

/**
* an event carring information
* when a context has been opened,
* closed, selected, deselected
*/

public class ContextEvent extends ToolEvent {
	protected xi context;

	/**
	 * The tool becomes the source. The context is stored as passed, without a null check.
	 */
	public ContextEvent(dd pTool, xi pContext) {
		super(pTool);
		context = pContext;
		}
	public xi getContext() {
		return context;
		}
}
