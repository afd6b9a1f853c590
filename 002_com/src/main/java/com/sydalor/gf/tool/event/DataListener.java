package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
* an interface defining the data changes 
* @see DataAdapter for an abstract adapter
*/

public interface DataListener extends EventListener {
	/**
	 * Each callback receives a DataEvent whose getData() holds the changed data.
	 */
	public void dataAdded(DataEvent event);
	public void dataRemoved(DataEvent event);
	public void dataChanged(DataEvent event);
}
