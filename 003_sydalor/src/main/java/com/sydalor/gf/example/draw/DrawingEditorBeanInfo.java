/*
 * Supplies JavaBeans metadata for DrawingEditor: a descriptor with a display name and short
 * description, and colour icons loaded as resources beside this class. The descriptor is built
 * from a class reference that is resolved by name once, when this class is initialised.
 */
package com.sydalor.gf.example.draw;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class DrawingEditorBeanInfo extends SimpleBeanInfo {

        public BeanDescriptor getBeanDescriptor() {
                BeanDescriptor bd = new BeanDescriptor(beanClass);
                bd.setDisplayName("jKit/GO Drawing Editor");
                bd.setShortDescription("A simple drawing editor built with jKit/GO");

                return bd;
    }

    public Image getIcon(int iconKind) {
        switch (iconKind) {
            case BeanInfo.ICON_COLOR_16x16 :
                return loadImage("DrawingEditor16.gif");
            case BeanInfo.ICON_COLOR_32x32 :
                return loadImage("DrawingEditor32.gif");
            // Monochrome and other icon kinds get no icon.
            default:    
                return null;
        }
    }

        /**
         * The static field drawingEditorClass is still null when this initialiser runs, so the
         * name is always looked up and the result is cached there.
         */
        protected static final Class beanClass =
        (DrawingEditorBeanInfo.drawingEditorClass == null)
        ? (DrawingEditorBeanInfo.drawingEditorClass = classForName("com.sydalor.gf.example.draw.DrawingEditor"))
        : DrawingEditorBeanInfo.drawingEditorClass;
    static Class drawingEditorClass;

    static Class classForName(String c)
    {
        try
        {
            return Class.forName(c);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class is reported as an Error rather than a checked exception, since a
            // static initialiser cannot throw one.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
