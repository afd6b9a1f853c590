/*
 * Extends construction-based cloning to checkboxes by copying the label and checked state onto the
 * new instance; the wrapped component must be a Checkbox.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Checkbox;
import java.awt.Component;

public class CheckboxOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = -7679744048611366107L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      // Null means no instance could be built.
      if (component == null) return null;
      Checkbox delta1 = ((Checkbox) component);
      Checkbox delta2 = ((Checkbox) getComponent());
      delta1.setLabel( delta2.getLabel());
      delta1.setState( delta2.getState());
      return delta1;
   }
   public CheckboxOSIWrapper(Component component) {
      super( component);
   }
}
