package com.fensaro.util;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * The base dialog of CloseableFrame: a non-modal Dialog whose window-listener methods do nothing,
 * so that subclasses override only the ones they need and may call super.
 */
public class WindowAdapterDialog extends Dialog implements WindowListener {

public WindowAdapterDialog(Frame parent) {
	super(parent);
}

public WindowAdapterDialog(Frame parent, String title) {
	super(parent, title);
}

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}
}
