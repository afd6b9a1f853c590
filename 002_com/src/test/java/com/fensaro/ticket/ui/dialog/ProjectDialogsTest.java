/*
 * Saves a started window's project into the project directory and checks the saved file and
 * Project Info's display and Cancel. It also checks how Preferences stores directories. saveAs is
 * shared with PrintDialogsTest: it arranges the answer to the Save As file chooser before the
 * command and waits up to 5 seconds for it.
 */
package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import java.awt.Label;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Save, Project Info's Cancel and Preferences' empty field (ticketbench.ProjectTest and DialogsTest hold the rest). */
public class ProjectDialogsTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
		// Save As writes into the project directory, so the directory has to exist first.
		new File(ProjectManager.getProjectDirectory()).mkdirs();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	static void saveAs(fk frame, String name) throws Exception {
		Thread chooser = chooseFile("Save the TicketBench project", name);
		command(frame, "Save As...");
		chooser.join(5000);
	}

	@Test
	public void saveWritesTheChangesIntoTheProjectsFile() throws Exception {
		saveAs(frame, "saved.tbp");
		File file = frame.getProject().getFile();
		byte[] saved = Files.readAllBytes(file.toPath());
		// Changing the rows gives Save something new to write, so the file's bytes must differ
		// afterwards.
		frame.getProject().getPage().setRows(4);
		command(frame, "Save");
		// A title ending in * marks unsaved changes, and Save must clear it.
		assertFalse(frame.getTitle().endsWith("*"));
		assertFalse(Arrays.equals(saved, Files.readAllBytes(file.toPath())));
	}

	@Test
	public void projectInfoShowsTheFileAndCancelKeepsTheProject() throws Exception {
		saveAs(frame, "info.tbp");
		String[] shown = new String[2];
		Thread info = answer("Summary Project Information", d -> {
			shown[0] = ((Label) named(d, "FilenameText")).getText();
			shown[1] = ((Label) named(d, "DirectoryText")).getText();
			((TextField) named(d, "SubjectTextField")).setText("Concert");
			press(d, "Cancel");
		});
		command(frame, "Project Info...");
		info.join(5000);
		assertEquals("info.tbp", shown[0]);
		// The directory label shows the full path of the file inside the project directory.
		assertEquals(new File(ProjectManager.getProjectDirectory(), "info.tbp").getPath(), shown[1]);
		// Cancel drops the typed subject: it stays null and the title gets no *.
		assertNull(frame.getProject().getSubject());
		assertFalse(frame.getTitle().endsWith("*"));
	}

	@Test
	public void preferencesKeepADirectoryLeftEmpty() throws Exception {
		String images = ProjectManager.getImageDirectory();
		// A directory under the fixture's DIR is typed for projects, and the images field is
		// emptied.
		String projects = new File(DIR, "mine").getPath();
		Thread answer = answer("TicketBench Preferences", d -> {
			((TextField) named(d, "ProjectsTextField")).setText(projects);
			((TextField) named(d, "ImagesTextField")).setText("");
			press(d, "OK");
		});
		command(frame, "Preferences...");
		answer.join(5000);
		// Read back as at the next start.
		ProjectManager.loadProperties();
		assertEquals(projects, ProjectManager.getProjectDirectory());
		// The emptied images field left the old images directory in place.
		assertEquals(images, ProjectManager.getImageDirectory());
		// project.dir is removed so that the typed directory does not carry over into later tests.
		ProjectManager.getProperties().remove("project.dir");
	}
}
