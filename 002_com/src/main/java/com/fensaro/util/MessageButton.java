package com.fensaro.util;

import java.awt.Button;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

/**
 * MessageBox's button: a Button that reports presses to the given ActionListener and its keys to
 * the given KeyListener, so that Escape still works while the button has the focus.
 */
public class MessageButton extends Button {

public MessageButton(String label, ActionListener actionListener, KeyListener keyListener) {
	super(label);
	addActionListener(actionListener);
	addKeyListener(keyListener);
}
}
