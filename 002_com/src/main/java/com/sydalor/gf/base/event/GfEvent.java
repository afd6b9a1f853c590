package com.sydalor.gf.base.event;

import com.sydalor.gf.base.om;

import java.util.EventObject;

/**
 * The base class for event objects. The source of every event is an
 * <code>om</code>.
 */
public class GfEvent extends EventObject {
   public GfEvent(om om) {
      super(om);
   }

   /**
    * The constructor only accepts an om as source, so this cast holds.
    */
   public om getOwner() {
       return (om)getSource();
   }
}
