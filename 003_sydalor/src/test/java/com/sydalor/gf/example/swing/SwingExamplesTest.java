/*
 * Starts each Swing example through the static helpers of Examples and checks one behaviour of the
 * running example. Each test gets its example from start and drives it with pick, drag, popup or
 * use. It then asserts on the drawing manager's contents, scale or world port, or on a Swing
 * component's state. Where a test changes Swing state itself, as when loading a drawing or
 * choosing a tab, it does so on the event thread through EventQueue.invokeAndWait.
 */
package com.sydalor.gf.example.swing;

import static com.sydalor.gf.example.Examples.*;
import static org.junit.Assert.*;

import com.sydalor.base.example.swing.OSIExampleJApplet;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.example.swing.draw.JDrawingEditor;
import com.sydalor.gf.example.swing.floatingPalette.FloatingPalette;
import com.sydalor.gf.example.swing.popup.JPopupMenus;
import com.sydalor.gf.example.swing.tabpanel.JTabbedDrawing;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFRubberZoomTool;
import com.sydalor.gf.tool.swing.GFJPopupMenuTool;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** The Swing examples, each started as its main does. */
public class SwingExamplesTest {
	@After
	public void tearDown() throws Exception {
		// JUnit runs After methods after a failing test too, so close is called after every test.
		close();
	}

	/**
	 * Checks that the applet sits in a Frame titled with the applet's fully qualified class name,
	 * whose first menu is File and ends with Quit; the cast fails if the window ancestor is not a
	 * Frame.
	 */
	static void assertExampleWindow(OSIExampleJApplet applet) {
		Frame frame = (Frame) SwingUtilities.getWindowAncestor(applet);
		assertEquals(applet.getClass().getName(), frame.getTitle());
		Menu file = frame.getMenuBar().getMenu(0);
		assertEquals("File", file.getLabel());
		// The last item is found at index itemCount minus one, so a File menu with no items throws
		// here.
		assertEquals("Quit", file.getItem(file.getItemCount() - 1).getLabel());
	}

	@Test
	public void osiExampleJAppletRunsInItsFrame() throws Exception {
		assertExampleWindow(start(OSIExampleJApplet.class));
	}

	@Test
	public void gfExampleJAppletFindsItsFrame() throws Exception {
		GFExampleJApplet a = start(GFExampleJApplet.class);
		assertExampleWindow(a);
		// assertSame: getFrame must give the very window the applet is shown in.
		assertSame(SwingUtilities.getWindowAncestor(a), a.getFrame());
	}

	@Test
	public void gfJHowToZoomsIntoTheDraggedRectangle() throws Exception {
		GFJHowTo h = start(GFJHowTo.class);
		pick(h, t -> t instanceof GFRubberZoomTool);
		drag(h.getManager(), 50, 50, 150, 100);
		// The drag spans 150 - 50 = 100 in x and 100 - 50 = 50 in y; only the width is checked,
		// within 1.
		assertEquals(100, h.getManager().getWorldPort().width, 1);
	}

	@Test
	public void gfJHowToRefusesToLoadAFileOfOtherClasses() throws Exception {
		GFJHowTo h = start(GFJHowTo.class);
		Object drawing = h.getManager().getDrawing();
		// The returned thread is joined only after loadDrawing has returned on the event thread,
		// so the check below runs once that thread has ended.
		Thread t = chooseFile(fileOfADate());
		EventQueue.invokeAndWait(() -> h.loadDrawing());
		t.join();
		// The manager must still hold the very drawing object it had before the load.
		assertSame(drawing, h.getManager().getDrawing());
	}

	@Test
	public void jDrawingEditorSetsTheTypedScale() throws Exception {
		JDrawingEditor d = start(JDrawingEditor.class);
		assertEquals(3, d.getManager().getContents().size());
		// 2.0 typed and applied with the scale button must give an x scale of 2, within 0.001.
		d.scaleTextField.setText("2.0");
		use(d.scaleButton);
		assertEquals(2, d.getManager().getWorld2ViewXScale(), 0.001);
	}

	@Test
	public void floatingPaletteMovesWithItsList() throws Exception {
		FloatingPalette h = start(FloatingPalette.class);
		JList<?> list = find(h, JList.class);
		int x = list.getX();
		// The drag moves 160 - 60 = 100 in x, so the list must end 100 further right than its x
		// read before, within 1.
		drag(h.getManager(), 60, 27, 160, 77);
		assertEquals(x + 100, list.getX(), 1);
	}

	@Test
	public void jPopupMenusShowTheBackgroundMenu() throws Exception {
		JPopupMenus h = start(JPopupMenus.class);
		// pick returns the chosen tool; it is cast here to reach its menu.
		GFJPopupMenuTool tool = (GFJPopupMenuTool) pick(h, t -> t instanceof GFJPopupMenuTool);
		popup(h.getManager(), 300, 200);
		assertTrue(tool.getMenu().isVisible());
	}

	@Test
	public void jTabbedDrawingDrawsOnTheChosenTab() throws Exception {
		JTabbedDrawing h = start(JTabbedDrawing.class);
		GFDrawingManager primary = h.getManager();
		int shapes = primary.getContents().size();
		// Selecting the second tab on the event thread must make getManager give a manager other
		// than the first tab's.
		EventQueue.invokeAndWait(() -> find(h, JTabbedPane.class).setSelectedIndex(1));
		GFDrawingManager secondary = h.getManager();
		assertNotSame(primary, secondary);
		// With the rectangle creation tool, the drag adds exactly one shape to the second tab's
		// manager and leaves the first tab's count unchanged.
		pick(h, t -> t instanceof GFCreationTool && ((GFCreationTool) t).getPrototype() instanceof GFRectangleGO);
		drag(secondary, 30, 30, 100, 100);
		assertEquals(1, secondary.getContents().size());
		assertEquals(shapes, primary.getContents().size());
	}
}
