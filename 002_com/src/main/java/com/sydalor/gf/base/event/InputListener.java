/*
 * Declares ten key and mouse callbacks that receive the wrapped KeyInputEvent and MouseInputEvent
 * objects rather than raw AWT events. InputMulticaster implements it to pass each call on to two
 * listeners through one reference.
 */
package com.sydalor.gf.base.event;

import java.util.EventListener;

public interface InputListener extends EventListener
{
    public abstract void keyPressed(KeyInputEvent keyinputevent);

    public abstract void keyReleased(KeyInputEvent keyinputevent);

    public abstract void keyTyped(KeyInputEvent keyinputevent);

    public abstract void mousePressed(MouseInputEvent mouseinputevent);

    public abstract void mouseReleased(MouseInputEvent mouseinputevent);

    public abstract void mouseClicked(MouseInputEvent mouseinputevent);

    public abstract void mouseEntered(MouseInputEvent mouseinputevent);

    public abstract void mouseExited(MouseInputEvent mouseinputevent);

    public abstract void mouseDragged(MouseInputEvent mouseinputevent);

    public abstract void mouseMoved(MouseInputEvent mouseinputevent);
}
