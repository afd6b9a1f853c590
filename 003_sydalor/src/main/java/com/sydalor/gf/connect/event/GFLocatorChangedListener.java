package com.sydalor.gf.connect.event;

import java.util.EventListener;

public interface GFLocatorChangedListener extends EventListener {

/**
 * One callback for all locator events. GFLocatorEventMulticaster chains several listeners behind
 * this single method.
 */
public void locatorChanged(GFLocatorEvent e);
}
