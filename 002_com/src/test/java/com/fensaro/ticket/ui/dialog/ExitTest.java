/*
 * Starts a window and marks its project as changed. It then runs Exit and answers the save offer
 * with Cancel, checking the offer's wording and that the frame is still displayable.
 */
package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticket.ui.dialog.PrintDialogsTest.message;
import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticketbench.fk;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Exit's Cancel keeps the window (ticketbench.ProjectTest holds Exit's save offer). */
public class ExitTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void cancelInExitsSaveOfferKeepsTheWindow() throws Exception {
		// Changing the subject gives Exit unsaved changes to ask about.
		frame.getProject().setSubject("changed");
		String[] asked = new String[1];
		// The answer is arranged before the command runs, so that it is waiting when the box
		// appears.
		Thread answer = answer("TicketBench", box -> {
			asked[0] = message(box);
			press(box, "Cancel");
		});
		command(frame, "Exit");
		answer.join(5000);
		assertEquals("Save the changes to Unnamed Project?", asked[0]);
		assertTrue("Cancel keeps the window", frame.isDisplayable());
	}
}
