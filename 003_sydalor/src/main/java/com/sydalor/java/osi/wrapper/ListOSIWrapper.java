/*
 * Extends construction-based cloning to AWT lists by appending every item of the original, in
 * order, to the new instance.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.List;

public class ListOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = -598481168622979281L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      if (component == null) return null;
      List delta1 = ((List) component);
      List delta2 = ((List) getComponent());
      // Only the items are copied; selections and multiple-selection mode are not.
      for (int i = 0, l = delta2.getItemCount(); i < l; ++i) {
         delta1.addItem( delta2.getItem( i));
      }
      return delta1;
   }
   public ListOSIWrapper(Component component) {
      super( component);
   }
}
