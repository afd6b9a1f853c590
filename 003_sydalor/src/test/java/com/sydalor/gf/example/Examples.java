package com.sydalor.gf.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFQueuedDrawingCanvas;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.FileDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

/**
 * Starts an example program as its main does, drives it through its own controls and tools, and
 * checks on close that it printed no missing-file message and threw nothing.
 */
public class Examples {
	static final PrintStream console = System.out;
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static final List<Throwable> thrown = new ArrayList<Throwable>();

	static {
		// The plain AWT file dialog takes setFile while it is showing.
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
		System.setOut(new PrintStream(printed, true) {
			public void write(byte[] b, int off, int len) {
				super.write(b, off, len);
				console.write(b, off, len);
			}
		});
		// The drawing canvas stops its input thread with Thread.stop; its ThreadDeath is no fault.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			if (!(e instanceof ThreadDeath)) {
				thrown.add(e);
				e.printStackTrace();
			}
		});
	}

	/** Runs the example's main and returns its applet once the post-initializer has run. */
	public static <T extends Container> T start(Class<T> type) throws Exception {
		type.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("Example Post-Initializer")) t.join(10000);
		idle();
		for (Window w : Window.getWindows()) {
			T found = w.isDisplayable() ? find(w, type) : null;
			if (found != null && found.getClass() == type) return found;
		}
		throw new AssertionError("no window shows " + type.getName());
	}

	public static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c)) return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) return found;
			}
		return null;
	}

	/** Stops the applets, closes every window and fails on an exception or a missing file. */
	public static void close() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				Applet a = find(w, Applet.class);
				if (w.isDisplayable()) {
					if (a != null) a.stop();
					w.dispose();
				}
			}
		});
		String s = printed.toString();
		printed.reset();
		String errors = thrown.toString();
		thrown.clear();
		assertFalse(s, s.contains("Error loading") || s.contains("not found"));
		assertEquals("[]", errors);
	}

	/** A new file in the working folder, where a file dialog opens; it goes when the tests end. */
	public static File newFile(String suffix) throws Exception {
		File f = File.createTempFile("example", suffix, new File(System.getProperty("user.dir")));
		f.deleteOnExit();
		return f;
	}

	/** Answers the next file dialog with the file of the working folder, as a user picking it would. */
	public static Thread chooseFile(File file) {
		Thread t = new Thread(() -> {
			try {
				FileDialog d = null;
				while (d == null) {
					Thread.sleep(200);
					for (Window w : Window.getWindows())
						if (w instanceof FileDialog && w.isShowing()) d = (FileDialog) w;
				}
				d.setFile(file.getName());
				Thread.sleep(200);
				d.setVisible(false);
			} catch (InterruptedException e) {
			}
		});
		t.start();
		return t;
	}

	/** A file that holds a plain object of a class a drawing never holds. */
	public static File fileOfADate() throws Exception {
		File f = newFile(".go");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(LocalDate.of(2026, 12, 17));
		}
		return f;
	}

	public static void idle() throws Exception {
		EventQueue.invokeAndWait(() -> { });
	}

	/** Reads a field of the example, such as one of its controls. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return (T) f.get(o);
				}
		throw new NoSuchFieldException(name);
	}

	static void dispatch(Component c, AWTEvent e) throws Exception {
		EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
		idle();
	}

	/** Finds the button or checkbox with this label. */
	public static Component control(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && ((Button) k).getLabel().equals(label)
					|| k instanceof Checkbox && ((Checkbox) k).getLabel().equals(label)
					|| k instanceof AbstractButton && ((AbstractButton) k).getText().equals(label))
				return k;
			Component found = k instanceof Container ? control((Container) k, label) : null;
			if (found != null) return found;
		}
		return null;
	}

	/** Presses a button, toggles a checkbox, commits a text field or moves a scrollbar, as the user does. */
	public static void use(Component c) throws Exception {
		if (c instanceof AbstractButton) {
			EventQueue.invokeAndWait(() -> ((AbstractButton) c).doClick());
		} else if (c instanceof Scrollbar) {
			Scrollbar bar = (Scrollbar) c;
			dispatch(c, new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, bar.getValue()));
		} else if (c instanceof Checkbox) {
			Checkbox box = (Checkbox) c;
			box.setState(!box.getState());
			dispatch(c, new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
					box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		} else {
			String command = c instanceof Button ? ((Button) c).getLabel() : ((TextField) c).getText();
			dispatch(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, command));
		}
		idle();
	}

	/** Picks the first palette tool that matches, as a click on its palette button does. */
	public static GFTool pick(Object howTo, Predicate<GFTool> match) throws Exception {
		GFToolPalette palette = ((com.sydalor.gf.go.GFToolPaletteGO) field(howTo, "paletteGO")).getPalette();
		for (Object category : palette.getCategories())
			for (Object tool : ((GFToolCategory) category).getTools())
				if (match.test((GFTool) tool)) {
					palette.setCategory((GFToolCategory) category);
					palette.setTool((GFTool) tool);
					return (GFTool) tool;
				}
		throw new AssertionError("no such tool");
	}

	static void mouse(GFDrawingManager m, int id, float x, float y, int mods, int clicks) throws Exception {
		mouse(m, id, x, y, mods, clicks, false);
	}

	static void mouse(GFDrawingManager m, int id, float x, float y, int mods, int clicks, boolean popup) throws Exception {
		Component c = m.getCanvas();
		Point v = m.worldToView(new GF2DPoint(x, y));
		// On the event thread: a Swing canvas's first paint swaps its display system there.
		Point[] p = new Point[1];
		EventQueue.invokeAndWait(() -> p[0] = m.getCanvas().contentToCanvas(v.x, v.y));
		dispatch(c, new MouseEvent(c, id, System.currentTimeMillis(), mods, p[0].x, p[0].y, clicks, popup,
				popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
		if (c instanceof GFQueuedDrawingCanvas) {
			// Its own thread takes the events from its queue: wait until it has handled them all.
			java.util.Vector<?> queue = field(c, "eventQueue");
			Thread consumer = field(c, "eventThread");
			for (int i = 0; i < 500 && !(queue.isEmpty() && consumer.getState() == Thread.State.WAITING); i++)
				Thread.sleep(10);
			idle();
		}
	}

	/** Clicks the drawing at a world point. */
	public static void click(GFDrawingManager m, float x, float y) throws Exception {
		mouse(m, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON1_DOWN_MASK, 1);
		mouse(m, MouseEvent.MOUSE_RELEASED, x, y, 0, 1);
		mouse(m, MouseEvent.MOUSE_CLICKED, x, y, 0, 1);
	}

	/** Right-clicks the drawing at a world point. */
	public static void popup(GFDrawingManager m, float x, float y) throws Exception {
		mouse(m, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON3_DOWN_MASK, 1, true);
		mouse(m, MouseEvent.MOUSE_RELEASED, x, y, 0, 1, false);
	}

	/** Drags with the current tool from one world point to another. */
	public static void drag(GFDrawingManager m, float x1, float y1, float x2, float y2) throws Exception {
		mouse(m, MouseEvent.MOUSE_MOVED, x1, y1, 0, 0);
		mouse(m, MouseEvent.MOUSE_PRESSED, x1, y1, MouseEvent.BUTTON1_DOWN_MASK, 1);
		mouse(m, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, MouseEvent.BUTTON1_DOWN_MASK, 0);
		mouse(m, MouseEvent.MOUSE_DRAGGED, x2, y2, MouseEvent.BUTTON1_DOWN_MASK, 0);
		mouse(m, MouseEvent.MOUSE_RELEASED, x2, y2, 0, 1);
	}
}
