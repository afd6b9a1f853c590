/*
 * Opens Line Width and Line Dash on a selected line and either accepts what the dialogs show or
 * enters a length past 72 points. The helper enter answers the dialog and then the Information box
 * that OK raises. The tests check the notice's text and that the line keeps its width and dash.
 */
package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticket.ui.dialog.PrintDialogsTest.message;
import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.graphicobjects.GFTicketLineGO;
import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFAbstractPathGO;
import java.awt.Dialog;
import java.awt.TextField;
import org.junit.After;
import org.junit.Test;

/** Line Width and Line Dash refuse lengths past 72 points and stay open (ticketbench.EditingTest sets good ones). */
public class LineDialogsTest {
	@After
	public void tearDown() {
		closeAll();
	}

	/** Enters the too long value and reads the notice; the dialog stays open for Cancel. */
	static void enter(String title, String field, String tooLong, String[] notice) {
		// The Information answer is set up inside the dialog's handler and before OK, since OK is
		// what raises the notice. Once it is answered, a dialog that is still showing is cancelled
		// so that the command can return.
		answer(title, d -> {
			Thread info = answer("Information", box -> {
				notice[0] = message(box);
				press(box, "OK");
			});
			((TextField) named(d, field)).setText(tooLong);
			press(d, "OK");
			join(info);
			if (d.isShowing())
				press(d, "Cancel");
		});
	}

	/**
	 * Waits at most 5 seconds and ignores an interrupt, so a box that never came does not hang the
	 * test.
	 */
	static void join(Thread t) {
		try {
			t.join(5000);
		} catch (InterruptedException e) {
		}
	}

	/** Draws a line on a started window and selects it. */
	static GFAbstractPathGO selectedLine(fk frame) {
		useTool(frame, GFTicketLineGO.class);
		// The drag from (10, 50) to (100, 60) draws the line, and selecting all the objects gives
		// the dialogs a selection to act on.
		drag(frame, 10, 50, 100, 60);
		frame.getDrawingManager().selectAll(objects(frame));
		return (GFAbstractPathGO) objects(frame).get(0);
	}

	@Test
	public void okKeepsAFractionalWidthAndDash() {
		fk frame = start();
		GFAbstractPathGO line = selectedLine(frame);
		// These are fractional values that OK must keep as they are, with no rounding to whole
		// points.
		line.setLineWidth(2.75f);
		line.setLineDash(new float[] {4.5f, 2.25f, 0, 0});
		answer("Set Line Width", d -> press(d, "OK"));
		command(frame, "Line Width...");
		assertEquals(2.75f, line.getLineWidth(), 0f);
		answer("Set Line Dash", d -> press(d, "OK"));
		command(frame, "Line Dash...");
		assertEquals(4.5f, line.getLineDash()[0], 0f);
		assertEquals(2.25f, line.getLineDash()[1], 0f);
	}

	@Test
	public void tooLongLinesAndDashesAreRefused() {
		fk frame = start();
		GFAbstractPathGO line = selectedLine(frame);
		String[] notice = new String[1];
		enter("Set Line Width", "LineWidthFloatField", "80", notice);
		command(frame, "Line Width...");
		assertEquals("Line width range is from 1 - 72 points. Please review your value.", notice[0]);
		// The refused 80 must not reach the line, whose width stays at 0.
		assertEquals("the width the line had", 0f, line.getLineWidth(), 0f);
		notice[0] = null;
		enter("Set Line Dash", "FirstDashFloatField", "73", notice);
		command(frame, "Line Dash...");
		assertTrue(notice[0], notice[0].startsWith("Lengths of dashes and spaces range from 0 to 72 points."));
		// A null dash is a solid line, so the refused 73 did not reach it either.
		assertNull("solid", line.getLineDash());
	}
}
