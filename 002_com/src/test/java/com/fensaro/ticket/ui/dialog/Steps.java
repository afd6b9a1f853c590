package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticketbench.TicketBenchFixture.named;

import java.awt.Checkbox;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** What a user does in a dialog: types into a field and leaves it, ticks a box. */
class Steps {
	/** Types the text into the named field, then moves the focus out of it. */
	static TextField type(Container dialog, String field, String text) throws Exception {
		TextField f = (TextField) named(dialog, field);
		EventQueue.invokeAndWait(() -> {
			f.setText(text);
			for (FocusListener l : f.getFocusListeners())
				l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		});
		return f;
	}

	static void tick(Container dialog, String box) throws Exception {
		Checkbox b = (Checkbox) named(dialog, box);
		EventQueue.invokeAndWait(() -> {
			b.setState(true);
			for (ItemListener l : b.getItemListeners())
				l.itemStateChanged(new ItemEvent(b, ItemEvent.ITEM_STATE_CHANGED, b, ItemEvent.SELECTED));
		});
	}
}
