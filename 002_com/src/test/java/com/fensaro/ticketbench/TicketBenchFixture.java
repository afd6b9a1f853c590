package com.fensaro.ticketbench;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.tool.GFTool;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts TicketBench as its main does (fk.launch) (user.dir in a temporary folder, so nothing is written into
 * the checkout) and drives its window, tools and dialogs. Modal dialogs are answered from another
 * thread: {@link #answer}.
 */
public class TicketBenchFixture {
	public static final File DIR;

	static {
		try {
			DIR = Files.createTempDirectory("ticketbench").toFile();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		System.setProperty("user.dir", DIR.getPath());
		// The plain AWT file dialog takes setFile while it is showing.
		System.setProperty("sun.awt.disableGtkFileDialogs", "true");
	}

	/** Runs fk.launch (main without its exit), presses the evaluation notice's start button and returns the shown window. */
	public static fk start() {
		closeAll();
		// A preview closed by closeAll (not by its Close button) leaves preview numbering on.
		com.fensaro.ticket.bo.ProjectManager.setPreviewRunEnabled(false);
		new Thread(() -> fk.launch()).start();
		press(waitForDialog("Evaluation Version"), "Evaluate TicketBench");
		waitUntil(() -> fk.getInstance() != null && fk.getInstance().isShowing());
		return fk.getInstance();
	}

	public static void closeAll() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			sleep(50);
		}
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	/** The showing dialog whose title contains the text, or of the class of that simple name. */
	public static Dialog waitForDialog(String title) {
		Dialog[] found = new Dialog[1];
		waitUntil(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && (w.getClass().getSimpleName().equals(title)
						|| ((Dialog) w).getTitle() != null && ((Dialog) w).getTitle().contains(title)))
					found[0] = (Dialog) w;
			return found[0] != null;
		});
		return found[0];
	}

	/**
	 * Once a dialog with the title shows, runs the answer on it on the event thread, as a user's
	 * input would, so that it does not race the dialog's own start. Returns the waiting thread.
	 */
	public static Thread answer(String title, java.util.function.Consumer<Dialog> answer) {
		return waitAndRun(title, d -> {
			try {
				java.awt.EventQueue.invokeAndWait(() -> answer.accept(d));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	static Thread waitAndRun(String title, java.util.function.Consumer<Dialog> run) {
		Thread t = new Thread(() -> run.accept(waitForDialog(title)));
		t.start();
		return t;
	}

	/** Answers the file dialog of that title with the file name (in the dialog's directory). */
	public static Thread chooseFile(String title, String name) {
		return waitAndRun(title, d -> {
			sleep(500);
			((java.awt.FileDialog) d).setFile(name);
			sleep(200);
			d.setVisible(false);
		});
	}

	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				result.add(type.cast(child));
			if (child instanceof Container)
				result.addAll(all((Container) child, type));
		}
		return result;
	}

	public static Component named(Container c, String name) {
		for (Component child : all(c, Component.class))
			if (name.equals(child.getName()))
				return child;
		throw new AssertionError("no component " + name);
	}

	public static Button button(Container c, String label) {
		for (Button b : all(c, Button.class))
			if (label.equals(b.getLabel()))
				return b;
		throw new AssertionError("no button " + label);
	}

	public static void press(Container c, String label) {
		Button b = button(c, label);
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	/** A menu command of the window, as its menu item sends it. */
	public static void command(fk frame, String command) {
		frame.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, command));
	}

	/** Picks the palette's tool of the class (the selection tool for null). */
	public static GFTool useTool(fk frame, Class type) {
		for (Object tool : frame.palette.allTools()) {
			GFTool t = (GFTool) tool;
			boolean match = type == null ? t == frame.menuTool
				: type.isInstance(t) || (t instanceof com.sydalor.gf.tool.GFCreationTool
					&& type.isInstance(((com.sydalor.gf.tool.GFCreationTool) t).getPrototype()));
			if (match) {
				frame.palette.setTool(t);
				return t;
			}
		}
		throw new AssertionError("no tool " + type);
	}

	/** Drags the mouse on the canvas between two points of the ticket (world coordinates). */
	public static void drag(fk frame, float x1, float y1, float x2, float y2) {
		mouse(frame, MouseEvent.MOUSE_PRESSED, x1, y1, 1, false);
		mouse(frame, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, 1, false);
		mouse(frame, MouseEvent.MOUSE_DRAGGED, x2, y2, 1, false);
		mouse(frame, MouseEvent.MOUSE_RELEASED, x2, y2, 1, false);
	}

	public static void click(fk frame, float x, float y, int count) {
		for (int i = 1; i <= count; i++) {
			mouse(frame, MouseEvent.MOUSE_PRESSED, x, y, i, false);
			mouse(frame, MouseEvent.MOUSE_RELEASED, x, y, i, false);
			mouse(frame, MouseEvent.MOUSE_CLICKED, x, y, i, false);
		}
	}

	public static void mouse(fk frame, int id, float x, float y, int clicks, boolean popup) {
		Point p = frame.manager.worldToView(x, y);
		int mods = id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		frame.canvas.dispatchEvent(new MouseEvent(frame.canvas, id, System.currentTimeMillis(), mods, p.x, p.y, clicks, popup,
			MouseEvent.BUTTON1));
	}

	/** The objects on the ticket. */
	public static List<GFGO> objects(fk frame) {
		return new ArrayList<GFGO>(frame.manager.getActiveLayer().getChildren());
	}
}
