/*
 * Adds child management for a wrapped AWT Container, forwarding layout and add/remove calls to it.
 * On Windows, as reported by OSIPlatform, the child order seen through this wrapper is reversed:
 * getChildren returns the array backwards and addChild translates positions. Coordinate conversion
 * also walks the parent chain between the container and the wrapped component.
 */
package com.sydalor.java.osi.wrapper;

import com.sydalor.base.lang.OSIPlatform;
import com.sydalor.java.osi.OSIContainerWrapper;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;

public class ContainerOSIWrapper extends ComponentOSIWrapper implements OSIContainerWrapper {
   static final long serialVersionUID = 6841494059306723256L;
   /**
    * Set only when the wrapped component is a Container; otherwise it stays null.
    */
   protected Container container;
   // child order is reversed on Windows
   protected int translateIndex(int index) {
      // With three children on Windows, position 0 becomes 3; on other platforms the index passes
      // through unchanged.
      return (OSIPlatform.isWindows() ? getHostContainer().getComponentCount() - index : index);
   }
   public Container getHostContainer() {
      return container;
   }
   public ContainerOSIWrapper(Component component) {
      super( component);
      if (component instanceof Container) {
         this.container = (Container) component;
      }
   }
   public void setLayout(LayoutManager layout) {
      container.setLayout( layout);
   }
   public Component[] getChildren() {
      return translateChildren( container.getComponents());
   }
   public void removeChild(Component component) {
      container.remove( component);
   }
   public Point parentToContainer(int x, int y) {
      // Subtracts each ancestor's location, from the container up to but not including the wrapped
      // component, then the component's own offset; when the two are the same object, the loop
      // does nothing.
      for (Container container = this.container; (container) != component; container = container.getParent()) {
         x -= container.getLocation().x;
         y -= container.getLocation().y;
      }
      return parentToComponent( x, y);
   }
   public boolean canContain(Component child) {
      return true;
   }
   public LayoutManager getLayout() {
      return container.getLayout();
   }
   public Point containerToParent(int x, int y) {
      // The same walk as parentToContainer, but adding offsets instead of subtracting them.
      for (Container container = this.container; (container) != component; container = container.getParent()) {
         x += container.getLocation().x;
         y += container.getLocation().y;
      }
      return componentToParent( x, y);
   }
   protected Component[] translateChildren(Component[] children) {
      if (OSIPlatform.isWindows()) {
         Component[] reversed = new Component[children.length];
         int l = reversed.length;
         // i runs forward while j runs backward, so [a, b, c] becomes [c, b, a].
         for (int i = 0, j = l-1; i < l; ++i, --j) {
            reversed[j] = children[i];
         }
         return reversed;   
      }
      else {
         return children;
      }
   }
   public void addChild(Component child, Object object, int position) {
      container.add( child, object, translateIndex( position));
   }
}
