/*
 * Checks the key filters and value rules of the numeric, pattern and margin fields and the font
 * panel's choices. Keys are fed in two ways. passes hands one KEY_PRESSED to processEvent and
 * reads whether it was consumed. type dispatches a press, a typed character and a release on the
 * event thread into fields shown in a real frame, so the text after the whole sequence can be
 * checked. Other tests set text directly and judge the read-back value or the validity checks.
 */
package com.fensaro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import org.junit.Test;

/** The rules of the fields and choices that the message box and the dialogs rest on. */
public class WidgetRulesTest {

	/** Hands a key press to the field as AWT does for its focused field; true when it lets it through. */
	private static boolean passes(TextField field, int keyCode) {
		// A KEY_PRESSED with CHAR_UNDEFINED carries only the key code, so the filter decides by
		// key code alone.
		KeyEvent e = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		// processEvent is called on the concrete class; any field that is neither integer nor
		// decimal must be a HashTextField or the cast fails.
		if (field instanceof IntegerTextField) ((IntegerTextField) field).processEvent(e);
		else if (field instanceof DecimalTextField) ((DecimalTextField) field).processEvent(e);
		else ((HashTextField) field).processEvent(e);
		// A consumed event means the field blocked the key.
		return !e.isConsumed();
	}

	@Test
	public void eachFieldLetsThroughItsKeys() {
		IntegerTextField integer = new IntegerTextField();
		assertTrue(passes(integer, KeyEvent.VK_7));
		assertTrue(passes(integer, KeyEvent.VK_BACK_SPACE));
		assertFalse(passes(integer, KeyEvent.VK_PERIOD));
		assertFalse(passes(integer, KeyEvent.VK_A));

		DecimalTextField decimal = new DecimalTextField();
		assertTrue(passes(decimal, KeyEvent.VK_7));
		assertTrue(passes(decimal, KeyEvent.VK_PERIOD));
		assertTrue(passes(decimal, KeyEvent.VK_DELETE));
		assertFalse(passes(decimal, KeyEvent.VK_MINUS));

		// Every key but Delete, Tab and Backspace adds one '#' to the number pattern.
		HashTextField hash = new HashTextField();
		// Starting from one '#', each of the two refused presses adds a '#', giving "###";
		// Backspace passes and leaves the text unchanged.
		hash.setText("#");
		assertFalse(passes(hash, KeyEvent.VK_5));
		assertFalse(passes(hash, KeyEvent.VK_A));
		assertEquals("###", hash.getText());
		assertTrue(passes(hash, KeyEvent.VK_BACK_SPACE));
		assertEquals("###", hash.getText());
	}

	/** Types the key into the field as AWT delivers it: its press, its character, its release. */
	private static void type(TextField field, int keyCode, char c) throws Exception {
		// invokeAndWait returns only after the three events have been handled on the event thread,
		// so the asserts that follow see their effect.
		EventQueue.invokeAndWait(() -> {
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, keyCode, c));
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, keyCode, c));
		});
	}

	@Test
	public void aLetterTypedIntoEachFieldTypesNothing() throws Exception {
		IntegerTextField integer = new IntegerTextField();
		DecimalTextField decimal = new DecimalTextField("1.5", 4);
		HashTextField hash = new HashTextField();
		// The ticket-number dialog listens to its pattern field's keys, so they reach its filter.
		hash.addKeyListener(new KeyAdapter() {});
		Frame frame = new Frame();
		frame.setLayout(new FlowLayout());
		frame.add(integer);
		frame.add(decimal);
		frame.add(hash);
		frame.pack();
		frame.setVisible(true);
		try {
			hash.setText("##");
			for (TextField field : new TextField[] {integer, decimal, hash})
				type(field, KeyEvent.VK_X, 'x');
			// The letter leaves each field at its starting text: "0" for the empty integer field
			// and "1.5" for the decimal one.
			assertEquals("0", integer.getText());
			assertEquals("1.5", decimal.getText());
			assertEquals("###", hash.getText()); // the press adds its '#', the letter nothing
			type(integer, KeyEvent.VK_7, '7');
			// contains accepts the 7 wherever it lands in the field's text.
			assertTrue(integer.getText().contains("7"));
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void aDigitKeyWithShiftTypesNoSymbolIntoEitherNumberField() {
		IntegerTextField integer = new IntegerTextField();
		DecimalTextField decimal = new DecimalTextField();
		// Shift with the 5 key gives '%'; the press and then the typed event go through
		// processEvent, and each typed event must come out consumed so that no symbol enters.
		KeyEvent intTyped = new KeyEvent(integer, KeyEvent.KEY_TYPED, 0, KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_UNDEFINED, '%');
		KeyEvent decTyped = new KeyEvent(decimal, KeyEvent.KEY_TYPED, 0, KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_UNDEFINED, '%');
		integer.processEvent(new KeyEvent(integer, KeyEvent.KEY_PRESSED, 0, KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_5, '%'));
		integer.processEvent(intTyped);
		decimal.processEvent(new KeyEvent(decimal, KeyEvent.KEY_PRESSED, 0, KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_5, '%'));
		decimal.processEvent(decTyped);
		assertTrue(intTyped.isConsumed());
		assertTrue(decTyped.isConsumed());
	}

	@Test
	public void emptyNumberFieldsReadAsZeroAndTheChecksJudgeTheText() {
		assertEquals("0", new DecimalTextField().getText());
		IntegerTextField integer = new IntegerTextField();
		// Empty text set directly reads back as "0", the same as a new field.
		integer.setText("");
		assertEquals("0", integer.getText());

		MarginTextField margin = new MarginTextField("0.0", 4);
		assertTrue(margin.isValidMargin());
		margin.setText("1.25");
		assertTrue(margin.isValidMargin());
		// Two points and a minus sign both fail the margin check; setText puts them in without
		// passing any key filter.
		margin.setText("1.2.5");
		assertFalse(margin.isValidMargin());
		margin.setText("-1");
		assertFalse(margin.isValidMargin());

		GridCountTextField grid = new GridCountTextField(2, 4);
		assertEquals("2", grid.getText());
		assertTrue(grid.isValidCount());
		// Unlike the number fields, which read empty as "0", the grid count judges empty text
		// invalid, and a fraction as well.
		grid.setText("");
		assertFalse(grid.isValidCount());
		grid.setText("1.5");
		assertFalse(grid.isValidCount());
	}

	@Test
	public void fontEditorPanelShowsItsFontAndBuildsTheSelectedOne() {
		FontEditorPanel panel = new FontEditorPanel(new Font("Helvetica", Font.BOLD, 14));
		// The panel's type choice shows the font name in lower case, "helvetica" for "Helvetica".
		assertEquals("helvetica", panel.getFontTypeChoice().getSelectedItem());
		assertEquals("BOLD", panel.getFontStyleChoice().getSelectedItem());
		assertEquals("14", panel.getFontSizeChoice().getSelectedItem());

		panel.getFontTypeChoice().select("courier");
		panel.getFontStyleChoice().select("ITALICS");
		panel.getFontSizeChoice().select("20");
		// Choice.select fires no ItemEvent, so itemStateChanged is called by hand for the panel to
		// build the selected font.
		panel.itemStateChanged(new ItemEvent(panel.getFontSizeChoice(), ItemEvent.ITEM_STATE_CHANGED, "20", ItemEvent.SELECTED));
		Font font = panel.getSelectedFont();
		assertEquals("courier", font.getName());
		// The style item "ITALICS" maps to Font.ITALIC.
		assertEquals(Font.ITALIC, font.getStyle());
		assertEquals(20, font.getSize());
	}
}
