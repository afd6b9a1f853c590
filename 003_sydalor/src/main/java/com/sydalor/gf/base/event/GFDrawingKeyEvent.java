/*
 * Key event for drawings. Its accessors cast the wrapped event back to KeyEvent, which holds
 * because the constructor accepts only a KeyEvent.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.GFDrawingManager;

import java.awt.event.KeyEvent;

public class GFDrawingKeyEvent extends GFDrawingInputEvent {

	static final long serialVersionUID = 7699316022226976039L;

//-----------------------------------------------------------------------------
public boolean isEscapeKey() {
    KeyEvent evt = (KeyEvent)awtEvent;
    // AWT gives typed events an undefined key code, so for KEY_TYPED the character is compared
    // instead. VK_ESCAPE equals the escape character code, 27, so one constant serves both cases.
    // Any other event ID gives false.
    switch (evt.getID()) {
    case KeyEvent.KEY_PRESSED:
    case KeyEvent.KEY_RELEASED:
    	return evt.getKeyCode() == KeyEvent.VK_ESCAPE;
    case KeyEvent.KEY_TYPED:
    	return evt.getKeyChar() == KeyEvent.VK_ESCAPE;
    default:
    	return false;
    }
}

//-----------------------------------------------------------------------------
public int getKeyCode() {
	return ((KeyEvent)awtEvent).getKeyCode();
}

//-----------------------------------------------------------------------------
public char getKeyChar() {
	return ((KeyEvent)awtEvent).getKeyChar();
}

//-----------------------------------------------------------------------------
public GFDrawingKeyEvent(GFDrawingManager manager, KeyEvent evt) {
	super(manager, evt);
}

}
