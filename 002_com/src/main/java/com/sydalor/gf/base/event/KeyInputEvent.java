/*
 * Key-event view of GfInputEvent that casts the wrapped event to KeyEvent to read the key char and
 * key code.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.om;

import java.awt.event.KeyEvent;

public class KeyInputEvent extends GfInputEvent
{
    public KeyInputEvent(om om, KeyEvent e) {
        super(om, e);
    }

    public char getKeyChar() {
        return ((KeyEvent)event).getKeyChar();
    }

    public int getKeyCode() {
        return ((KeyEvent)event).getKeyCode();
    }

    /**
     * KEY_TYPED events report VK_UNDEFINED as their key code, so they are tested by key char
     * against 27. Pressed and released events are tested by key code against VK_ESCAPE. Any other
     * event ID gives false.
     */
    public boolean isEscape() {
       KeyEvent e = (KeyEvent)event;
       switch(e.getID()) {
          case KeyEvent.KEY_TYPED:
             if (e.getKeyChar() == (char)27)
               return true;
             break;
          case KeyEvent.KEY_RELEASED:
          case KeyEvent.KEY_PRESSED:
             if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                return true;
             break;
       }
       return false;
    }
}
