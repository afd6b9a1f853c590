/*
 * Wraps an AWT InputEvent so that the owning om travels with it. Every accessor except isConsumed
 * reads straight through to the wrapped event. The consumed flag is kept here, apart from the AWT
 * event's own consumed state. Subclasses cast the protected event field to their own AWT type.
 */
package com.sydalor.gf.base.event;

import com.sydalor.gf.base.om;

import java.awt.Component;
import java.awt.event.InputEvent;

/**
 * The base class for input events. Wraps an AWT input event object
 * together with the source <code>om</code>.
 */
public abstract class GfInputEvent extends GfEvent {
  protected InputEvent event;
  /**
   * setConsumed changes only this flag and leaves the wrapped AWT event as it was.
   */
  protected boolean consumed = false;

  public GfInputEvent(om om, InputEvent e) {
    super(om);
    event = e;
  }

  public Component getComponent() {
    return event.getComponent();
  }

  public int getID() {
    return event.getID();
  }

  public int getModifiers() {
    return event.getModifiers();
  }

  public long getWhen() {
    return event.getWhen();
  }

  public boolean isAltDown() {
    return event.isAltDown();
  }

  public boolean isControlDown() {
    return event.isControlDown();
  }

  public boolean isConsumed() {
    return consumed;
  }

  public boolean isMetaDown() {
    return event.isMetaDown();
  }

  public boolean isShiftDown() {
    return event.isShiftDown();
  }

  public void setConsumed(boolean b) {
    consumed = b;
  }

  public String toString() {
    return getClass().getName() + "[" + event.toString() + "]";
  }
}
