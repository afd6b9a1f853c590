/*
 * Covers saving, opening, printing and exiting a project through the window's menu commands. Each
 * test starts a fresh window and makes the projects directory. File dialogs are answered by
 * chooseFile threads, which are started before the command that opens them and joined after it.
 * Message boxes and the print dialog are answered by answer threads. draw puts a rectangle and a
 * ticket number on the ticket so that there is something to save.
 */
package com.fensaro.ticketbench;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticket.graphicobjects.GFTicketRectangleGO;
import com.fensaro.ticket.ui.dialog.PrintDialogsTest;
import com.sydalor.gf.base.GF2DGO;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProjectTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
		// The installer makes the projects directory.
		new File(ProjectManager.getProjectDirectory()).mkdirs();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	void draw() {
		useTool(frame, GFTicketRectangleGO.class);
		drag(frame, 110, 50, 150, 90);
		useTool(frame, GFTicketNumberGO.class);
		drag(frame, 20, 20, 20, 20);
	}

	/**
	 * Starts the file-dialog answer before the command so that it is waiting when the dialog
	 * shows, then joins it.
	 */
	void saveAs(String name) throws Exception {
		Thread t = chooseFile("Save the TicketBench project", name);
		command(frame, "Save As...");
		t.join();
	}

	@Test
	public void saveAsNewOpenGiveBackTheObjectsPageAndNumberSettings() throws Exception {
		draw();
		frame.getProject().getPage().getTicket().setPrefix("B-");
		frame.getProject().getPage().setRows(4);
		saveAs("one.tkt");
		// Saving drops the change asterisk and puts the file's name in the title.
		assertEquals("TicketBench - one.tkt", frame.getTitle());
		command(frame, "New");
		assertTrue(objects(frame).isEmpty());
		assertEquals("Unnamed Project", frame.getProject().getTitle());
		Thread t = chooseFile("Open a TicketBench project", "one.tkt");
		command(frame, "Open...");
		t.join();
		assertEquals(2, objects(frame).size());
		assertEquals("B-", frame.getProject().getPage().getTicket().getPrefix());
		// With 4 rows the height is the letter page's 792 pt less two 18 pt margins, 756, divided
		// by 4: 189.
		assertEquals(189f, frame.ticketGO.displayBox().height, 0.5f);
		// Opening makes the loaded project ProjectManager's active one, the same object the window
		// holds.
		assertSame(frame.getProject(), ProjectManager.getActiveProject());
		assertEquals(new File(ProjectManager.getProjectDirectory(), "one.tkt"), frame.getProject().getFile());
		// The reopened project reports its changes again, and a second project is saved beside it.
		frame.getProject().getPage().getTicket().setPostfix("/1");
		assertTrue(frame.getTitle().endsWith("*"));
		saveAs("two.tkt");
		assertTrue(new File(ProjectManager.getProjectDirectory(), "two.tkt").exists());
	}

	@Test
	public void openRefusesAFileOfOtherClassesBeforeBuildingThem() throws Exception {
		// A stream holding a serialized LocalDate, not a project, under a .tkt name.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(ProjectManager.getProjectDirectory(), "date.tkt")))) {
			out.writeObject(LocalDate.of(2026, 12, 17));
		}
		String[] shown = new String[1];
		Thread error = answer("MessageBox", d -> {
			shown[0] = PrintDialogsTest.message(d);
			press(d, "OK");
		});
		Thread t = chooseFile("Open a TicketBench project", "date.tkt");
		command(frame, "Open...");
		t.join();
		error.join();
		// The message must name the rejection, and the current project is kept: its title stays
		// the unnamed default.
		assertTrue(shown[0], shown[0].contains("REJECTED"));
		assertEquals("Unnamed Project", frame.getProject().getTitle());
	}

	@Test
	public void printNeedsASavedProjectAndSavesItWithTheRun() throws Exception {
		// Print on a project never saved brings up a message box; OK dismisses it and no run is
		// recorded.
		Thread alert = answer("MessageBox", d -> press(d, "OK"));
		command(frame, "Print...");
		alert.join();
		assertTrue(frame.getProject().getRuns().isEmpty());
		draw();
		saveAs("run.tkt");
		// Fields are found by component name, so renaming them in the dialog breaks this test.
		Thread printing = answer("Ticket Printing", d -> {
			((TextField) named(d, "NumberTicketsTextField")).setText("10");
			((TextField) named(d, "StartNumberTextField")).setText("100");
			((TextArea) named(d, "CommentsTextArea")).setText("first run");
			press(d, "Print");
		});
		// The evaluation notice instead of the tickets.
		Thread info = answer("Information", d -> press(d, "OK"));
		command(frame, "Print...");
		info.join();
		printing.join();
		// The newest run is taken as the last element of the project's runs.
		PrintRun run = (PrintRun) frame.getProject().getRuns().lastElement();
		assertEquals(100, run.getStartNumber());
		assertEquals(10, run.getNumberOfTickets());
		// No asterisk after printing shows that the project was saved again along with the new
		// run.
		assertFalse("the run is saved with the project", frame.getTitle().endsWith("*"));
	}

	@Test
	public void exitOffersToSaveTheChangedProjectAndSavesTheSettings() throws Exception {
		draw();
		File properties = new File(ProjectManager.getPropertiesFileName());
		// The properties file is deleted first, so its existence afterwards proves that Exit wrote
		// it.
		properties.delete();
		// No declines saving the drawn changes, and Exit goes on to dispose the window.
		Thread ask = answer("MessageBox", d -> press(d, "No"));
		command(frame, "Exit");
		ask.join();
		assertFalse(frame.isDisplayable());
		assertTrue(properties.exists());
	}
}
