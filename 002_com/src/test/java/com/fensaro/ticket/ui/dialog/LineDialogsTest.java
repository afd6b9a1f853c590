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

/** Line Width and Line Dash refuse lengths past 72 points and keep the dialog open. */
public class LineDialogsTest {
	@After
	public void tearDown() {
		closeAll();
	}

	/** Enters the too long value, reads the notice, then enters the good one. */
	static void enter(String title, String field, String tooLong, String good, String[] notice) {
		answer(title, d -> {
			Thread info = answer("Information", box -> {
				notice[0] = message(box);
				press(box, "OK");
			});
			((TextField) named(d, field)).setText(tooLong);
			press(d, "OK");
			join(info);
			assertTrue(d.isShowing());
			((TextField) named(d, field)).setText(good);
			press(d, "OK");
		});
	}

	static void join(Thread t) {
		try {
			t.join(5000);
		} catch (InterruptedException e) {
		}
	}

	@Test
	public void tooLongLinesAndDashesAreRefused() {
		fk frame = start();
		useTool(frame, GFTicketLineGO.class);
		drag(frame, 10, 50, 100, 60);
		GFAbstractPathGO line = (GFAbstractPathGO) objects(frame).get(0);
		frame._̌().selectAll(objects(frame));
		String[] notice = new String[1];
		enter("Set Line Width", "LineWidthFloatField", "80", "3", notice);
		command(frame, "Line Width...");
		assertEquals("Line width range is from 1 - 72 points. Please review your value.", notice[0]);
		assertEquals(3f, line.getLineWidth(), 0f);
		enter("Set Line Dash", "FirstDashFloatField", "73", "6", notice);
		command(frame, "Line Dash...");
		assertTrue(notice[0], notice[0].startsWith("Lengths of dashes and spaces range from 0 to 72 points."));
		assertEquals(6f, line.getLineDash()[0], 0f);
	}
}
