package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticket.ui.dialog.PrintDialogsTest.saveAs;
import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.Project;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticket.graphicobjects.GFTicketTextGO;
import com.fensaro.ticketbench.fk;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** New, Open, Save, Save As, Project Info and Preferences, from the File menu. */
public class ProjectDialogsTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	void open(String name) throws Exception {
		Thread chooser = answer("Open a TicketBench project", d -> {
			sleep(300);
			((FileDialog) d).setFile(name);
			sleep(200);
			d.setVisible(false);
		});
		command(frame, "Open...");
		chooser.join(5000);
	}

	@Test
	public void aSavedProjectOpensAgainWithItsObjectsPageAndNumber() throws Exception {
		useTool(frame, GFTicketTextGO.class);
		drag(frame, 20, 20, 20, 20);
		useTool(frame, GFTicketNumberGO.class);
		drag(frame, 120, 20, 120, 20);
		frame.ગ().getPage().setColumns(3);
		frame.ગ().getPage().getTicket().setPrefix("A-");
		saveAs(frame, "one.tbp");
		saveAs(frame, "two.tbp");
		command(frame, "New");
		assertEquals("Unnamed Project", frame.ગ().getTitle());
		assertTrue(objects(frame).isEmpty());

		open("one.tbp");
		Project one = frame.ગ();
		assertEquals("one.tbp", one.getTitle());
		assertSame(one, ProjectManager.getActiveProject());
		assertEquals(2, objects(frame).size());
		assertEquals(3, one.getPage().getColumns());
		assertEquals("A-", one.getPage().getTicket().getPrefix());
		assertEquals((612 - 36) / 3, frame.ઙ().getConstraintRect().width, 0.5f);
		// Its changes reach the window again.
		one.getPage().setRows(4);
		assertTrue(frame.getTitle(), frame.getTitle().endsWith("*"));
		command(frame, "Save");
		open("two.tbp");
		assertEquals(6, frame.ગ().getPage().getRows());
		open("one.tbp");
		assertEquals(4, frame.ગ().getPage().getRows());
	}

	@Test
	public void projectInfoKeepsSubjectAuthorAndCommentsOnOkOnly() throws Exception {
		saveAs(frame, "info.tbp");
		command(frame, "Project Info...");
		Dialog d = waitForDialog("Summary Project Information");
		assertEquals("info.tbp", ((Label) named(d, "FilenameText")).getText());
		assertEquals(new File(ProjectManager.getProjectDirectory(), "info.tbp").getPath(), ((Label) named(d, "DirectoryText")).getText());
		((TextField) named(d, "SubjectTextField")).setText("Concert");
		press(d, "Cancel");
		assertFalse(d.isShowing());
		assertNull(frame.ગ().getSubject());
		command(frame, "Project Info...");
		d = waitForDialog("Summary Project Information");
		((TextField) named(d, "SubjectTextField")).setText("Concert");
		((TextField) named(d, "AuthorTextField")).setText("Ann");
		((TextArea) named(d, "CommentsTextArea")).setText("Row A");
		press(d, "OK");
		assertEquals("Concert", frame.ગ().getSubject());
		assertEquals("Ann", frame.ગ().getAuthor());
		assertEquals("Row A", frame.ગ().getComment());
		assertTrue(frame.getTitle().endsWith("*"));
	}

	@Test
	public void preferencesAreSavedAndAnEmptyFieldKeepsItsDirectory() throws Exception {
		String images = ProjectManager.getImageDirectory();
		String projects = new File(DIR, "mine").getPath();
		Thread answer = answer("TicketBench Preferences", d -> {
			((TextField) named(d, "ProjectsTextField")).setText(projects);
			((TextField) named(d, "ImagesTextField")).setText("");
			press(d, "OK");
		});
		command(frame, "Preferences...");
		answer.join(5000);
		ProjectManager.loadProperties();
		assertEquals(projects, ProjectManager.getProjectDirectory());
		assertEquals(images, ProjectManager.getImageDirectory());
		ProjectManager.getProperties().remove("project.dir");
	}
}
