package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.ai;
import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.wf;

/**
* An event carrying information for a tool
* in a tool collector.
*/

public class ItemEvent extends StateEvent {
	protected dd item;

	/**
	 * pItem is the affected tool, while the event source stays the collector pSource.
	 */
	public ItemEvent( wf pSource, ai pState, dd pItem) {
		super(pSource, pState);
		item = pItem;
		}
	public dd getItem() {
		return item;
		}
}
