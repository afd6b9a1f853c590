/*
 * Extends construction-based cloning to Choice components by appending each item of the original
 * to the new instance.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Choice;
import java.awt.Component;

public class ChoiceOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = -7287967621019608992L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      if (component == null) return null;
      Choice delta1 = ((Choice) component);
      Choice delta2 = ((Choice) getComponent());
      // Items are appended in the original order, and the selected item is not copied.
      for (int i = 0, l = delta2.getItemCount(); i < l; ++i) {
         delta1.addItem( delta2.getItem( i));
      }
      return delta1;
   }
   public ChoiceOSIWrapper(Component component) {
      super( component);
   }
}
