/*
 * Wraps an a source in an EventObject; getConnection returns that source cast back to a.
 */
package com.sydalor.gf.connect.event;

import com.sydalor.gf.connect.a;

import java.util.EventObject;

public class ConnectEvent extends EventObject {

public ConnectEvent(a source) {
	super(source);
	}
public a getConnection() {
	return (a)getSource();
	}
}
