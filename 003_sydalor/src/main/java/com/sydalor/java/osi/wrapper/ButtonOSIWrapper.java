/*
 * Extends construction-based cloning to buttons by copying the label and action command onto the
 * new instance; the wrapped component must be a Button.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Button;
import java.awt.Component;

public class ButtonOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = 2480100419230827122L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      // Null means the base class could not create an instance.
      if (component == null) return null;
      Button delta1 = ((Button) component);
      Button delta2 = ((Button) getComponent());
      delta1.setLabel( delta2.getLabel());
      delta1.setActionCommand( delta2.getActionCommand());
      return delta1;
   }
   public ButtonOSIWrapper(Component component) {
      super( component);
   }
}
