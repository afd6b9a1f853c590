/*
 * Shows a fixed-size modal notice window whose labels and three buttons sit at hard-coded pixel
 * positions on a panel with no layout manager. Each component is created lazily by its own private
 * getter, and contentsPane calls all of them, so the first call to contentsPane builds the whole
 * tree. initialize, run from the one-argument constructor, sizes the dialog, adds the panel, wires
 * the listeners and centers it on screen. The license and order buttons ask the parent, cast to
 * fk, to show their windows, while the start button and the window's close box both dispose the
 * dialog.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticketbench.fk;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class EvaluationDialog extends Dialog implements ActionListener, WindowListener {
	/**
	 * Each component field starts null and is filled by the getter of the same name the first time
	 * that getter runs. Later calls return the same instance, which is what lets actionPerformed
	 * compare an event source with a getter's result.
	 */
	private Panel contentsPane = null;
	private Label label1 = null;
	private Label label4 = null;
	private Label label11 = null;
	private Label label13 = null;
	private Label label14 = null;
	private Label label2 = null;
	private Label label3 = null;
	private Label label5 = null;
	private Label label7 = null;
	private Label label8 = null;
	private Label label9 = null;
	private Label label10 = null;
	private Button orderButton = null;
	private Button startButton = null;
	private java.awt.Button licButton = null;
	/**
	 * @param parent java.awt.Frame
	 */
	public EvaluationDialog(java.awt.Frame parent) {
		// Only this constructor runs initialize. A dialog built through the other constructors
		// gets no panel, size, listeners or centered position.
		super(parent);
		initialize();
	}
	/**
	 * @param parent java.awt.Frame
	 * @param title java.lang.String
	 */
	public EvaluationDialog(java.awt.Frame parent, java.lang.String title) {
		super( parent, title );
	}
	/**
	 * @param parent java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public EvaluationDialog(java.awt.Frame parent, java.lang.String title, boolean modal) {
		super( parent, title, modal );
	}
	/**
	 * @param parent java.awt.Frame
	 * @param modal boolean
	 */
	public EvaluationDialog(java.awt.Frame parent, boolean modal) {
		super( parent, modal );
	}
	/**
	 * The parent must be an fk, because the license and order branches cast getParent() to it. The
	 * three tests are separate ifs, but a source can equal only one button, so at most one branch
	 * runs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == licButton())
			((fk)getParent()).showLicense();
		if (e.getSource() == orderButton())
			((fk)getParent()).showOrderForm();
		if (e.getSource() == startButton())
			dispose();
	}
	/**
	 * Any Throwable from dispose is passed to handleException, whose body is empty, so a failure
	 * here is not thrown on to the window event.
	 */
	private void handleWindowClosing(WindowEvent event) {
		try {
			dispose();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	/**
	 * Return the ContentsPane property value.
	 * @return java.awt.Panel
	 */
	private Panel contentsPane() {
		// The null test makes the panel and all of its children get built only once.
		if (contentsPane == null) {
			try {
				// The field must be assigned before the add calls, because each add goes back
				// through contentsPane(). If the field were still null there, that call would
				// start building again and recurse without end.
				contentsPane = new java.awt.Panel();
				contentsPane.setName("ContentsPane");
				// With a null layout each child keeps the bounds set in its own getter, so moving
				// a component means changing its setBounds numbers.
				contentsPane.setLayout(null);
				contentsPane().add(label1(), label1().getName());
				contentsPane().add(label2(), label2().getName());
				contentsPane().add(label4(), label4().getName());
				contentsPane().add(label7(), label7().getName());
				contentsPane().add(label8(), label8().getName());
				contentsPane().add(licButton(), licButton().getName());
				contentsPane().add(startButton(), startButton().getName());
				contentsPane().add(label11(), label11().getName());
				contentsPane().add(label13(), label13().getName());
				contentsPane().add(label14(), label14().getName());
				contentsPane().add(label9(), label9().getName());
				contentsPane().add(label10(), label10().getName());
				contentsPane().add(label3(), label3().getName());
				contentsPane().add(label5(), label5().getName());
				contentsPane().add(orderButton(), orderButton().getName());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return contentsPane;
	}
	/**
	 * Return the Label1 property value.
	 * @return java.awt.Label
	 */
	private Label label1() {
		if (label1 == null) {
			try {
				label1 = new java.awt.Label();
				label1.setName("Label1");
				// Style 0 is Font.PLAIN and 14 is the point size. label11 and label13 use style 1,
				// which is Font.BOLD.
				label1.setFont(new Font("dialog", 0, 14));
				label1.setText("This is an evaluation version.");
				// setBounds takes x, y, width and height in panel pixels, so this label spans x
				// 120 to 306 and y 103 to 126.
				label1.setBounds(120, 103, 186, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label1;
	}
	/**
	 * Return the Label10 property value.
	 * @return java.awt.Label
	 */
	private Label label10() {
		if (label10 == null) {
			try {
				label10 = new java.awt.Label();
				label10.setName("Label10");
				label10.setText("The registered version does not display this notice.");
				label10.setBounds(69, 213, 285, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label10;
	}
	/**
	 * Return the Label11 property value.
	 * @return java.awt.Label
	 */
	private Label label11() {
		if (label11 == null) {
			try {
				label11 = new java.awt.Label();
				label11.setName("Label11");
				label11.setFont(new Font("serif", 1, 14));
				label11.setText("Acme Widgets Ltd.");
				label11.setBounds(28, 16, 144, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label11;
	}
	/**
	 * Return the Label13 property value.
	 * @return java.awt.Label
	 */
	private Label label13() {
		if (label13 == null) {
			try {
				label13 = new java.awt.Label();
				label13.setName("Label13");
				label13.setFont(new Font("dialog", 1, 14));
				label13.setText("TicketBench V2.0");
				label13.setBounds(265, 22, 127, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label13;
	}
	/**
	 * Return the Label14 property value.
	 * @return java.awt.Label
	 */
	private Label label14() {
		if (label14 == null) {
			try {
				label14 = new java.awt.Label();
				label14.setName("Label14");
				label14.setText("Part# 0715-299");
				label14.setBounds(281, 41, 90, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label14;
	}
	/**
	 * Return the Label2 property value.
	 * @return java.awt.Label
	 */
	private Label label2() {
		if (label2 == null) {
			try {
				label2 = new java.awt.Label();
				label2.setName("Label2");
				label2.setText("You may freely distribute this software.");
				label2.setBounds(108, 135, 210, 21);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label2;
	}
	/**
	 * Return the Label3 property value.
	 * @return java.awt.Label
	 */
	private Label label3() {
		if (label3 == null) {
			try {
				label3 = new java.awt.Label();
				label3.setName("Label3");
				label3.setText("The normal ticket printing functionality have been disabled.");
				label3.setBounds(51, 160, 334, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label3;
	}
	/**
	 * Return the Label4 property value.
	 * @return java.awt.Label
	 */
	private Label label4() {
		if (label4 == null) {
			try {
				label4 = new java.awt.Label();
				label4.setName("Label4");
				label4.setFont(new Font("dialog", 0, 12));
				label4.setText("http://www.vendor.example");
				label4.setBounds(28, 70, 173, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label4;
	}
	/**
	 * Return the Label5 property value.
	 * @return java.awt.Label
	 */
	private Label label5() {
		if (label5 == null) {
			try {
				label5 = new java.awt.Label();
				label5.setName("Label5");
				label5.setText("Test printer compatibility by printing test pages from Print Preview window.");
				// At 404 pixels wide starting from x 13 this label ends at x 417, just inside the
				// 426-pixel dialog width set in initialize.
				label5.setBounds(13, 186, 404, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label5;
	}
	/**
	 * Return the Label7 property value.
	 * @return java.awt.Label
	 */
	private Label label7() {
		if (label7 == null) {
			try {
				label7 = new java.awt.Label();
				label7.setName("Label7");
				label7.setFont(new Font("dialog", 0, 12));
				label7.setText("P.O. Box 100");
				label7.setBounds(28, 37, 109, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label7;
	}
	/**
	 * Return the Label8 property value.
	 * @return java.awt.Label
	 */
	private Label label8() {
		if (label8 == null) {
			try {
				label8 = new java.awt.Label();
				label8.setName("Label8");
				label8.setFont(new Font("dialog", 0, 12));
				label8.setText("Sampletown, ST 00000");
				label8.setBounds(28, 53, 101, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label8;
	}
	/**
	 * Return the Label9 property value.
	 * @return java.awt.Label
	 */
	private Label label9() {
		if (label9 == null) {
			try {
				label9 = new java.awt.Label();
				label9.setName("Label9");
				label9.setText("Copyright (c) 1998 - 1999");
				label9.setBounds(258, 59, 138, 23);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label9;
	}
	/**
	 * Return the licButton property value.
	 * @return java.awt.Button
	 */
	private java.awt.Button licButton() {
		if (licButton == null) {
			try {
				licButton = new java.awt.Button();
				licButton.setName("LicButton");
				// The three buttons share a row near y 252, below the lowest label, which starts
				// at y 213 and ends at 213 + 23 = 236.
				licButton.setBounds(28, 252, 125, 23);
				licButton.setLabel("License Agreement");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return licButton;
	}
	/**
	 * Return the OrderButton property value.
	 * @return java.awt.Button
	 */
	private Button orderButton() {
		if (orderButton == null) {
			try {
				orderButton = new java.awt.Button();
				orderButton.setName("OrderButton");
				orderButton.setBounds(181, 251, 56, 23);
				orderButton.setLabel("Order");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return orderButton;
	}
	/**
	 * Return the StartButton property value.
	 * @return java.awt.Button
	 */
	private Button startButton() {
		if (startButton == null) {
			try {
				startButton = new java.awt.Button();
				startButton.setName("StartButton");
				startButton.setBounds(265, 252, 132, 23);
				startButton.setLabel("Evaluate TicketBench");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return startButton;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {}
	/**
	 * Registers this dialog as the action listener of all three buttons and as its own window
	 * listener, so that actionPerformed and windowClosing receive the events. It runs once from
	 * initialize; a second call would register every listener twice and deliver each event twice.
	 */
	private void addListeners()
	{
	    licButton().addActionListener( this );
	    orderButton().addActionListener( this );
	    startButton().addActionListener( this );

		this.addWindowListener(this);

	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		setName("Splash");
		setResizable(false );
		setLayout(new BorderLayout());
	    // The size has to be set before the centering step below, because that step reads it back
	    // through getSize.
	    this.setSize(426, 312);
		// Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
		// disposed.
		this.setModal(true);
		setTitle("Evaluation Version");
		// Adding contentsPane() here triggers the lazy build of every label and button.
		add(contentsPane(), "Center");
		addListeners();
		//Provide automatic centering for dialogs.
		Dimension dim = getToolkit().getScreenSize();
		// Each coordinate is half the free screen space, using integer division. On a 1024 by 768
		// screen the dialog lands at x = (1024 - 426) / 2 = 299 and y = (768 - 312) / 2 = 228.
		setLocation((dim.width - getSize().width) / 2, (dim.height - getSize().height) / 2);

	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			EvaluationDialog aEvaluationDialog;
			// Uses the one-argument constructor so that initialize runs; the setModal(true) call
			// below repeats what initialize has already set.
			aEvaluationDialog = new EvaluationDialog(new Frame());
			aEvaluationDialog.setModal(true);
			aEvaluationDialog.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}	
	public void windowActivated(WindowEvent windowEvent) {
	}
	public void windowClosed(WindowEvent windowEvent) {}
	public void windowClosing(WindowEvent windowEvent) {
		// The listener is added only to this dialog, so the source test passes for every event it
		// receives. It keeps close handling limited to this window.
		if( windowEvent.getSource() == this ) {
			handleWindowClosing( windowEvent );
		}
	}
	public void windowDeactivated(WindowEvent windowEvent) {}
	public void windowDeiconified(WindowEvent windowEvent) {}
	public void windowIconified(WindowEvent windowEvent) {}
	public void windowOpened(WindowEvent windowEvent) {}
}
