package com.sydalor.gf.tool.event;

/**
* abstract peer implementing the DataListener
* interface, allowing subclasses to inherit from this class
* instead of implementing the listener interface
*/

public abstract class DataAdapter implements DataListener {
	/**
	 * Empty defaults; override only the data changes needed.
	 */
	public void dataAdded(DataEvent e) {}
	public void dataRemoved(DataEvent e) {}
	public void dataChanged(DataEvent e) {}
}
