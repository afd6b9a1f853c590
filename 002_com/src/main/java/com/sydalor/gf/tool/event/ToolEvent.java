/*
 * Base tool event. EventObject rejects a null tool, and getTool casts the stored source back to
 * dd.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.dd;

import java.util.EventObject;

/**
* generic tool events
*/

public class ToolEvent extends EventObject {

	public ToolEvent(dd pTool) {
		super(pTool);
		}
	public dd getTool() {
		return (dd) getSource();
		}
}
