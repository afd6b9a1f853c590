package com.fensaro.ticket.ui.dialog;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * An adapter class for focusLost() events.
 */
public class FocusLostAdapter extends FocusAdapter {
/**
 * The owner argument is not stored; this adapter keeps no state.
 */
FocusLostAdapter(Component owner) {
}
/**
 * Executed when a field loses the focus.
 */
public void focusLost(FocusEvent focusEvent) {
}
}
