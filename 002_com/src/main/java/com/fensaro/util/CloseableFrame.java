/*
 * Gives a dialog that disposes itself when its own window is closing. It listens to itself only
 * after addListeners registers it. windowClosing calls handleClosing only when the event comes
 * from this dialog, and every other window callback just forwards to the superclass. getTextArea
 * creates a named TextArea on first call and returns that same one afterwards. Errors during
 * disposal or creation go to handleError, whose body does nothing with them.
 */
package com.fensaro.util;

import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * <p>A Standard frame class, allowing a modal dialog to be quickly drawn by extending this class.</p>
 *
 */
public class CloseableFrame extends WindowAdapterDialog implements WindowListener  {

	private TextArea textArea = null;

public CloseableFrame(Frame parent)
{
	super(parent);
}

public CloseableFrame(Frame parent, String title)
{
    super( parent, title );
}

private void handleClosing(WindowEvent e) {
	try {
	    dispose();
	}
	catch (Throwable exception) {
		handleError(exception);
	}
}
/**
 * If construction throws, textArea stays null and this returns null; the next call tries again.
 */
protected TextArea getTextArea() {
	if (textArea == null) {
	try {
		textArea = new TextArea();
		textArea.setName("TextArea");
	}
	catch (Throwable exception) {
		handleError(exception);
		}
	}		
	return textArea;
}

private void handleError(Throwable exception) {
	try {
		}
		finally {
		}
}
protected void addListeners() {
		// Registers this object for its own window events, which is what lets windowClosing below
		// receive them.
		this.addWindowListener(this);
	}

/**
 * Does nothing by default.
 */
protected void setup() {
}
	/**
	 * Shows an instance of this dialog modally.
	 */
	public static void main(String args[]) {

		try	{
				CloseableFrame aCSIDialog = new CloseableFrame(new Frame());
	            aCSIDialog.setModal(true);
	            aCSIDialog.setVisible(true);
	            // setVisible on a modal dialog blocks until the dialog is hidden, so the owner
	            // Frame is disposed only after the dialog closes.
	            aCSIDialog.getOwner().dispose();
		}
		catch(Throwable exception){
			System.err.println("Exception occurred in main() of com.fensaro.util.CloseableFrame");
			exception.printStackTrace(System.out);
		}
	}

    public void windowActivated(WindowEvent e) {
        super.windowActivated(e);
    }

    public void windowClosed(WindowEvent e) {
        super.windowClosed(e);
    }

    public void windowClosing(WindowEvent e) {
        super.windowClosing(e);
		// The check keeps closing events from other windows this listener may be attached to from
		// disposing this dialog.
		if (e.getSource() == this) {
			handleClosing(e);
	    }
    }

    public void windowDeactivated(WindowEvent e) {
        super.windowDeactivated(e);
    }

    public void windowDeiconified(WindowEvent e) {
        super.windowDeiconified(e);
    }

    public void windowIconified(WindowEvent e) {
        super.windowIconified(e);
    }

    public void windowOpened(WindowEvent e) {
        super.windowOpened(e);
    }
}
