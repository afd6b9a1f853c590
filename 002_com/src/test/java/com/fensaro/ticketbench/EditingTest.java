/*
 * Exercises drawing on the ticket. Each test starts a fresh window, picks palette tools with
 * useTool (null picks the selection tool) and feeds synthetic mouse events in world coordinates
 * through drag and click. Menus are driven either through command or by dispatching ActionEvents
 * straight to menu items, and the text and number editors are answered from helper threads.
 * Several tests index objects by their position in the active layer. They rely on create's check
 * that each tool adds exactly one object at the end of that layer.
 */
package com.fensaro.ticketbench;

import static com.fensaro.ticketbench.TicketBenchFixture.*;
import static org.junit.Assert.*;

import com.fensaro.ticket.graphicobjects.*;
import com.fensaro.ticket.bo.ProjectManager;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFImageGO;
import com.sydalor.gf.go.GFAbstractPathGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EditingTest {
	/**
	 * Window started afresh before each test and disposed with all others after it.
	 */
	fk frame;

	@Before
	public void setUp() {
		frame = start();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	/**
	 * Picks the creation tool for the class, drags between the two world points and returns the
	 * new object. The count must grow by exactly one and the last child must be of the class, so
	 * the new object is the one appended at the end. A failed count check is labelled with the
	 * class's simple name.
	 */
	GFGO create(Class type, float x1, float y1, float x2, float y2) {
		useTool(frame, type);
		int before = objects(frame).size();
		drag(frame, x1, y1, x2, y2);
		List<GFGO> now = objects(frame);
		assertEquals(type.getSimpleName(), before + 1, now.size());
		GFGO go = now.get(now.size() - 1);
		assertTrue(now.toString(), type.isInstance(go));
		return go;
	}

	@Test
	public void eachKindOfObjectIsCreatedInsideTheTicket() throws Exception {
		// Text and number objects are made by a drag that starts and ends at the same point.
		create(GFTicketTextGO.class, 20, 20, 20, 20);
		create(GFTicketNumberGO.class, 120, 20, 120, 20);
		create(GFTicketLineGO.class, 10, 50, 100, 60);
		create(GFTicketRectangleGO.class, 110, 50, 150, 90);
		create(GFTicketRoundedRectangleGO.class, 160, 50, 200, 90);
		create(GFTicketEllipseGO.class, 210, 50, 250, 90);
		// The image tool opens a file dialog, so a small indexed GIF is written into the image
		// directory and a chooser thread is started before the drag to answer with its name.
		File gif = new File(ProjectManager.getImageDirectory(), "logo.gif");
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_BYTE_INDEXED), "gif", gif);
		Thread chooser = chooseFile("Open an image", "logo.gif");
		GFGO image = create(GFTicketImageGO.class, 20, 90, 50, 110);
		// join waits at most one second; isAlive then tells whether the file dialog was answered
		// at all.
		chooser.join(1000);
		assertFalse("the file dialog was answered", chooser.isAlive());
		assertNotNull(((GFImageGO) image).getImage());
		for (GFGO go : objects(frame))
			assertTrue(go + " inside the ticket", frame.ticketGO.displayBox().insetBy(-1, -1).inside(((GF2DGO) go).displayBox()));
		// Started outside the ticket, nothing is created.
		useTool(frame, GFTicketRectangleGO.class);
		drag(frame, 400, 300, 450, 350);
		// Seven objects, one per create call above, so the drag starting at (400,300) added none.
		assertEquals(7, objects(frame).size());
	}

	/**
	 * A rectangle over 110..150 by 50..90; tests select it by clicking at (130,70), its centre.
	 */
	GFGO rectangle() {
		return create(GFTicketRectangleGO.class, 110, 50, 150, 90);
	}

	/**
	 * Switches to the selection tool first, so that the click does not go to the last creation
	 * tool picked.
	 */
	void select(float x, float y) {
		useTool(frame, null);
		click(frame, x, y, 1);
	}

	@Test
	public void rubberBandSelectsWhatItEnclosesAndSelectAllSelectsEverything() {
		GFGO rect = rectangle();
		create(GFTicketEllipseGO.class, 210, 50, 250, 90);
		useTool(frame, null);
		// The band from (100,40) to (160,100) encloses the rectangle's 110..150 by 50..90 but not
		// the ellipse at 210..250.
		drag(frame, 100, 40, 160, 100);
		assertEquals(Collections.singleton(rect), frame.manager.getSelectedGOs());
		command(frame, "Select All");
		assertEquals(2, frame.manager.getSelectedGOs().size());
	}

	@Test
	public void zoomToolZoomsAndTheScaleFieldFollows() {
		useTool(frame, GFTicketRubberZoomTool.class);
		drag(frame, 20, 20, 60, 40);
		// The field shows the mean of the x and y world-to-view scales, as String.valueOf of that
		// float.
		float scale = (frame.manager.getWorld2ViewXScale() + frame.manager.getWorld2ViewYScale()) / 2;
		assertNotEquals(1f, scale, 0.01f);
		assertEquals(String.valueOf(scale), frame.scaleField.getText());
	}

	@Test
	public void sendToBackAndBringToFront() {
		GFGO back = rectangle();
		// The ellipse over 130..190 by 70..110 overlaps the rectangle, and (180,100) lies inside
		// the ellipse but outside the rectangle, so both tools act on the ellipse.
		GFGO front = create(GFTicketEllipseGO.class, 130, 70, 190, 110);
		useTool(frame, GFTicketSendToBackTool.class);
		click(frame, 180, 100, 1);
		// Index 0 of the layer's children is the back; sending the ellipse back puts it before the
		// rectangle.
		assertSame(front, objects(frame).get(0));
		useTool(frame, GFTicketBringToFrontTool.class);
		click(frame, 180, 100, 1);
		assertSame(front, objects(frame).get(1));
		assertSame(back, objects(frame).get(0));
	}

	@Test
	public void cutCopyPasteDeleteFromTheMenuTheToolbarAndThePopup() {
		GFGO rect = rectangle();
		select(110, 70);
		// press finds a button labelled Copy anywhere in the window, here on the toolbar.
		press(frame, "Copy");
		// The clipboard holds copies: moving the original does not move what is pasted.
		((GF2DGO) rect).translate(20, 0);
		command(frame, "Paste");
		assertEquals(2, objects(frame).size());
		GF2DGO pasted = (GF2DGO) objects(frame).get(1);
		// The pasted copy keeps the original's x of 110 although the original now sits at 130.
		assertEquals(110f, pasted.displayBox().x, 1f);
		assertEquals(Collections.singleton(pasted), frame.manager.getSelectedGOs());
		press(frame, "Cut");
		assertEquals(1, objects(frame).size());
		// A paste leaves the clipboard filled, so two pastes add two objects: the one left after
		// Cut plus two makes three.
		command(frame, "Paste");
		command(frame, "Paste");
		assertEquals(3, objects(frame).size());
		command(frame, "Select All");
		command(frame, "Delete");
		assertTrue(objects(frame).isEmpty());
		// The canvas popup: its Cut/Copy/Delete follow the selection, Paste the clipboard.
		mouse(frame, MouseEvent.MOUSE_PRESSED, 100, 100, 1, true);
		// After Delete nothing is selected, so item 0 must be disabled; item 2, fired as Paste, is
		// enabled because the clipboard still holds the cut object.
		java.awt.Menu menu = frame.menuTool.getMenu();
		assertFalse(menu.getItem(0).isEnabled());
		assertTrue(menu.getItem(2).isEnabled());
		MenuItem paste = menu.getItem(2);
		// Dispatching the item's own ActionEvent runs its listeners as a menu choice would,
		// without showing the popup.
		paste.dispatchEvent(new ActionEvent(paste, ActionEvent.ACTION_PERFORMED, "Paste"));
		assertEquals(1, objects(frame).size());
		// The toolbar's delete button deletes the selected line.
		GFGO line = create(GFTicketLineGO.class, 10, 100, 100, 110);
		// (55,105) lies on the line from (10,100) to (100,110): at x 55, y is 100 + 45/90 × 10 =
		// 105.
		select(55, 105);
		assertTrue(frame.deleteButton.isEnabled());
		press(frame, "Delete");
		assertFalse(objects(frame).contains(line));
	}

	@Test
	public void theNumberPopupCutsCopiesPastesAndDeletesTheNumber() {
		GFGO number = create(GFTicketNumberGO.class, 120, 20, 120, 20);
		GFGO rect = rectangle();
		// The popup acts on its own object, not on the selection.
		select(130, 70);
		// triggerNeedsMenuEvent returns the popup the object builds for a press; the MouseEvent is
		// flagged as a popup trigger.
		PopupMenu menu = number.triggerNeedsMenuEvent(new GFDrawingMouseEvent(frame.manager,
			new MouseEvent(frame.canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, true)));
		assertEquals("Edit Ticket Number", menu.getItem(0).getLabel());
		assertFalse("nothing to paste", item(menu, "Paste").isEnabled());
		fire(item(menu, "Cut"));
		assertEquals(Collections.singletonList(rect), objects(frame));
		// The popup's Cut fills the clipboard even though the rectangle, not the number, was
		// selected.
		assertFalse(frame.isClipboardEmpty());
		fire(item(menu, "Paste"));
		// The pasted number is appended after the rectangle, at index 1.
		GFGO pasted = objects(frame).get(1);
		assertTrue(pasted instanceof GFTicketNumberGO);
		// A new menu is built for the pasted object; its Paste must now be enabled as the
		// clipboard is filled.
		menu = pasted.triggerNeedsMenuEvent(new GFDrawingMouseEvent(frame.manager,
			new MouseEvent(frame.canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, true)));
		assertTrue(item(menu, "Paste").isEnabled());
		fire(item(menu, "Copy"));
		fire(item(menu, "Delete"));
		// Copy leaves the objects alone and Delete removes the pasted number, so the rectangle
		// alone remains.
		assertEquals(Collections.singletonList(rect), objects(frame));
	}

	/**
	 * Matches the exact label and fails with that label when no item has it.
	 */
	MenuItem item(java.awt.Menu menu, String label) {
		for (int i = 0; i < menu.getItemCount(); i++)
			if (label.equals(menu.getItem(i).getLabel()))
				return menu.getItem(i);
		throw new AssertionError(label);
	}

	/**
	 * Sends the item the ActionEvent a menu choice would, with its label as the command.
	 */
	void fire(MenuItem item) {
		item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
	}

	@Test
	public void theToolbarFollowsTheSelection() {
		create(GFTicketLineGO.class, 10, 100, 100, 110);
		rectangle();
		create(GFTicketTextGO.class, 20, 20, 20, 20);
		select(55, 105);
		assertTrue(frame.deleteButton.isEnabled() && frame.strokeButton.isEnabled());
		assertFalse(frame.fillButton.isEnabled() || frame.rotateButton.isEnabled());
		select(130, 70);
		assertTrue(frame.fillButton.isEnabled() && frame.alignButton.isEnabled());
		assertFalse(frame.deleteButton.isEnabled());
		command(frame, "Select All");
		assertTrue(frame.cutButton.isEnabled() && frame.copyButton.isEnabled());
		assertFalse(frame.strokeButton.isEnabled() || frame.fillButton.isEnabled() || frame.rotateButton.isEnabled());
		// The selection is cleared on the manager directly, without a command, and the toolbar
		// buttons must still turn off.
		frame.manager.unselectAll();
		assertFalse(frame.cutButton.isEnabled() || frame.copyButton.isEnabled() || frame.pasteButton.isEnabled());
	}

	@Test
	public void doubleClickEditsTheTextAndItsFont() {
		GFTicketTextGO text = (GFTicketTextGO) create(GFTicketTextGO.class, 20, 20, 20, 20);
		Thread editor = answer("Text Editor", d -> {
			((TextField) named(d, "FontTextField")).setText("Admit one");
			java.awt.Choice size = (java.awt.Choice) named(d, "FontSizeCSIChoice");
			size.select("18");
			// AWT's Choice.select fires no ItemEvent, so the event is dispatched by hand for the
			// dialog to pick up the new size.
			size.dispatchEvent(new java.awt.event.ItemEvent(size, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, "18", java.awt.event.ItemEvent.SELECTED));
			press(d, "OK");
		});
		useTool(frame, null);
		// Rounds with click counts 1 and 2 make a double click at (25,25), on the text placed at
		// (20,20).
		click(frame, 25, 25, 2);
		// Polling instead of join turns a dialog that never shows into a timeout after ten seconds
		// rather than a hang.
		waitUntil(() -> !editor.isAlive());
		assertEquals("Admit one", text.getText());
		assertEquals(18, text.getFont().getSize());
	}

	@Test
	public void doubleClickEditsTheTicketNumberFormat() {
		GFTicketNumberGO number = (GFTicketNumberGO) create(GFTicketNumberGO.class, 120, 20, 120, 20);
		Thread editor = answer("Edit Ticket Number", d -> {
			((TextField) named(d, "PrefixTextField")).setText("A-");
			((TextField) named(d, "PostfixTextField")).setText("/99");
			press(d, "OK");
		});
		useTool(frame, null);
		click(frame, 125, 25, 2);
		waitUntil(() -> !editor.isAlive());
		// The text is prefix, filled number and postfix: "A-" + "0001" + "/99".
		assertEquals("A-0001/99", number.getText());
		assertEquals("A-", frame.getProject().getPage().getTicket().getPrefix());
	}

	@Test
	public void lineWidthAndDashOfTheSelectedShapes() {
		GFAbstractPathGO rect = (GFAbstractPathGO) rectangle();
		select(130, 70);
		answer("Set Line Width", d -> {
			((TextField) named(d, "LineWidthFloatField")).setText("4");
			press(d, "OK");
		});
		command(frame, "Line Width...");
		assertEquals(4f, rect.getLineWidth(), 0f);
		answer("Set Line Dash", d -> {
			((TextField) named(d, "FirstDashFloatField")).setText("6");
			((TextField) named(d, "FirstSpaceFloatField")).setText("3");
			press(d, "OK");
		});
		command(frame, "Line Dash...");
		assertEquals(6f, rect.getLineDash()[0], 0f);
		assertEquals(3f, rect.getLineDash()[1], 0f);
		answer("Set Line Dash", d -> press(d, "Cancel"));
		command(frame, "Line Dash...");
		assertEquals("Cancel keeps the dash", 6f, rect.getLineDash()[0], 0f);
	}
}
