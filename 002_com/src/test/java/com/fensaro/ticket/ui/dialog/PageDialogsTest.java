/*
 * Drives the three dialogs of the Page menu on a started window and checks what reaches the page,
 * the printer settings and the ticket size. Fields are edited through Steps.type, which ends each
 * edit with a focus loss, so several checks read the page while its dialog is still open. Ticket
 * sizes come from the frame's constraint rectangle, in points.
 */
package com.fensaro.ticket.ui.dialog;

import static com.fensaro.ticket.ui.dialog.Steps.*;
import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Page Setup, Page Layout and Printer Margins, opened from the Page menu. */
public class PageDialogsTest {
	fk frame;
	Page page;

	@Before
	public void setUp() {
		frame = start();
		page = frame.getProject().getPage();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	void assertTicket(float width, float height) {
		// Compares within half a point, because the sizes come from divisions that need not be
		// whole: A4's ticket height is (842 - 36) / 6 = 134.33.
		GF2DRectangle ticket = frame.getConstraint().getConstraintRect();
		assertEquals(width, ticket.width, 0.5f);
		assertEquals(height, ticket.height, 0.5f);
	}

	@Test
	public void pageSetupGivesTheTicketTheNewPaperAndCancelNothing() throws Exception {
		command(frame, "Page Setup...");
		Dialog d = waitForDialog("Page Setup");
		// Waits until the dialog shows the page's current Letter size before another size is
		// ticked.
		waitUntil(() -> ((Checkbox) named(d, "LetterPageSizeCheckbox")).getState());
		((Checkbox) named(d, "LegalPageSizeCheckbox")).setState(true);
		press(d, "Cancel");
		// Cancel dropped the Legal choice, so the page is still Letter.
		assertEquals(Page.LETTER, page.getStyle());
		command(frame, "Page Setup...");
		Dialog again = waitForDialog("Page Setup");
		waitUntil(() -> ((Checkbox) named(again, "LetterPageSizeCheckbox")).getState());
		((Checkbox) named(again, "A4PageSizeCheckbox")).setState(true);
		press(again, "OK");
		assertFalse(again.isShowing());
		assertEquals(Page.A4, page.getStyle());
		// (595 - 2 x 18) / 2 columns, (842 - 2 x 18) / 6 rows
		assertTicket(279, 134);
	}

	@Test
	public void pageLayoutSetsGridMarginsAndOrientation() throws Exception {
		command(frame, "Page Layout...");
		Dialog d = waitForDialog("Page Layout - Project: Unnamed Project");
		// 2 columns by 6 rows gives 12, and the 3 by 5 typed below gives the 15.
		assertEquals("12", ((Label) named(d, "TicketsPerPageText")).getText());
		type(d, "Columns", "3");
		type(d, "Rows", "5");
		type(d, "Left Margin", "0.5");
		tick(d, "LandscapeOrientationCheckbox");
		assertEquals("15", ((Label) named(d, "TicketsPerPageText")).getText());
		assertEquals("3.41\" x 1.59\"", ((Label) named(d, "TicketSizeText")).getText());
		// The preview draws the page's grid, in yellow, across its height.
		PageCanvas preview = (PageCanvas) named(d, "PreviewCanvas");
		BufferedImage image = new BufferedImage(preview.getWidth(), preview.getHeight(), BufferedImage.TYPE_INT_RGB);
		preview.paint(image.getGraphics());
		int yellow = 0;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == Color.yellow.getRGB())
					yellow++;
		// More yellow pixels than the preview is tall means that grid lines running the full
		// height are drawn.
		assertTrue(yellow > preview.getHeight());
		// No rows is refused: the page keeps its 5 rows and OK leaves the dialog open.
		type(d, "Rows", "0");
		assertEquals(5, page.getRows());
		press(d, "OK");
		assertTrue(d.isShowing());
		type(d, "Rows", "4");
		press(d, "OK");
		assertFalse(d.isShowing());
		// 36 points is the 0.5 inch typed above, at 72 points to the inch.
		assertEquals(36, page.getLeftMargin());
		assertEquals(Page.LANDSCAPE, page.getOrientation());
		// (792 - 36 - 18) / 3 columns, (612 - 2 x 18) / 4 rows
		assertTicket(246, 144);
	}

	@Test
	public void cancelAndTheCloseBoxPutThePageLayoutBack() throws Exception {
		command(frame, "Page Layout...");
		Dialog d = waitForDialog("Page Layout");
		type(d, "Columns", "5");
		type(d, "Top Margin", "1");
		// Edits reach the page while the dialog is open, so Cancel has to put back the old 2
		// columns and the 18-point top margin.
		assertEquals(5, page.getColumns());
		press(d, "Cancel");
		assertFalse(d.isShowing());
		assertEquals(2, page.getColumns());
		assertEquals(18, page.getTopMargin());
		// The close box, with an edit still in the field that has the focus.
		command(frame, "Page Layout...");
		PageLayoutDialog again = (PageLayoutDialog) waitForDialog("Page Layout");
		type(again, "Rows", "3");
		// The text is set without a focus change, so this edit is still only in the field when the
		// close box is used.
		again.getColumnsField().setText("5");
		again.windowClosing(new WindowEvent(again, WindowEvent.WINDOW_CLOSING));
		// The field loses the focus as the dialog goes.
		type(again, "Columns", "5");
		// Neither the typed 3 rows nor the pending 5 columns survive: the page is back to 2 by 6
		// and the ticket to 288 by 126.
		assertFalse(again.isShowing());
		assertEquals(2, page.getColumns());
		assertEquals(6, page.getRows());
		assertTicket(288, 126);
	}

	@Test
	public void printerMarginsAreKeptInTheSettings() throws Exception {
		command(frame, "Printer Margins...");
		Dialog d = waitForDialog("Printer Margins");
		// 0.5 inch is 36 points, and the setting changes as soon as the field is left.
		type(d, "Left Margin", "0.5");
		assertEquals(36, ProjectManager.getPrintableAreaLeftMargin());
		// Not a number: refused, the margin stays.
		type(d, "Right Margin", "0.2.5");
		assertEquals(18, ProjectManager.getPrintableAreaRightMargin());
		// OK leaves the dialog open while a field holds text that is not a number.
		press(d, "OK");
		assertTrue(d.isShowing());
		// 0.25 inch is 18 points, so the right margin ends where it began; the 1 inch typed next
		// gives a top margin of 72.
		type(d, "Right Margin", "0.25");
		type(d, "Top Margin", "1");
		press(d, "OK");
		assertFalse(d.isShowing());
		assertEquals(72, ProjectManager.getPrintableAreaTopMargin());
		assertEquals("the page is not the printer's", 18, page.getTopMargin());
		// After Exit the settings are read back, and they must hold the new top margin.
		command(frame, "Exit");
		assertEquals("72.", ProjectManager.loadProperties().getProperty("printer.top"));
		// Cancel puts the margins back.
		frame = start();
		command(frame, "Printer Margins...");
		Dialog again = waitForDialog("Printer Margins");
		type(again, "Top Margin", "0.5");
		press(again, "Cancel");
		assertEquals(72, ProjectManager.getPrintableAreaTopMargin());
		// Left and top go back to 18 points, the margins the other tests count on; the right
		// margin is already 18.
		ProjectManager.setPrintableAreaLeftMargin(18);
		ProjectManager.setPrintableAreaTopMargin(18);
	}
}
