/*
 * Checks the window's dialogs other than the drawing tools. Each test starts a fresh window
 * through the fixture and disposes every window afterwards. Menu actions go through command. Modal
 * dialogs are answered from a helper thread that acts once a dialog with the given title shows.
 * The test thread joins that helper before asserting, so the asserts see what the dialog's OK
 * stored.
 */
package com.fensaro.ticketbench;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticket.ui.dialog.EditTicketNumberDialog;
import com.fensaro.ticket.ui.dialog.FontEditorDialog;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The window's other dialogs: each opens from its menu and its OK keeps what was entered. */
public class DialogsTest {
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
	public void projectInfoKeepsSubjectAndAuthor() throws Exception {
		// The answering thread is started before the command so that it is already waiting when
		// the dialog appears.
		Thread info = answer("Summary Project Information", d -> {
			((TextField) named(d, "SubjectTextField")).setText("Spring fair");
			((TextField) named(d, "AuthorTextField")).setText("Ann");
			press(d, "OK");
		});
		command(frame, "Project Info...");
		info.join();
		assertEquals("Spring fair", frame.getProject().getSubject());
		assertEquals("Ann", frame.getProject().getAuthor());
		// A trailing asterisk in the title marks the project as changed by the dialog.
		assertTrue(frame.getTitle().endsWith("*"));
	}

	@Test
	public void textAndNumberDialogsBuiltWithoutTheirObjectStillWork() throws Exception {
		useTool(frame, GFTicketNumberGO.class);
		drag(frame, 20, 20, 20, 20);
		// The dialog is built directly instead of through a double-click; its constructor returns
		// before press runs, so it is answered on the test thread.
		EditTicketNumberDialog numbers = new EditTicketNumberDialog(frame, frame.getTicketNumberGOs());
		((TextField) named(numbers, "PrefixTextField")).setText("C-");
		press(numbers, "OK");
		// The number object's text is the prefix followed by the ticket's filled number.
		assertEquals("C-" + frame.getProject().getPage().getTicket().getFilledNumber(),
			((GFTicketNumberGO) frame.getTicketNumberGOs().get(0)).getText());
		// A one-element array lets the lambda hand the found component back to the test thread.
		Component[] fontEditor = new Component[1];
		Thread text = answer("Text Editor", d -> {
			try {
				fontEditor[0] = named(d, "CSIFontEditor");
			} finally {
				// Disposing in finally closes the dialog even when named throws, so the
				// constructor below returns and join ends.
				d.dispose();
			}
		});
		// The answer thread was started before this constructor, because the editor is looked up
		// while the dialog is showing.
		new FontEditorDialog(frame);
		text.join();
		assertNotNull(fontEditor[0]);
	}

	@Test
	public void previewOpensOnceAndClosing() {
		command(frame, "Print Preview...");
		Dialog preview = waitForDialog("Print Preview");
		assertSame(preview, frame.previewDialog);
		// A second Print Preview command must reuse the open dialog rather than open another.
		command(frame, "Print Preview...");
		assertSame(preview, frame.previewDialog);
		press(preview, "Close");
		assertNull(frame.previewDialog);
	}

	@Test
	public void systemPropertiesAndLicenceShowTheirTexts() throws Exception {
		command(frame, "System Properties");
		Dialog viewer = waitForDialog("System Properties");
		// The viewer lists the properties as key=value text, so the running JVM's java.version has
		// to appear in it.
		assertTrue(all(viewer, TextArea.class).get(0).getText().contains("java.version=" + System.getProperty("java.version")));
		viewer.dispose();
		// The installer puts the licence in the help folder of the install (working) folder.
		File help = new File(System.getProperty("user.dir"), "help");
		// The folder and file go under user.dir, which the fixture points at a temporary folder.
		help.mkdirs();
		Files.write(new File(help, "license.txt").toPath(), "You may copy it.".getBytes());
		String[] text = new String[1];
		Thread licence = answer("License", d -> {
			text[0] = all(d, TextArea.class).get(0).getText();
			d.dispose();
		});
		command(frame, "License");
		licence.join();
		// The dialog's text is the file's one line followed by a newline.
		assertEquals("You may copy it.\n", text[0]);
	}
}
