/*
 * Wraps an AWT InputEvent for drawing listeners and exposes its modifier keys, time, ID and
 * component by delegation. It adds a handled flag that listeners can set to record that the event
 * was dealt with. The key and mouse subclasses narrow the wrapped event and cast it back when they
 * read type-specific data.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.GFDrawingManager;

import java.awt.Component;
import java.awt.event.InputEvent;

public abstract class GFDrawingInputEvent extends GFDrawingEvent {

	static final long serialVersionUID = -5178935224308198108L;
	protected InputEvent 	awtEvent;
	/**
	 * Starts false and changes only through setHandled. Nothing in this class stops other
	 * listeners from receiving the event once the flag is set.
	 */
	protected boolean		handled		 =false;

//-----------------------------------------------------------------------------
public boolean isControlDown() {
	return awtEvent.isControlDown();
}

//-----------------------------------------------------------------------------
public boolean isMetaDown() {
	return awtEvent.isMetaDown();
}

//-----------------------------------------------------------------------------
public String toString() {
	// Prefixes the runtime class name, so a key event prints as
	// com.sydalor.gf.base.event.GFDrawingKeyEvent followed by the AWT event text in brackets.
	StringBuffer sb = new StringBuffer();
	sb.append(getClass().getName());
	sb.append("[");
	sb.append(awtEvent.toString());
	sb.append("]");
	return sb.toString();
}

//-----------------------------------------------------------------------------
public boolean isShiftDown() {
	return awtEvent.isShiftDown();
}

//-----------------------------------------------------------------------------
public int getModifiers() {
	return awtEvent.getModifiers();
}

//-----------------------------------------------------------------------------
public int getModifiersEx() {
	return awtEvent.getModifiersEx();
}

//-----------------------------------------------------------------------------
public GFDrawingInputEvent(GFDrawingManager manager,
						   InputEvent evt) {
	super(manager);
	// Every accessor reads this field, so a null evt makes each of them throw
	// NullPointerException.
	awtEvent = evt;
}

//-----------------------------------------------------------------------------
public boolean isHandled() {
	return handled;
}

//-----------------------------------------------------------------------------
public boolean isAltDown() {
	return awtEvent.isAltDown();
}

//-----------------------------------------------------------------------------
public long getWhen() {
	return awtEvent.getWhen();
}

//-----------------------------------------------------------------------------
public InputEvent getInputEvent() {
	return awtEvent;
}

//-----------------------------------------------------------------------------
public int getID() {
	return awtEvent.getID();
}

//-----------------------------------------------------------------------------
public Component getComponent() {
	return awtEvent.getComponent();
}

//-----------------------------------------------------------------------------
public void setHandled(boolean h) {
	handled=h;
}

}
