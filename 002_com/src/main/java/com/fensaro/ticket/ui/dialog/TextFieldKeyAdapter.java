package com.fensaro.ticket.ui.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener for the text field of an EditTicketNumberDialog dialog.
 */
public class TextFieldKeyAdapter extends KeyAdapter {
	EditTicketNumberDialog _textFieldDialog;
public TextFieldKeyAdapter(EditTicketNumberDialog owner) {
	_textFieldDialog = owner;
	
}
public void keyPressed(KeyEvent e) {
	if (e.getID() == KeyEvent.KEY_PRESSED) {
		// While getNumberPattern() returns exactly one character, each key press is consumed.
		if (_textFieldDialog.getNumberPattern().length() == 1) {
			e.consume();
		}
	}
}
public void keyReleased(KeyEvent e) {
	if (e.getID() == KeyEvent.KEY_RELEASED) {
		_textFieldDialog.updateComposedNumber();
	}
}
}
