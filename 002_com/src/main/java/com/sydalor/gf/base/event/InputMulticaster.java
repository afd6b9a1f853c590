/*
 * Passes every InputListener callback on to two listeners held in the inherited fields Ɲ and ƞ, so
 * that a chain of listeners can be reached through one reference. Each of the ten callbacks casts
 * both fields to InputListener and calls the same method on Ɲ first and then on ƞ. combine builds
 * a new pair and returns its ɨ result cast to InputListener, while combineRaw goes through ed.ɪ
 * instead.
 */
package com.sydalor.gf.base.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

public class InputMulticaster extends ed implements InputListener
{
    public InputMulticaster() {
    }

    public InputMulticaster(EventListener eventlistener, EventListener eventlistener1) {
        super(eventlistener, eventlistener1);
    }

    /**
     * Both arguments reach the ed constructor as plain EventListener values. The InputListener
     * type comes back only through the cast on the result.
     */
    public static InputListener combine(InputListener inputlistener, InputListener inputlistener1) {
        return (InputListener) new InputMulticaster(inputlistener, inputlistener1).ɨ();
    }

    /**
     * Ɲ receives the event before ƞ, and if Ɲ throws, ƞ is skipped. The same holds for every
     * callback below.
     */
    public void keyPressed(KeyInputEvent e) {
        ((InputListener)Ɲ).keyPressed(e);
        ((InputListener)ƞ).keyPressed(e);
    }

    public void keyReleased(KeyInputEvent e) {
        ((InputListener)Ɲ).keyReleased(e);
        ((InputListener)ƞ).keyReleased(e);
    }

    public void keyTyped(KeyInputEvent e) {
        ((InputListener)Ɲ).keyTyped(e);
        ((InputListener)ƞ).keyTyped(e);
    }

    public void mousePressed(MouseInputEvent e) {
        ((InputListener)Ɲ).mousePressed(e);
        ((InputListener)ƞ).mousePressed(e);
    }

    public void mouseReleased(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseReleased(e);
        ((InputListener)ƞ).mouseReleased(e);
    }

    public void mouseClicked(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseClicked(e);
        ((InputListener)ƞ).mouseClicked(e);
    }

    public void mouseEntered(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseEntered(e);
        ((InputListener)ƞ).mouseEntered(e);
    }

    public void mouseExited(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseExited(e);
        ((InputListener)ƞ).mouseExited(e);
    }

    public void mouseDragged(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseDragged(e);
        ((InputListener)ƞ).mouseDragged(e);
    }

    public void mouseMoved(MouseInputEvent e) {
        ((InputListener)Ɲ).mouseMoved(e);
        ((InputListener)ƞ).mouseMoved(e);
    }

    /**
     * Unlike combine, this builds no InputMulticaster. The pair goes to the static ed.ɪ, and its
     * result is cast back to InputListener.
     */
    public static InputListener combineRaw(InputListener l1, InputListener l2) {
        return (InputListener)ed.ɪ(l1, l2);
    }
}
