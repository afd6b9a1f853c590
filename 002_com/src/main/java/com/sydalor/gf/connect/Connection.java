package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.connect.event.in;
import com.sydalor.gf.connect.event.qd;
import com.sydalor.gf.go.event.GFGOHandleEvent;

import java.io.Serializable;
import java.util.Vector;

/**
 * A connection is used to join together an anchor with a handle.
 * Later, the handle and anchor each listen for changes to the other
 * and respond accordingly.  Connections facilitate the attachment of
 * objects to other objects such that only one object controls the
 * positioning of the child object.<br>
 * <br>
 * The connection is placed in the hash table of friends of both the
 * anchor'ed object and the handle&rquo;d object.  The connection is a
 * qd of the anchor and the handle is a listener of the
 * connection.
 */

public abstract class Connection implements qd, Serializable {
	/** Connection state. */
	protected boolean connected = false;

/**
 * Connect the source and sink and send one event to
 * update the sink&rquo;s location.
 */
public void connect() {
	// Repeated calls return at once, so the listener is added and Ц is sent only once for each
	// connection.
	if (connected) return;
	connected = true;
	// This connection must be a listener before fireChanged() below, or the initial event would
	// not reach it.
	getSource().addListener(this);
	getSourceObject().Ц(this);
	getHandleObject().Ц(this);
	// This is fired last, after both objects have been given the connection, so ʒ sees a complete
	// connection.
	getSource().fireChanged();
}
/**
 * Disconnect the connection.
 */
public void disconnect() {
	if (!connected) return;
	connected = false;
	getSource().removeListener(this);
	getSourceObject().Њ(this);
	getHandleObject().Њ(this);
}
	/**
 * Return the other connections attached to the source (besides this one)
 */
public Vector getOtherSourceListeners() {
	Vector list = getSourceObject().А(getSource());
	// removeElement leaves the list unchanged when this connection is not in it.
	list.removeElement(this);
	return list;
}
	/**
 * Return the other connections attached to the handle (besides this one)
 */
public Vector getOtherHandleListeners() {
	// The handle object is queried with this connection's location, which is the source anchor's
	// location, not a handle position.
	Vector list = getHandleObject().А(getLocation());
	list.removeElement(this);
	return list;
}
	/**
 * Return the location of this connection.  This is used for
 * sorting connections in a list.
 */
public ol getLocation() {
	return getSource().getLocation();
}
	/* --- source and sink ----------------------------------------------------------------------------- */
/**
 * Get this connections source
 */
public abstract Anchor getSource();
/**
 * Get the handle associated with this connection.
 */
public abstract Handle getHandle();
/**
 * Get the object associated with the source anchor
 */
public gf getSourceObject() {return getSource().getObject();}
/**
 * Get the object associated with the handle.
 */
public gf getHandleObject() {return getHandle().getObject();}
/**
 * Handle an event from the source
 */
public abstract void ʒ(in e);
	/* --- utilities ----------------------------------------------------------------------------- */
/**
 * Create the connection.  <b>NOTE:</b>  this is provided for
 * convenience.  It should not be used much as it is limited to
 * simple connections and the types of source and sink must be
 * very restricted.<br>
 * <br>
 * It is recommended that application specific connection factories
 * be developed.
 */
public static Connection create(Anchor source, SettableHandle sink) {
	// The returned connection is already connected, because the SimpleConnection constructor calls
	// connect().
	return new SimpleConnection(source, sink);
}
/**
 * Create the connection.  <b>NOTE:</b>  this is provided for
 * convenience.  It should not be used much as it is limited to
 * simple connections and the types of source and sink must be
 * very restricted.<br>
 * <br>
 * It is recommended that application specific connection factories
 * be developed.
 */
public static Connection create(Anchor source, Handle sink) {
	// Any handle that is not a SettableHandle yields null, so callers must check the result.
	if (sink instanceof SettableHandle) return create(source, (SettableHandle)sink);
	else return null;
}
/**
 * Prepare a handle
 */
public void preHandle(GFGOHandleEvent e) {
	getHandle().preHandle(e);
}
/**
 * Allow the sink to add itself to an default handle event
 */
public void defaultHandle(GFGOHandleEvent e) {
	getHandle().defaultHandle(e);
}
}
