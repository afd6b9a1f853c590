package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticket.ui.dialog.PrintDialogsTest.message;
import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import java.awt.Dialog;
import java.awt.TextArea;
import java.io.File;
import java.io.FileWriter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The help files and Exit's Cancel (ticketbench.DialogsTest and ProjectTest hold the rest). */
public class HelpAndExitTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	static String text(Dialog d) {
		return all(d, TextArea.class).get(0).getText();
	}

	@Test
	public void theOrderFormShows() throws Exception {
		// The installer puts the help files in the help directory.
		try (FileWriter out = new FileWriter(new File(ProjectManager.getHelpDirectory(), "ordrform.txt"))) {
			out.write("The order form\n");
		}
		String[] shown = new String[1];
		Thread answer = answer("Order", v -> {
			shown[0] = text(v);
			v.dispose();
		});
		command(frame, "Order Form");
		answer.join(5000);
		assertEquals("The order form\n", shown[0]);
	}

	@Test
	public void cancelInExitsSaveOfferKeepsTheWindow() throws Exception {
		frame.ગ().setSubject("changed");
		String[] asked = new String[1];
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
