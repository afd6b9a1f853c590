/*
 * Adds orientation to the cloning done by the Adjustable wrapper, so a copied scrollbar gets its
 * value, range, increments and orientation.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.Scrollbar;

public class ScrollbarOSIWrapper extends AdjustableOSIWrapper {
   static final long serialVersionUID = 832920968615079156L;
   protected Component cloneByConstruction() {
      // Runs the Adjustable copy first, which itself starts from the base component copy.
      Component component = super.cloneByConstruction();
      if (component == null) return null;
      Component delta1 = ((Scrollbar) component);
      Component delta2 = ((Scrollbar) getComponent());
      ((Scrollbar) delta1).setOrientation( ((Scrollbar) delta2).getOrientation());
      return delta1;
   }
   public ScrollbarOSIWrapper(Component component) {
      super( component);
   }
}
