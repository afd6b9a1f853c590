package com.fensaro.ticket.ui.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener for the text field of an eh dialog.
 */
public class TextFieldKeyAdapter extends KeyAdapter {
	eh _textFieldDialog;
public TextFieldKeyAdapter(eh owner) {
	_textFieldDialog = owner;
	
}
public void keyPressed(KeyEvent e) {
	if (e.getID() == KeyEvent.KEY_PRESSED) {
		// While ՙ() returns exactly one character, each key press is consumed.
		if (_textFieldDialog.ՙ().length() == 1) {
			e.consume();
		}
	}
}
public void keyReleased(KeyEvent e) {
	if (e.getID() == KeyEvent.KEY_RELEASED) {
		_textFieldDialog.ո();
	}
}
}
