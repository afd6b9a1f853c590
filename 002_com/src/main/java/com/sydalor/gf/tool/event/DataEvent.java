package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.pd;
import com.sydalor.gf.tool.dd;

/**
* An event carrying the data of a data change.
*/

public class DataEvent extends ToolEvent {
	protected pd data;

	/**
	 * pData is stored as passed and returned by getData.
	 */
	public DataEvent(dd pTool, pd pData) {
		super(pTool);
		data = pData;
		}
	public pd getData() {
		return data;
		}
}
