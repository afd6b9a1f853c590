package com.fensaro.ticket.ui.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Fixed-size modal dialog of static text labels, centered on the screen. Only the Frame-only
 * constructor builds its contents.
 */
public class SplashDialog extends Dialog implements WindowListener {
	private Panel ivjContentsPane = null;
	private Label ivjCompanyLabel = null;
	private Label ivjVersionLabel = null;
	private Label ivjPartLabel = null;
	private Label ivjWebsiteLabel = null;
	private Label ivjPoBoxLabel = null;
	private Label ivjCityLabel = null;
	private Label ivjCopyrightLabel = null;
	private Label ivjThanksLabel = null;


	/**
	 * Only this constructor calls initialize(). The other three give a dialog with no labels, no
	 * size and no window listener.
	 */
	public SplashDialog(Frame owner) {
		super(owner);
		initialize();
	}

	public SplashDialog(Frame owner, String title) {
		super(owner, title);
	}

	public SplashDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public SplashDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}
	/**
	 * Any failure from dispose() goes to handleException, which ignores it.
	 */
	private void closeDialog(WindowEvent e) {
		try {
			dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Return the ContentsPane property value.
	 * @return java.awt.Panel
	 */

	private java.awt.Panel getContentsPane() {
		if (ivjContentsPane == null) {
			try {
				ivjContentsPane = new java.awt.Panel();
				ivjContentsPane.setName("ContentsPane");
				// The field is assigned above, so the nested getContentsPane() calls return it
				// instead of recursing. Labels sit at absolute pixel positions and must fit inside
				// the 426 by 170 size set in initialize.
				ivjContentsPane.setLayout(null);
				getContentsPane().add(getWebsiteLabel(), getWebsiteLabel().getName());
				getContentsPane().add(getPoBoxLabel(), getPoBoxLabel().getName());
				getContentsPane().add(getCityLabel(), getCityLabel().getName());
				getContentsPane().add(getCompanyLabel(), getCompanyLabel().getName());
				getContentsPane().add(getVersionLabel(), getVersionLabel().getName());
				getContentsPane().add(getPartLabel(), getPartLabel().getName());
				getContentsPane().add(getCopyrightLabel(), getCopyrightLabel().getName());
				getContentsPane().add(getThanksLabel(), getThanksLabel().getName());
				
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjContentsPane;
	}
	/**
	 * Return the Label10 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getThanksLabel() {
		if (ivjThanksLabel == null) {
			try {
				ivjThanksLabel = new java.awt.Label();
				// The component name differs from the getter name; getName() returns this string,
				// not the getter's.
				ivjThanksLabel.setName("Label10");
				ivjThanksLabel.setText("Thank you for purchasing TicketBench.");
				ivjThanksLabel.setBounds(101, 116, 214, 23);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjThanksLabel;
	}
	/**
	 * Return the Label11 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getCompanyLabel() {
		if (ivjCompanyLabel == null) {
			try {
				ivjCompanyLabel = new java.awt.Label();
				ivjCompanyLabel.setName("Label11");
				// Labels that call setFont use their own font; the others take the dialog's
				// default.
				ivjCompanyLabel.setFont(new Font("serif", Font.BOLD, 14));
				ivjCompanyLabel.setText("Example Software Co.");
				ivjCompanyLabel.setBounds(28, 16, 144, 23);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCompanyLabel;
	}
	/**
	 * Return the Label13 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getVersionLabel() {
		if (ivjVersionLabel == null) {
			try {
				ivjVersionLabel = new java.awt.Label();
				ivjVersionLabel.setName("Label13");
				ivjVersionLabel.setFont(new Font("dialog", Font.BOLD, 14));
				ivjVersionLabel.setText("TicketBench V2.0");
				ivjVersionLabel.setBounds(257, 21, 124, 23);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjVersionLabel;
	}
	/**
	 * Return the Label14 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getPartLabel() {
		if (ivjPartLabel == null) {
			try {
				ivjPartLabel = new java.awt.Label();
				ivjPartLabel.setName("Label14");
				ivjPartLabel.setText("Part# 0715 - 299");
				ivjPartLabel.setBounds(273, 41, 92, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPartLabel;
	}
	/**
	 * Return the Label4 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getWebsiteLabel() {
		if (ivjWebsiteLabel == null) {
			try {
				ivjWebsiteLabel = new java.awt.Label();
				ivjWebsiteLabel.setName("Label4");
				ivjWebsiteLabel.setFont(new Font("dialog", Font.PLAIN, 12));
				ivjWebsiteLabel.setText("http://www.vendor.example");
				ivjWebsiteLabel.setBounds(28, 70, 173, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjWebsiteLabel;
	}
	/**
	 * Return the Label7 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getPoBoxLabel() {
		if (ivjPoBoxLabel == null) {
			try {
				ivjPoBoxLabel = new java.awt.Label();
				ivjPoBoxLabel.setName("Label7");
				ivjPoBoxLabel.setFont(new Font("dialog", Font.PLAIN, 12));
				ivjPoBoxLabel.setText("P.O. Box 100");
				ivjPoBoxLabel.setBounds(28, 37, 109, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPoBoxLabel;
	}
	/**
	 * Return the Label8 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getCityLabel() {
		if (ivjCityLabel == null) {
			try {
				ivjCityLabel = new java.awt.Label();
				ivjCityLabel.setName("Label8");
				ivjCityLabel.setFont(new Font("dialog", Font.PLAIN, 12));
				ivjCityLabel.setText("Anytown, ST 00000");
				ivjCityLabel.setBounds(28, 53, 101, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCityLabel;
	}
	/**
	 * Return the Label9 property value.
	 * @return java.awt.Label
	 */

	private java.awt.Label getCopyrightLabel() {
		if (ivjCopyrightLabel == null) {
			try {
				ivjCopyrightLabel = new java.awt.Label();
				ivjCopyrightLabel.setName("Label9");
				ivjCopyrightLabel.setText("Copyright (c) 1998 - 1999");
				ivjCopyrightLabel.setBounds(250, 59, 138, 23);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCopyrightLabel;
	}
	/**
	 * Ignores exceptions raised while building the components.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {}
	private void addListeners()
	{
		// The dialog listens to its own window events. Without this, windowClosing never runs and
		// the close box does nothing.
		addWindowListener(this);
	}
	/**
	 * Initializes the class.
	 */
	private void initialize()
	{
		setName("Splash");
		// Not resizable, so the absolute label positions stay inside the fixed area.
		setResizable(false);
		setLayout(new java.awt.BorderLayout());
		setSize(426, 170);
		// Modal, so setVisible(true) blocks the caller until the dialog is disposed.
		setModal(true);
		setTitle("Registered Version");
		add(getContentsPane(), "Center");
		this.addListeners();
	
		// center the dialog on the screen
		Dimension screenSize = getToolkit().getScreenSize();
		// Uses the size set above, so setSize must come first. On a 1024 by 768 screen the dialog
		// lands at (299, 299), from (1024 - 426) / 2 and (768 - 170) / 2. A screen smaller than
		// the dialog gives negative coordinates.
		setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);}
	/**
	 * Creates method main for the application.
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			SplashDialog dlg;
			dlg = new SplashDialog(new Frame());
			dlg.setModal(true);
			dlg.setVisible(true);
			dlg.getOwner().dispose();
		} catch (Throwable ivjExc) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			ivjExc.printStackTrace(System.out);
		}
	}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowActivated(WindowEvent e) {}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowClosed(WindowEvent e) {}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	
	public void windowClosing(WindowEvent e) {
		// Only closing events from this dialog dispose it.
		if (e.getSource() == this) {
			closeDialog(e);
		}
	}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowDeactivated(WindowEvent e) {}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowDeiconified(WindowEvent e) {}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowIconified(WindowEvent e) {}
	/**
	 * Method to handle events for the WindowListener interface.
	 * @param e java.awt.event.WindowEvent
	 */
	public void windowOpened(WindowEvent e) {}
}
