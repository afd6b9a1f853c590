/*
 * Static pass-throughs that add or remove listeners straight on the given AWT component, keeping
 * no state of their own. Mouse, motion, key and focus listeners take any Component, while action,
 * adjustment and item listeners are narrowed by parameter type to Button, Scrollbar and Choice, so
 * other components supporting those listeners can't be passed here.
 */
package com.sydalor.java.osi;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Scrollbar;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class OSIEventTable {

    public static void addActionListener(Button component, ActionListener listener) {
        component.addActionListener(listener);
    }

    public static void removeMouseMotionListener(Component component, MouseMotionListener listener) {
        component.removeMouseMotionListener(listener);
    }

    public static void removeMouseListener(Component component, MouseListener listener) {
        component.removeMouseListener(listener);
    }

    
    public static void addMouseListener(Component component, MouseListener listener) {
        component.addMouseListener(listener);
    }

    public static void addMouseMotionListener(Component component, MouseMotionListener listener) {
        component.addMouseMotionListener(listener);
    }

    public static void removeActionListener(Button component, ActionListener listener) {
        component.removeActionListener(listener);
    }

    public static void addFocusListener(Component component, FocusListener listener) {
        component.addFocusListener(listener);
    }

    /**
     * The Scrollbar parameter type means an Adjustable that isn't a Scrollbar must register on the
     * component directly.
     */
    public static void addAdjustmentListener(Scrollbar component, AdjustmentListener listener) {
        component.addAdjustmentListener(listener);
    }

    public static void removeAdjustmentListener(Scrollbar component, AdjustmentListener listener) {
        component.removeAdjustmentListener(listener);
    }

    public static void addKeyListener(Component component, KeyListener listener) {
        component.addKeyListener(listener);
    }

    public static void removeKeyListener(Component component, KeyListener listener) {
        component.removeKeyListener(listener);
    }

    public static void removeItemListener(Choice component, ItemListener listener) {
        component.removeItemListener(listener);
    }

    public static void removeFocusListener(Component component, FocusListener listener) {
        component.removeFocusListener(listener);
    }

    /**
     * Adding and removing go to the Choice's own listener list with no bookkeeping here, so a
     * listener added twice is handled as the Choice itself handles duplicates.
     */
    public static void addItemListener(Choice component, ItemListener listener) {
        component.addItemListener(listener);
    }
}
