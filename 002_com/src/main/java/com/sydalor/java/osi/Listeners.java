/*
 * Static helpers that register or unregister AWT listeners by forwarding each call to the matching
 * method on the source component. Action listeners only accept a Button, adjustment listeners a
 * Scrollbar and item listeners a Choice, while focus, key, mouse and mouse-motion listeners take
 * any Component. No method keeps state or checks its arguments, so a null source throws
 * NullPointerException. AWT itself ignores a null listener without error.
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

public class Listeners {
	
	/**
	 * Restricted to Button here, although other AWT types also fire action events.
	 */
	static public void addActionListener(Button source, ActionListener toAdd) {
		source.addActionListener(toAdd);
	}
	
	static public void addAdjustmentListener(Scrollbar source, AdjustmentListener toAdd) {
		source.addAdjustmentListener(toAdd);
	}

	static public void addFocusListener(Component source, FocusListener toAdd) {
		source.addFocusListener(toAdd);
	}

	/**
	 * Only a Choice is accepted, although Checkbox and List also fire item events.
	 */
	static public void addItemListener(Choice source, ItemListener toAdd) {
		source.addItemListener(toAdd);
	}

	static public void addKeyListener(Component source, KeyListener toAdd) {
		source.addKeyListener(toAdd);
	}

	static public void addMouseListener(Component source, MouseListener toAdd) {
		source.addMouseListener(toAdd);
	}
	
	static public void addMouseMotionListener(Component source, MouseMotionListener toAdd) {
		source.addMouseMotionListener(toAdd);
	}

	/**
	 * Removing a listener that was never added has no effect in AWT.
	 */
	static public void removeActionListener(Button source, ActionListener toRemove) {
		source.removeActionListener(toRemove);
	}
	
	static public void removeAdjustmentListener(Scrollbar source, AdjustmentListener toRemove) {
		source.removeAdjustmentListener(toRemove);
	}

	static public void removeFocusListener(Component source, FocusListener toRemove) {
		source.removeFocusListener(toRemove);
	}

	static public void removeItemListener(Choice source, ItemListener toRemove) {
		source.removeItemListener(toRemove);
	}

	static public void removeKeyListener(Component source, KeyListener toRemove) {
		source.removeKeyListener(toRemove);
	}

	static public void removeMouseListener(Component source, MouseListener toRemove) {
		source.removeMouseListener(toRemove);
	}

	static public void removeMouseMotionListener(Component source, MouseMotionListener toRemove) {
		source.removeMouseMotionListener(toRemove);
	}

}
