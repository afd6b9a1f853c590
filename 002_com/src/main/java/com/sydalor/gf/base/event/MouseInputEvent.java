/*
 * Mouse-event view of GfInputEvent. The raw x and y come from the wrapped MouseEvent, and
 * getLocation turns them once into an ol through the owner's ce. The getGf, getAk and getRc family
 * each pass that cached location to a different lookup on the owning om. isPressed checks the
 * event ID against the static press ID and the button mask to detect a press with that button
 * held.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.ce;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.rc;

import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * The class for mouse input events. Wraps an AWT mouse event object
 * together with the source <code>om</code>.
 */
public class MouseInputEvent extends GfInputEvent
{
   /**
    * Stays null until getLocation first runs and is reused after that, so a later change to the
    * owner's ce does not reach this event.
    */
   protected ol _location;
   /**
    * Static and shared by every instance. It is tested against the older modifier bits from
    * getModifiers, not against getModifiersEx.
    */
   protected static int _mask = MouseEvent.BUTTON3_MASK;
   protected static int _pressId = MouseEvent.MOUSE_PRESSED;

    public MouseInputEvent(om om, MouseEvent e) {
        super(om, e);
    }

    public int getClickCount() {
        return ((MouseEvent)event).getClickCount();
    }

    public gf getGf() {
        return getOwner().พ(getLocation());
    }

    public ak getAk() {
        return getOwner().ธ(getLocation());
    }

    public rc getRc() {
        return getOwner().ฒ(getLocation());
    }
    
    public rc getRcOther() {
        return getOwner().ก(getLocation());
    }
    
    public ak getAkOther() {
        return getOwner().ഠ(getLocation());
    }

    public rc getRcThird() {
        return getOwner().ฃ(getLocation());
    }

    public Point getAwtPoint() {
        return new Point(getX(), getY());
    }

    public int getX() {
        return ((MouseEvent)event).getX();
    }

    public int getY() {
        return ((MouseEvent)event).getY();
    }

    /** The event position converted through the owner's ce, computed once. */
    public ol getLocation() {
        if(_location == null)
            _location = getCe()._̽_2(getX(), getY());
        return _location;
    }

    public ce getCe() {
        return getOwner().ѕ();
    }

    public float getLocationX() {
        return getLocation().ց;
    }

    public float getLocationY() {
        return getLocation().ւ;
    }

    
    public boolean isMaskDown() {
       int mask = getModifiers();
       if((mask & _mask) != 0)
          return true;
       return false;
    }

    /**
     * Example: a MOUSE_PRESSED event whose modifiers include BUTTON3_MASK gives true. A
     * MOUSE_RELEASED event with the same modifiers gives false because its ID differs.
     */
    public boolean isPressed() {
       if(getID() == _pressId && isMaskDown()) 
          return true;
       return false;
    } 

}
