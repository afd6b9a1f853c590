package com.fensaro.ticket.bo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.After;
import org.junit.Test;

/** The ticket number as the number objects show it, and a project's round trip through a file's stream. */
public class TicketNumberTest {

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
	public void projectSurvivesSerialization() throws Exception {
		Project project = new Project();
		project.setSubject("Gala");
		Page page = project.getPage();
		page.setColumns(3);
		page.setRows(4);
		page.setLeftMargin(36);
		Ticket ticket = page.getTicket();
		ticket.setPrefix("G");
		ticket.setNumberPattern("#####");
		ticket.setNumber(500);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(project);
		out.close();
		Project loaded = (Project) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		assertEquals("Gala", loaded.getSubject());
		Ticket t = loaded.getPage().getTicket();
		assertEquals("G", t.getPrefix());
		assertEquals("#####", t.getNumberPattern());
		assertEquals(500, t.getNumber());
		assertEquals(ticket.getXDim(), t.getXDim()); // the ticket still reads its size from its page
		assertEquals(ticket.getYDim(), t.getYDim());
	}
}
