/*
 * Extends construction-based cloning to labels by copying the text and alignment onto the new
 * instance; the wrapped component must be a Label.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.Label;

public class LabelOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = -6899140470181860409L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      if (component == null) return null;
      // Both are held as Component and cast back to Label for each call.
      Component delta1 = ((Label) component);
      Component delta2 = ((Label) getComponent());
      ((Label) delta1).setText( ((Label) delta2).getText());
      ((Label) delta1).setAlignment( ((Label) delta2).getAlignment());
      return delta1;
   }
   public LabelOSIWrapper(Component component) {
      super( component);
   }
}
