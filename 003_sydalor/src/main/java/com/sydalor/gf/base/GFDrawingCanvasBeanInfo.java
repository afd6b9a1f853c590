/*
 * Describes the drawing canvas to JavaBeans tools: its class object is looked up by name once,
 * when this class is initialized, and is then used for a descriptor with a display name and a
 * short description, and for color icons loaded from images.
 */
package com.sydalor.gf.base;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Explicit bean information for GFDrawingCanvas.
 */
public class GFDrawingCanvasBeanInfo extends SimpleBeanInfo {
  /**
   * The lookup result is also cached in drawingCanvasClass.
   */
  protected static final Class beanClass = (GFDrawingCanvasBeanInfo.drawingCanvasClass == null) ? (drawingCanvasClass = loadClass ("com.sydalor.gf.base.GFDrawingCanvas")) : GFDrawingCanvasBeanInfo.drawingCanvasClass;

  static Class drawingCanvasClass;

  /**
   * Returns a BeanDescriptor providing overall information about the Bean
   */
  public BeanDescriptor getBeanDescriptor () {
    BeanDescriptor bd = new BeanDescriptor (beanClass);
    bd.setDisplayName ("jKit/GO Drawing Canvas");
    bd.setShortDescription ("An empty jKit/GO drawing canvas");
    return bd;
  }

  /**
   * Returns the icon image for the given icon type
   */
  public java.awt.Image getIcon(int iconType) {
    // Only the two color sizes have icons, so monochrome requests return null.
    switch (iconType) {
    case BeanInfo.ICON_COLOR_16x16: 
      return loadImage ("GFDrawingCanvas16.gif");
    case BeanInfo.ICON_COLOR_32x32: 
      return loadImage ("GFDrawingCanvas32.gif");
    default: 
      return null;
    }
  }

  static Class loadClass (String className) {
    try {
      return Class.forName (className);
    }
    catch (ClassNotFoundException ex) {
      // This becomes an Error so that a failed lookup can escape the static initializer.
      throw (new NoClassDefFoundError (ex.getMessage()));
    }
  }
}
