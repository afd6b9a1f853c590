/*
 * Wraps one AWT component behind the OSIComponentWrapper interface, passing listener, bounds,
 * visibility, font and painting calls straight to it. Points are converted between the parent's
 * space and the component's own by offsetting with the component's bounds. cloneComponent makes
 * copies: it first tries a serialization round trip, then falls back to cloneByConstruction, the
 * hook that subclasses extend to copy type-specific state.
 */
package com.sydalor.java.osi.wrapper;

import com.sydalor.java.osi.OSIComponentWrapper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ComponentOSIWrapper implements OSIComponentWrapper, Serializable {
   static final long serialVersionUID = 6205388398924364227L;
   /**
    * The wrapped component, set by the constructor and used by every forwarding method, so those
    * methods throw NullPointerException if it is null.
    */
   protected Component component;
   public void addKeyListener(KeyListener keyListener) {
      component.addKeyListener( keyListener);
   }
   public void setBounds(int x, int y, int width, int height) {
      component.setBounds( x, y, width, height);
   }
   public ComponentOSIWrapper(Component component) {
      this.component = component;
   }
   public Dimension getPreferredSize() {
      return component.getPreferredSize();
   }
   public Rectangle getBounds() {
      return component.getBounds();
   }
   public void setVisible(boolean visible) {
      component.setVisible( visible);
   }
   /**
    * Subtracts the component's origin: with bounds at (10, 20), the parent point (15, 25) becomes
    * (5, 5).
    */
   public Point parentToComponent(int x, int y) {
      Rectangle bounds = getBounds();
      return new Point( x - bounds.x, y - bounds.y);
   }
   public void paint(Graphics graphics) {
      component.paint( graphics);
   }
   /**
    * Deep-copies the component by writing it to an in-memory byte stream and reading it back;
    * returns null if the component is not Serializable or if any step throws.
    */
   protected Component cloneBySerialization() {
      if (component instanceof Serializable) {
         try {
            ByteArrayOutputStream bars = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream( bars);
            oos.writeObject( component);
            oos.flush();
            ByteArrayInputStream bais = new ByteArrayInputStream( bars.toByteArray());
            return (Component) (new ObjectInputStream( bais)).readObject();
         }
         catch (Throwable e) {
            // any failure means the component cannot be cloned this way
         }
      }
      return null;
   }
   public void addMouseListener(MouseListener mouseListener) {
      component.addMouseListener( mouseListener);
   }
   public void removeMouseListener(MouseListener mouseListener) {
      component.removeMouseListener( mouseListener);
   }
   public Font getFont() {
      return component.getFont();
   }
   /**
    * The inverse of parentToComponent: with bounds at (10, 20), the component point (5, 5) becomes
    * (15, 25).
    */
   public Point componentToParent(int x, int y) {
      Rectangle bounds = getBounds();
      return new Point( x + bounds.x, y + bounds.y);
   }
   public void addMouseMotionListener(MouseMotionListener mouseListener) {
      component.addMouseMotionListener( mouseListener);
   }
   public void removeKeyListener(KeyListener keyListener) {
      component.removeKeyListener( keyListener);
   }
   public void removeMouseMotionListener(MouseMotionListener mouseListener) {
      component.removeMouseMotionListener( mouseListener);
   }
   /**
    * Returns false when there is no peer yet, as Component.isLightweight does.
    */
   public boolean isLightweightComponent() {
      return component.isLightweight();
   }
   /**
    * Construction runs only when serialization returns null. If both return null, a
    * RuntimeException naming the component is thrown, so callers never receive null.
    */
   public Component cloneComponent() {
      Component copy = cloneBySerialization();
      copy = (copy != null ? copy : cloneByConstruction());
      if (copy == null) { throw new RuntimeException("Unable to clone or copy component: "+component.toString()); }
      return copy;
   }
   public void setFont(Font font) {
      component.setFont( font);
   }
   /**
    * Creates a fresh instance through the runtime class's no-argument constructor and returns null
    * if that fails; otherwise it copies bounds, background, foreground and font. Subclasses call
    * this first and then add their own properties.
    */
   protected Component cloneByConstruction() {
      Component component = null;
      try {
         component = (Component) this.component.getClass().newInstance();
      }
      catch (Exception e) {
         return null;
      }
      component.setBounds( this.component.getBounds());
      component.setBackground( this.component.getBackground());
      component.setForeground( this.component.getForeground());
      component.setFont( this.component.getFont());
      return component;
   }
   public Component getComponent() {
      return component;
   }
   public boolean isVisible() {
      return component.isVisible();
   }
}
