/*
 * Extends construction-based cloning to text components such as text fields and text areas by
 * copying their text and editable flag onto the new instance.
 */
package com.sydalor.java.osi.wrapper;

import java.awt.Component;
import java.awt.TextComponent;

public class TextComponentOSIWrapper extends ComponentOSIWrapper {
   static final long serialVersionUID = 5344754977457968595L;
   protected Component cloneByConstruction() {
      Component component = super.cloneByConstruction();
      // Null means the base class could not create an instance, so there is nothing to copy.
      if (component == null) return null;
      Component delta1 = ((TextComponent) component);
      Component delta2 = ((TextComponent) getComponent());
      ((TextComponent) delta1).setText( ((TextComponent) delta2).getText());
      ((TextComponent) delta1).setEditable( ((TextComponent) delta2).isEditable());
      return delta1;
   }
   public TextComponentOSIWrapper(Component component) {
      super( component);
   }
}
