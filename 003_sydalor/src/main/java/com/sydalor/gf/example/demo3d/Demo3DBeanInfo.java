/*
 * Describes the Demo3D applet to JavaBeans tools with a display name, a short description and 16
 * and 32 pixel color icons, all tied to the Demo3D class that is looked up by name when this class
 * loads.
 */
package com.sydalor.gf.example.demo3d;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

public class Demo3DBeanInfo extends SimpleBeanInfo {
    /**
     * Static fields initialize in source order, so demo3DClass is still null here and classForName
     * always runs once, caching the result in both fields.
     */
    protected static final Class beanClass = (Demo3DBeanInfo.demo3DClass == null?
    	(Demo3DBeanInfo.demo3DClass = classForName("com.sydalor.gf.example.demo3d.Demo3D")) : Demo3DBeanInfo.demo3DClass);
	static Class demo3DClass;

public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor result = new BeanDescriptor(beanClass);
	result.setDisplayName("jKit/GO 3D Demo");
	result.setShortDescription("A demonstration of jKit/GO's 3D capabilities");
	return result;
}

/** Gets the 16x16 or 32x32 color icon used to display this bean. */

public Image getIcon(int iconKind) {
	// Only the two color kinds have icons; monochrome or any other kind gets null.
	switch (iconKind) {
	case ICON_COLOR_16x16:
		return loadImage("Demo3D16.gif");
	case ICON_COLOR_32x32:
		return loadImage("Demo3D32.gif");
	default:
		return null;
	}
}

 static Class classForName(String name) {
	try {
		return Class.forName(name);	
	} catch (ClassNotFoundException e) {
        // A missing Demo3D class fails class initialization with an Error rather than leaving
        // beanClass null.
        throw new NoClassDefFoundError(e.getMessage());
	}
}


}
