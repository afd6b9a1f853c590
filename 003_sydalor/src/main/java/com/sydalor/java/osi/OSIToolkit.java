/*
 * Maps AWT component classes to OSIComponentWrapper implementations and builds wrappers by
 * reflection, alongside thin static pass-throughs to Toolkit and Component. The static initializer
 * registers wrappers for Component and eight other AWT types; newComponentWrapperFor resolves the
 * wrapper class through getComponentWrapperClass and calls its public one-argument Component
 * constructor. Lookups walk the map and cache each answer under the queried class in that same
 * map.
 */
package com.sydalor.java.osi;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class OSIToolkit {

    /**
     * Keys are component classes or interfaces, values wrapper classes; holds both explicit
     * registrations and cached lookup results.
     */
    private static Map wrappers = new HashMap();

    public static PrintJob getPrintJob(Frame f, 
                                       String title, 
                                       Properties p) {
        return Toolkit.getDefaultToolkit().getPrintJob(f, title, p);
    }
    
    /**
     * Builds a fresh wrapper for the component on each call and returns that wrapper's clone; the
     * wrapper itself is discarded.
     */
    public static Component cloneComponent(Component component) {
        return newComponentWrapperFor(component).cloneComponent();
    }
    
    public static Object getTreeLock(Component component) {
        return component.getTreeLock();
    }
    
    public static void setBounds(Component component, Rectangle bounds) {
        component.setBounds(bounds);
    }

    public static void setBounds(Component component, int x, int y, int w, int h) {
        component.setBounds(x, y, w, h);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    public static void validate(Component component) {
        component.validate();
    }
    
    public static Graphics createOSIGraphics(Graphics g) {
        return g;
    }

    /**
     * Replaces any earlier entry for the same key but leaves cached results in place, so a class
     * already resolved keeps its old wrapper.
     */
    public static void addComponentWrapper(Class component,
                                    Class wrapper) {
        wrappers.put(component, wrapper);
    }

    /**
     * Tries the exact class, then the interfaces that class itself declares in declaration order,
     * then recurses into the superclass. For example a Scrollbar subclass declaring no interfaces
     * misses twice, then finds Scrollbar's entry, and that wrapper is cached under the subclass.
     * Scrollbar itself hits its own entry before Adjustable is considered.
     */
    public static Class getComponentWrapperClass(Class classOfComponent) {
        Class retVal = (Class) wrappers.get(classOfComponent);

        if (retVal == null) {
            Class interfaces[] = classOfComponent.getInterfaces();
            int index = 0;
            
            while(index < interfaces.length && retVal == null) {
                retVal = (Class) wrappers.get(interfaces[index++]);
            }

            if (retVal == null) {
                retVal = getComponentWrapperClass(classOfComponent.getSuperclass());
            }
            wrappers.put(classOfComponent, retVal);
        }
        return retVal;
    }

    /**
     * Lazily filled Class handles; the static initializer sets them all, and componentClass is
     * reused as the constructor parameter type.
     */
    static Class componentClass;
    static Class componentOSIWrapperClass;

    static Class adjustableClass;
    static Class adjustableOSIWrapperClass;

    static Class buttonClass;
    static Class buttonOSIWrapperClass;

    static Class checkboxClass;
    static Class checkboxOSIWrapperClass;

    static Class choiceClass;
    static Class choiceOSIWrapperClass;

    static Class labelClass;
    static Class labelOSIWrapperClass;

    static Class listClass;
    static Class listOSIWrapperClass;

    static Class scrollbarClass;
    static Class scrollbarOSIWrapperClass;

    static Class textComponentClass;
    static Class textComponentOSIWrapperClass;

    /**
     * Turns a missing class into NoClassDefFoundError, so a wrapper class absent at load time
     * makes OSIToolkit itself fail to initialize.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The constructor is looked up with parameter type exactly java.awt.Component, so a wrapper
     * that declares only a narrower type such as Button fails with the missing-constructor
     * message. An exception thrown by the constructor is reported with the wrapper's name and the
     * cause; access and instantiation failures keep only the message.
     */
    public static OSIComponentWrapper newComponentWrapperFor(Component _component) {
        Class args[] = { (componentClass == null) ? (componentClass = classForName("java.awt.Component")) : componentClass };
        Object argVals[] = { _component };

        try {
            Constructor c = getComponentWrapperClass(_component.getClass()).getConstructor(args);
            OSIComponentWrapper retVal = (OSIComponentWrapper) c.newInstance(argVals);
            return retVal;
        } catch (NoSuchMethodException ex) {
            throw new RuntimeException("missing constructor " +
                                       getComponentWrapperClass(_component.getClass()).getName() +
                                       "(Component)");
        } catch (InvocationTargetException ex) {
            throw new RuntimeException("constructor exception " +
                                       getComponentWrapperClass(_component.getClass()).getName() +
                                       "(Component)\n  " +
                                       ex.getTargetException());
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex.getMessage());
        } catch (InstantiationException ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    static {
        // Component is registered first as the fallback for every component; the other entries win
        // only for their own classes and subclasses, and Adjustable only where a class in the
        // chain declares it directly before a registered class is reached.
        addComponentWrapper((componentClass == null) ? (componentClass = classForName("java.awt.Component")) : componentClass,
                            (componentOSIWrapperClass == null) ? (componentOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.ComponentOSIWrapper")) : componentOSIWrapperClass);
            
            
        addComponentWrapper((adjustableClass == null) ? (adjustableClass = classForName("java.awt.Adjustable")) : adjustableClass,
                            (adjustableOSIWrapperClass == null) ? (adjustableOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.AdjustableOSIWrapper")) : adjustableOSIWrapperClass);

        addComponentWrapper((buttonClass == null) ? (buttonClass = classForName("java.awt.Button")) : buttonClass,
                            (buttonOSIWrapperClass == null) ? (buttonOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.ButtonOSIWrapper")) : buttonOSIWrapperClass);

        addComponentWrapper((checkboxClass == null) ? (checkboxClass = classForName("java.awt.Checkbox")) : checkboxClass,
                            (checkboxOSIWrapperClass == null) ? (checkboxOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.CheckboxOSIWrapper")) : checkboxOSIWrapperClass);

        addComponentWrapper((choiceClass == null) ? (choiceClass = classForName("java.awt.Choice")) : choiceClass,
                            (choiceOSIWrapperClass == null) ? (choiceOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.ChoiceOSIWrapper")) : choiceOSIWrapperClass);

        addComponentWrapper((labelClass == null) ? (labelClass = classForName("java.awt.Label")) : labelClass,
                            (labelOSIWrapperClass == null) ? (labelOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.LabelOSIWrapper")) : labelOSIWrapperClass);

        addComponentWrapper((listClass == null) ? (listClass = classForName("java.awt.List")) : listClass,
                            (listOSIWrapperClass == null) ? (listOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.ListOSIWrapper")) : listOSIWrapperClass);

        addComponentWrapper((scrollbarClass == null) ? (scrollbarClass = classForName("java.awt.Scrollbar")) : scrollbarClass,
                            (scrollbarOSIWrapperClass == null) ? (scrollbarOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.ScrollbarOSIWrapper")) :scrollbarOSIWrapperClass);

        addComponentWrapper((textComponentClass == null) ? (textComponentClass = classForName("java.awt.TextComponent")) : textComponentClass,
                            (textComponentOSIWrapperClass == null) ? (textComponentOSIWrapperClass = classForName("com.sydalor.java.osi.wrapper.TextComponentOSIWrapper")) : textComponentOSIWrapperClass);
    }
}
