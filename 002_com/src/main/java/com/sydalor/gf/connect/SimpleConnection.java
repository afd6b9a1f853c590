package com.sydalor.gf.connect;

import com.sydalor.gf.connect.event.in;

public class SimpleConnection extends Connection {
	/** The source object */
	protected Anchor source;
	/** The sink object */
	protected SettableHandle handle;

/**
 * A Simple Connection.  Simply connect the source anchor to the handle
 * and position the handle (only).
 */
public SimpleConnection(Anchor source, SettableHandle sink) {
	super();
	this.source = source;
	this.handle = sink;
	// The fields must be set before connect(), which calls getSource() and getHandle().
	connect();
}
/**
 * Get this connections source anchor
 */
public Anchor getSource() {return source;}
/**
 * Get the handle associated with this connection.
 */
public Handle getHandle() {return handle;}
/**
 * Respond to a change event by moving the handle to the
 * location of the changed anchor.
 */
public void ʒ(in e) {
	// The handle is placed exactly at the anchor location, with no offset of its own.
	handle.setLocation(e.ຽ().getLocation());
}
}
