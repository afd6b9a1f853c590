/*
 * Drives each MessageBox factory method and checks the box it shows and the value it returns. The
 * call runs in a FutureTask on its own thread while the test thread polls for the showing box. The
 * test then checks the title, the first message line and the button labels, and answers the box.
 * The call's result is read from the task within ten seconds. Escape gives false for a confirm and
 * CANCELLED for a three-button message.
 */
package com.sellerex.util.messagebox;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** Each kind of box shows its title, message and buttons, and answers with the button pressed. */
public class MessageBoxTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own parent frame, which
	 * tearDown disposes.
	 */
	private final Frame parent = new Frame();

	@After
	public void tearDown() {
		parent.dispose();
	}

	@Test
	public void eachKindShowsItsMessageAndAnswersWithTheButtonPressed() throws Exception {
		assertEquals(true, answer(() -> MessageBox.showConfirm(parent, "Save?"), "Confirm", "Save?", "Yes No", "Yes"));
		assertEquals(false, answer(() -> MessageBox.showWarning(parent, "Overwrite?"), "Warning", "Overwrite?", "Yes No", "No"));
		// showInfo returns nothing, so the callable returns null and the box's contents alone are
		// checked.
		answer(() -> { MessageBox.showInfo(parent, "Saved"); return null; }, "Information", "Saved", "OK", "OK");
		assertEquals(MessageBox.AFFIRMATIVE, answer(() -> MessageBox.showMessage(parent, "T", "M", MessageBox.OK_CANCEL), "T", "M", "OK Cancel", "OK"));
		assertEquals(MessageBox.NEGATIVE, answer(() -> MessageBox.showMessage(parent, "T", "M", MessageBox.YES_NO_CANCEL), "T", "M", "Yes No Cancel", "No"));
	}

	@Test
	public void escapeCancels() throws Exception {
		assertEquals(false, answer(() -> MessageBox.showConfirm(parent, "Save?"), "Confirm", "Save?", "Yes No", null));
		assertEquals(MessageBox.CANCELLED, answer(() -> MessageBox.showMessage(parent, "T", "M", MessageBox.YES_NO_CANCEL), "T", "M", "Yes No Cancel", null));
	}

	/**
	 * Opens the box on a thread of its own (a modal box blocks its caller), checks what it shows,
	 * then clicks the button labelled press, or presses Escape on the first button when press is null.
	 */
	private Object answer(Callable<Object> call, String title, String msg, String labels, String press) throws Exception {
		FutureTask<Object> task = new FutureTask<>(call);
		new Thread(task).start();
		MessageBox box = showingBox();
		assertEquals(title, box.getTitle());
		// The message is read from the panel's lines array; a one-line message is its element 0.
		assertEquals(msg, ((MessagePanel) box.messagePanel).lines[0]);
		// The buttons sit in the box's last component, in the order they are shown.
		Container buttons = (Container) box.getComponent(box.getComponentCount() - 1);
		List<String> shown = new ArrayList<>();
		for (Component c : buttons.getComponents())
			shown.add(((Button) c).getLabel());
		assertEquals(labels, String.join(" ", shown));
		Button first = (Button) buttons.getComponent(0);
		if (press == null) {
			KeyEvent esc = new KeyEvent(first, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
			// Escape is handed straight to the first button's key listeners on the event thread,
			// as if that focused button had received the key.
			EventQueue.invokeLater(() -> {
				for (KeyListener l : first.getKeyListeners())
					l.keyPressed(esc);
			});
		} else {
			// indexOf picks the button with the label; the ActionEvent is posted to the system
			// queue rather than dispatched, so it is handled on the event thread.
			Button b = (Button) buttons.getComponent(shown.indexOf(press));
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, press));
		}
		// get waits for the box's call to return and fails with a timeout after ten seconds.
		return task.get(10, TimeUnit.SECONDS);
	}

	private static MessageBox showingBox() throws InterruptedException {
		// Polls 200 times at 50 ms, about ten seconds, for a showing MessageBox.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof MessageBox && w.isShowing())
					return (MessageBox) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no message box showed");
	}
}
