package com.fensaro.util;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;

/**
 * <p>A TextField that appends a # to the text for every key pressed.<BR></p>
 *
 * Delete, backspace and tab keys are passed through unchanged.<BR></p>
 *
 *
**/
public class HashTextField extends TextField{

	public static final int CHAR_0 = 48;
	public static final int CHAR_9 = 57;
	public static final int CHAR_DOT = 46;
	/**
	 * These key codes equal KeyEvent.VK_BACK_SPACE, VK_TAB and VK_DELETE.
	 */
	public static final int KEY_BACKSPACE = 8;
	public static final int KEY_TAB = 9;
	public static final int KEY_DELETE = 127;
        public static final int KEY_ENTER = 10;

	public HashTextField() {
		super();

		// Enable the AWTEvent ACTION_EVENT_MASK
		enableEvents(AWTEvent.ACTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
	}

	public HashTextField(int columns) {
		super( columns );

		// Enable the AWTEvent ACTION_EVENT_MASK
		enableEvents(AWTEvent.ACTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
	}

	private static boolean isHashKey(int koc){
                int hash = 35;
		if ( koc == hash ) {
			return true;
		}

		return false;
	}

	/**
	 * Delete, tab and backspace presses pass through. Any other press appends one '#' and is
	 * consumed, and so is the character it types.
	 */
	public void processEvent(AWTEvent ev){

		switch(ev.getID()){
			case KeyEvent.KEY_PRESSED:
				if((( KeyEvent )ev ).getKeyCode() == KEY_DELETE){
					super.processEvent(ev);
					break;

				} else if(((KeyEvent) ev).getKeyCode() == KEY_TAB){
					super.processEvent(ev);
					break;

				}else if(((KeyEvent)ev).getKeyCode() == KEY_BACKSPACE){
					super.processEvent(ev);
					break;

                                }
				setText( this.getText() + '#' );

				((KeyEvent)ev).consume( );
			break;

			// AWT on Linux still types the character of a consumed press: it is consumed too, so the
			// '#' is all a key adds. Delete, tab and backspace pass.
			case KeyEvent.KEY_TYPED:
				char c = ((KeyEvent)ev).getKeyChar();
				if(c == KEY_DELETE || c == KEY_TAB || c == KEY_BACKSPACE) super.processEvent(ev);
				else ((KeyEvent)ev).consume( );
			break;

			// Every other event goes to TextField unchanged.
			default:
				super.processEvent(ev);
		}
	}
}
