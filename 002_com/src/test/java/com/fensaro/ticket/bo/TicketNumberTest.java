package com.fensaro.ticket.bo;

import static org.junit.Assert.assertEquals;

import com.fensaro.ticketbench.TicketBenchFixture;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The ticket number as the number objects show it. */
public class TicketNumberTest {

	/** The settings the objects read go to the fixture's temporary user.dir, not into the checkout. */
	@BeforeClass
	public static void inTemporaryUserDir() {
		TicketBenchFixture.closeAll();
	}

	@After
	public void leaveModes() {
		ProjectManager.setPrinting(false);
		ProjectManager.setPreviewRunEnabled(false);
	}

	@Test
	public void composedNumberFollowsPatternAndMode() {
		Project project = new Project();
		ProjectManager.setActiveProject(project);
		Ticket ticket = project.getPage().getTicket();
		ticket.setPrefix("A-");
		ticket.setPostfix("/X");
		ticket.setNumber(42);
		ticket.setIncrement(5);
		assertEquals("A-0001/X", ticket.getComposedNumber()); // editing shows a sample 1

		ProjectManager.setPrinting(true);
		assertEquals("A-0042/X", ticket.getComposedNumber());
		ticket.incrementNumber();
		assertEquals("A-0047/X", ticket.getComposedNumber());
		ticket.setNumber(123456);
		assertEquals("A-123456/X", ticket.getComposedNumber()); // longer than the pattern: not cut

		ProjectManager.setPrinting(false);
		ticket.setNumber(7);
		ProjectManager.setPreviewRunEnabled(true);
		ProjectManager.incrementPreviewRunTNumber();
		assertEquals("A-0012/X", ticket.getComposedNumber());
	}

	@Test
	public void lastNumberOfARunStepsByTheIncrement() {
		PrintRun run = new PrintRun(new Project().getPage());
		run.setStartNumber(100);
		run.setNumberOfTickets(10);
		run.setIncrement(2);
		assertEquals(118, run.getLastTicketNumber()); // 100, 102, ... 118
	}
}
