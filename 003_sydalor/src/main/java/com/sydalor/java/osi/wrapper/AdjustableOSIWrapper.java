/*
 * Copies an Adjustable component by construction: the base class builds a fresh instance with
 * bounds, colors and font, then the six scroll properties are copied from the wrapped component.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Adjustable;
import java.awt.Component;

public class AdjustableOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = 748924511849292183L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      if (component == null) return null;
      Adjustable delta1 = ((Adjustable) component);
      Adjustable delta2 = ((Adjustable) getComponent());
      delta1.setBlockIncrement( delta2.getBlockIncrement());
      delta1.setMaximum( delta2.getMaximum());
      delta1.setMinimum( delta2.getMinimum());
      delta1.setUnitIncrement( delta2.getUnitIncrement());
      // The value is set after maximum and minimum so that it falls within the range just copied.
      delta1.setValue( delta2.getValue());
      delta1.setVisibleAmount( delta2.getVisibleAmount());
      return (Component) delta1;
   }
   public AdjustableOSIWrapper(Component component) {
      super( component);
   }
}
