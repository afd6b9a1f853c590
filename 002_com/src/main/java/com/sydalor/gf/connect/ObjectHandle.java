package com.sydalor.gf.connect;

import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.jn;

/**
 * An object handle simply sets the objects location whenever
 * sent a location.
 */
public class ObjectHandle extends SettableHandle {
	protected jn object;

/**
 * Create a new object handle to support the object.
 */
public ObjectHandle(jn object) {
	super();
	this.object = object;
}
/**
 * A copied handle needs an object
 */
public Handle copyFor(gf o) {
	// o must be a jn, or the cast throws ClassCastException. The handle has no other state to
	// copy.
	return copyState(new ObjectHandle((jn)o));
}
/**
 * Get the object associated with this handle.
 */
public gf getObject() {return object;}
/**
 * Update the objects location
 */
public void setLocation(ol loc) {object.Ⴀ(loc);}
}
