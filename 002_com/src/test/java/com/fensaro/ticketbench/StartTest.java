/*
 * Launches the application the way start does, but by hand, and checks that the modal evaluation
 * notice shows before the main window. It then checks that the window opens with an empty ticket
 * and an unnamed project that is the active one.
 */
package com.fensaro.ticketbench;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.ProjectManager;
import java.awt.Dialog;
import org.junit.After;
import org.junit.Test;

public class StartTest {
	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void theEvaluationNoticeShowsFirstThenTheWindowWithAnEmptyTicket() {
		// Launched on its own thread, since the modal notice holds up the launching code until it
		// is answered.
		new Thread(() -> fk.launch()).start();
		Dialog notice = waitForDialog("Evaluation Version");
		assertTrue(notice.isModal());
		assertFalse("the window waits for the notice", fk.getInstance().isShowing());
		press(notice, "Evaluate TicketBench");
		fk frame = fk.getInstance();
		waitUntil(() -> frame.isShowing());
		assertTrue(objects(frame).isEmpty());
		assertEquals("Unnamed Project", frame.getProject().getTitle());
		assertSame(frame.getProject(), ProjectManager.getActiveProject());
		// Letter page, 18 pt margins, 2 columns and 6 rows.
		assertEquals(288f, frame.ticketGO.displayBox().width, 0.5f);
		assertEquals(126f, frame.ticketGO.displayBox().height, 0.5f);
		assertFalse(frame.cutButton.isEnabled());
		assertFalse(frame.pasteButton.isEnabled());
	}
}
