package com.sydalor.gf.connect.event;

import java.util.EventListener;

public interface ConnectListener extends EventListener {

/**
 * One callback for all connect events. ConnectEventMulticaster chains several listeners behind
 * this single method.
 */
public void handleEvent(ConnectEvent evt);
}
