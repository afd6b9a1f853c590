package com.fensaro.ticket.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensaro.ticket.graphicobjects.GFTicketEllipseGO;
import com.fensaro.ticket.graphicobjects.GFTicketTextGO;
import com.fensaro.ticketbench.TicketBenchFixture;
import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.z;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The ticket number as the number objects show it, and a project's round trip through a file's stream. */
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
	public void projectWithItsObjectsSurvivesSerialization() throws Exception {
		fk frame = TicketBenchFixture.start(); // loaded objects attach the frame's listeners through fk.ઢ()
		try {
			Project project = new Project(new z(frame));
			Page page = project.getPage();
			page.getTicket().addObserver(page); // as the frame joins a loaded project
			page.setColumns(3);
			assertTrue(frame.getTitle(), frame.getTitle().endsWith(" *")); // the change reached the frame
			Ticket ticket = page.getTicket();
			ticket.setPrefix("G");
			ticket.setNumber(500);
			Vector gos = new Vector();
			gos.addElement(new GFTicketEllipseGO(10, 10, 50, 20));
			gos.addElement(new GFTicketTextGO(5, 40, "Gala"));
			ticket.setGOs(gos);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(project);
			out.close();
			Project loaded = (Project) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

			Ticket t = loaded.getPage().getTicket();
			assertEquals("G", t.getPrefix());
			assertEquals(500, t.getNumber());
			assertEquals(ticket.getXDim(), t.getXDim()); // the ticket still reads its size from its page
			assertEquals("Gala", ((GFTicketTextGO) t.getGOs().elementAt(1)).getText());
			GFTicketEllipseGO ellipse = (GFTicketEllipseGO) t.getGOs().elementAt(0);
			assertEquals(((GFTicketEllipseGO) gos.elementAt(0)).displayBox(), ellipse.displayBox());
			ellipse.translate(1000, 1000); // the frame's constraint came back with it
			assertTrue(frame.ઙ().getConstraintRect().inside(ellipse.displayBox()));
		} finally {
			TicketBenchFixture.closeAll();
		}
	}
}
