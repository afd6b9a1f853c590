package com.sydalor.gf.connect.event;

import com.sydalor.gf.connect.GFLocator;

import java.util.EventObject;

/** Event sent to listeners when a {@link GFLocator} publishes a location
	change. */

public class GFLocatorEvent extends EventObject {
	static final long serialVersionUID = -6605066971867805500L;

/** Constructs a GFLocatorEvent with the specified locator. */
public GFLocatorEvent(GFLocator locator) {
	super(locator);
}
/** Returns the locator which emitted the event. */
public GFLocator getLocator() {
	// The cast holds because the only constructor takes a GFLocator as the source.
	return (GFLocator)getSource();
}
}
