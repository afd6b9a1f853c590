/*
 * Describes NetworkEditor as a JavaBean, giving a display name, a short description, and 16x16 and
 * 32x32 colour icons loaded as resources; other icon types get null. The bean class is resolved by
 * name once when the class initialises.
 */
package com.sydalor.gf.example.networkeditor;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class NetworkEditorBeanInfo extends SimpleBeanInfo {
	protected static final Class beanClass = (NetworkEditorBeanInfo.networkEditorClass == null) ? (NetworkEditorBeanInfo.networkEditorClass = classForName("com.sydalor.gf.example.networkeditor.NetworkEditor")) : NetworkEditorBeanInfo.networkEditorClass;
static Class networkEditorClass;
	
public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor descriptor = new BeanDescriptor(beanClass);

	descriptor.setDisplayName("jKit/GO Network Editor");
	descriptor.setShortDescription("A network editor demonstration built with jKit/GO");
	
	return descriptor;
}

public Image getIcon(int iconType) {
	switch (iconType) {
		case BeanInfo.ICON_COLOR_16x16:
			return loadImage("NetworkEditor16.gif");
		case BeanInfo.ICON_COLOR_32x32:
			return loadImage("NetworkEditor32.gif");
	}

	return null;
}
/**
 * Turns the checked ClassNotFoundException into an error so lookup can run inside a static
 * initializer.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
