/*
 * Covers the printing dialogs on a window whose ticket holds one number object, placed in setup by
 * a click of the number tool. The helpers fire text listeners by hand, walk the preview's drawing
 * for the numbers it shows, and read a message box's lines through reflection.
 * ProjectDialogsTest.saveAs gives the project the file that printing asks for. The second test
 * finds the same run in the project, in the run log and in the Print Log dialog.
 */
package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticket.bo.RunLog;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticketbench.fk;
import com.sellerex.util.messagebox.MessagePanel;
import com.sydalor.gf.base.GFCompositeGO;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Print Preview, Print's refusal of no tickets, Print Runs and Print Log (ticketbench.ProjectTest holds Print's saving). */
public class PrintDialogsTest {
	fk frame;

	@Before
	public void setUp() {
		frame = start();
		// A ticket with a number.
		useTool(frame, GFTicketNumberGO.class);
		// A zero-length drag at (20, 20) is a click that places one number object inside the
		// ticket.
		drag(frame, 20, 20, 20, 20);
	}

	static void typeText(Dialog d, String field, String text) {
		TextField f = (TextField) named(d, field);
		// Each text listener is then called at once with a value-changed event, so the dialog
		// reacts, for instance by enabling or disabling Print, before the next line reads its
		// state.
		f.setText(text);
		for (TextListener l : f.getTextListeners())
			l.textValueChanged(new TextEvent(f, TextEvent.TEXT_VALUE_CHANGED));
	}

	@After
	public void tearDown() {
		closeAll();
	}

	/** The numbers the preview shows, cell by cell. */
	static java.util.List<String> numbers(Object go) {
		// The walk is depth first and follows child order, so the list keeps the order in which
		// the composites hold their cells.
		java.util.List<String> found = new ArrayList<>();
		if (go instanceof GFTicketNumberGO)
			found.add(((GFTicketNumberGO) go).getText());
		else if (go instanceof GFCompositeGO)
			for (Object child : ((GFCompositeGO) go).getChildren())
				found.addAll(numbers(child));
		return found;
	}

	/** The text of a message box. */
	public static String message(Dialog box) {
		try {
			// MessagePanel keeps its lines in a private field. The first panel in the box is read
			// and its lines are joined with single spaces. A reflection failure becomes an
			// AssertionError, so the test fails instead of going on.
			Field lines = MessagePanel.class.getDeclaredField("lines");
			lines.setAccessible(true);
			return String.join(" ", (String[]) lines.get(all(box, MessagePanel.class).get(0)));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void previewTilesThePageWithNumberedTicketsAndPrintsOnlyASavedProject() throws Exception {
		// On the event thread, as the menu does: the preview's window events take turns with it.
		EventQueue.invokeAndWait(() -> command(frame, "Print Preview..."));
		PagePreviewDialog preview = (PagePreviewDialog) waitForDialog("Print Preview - Project: Unnamed Project");
		java.util.List<String> expected = new ArrayList<>();
		// A 2 by 6 page holds 12 tickets, numbered 1 to 12 and shown with four digits, from 0001
		// to 0012.
		for (int i = 1; i <= 12; i++)
			expected.add(String.format("%04d", i));
		assertEquals(expected, numbers(preview.getGraphicView().getDrawing()));
		// Refresh must rebuild the same twelve numbers, not go on from 13.
		EventQueue.invokeAndWait(() -> press(preview, "Refresh"));
		assertEquals(expected, numbers(preview.getGraphicView().getDrawing()));
		String[] alert = new String[1];
		Thread answer = answer("Alert", box -> {
			alert[0] = message(box);
			press(box, "OK");
		});
		// The project is not saved yet, so the preview's Print gives an Alert instead of printing.
		press(preview, "Print");
		answer.join(5000);
		assertEquals("Please save this project before printing.", alert[0]);
		// Creates the project directory so that Save As can put the file there.
		new java.io.File(ProjectManager.getProjectDirectory()).mkdirs();
		ProjectDialogsTest.saveAs(frame, "preview.tbp");
		press(preview, "Print");
		// Once the project is saved, Print opens the Ticket Printing dialog, titled with the
		// file's name.
		waitForDialog("Ticket Printing - Project: preview.tbp");
		press(preview, "Close");
		assertFalse(preview.isShowing());
	}

	@Test
	public void printWantsTicketsAndItsRunShowsInPrintRunsAndPrintLog() throws Exception {
		new java.io.File(ProjectManager.getProjectDirectory()).mkdirs();
		ProjectDialogsTest.saveAs(frame, "runs.tbp");
		command(frame, "Print Runs...");
		Dialog none = waitForDialog("Print Runs for Project: runs.tbp");
		// A newly saved project has no runs yet.
		assertEquals(0, ((List) named(none, "PrintRunList")).getItemCount());
		none.dispose();
		boolean[] enabled = new boolean[2];
		String[] notice = new String[1];
		Thread printing = answer("Ticket Printing - Project: runs.tbp", d -> {
			Button print = button(d, "Print");
			// 0 tickets disables Print and 24 enables it again; the start number 100 then becomes
			// the ticket's number.
			typeText(d, "NumberTicketsTextField", "0");
			enabled[0] = print.isEnabled();
			typeText(d, "NumberTicketsTextField", "24");
			enabled[1] = print.isEnabled();
			typeText(d, "StartNumberTextField", "100");
			// The Information notice is answered inside the handler, since the Print press below
			// is what raises it.
			answer("Information", box -> {
				notice[0] = message(box);
				press(box, "OK");
			});
			press(d, "Print");
		});
		command(frame, "Print...");
		printing.join(5000);
		assertFalse("no tickets, no printing", enabled[0]);
		assertTrue(enabled[1]);
		assertTrue(notice[0], notice[0].contains("normal ticket printing functionality has been disabled"));
		// The run Print recorded is the project's first. Its text, trimmed, must appear in both
		// the log and the Print Log dialog.
		PrintRun run = (PrintRun) frame.getProject().getRuns().elementAt(0);
		assertEquals("no ticket was printed", 100, frame.getProject().getPage().getTicket().getNumber());
		assertTrue(RunLog.readLog(), RunLog.readLog().contains(run.toString().trim()));
		command(frame, "Print Runs...");
		Dialog runs = waitForDialog("Print Runs for Project: runs.tbp");
		// The same dialog now lists the one run.
		assertEquals(1, ((List) named(runs, "PrintRunList")).getItemCount());
		command(frame, "Print Log...");
		Dialog log = waitForDialog("TicketBench Print Log");
		assertTrue(all(log, TextArea.class).get(0).getText().contains(run.toString().trim()));
	}
}
