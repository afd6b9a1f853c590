package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticketbench.fk;
import com.fensaro.util.DecimalTextField;
import com.sellerex.util.messagebox.MessageBox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog that edits a two-step dash pattern, in points: first dash, first space, second dash,
 * second space. The caller reads the four values through the getters after the dialog is disposed.
 * Cancel and closing the window leave all four at 0.
 */
public class LineDashDialog extends Dialog implements ActionListener, FocusListener, WindowListener {
	private Panel ivjContentsPane = null;
	private Button ivjCancelButton = null;
	private Button ivjOkButton = null;
	private com.fensaro.util.DecimalTextField ivjSecondSpaceField = null;
	private com.fensaro.util.DecimalTextField ivjSecondDashField = null;
	private com.fensaro.util.DecimalTextField ivjFirstSpaceField = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private float firstDash;
	private float firstSpace;
	private float secondDash;
	private float secondSpace;
	private fk ticketBench = null;
	public static final int DEFAULT_VALUE = 9;
	private DecimalTextField ivjFirstDashField = null;
public LineDashDialog(fk parent) {
	super(parent);
	// Keeps the owner as ticketBench, which ok() calls when both dash lengths are zero.
	this.ticketBench = parent;
	initialize();
}
public LineDashDialog(fk owner, String title) {
	super(owner, title);
	this.ticketBench = owner;
	initialize();
}
public LineDashDialog(fk owner, String title, boolean modal) {
	super(owner, title, modal);
	this.ticketBench = owner;
	initialize();
}
/**
 * Creates the dialog and fills the fields with the given dash pattern.
 * @param dashes first dash, first space, second dash, second space
 */
public LineDashDialog(fk owner, boolean modal, float[] dashes) {
	super(owner, modal);
	this.ticketBench = owner;
	initialize();
	// setValues reads indexes 0 to 3, so dashes needs at least four elements. A shorter array
	// throws ArrayIndexOutOfBoundsException.
	this.setValues(dashes);
}
/**
 * This constructor leaves ticketBench null.
 */
public LineDashDialog(Frame owner) {
	super(owner);
	initialize();
}
public LineDashDialog(Frame owner, boolean modal) {
	super(owner, modal);
	// The owner must be an fk; any other Frame makes this cast throw ClassCastException.
	this.ticketBench = (fk) owner;
	initialize();
}
public void actionPerformed(ActionEvent e) {
	// Both buttons are registered on this listener in addListeners, so the event source decides
	// which handler runs.
	if (e.getSource() == getCancelButton()) cancel();
	else if (e.getSource() == getOkButton()) {
		ok();
	}
}
public void attachFrame(java.awt.Frame frame) {
}
/**
 * Resets all four values to 0 before closing. A caller therefore sees the same result after
 * Cancel, a window close, or an OK with both dash lengths zero; 0 means no pattern.
 */
public void cancel() {
	
	setFirstDash(0);
	setFirstSpace(0);
	setSecondDash(0);
	setSecondSpace(0);	
	
	dispose();
}
public void focusGained(FocusEvent e) {}
public void focusLost(FocusEvent e) {}
/**
 * Return the CancelButton property value.
 * @return java.awt.Button
 */

private java.awt.Button getCancelButton() {
	if (ivjCancelButton == null) {
		try {
			ivjCancelButton = new java.awt.Button();
			ivjCancelButton.setName("CancelButton");
			ivjCancelButton.setBounds(475, 51, 56, 23);
			ivjCancelButton.setLabel("Cancel");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCancelButton;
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
			ivjContentsPane.setLayout(null);
			// The field is assigned above, so these nested getContentsPane() calls return it
			// instead of recursing. With a null layout, each child's setBounds fixes its place;
			// the name passed to add plays no part.
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getFirstDashField(), getFirstDashField().getName());	
			getContentsPane().add(getFirstSpaceField(), getFirstSpaceField().getName());
			getContentsPane().add(getLabel3(), getLabel3().getName());
			getContentsPane().add(getSecondDashField(), getSecondDashField().getName());	
			getContentsPane().add(getLabel4(), getLabel4().getName());			
			getContentsPane().add(getSecondSpaceField(), getSecondSpaceField().getName());	
			getContentsPane().add(getLabel2(), getLabel2().getName());			
			getContentsPane().add(getOkButton(), getOkButton().getName());
			getContentsPane().add(getCancelButton(), getCancelButton().getName());			
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
public void detachFrame(java.awt.Frame frame) {
}
/**
 * Return the FirstDash property value.
 * @return float
 */
public float getFirstDash() {
	return firstDash;
}
/**
 * Return the FirstDashField property value.
 * @return com.fensaro.util.DecimalTextField
 */

private DecimalTextField getFirstDashField() {
	if (ivjFirstDashField == null) {
		try {
			ivjFirstDashField = new DecimalTextField();
			ivjFirstDashField.setName("FirstDashFloatField");
			ivjFirstDashField.setText("" + 0);
			ivjFirstDashField.setBackground(java.awt.SystemColor.info);
			ivjFirstDashField.setBounds(35, 49, 67, 23);
			ivjFirstDashField.addFocusListener(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFirstDashField;
}
/**
 * Return the FirstSpace property value.
 * @return float
 */
public float getFirstSpace() {
	return firstSpace;
}
/**
 * Return the FirstSpaceField property value.
 * @return com.fensaro.util.DecimalTextField
 */

private DecimalTextField getFirstSpaceField() {
	if (ivjFirstSpaceField == null) {
		try {
			ivjFirstSpaceField = new DecimalTextField();
			ivjFirstSpaceField.setName("FirstSpaceFloatField");
			ivjFirstSpaceField.setText("" + 0);
			ivjFirstSpaceField.setBackground(java.awt.SystemColor.info);
			ivjFirstSpaceField.setBounds(140, 49, 67, 23);
			ivjFirstSpaceField.addFocusListener(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFirstSpaceField;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */

private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("Dash Length");
			ivjLabel1.setBounds(32, 22, 76, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */

private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Space Length");
			ivjLabel2.setBounds(137, 22, 76, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */

private java.awt.Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Dash Length");
			ivjLabel3.setBounds(245, 23, 76, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */

private java.awt.Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("SpaceLength");
			ivjLabel4.setBounds(351, 23, 76, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the OkButton property value.
 * @return java.awt.Button
 */

private java.awt.Button getOkButton() {
	if (ivjOkButton == null) {
		try {
			ivjOkButton = new java.awt.Button();
			ivjOkButton.setName("OkButton");
			ivjOkButton.setBounds(475, 14, 56, 23);
			ivjOkButton.setLabel("Ok");
			ivjOkButton.setLabel("OK");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOkButton;
}
/**
 * Return the SecondDash property value.
 * @return float
 */
public float getSecondDash() {
	return secondDash;
}
/**
 * Return the SecondDashField property value.
 * @return com.fensaro.util.DecimalTextField
 */

private DecimalTextField getSecondDashField() {
	if (ivjSecondDashField == null) {
		try {
			ivjSecondDashField = new DecimalTextField();
			ivjSecondDashField.setName("SecondDashFloatField");
			ivjSecondDashField.setText("" + 0);
			ivjSecondDashField.setBackground(java.awt.SystemColor.info);
			ivjSecondDashField.setBounds(248, 50, 67, 23);
			ivjSecondDashField.addFocusListener(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSecondDashField;
}
/**
 * Return the SecondSpace property value.
 * @return float
 */
public float getSecondSpace() {
	return secondSpace;
}
/**
 * Return the SecondSpaceField property value.
 * @return com.fensaro.util.DecimalTextField
 */

private DecimalTextField getSecondSpaceField() {
	if (ivjSecondSpaceField == null) {
		try {
			ivjSecondSpaceField = new DecimalTextField();
			ivjSecondSpaceField.setName("SecondSpaceFloatField");
			ivjSecondSpaceField.setText("" + 0);
			ivjSecondSpaceField.setBackground(java.awt.SystemColor.info);
			ivjSecondSpaceField.setBounds(354, 50, 67, 23);
			ivjSecondSpaceField.addFocusListener(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSecondSpaceField;
}
/**
 * Ignores exceptions raised while building the components.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {}
/**
 * Registers OK and Cancel with actionPerformed and this dialog with its own window events. Closing
 * the window then goes through windowClosing and cancel().
 */
private void addListeners()
{
	getOkButton().addActionListener(this);
	getCancelButton().addActionListener(this);
	this.addWindowListener(this); 
}
/**
 * Initializes the class.
 */
private void initialize()
{
	setName("CSILineDashDialog");
	setLayout(new BorderLayout());
	setSize(558, 119);
	setTitle("Set Line Dash & Space Lengths (in points)");
	add(getContentsPane(), "Center");
	this.addListeners();
}
/**
 * Whole numbers show without a fraction, 4 as "4", and others in full, 4.75 as "4.75".
 * Elements past index 3 are ignored.
 */
public void setValues(float[] dashes) {
	float firstDash = dashes[0];
	float firstSpace = dashes[1];
	float secondDash = dashes[2];
	float secondSpace = dashes[3];
	int firstDashInt = new Float(firstDash).intValue();
	String firstDashString = firstDashInt == firstDash ? String.valueOf(firstDashInt) : String.valueOf(firstDash);
	getFirstDashField().setText(firstDashString);
	
	int firstSpaceInt = new Float(firstSpace).intValue();
	String firstSpaceString = firstSpaceInt == firstSpace ? String.valueOf(firstSpaceInt) : String.valueOf(firstSpace);
	getFirstSpaceField().setText(firstSpaceString);	

	int secondDashInt = new Float(secondDash).intValue();
	String secondDashString = secondDashInt == secondDash ? String.valueOf(secondDashInt) : String.valueOf(secondDash);
	getSecondDashField().setText(secondDashString);
	
	int secondSpaceInt = new Float(secondSpace).intValue();
	String secondSpaceString = secondSpaceInt == secondSpace ? String.valueOf(secondSpaceInt) : String.valueOf(secondSpace);
	getSecondSpaceField().setText(secondSpaceString);	
}
/**
 * Creates method main for the application.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		LineDashDialog dlg;
		// The plain Frame leaves ticketBench null in this test launch.
		dlg = new LineDashDialog(new Frame());
		dlg.setModal(true);
		dlg.setVisible(true);
		dlg.getOwner().dispose();
	} catch (Throwable ivjExc) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		ivjExc.printStackTrace(System.out);
	}
}
public void ok() {
	String message = "Lengths of dashes and spaces range from 0 to 72 points. Please review your value.";
	// Non-numeric text makes Float.valueOf throw NumberFormatException, which shows the range
	// message and keeps the dialog open. The values are stored before any check, so the getters
	// return rejected input until the next OK or Cancel.
	try {
		setFirstDash(Float.valueOf(getFirstDashField().getText()).floatValue());
		setFirstSpace(Float.valueOf(getFirstSpaceField().getText()).floatValue());
		setSecondDash(Float.valueOf(getSecondDashField().getText()).floatValue());
		setSecondSpace(Float.valueOf(getSecondSpaceField().getText()).floatValue());
	} catch (NumberFormatException e) {
		MessageBox.showInfo((fk) this.getParent(), message);
		return;
	}
	// Only exact zeros match; 0.4 in both dash fields does not count as no pattern.
	if (this.getFirstDash() == 0 && this.getSecondDash() == 0) {
		// both dash lengths are zero: treat as no dash pattern
		cancel();
		// cancel() has already reset the values to 0 and disposed the dialog; without a ticketBench
		// there is nothing to redraw.
		if (ticketBench != null) ticketBench.getDrawingManager().redraw();
		return;
	}	
	// Each of the four values must be from 0 to 72, so 72 passes and 72.5 does not. On failure the
	// dialog stays open with the entered text for correction.
	if (this.getFirstDash() >= 0 && this.getFirstSpace() >= 0 && this.getSecondDash() >= 0 && this.getSecondSpace() >= 0
			&& this.getFirstDash() <= 72 && this.getFirstSpace() <= 72 && this.getSecondDash() <= 72 && this.getSecondSpace() <= 72) {
		dispose();
	} else {
		// The parent must be an fk for this cast.
		MessageBox.showInfo((fk) this.getParent(), message);
	}
	
}
public void setFirstDash(float firstDash) {
	this.firstDash = firstDash;
}
public void setFirstSpace(float firstSpace) {
	this.firstSpace = firstSpace;
}
public void setSecondDash(float secondDash) {
	this.secondDash = secondDash;
}
public void setSecondSpace(float secondSpace) {
	this.secondSpace = secondSpace;
}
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
	// Closing the window counts as Cancel and resets all values to 0.
	cancel();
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
