/*
 * An AWT dialog that edits the numbering of the ticket on the parent window's current page:
 * prefix, number pattern, postfix, increment and the font of the number. Each constructor first
 * fetches that ticket from the parent and may record the ticket number objects to update. It then
 * builds the components, positioned absolutely and created on first use, wires the listeners and
 * copies the ticket's values into the fields. Font choices and pattern edits change only a preview
 * label and two stored strings. The ticket and the number objects are written only when OK is
 * pressed, while Cancel or closing the window just disposes the dialog.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Ticket;
import com.fensaro.ticket.graphicobjects.GFTicketNumberGO;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.HashTextField;
import com.fensaro.util.FontEditorPanel;
import com.fensaro.util.IntegerTextField;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

/**
 * Listens to its own two buttons, the font editor's three choices and its own window events. All
 * components sit in one panel with a null layout, so every position comes from the setBounds calls
 * in the getters.
 */
public class EditTicketNumberDialog extends Dialog implements ActionListener, ItemListener, WindowListener {
	private Panel contentsPane = null;	
	private HashTextField numberPatternField = null;	
	private Label numberPatternLabel = null;	
	private Label postfixLabel = null;	
	private TextField postfixTextField = null;	
	private Label prefixLabel = null;	
	private TextField prefixTextField = null;	
	private Button cancelButton = null;	
	private Button okButton = null;	
	private Label composedNumberLabel = null;	
	private FontEditorPanel fontEditor = null;	
	fk ticketBench;
	/**
	 * Set by initTicket before any component is built; loadFromTicket reads it and onOk writes to
	 * it, both through getTicket.
	 */
	Ticket ticket;
	// Without a ticket number object of its own, the dialog takes its font from a blank one.
	GFTicketNumberGO ticketNumberGO = new GFTicketNumberGO("");
	/**
	 * Empty by default, so onOk sets no texts unless a constructor was given a Vector.
	 */
	Vector		ticketNumberGOs = new Vector();
	/**
	 * Pattern and filled number as of the last loadFromTicket or updateComposedNumber;
	 * updateComposedNumber compares the edited pattern's length with this pattern to decide how
	 * far to pad or trim.
	 */
	String		numberPattern;
	String		filledNumber;	
	private IntegerTextField incrementField = null;	
	private Label incrementLabel = null;

/**
 * Every constructor calls initTicket before initialize, because initialize ends in loadFromTicket,
 * which reads the ticket.
 */
public EditTicketNumberDialog(Frame parent) {
	super(parent);
	initTicket();
	initialize();
}

/**
 * The number object must be set before initialize, since the preview label and the font editor
 * take their first font from it when they are built.
 */
public EditTicketNumberDialog(Frame parent, GFTicketNumberGO ticketNumberGO) {
	super(parent);
	initTicket();
	setTicketNumberGO(ticketNumberGO);
	initialize();
}

public EditTicketNumberDialog(Frame parent, String title) {
	super(parent, title);
	initTicket();
	initialize();
}

public EditTicketNumberDialog(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
	initTicket();
	initialize();
}

public EditTicketNumberDialog(Frame parent, Vector ticketNumberGOs) {
	super(parent);
	initTicket();
	setTicketNumberGOs(ticketNumberGOs);
	initialize();
}

public EditTicketNumberDialog(Frame parent, Vector ticketNumberGOs, GFTicketNumberGO ticketNumberGO) {
	super(parent);
	initTicket();	
	setTicketNumberGO(ticketNumberGO);
	setTicketNumberGOs(ticketNumberGOs);
	initialize();
}

/**
 * The Vector could also be set after initialize, since only onOk reads it.
 */
public EditTicketNumberDialog(Frame parent, Vector ticketNumberGOs, GFTicketNumberGO ticketNumberGO, boolean modal) {
	super(parent, modal);
	initTicket();	
	setTicketNumberGO(ticketNumberGO);
	setTicketNumberGOs(ticketNumberGOs);
	initialize();
}

public EditTicketNumberDialog(Frame parent, boolean modal) {
	super(parent, modal);
	initTicket();
	initialize();
}

/**
 * Both checks run for every event, but a source can match only one button, so at most one handler
 * runs.
 */
public void actionPerformed(ActionEvent e) {
	
	if (e.getSource() == getCancelButton()) 
		onCancel();

	if (e.getSource() == getOkButton()) 
		onOk();
}

	/**
	 * Attaches one listener to the prefix, pattern and postfix fields; the increment field is not
	 * included.
	 */
	public void addKeyListeners(TextFieldKeyAdapter keyListener) {
		getPostfixTextField().addKeyListener(keyListener);
		getNumberPatternField().addKeyListener(keyListener);
		getPrefixTextField().addKeyListener(keyListener);			
	}

/**
 * Discards all edits: nothing typed into the fields reaches the ticket or the number objects.
 */
private void onCancel() {
try {
	dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Same effect as Cancel; the event argument is not used.
 */
private void closeDialog(WindowEvent e) {
try {
	dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the CancelButton property value.
 * @return Button
 */
private Button getCancelButton() {
	// Built once, on the first call. A failure inside is swallowed by handleException, so the
	// getter may then return null or a partly configured button; the other component getters
	// follow the same pattern.
	if (cancelButton == null) {
		try {
			cancelButton = new Button();
			cancelButton.setName("CancelButton");
			cancelButton.setBounds(386, 96, 53, 23);
			cancelButton.setLabel("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cancelButton;
}
/**
 * Return the ComposedNumberLabel property value.
 * @return Label
 */
private Label getComposedNumberLabel() {
	if (composedNumberLabel == null) {
		try {
			composedNumberLabel = new Label();
			composedNumberLabel.setName("ComposedNumberLabel");
			composedNumberLabel.setAlignment(java.awt.Label.CENTER);
			// Placeholder text; during initialize loadFromTicket replaces it with the ticket's
			// composed number.
			composedNumberLabel.setText("prefix #### postfix");
			composedNumberLabel.setBounds(107, 34, 109, 23);
			composedNumberLabel.setEnabled(true);
			composedNumberLabel.setForeground(SystemColor.textHighlight);
			// This label's font is the working copy of the chosen font: itemStateChanged updates
			// it and onOk copies it to the number object.
			composedNumberLabel.setFont(getTicketNumberGO().getFont());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return composedNumberLabel;
}
/**
 * Return the ContentsPane property value.
 * @return Panel
 */
private Panel getContentsPane() {
	if (contentsPane == null) {
		try {
			contentsPane = new Panel();
			contentsPane.setName("ContentsPane");
			contentsPane.setLayout(null);
			contentsPane.setBounds(1, 2, 478, 212);
			// The getContentsPane calls here do not recurse, because the field was assigned above,
			// so they just return the same panel.
			getContentsPane().add(getPrefixLabel(), getPrefixLabel().getName());
			getContentsPane().add(getNumberPatternLabel(), getNumberPatternLabel().getName());
			getContentsPane().add(getPostfixLabel(), getPostfixLabel().getName());
			getContentsPane().add(getPrefixTextField(), getPrefixTextField().getName());
			getContentsPane().add(getNumberPatternField(), getNumberPatternField().getName());
			getContentsPane().add(getPostfixTextField(), getPostfixTextField().getName());
			getContentsPane().add(getIncrementField(), getIncrementField().getName());
			// The Font overload creates the shared editor here, so its bounds (26, 132, 449, 64)
			// are the ones used. Later calls to the no-argument getter return this instance, so
			// that getter's bounds do not apply.
			getContentsPane().add(getFontEditor(getTicketNumberGO().getFont()), getFontEditor().getName());
			getContentsPane().add(getComposedNumberLabel(), getComposedNumberLabel().getName());
			getContentsPane().add(getOkButton(), getOkButton().getName());
			getContentsPane().add(getCancelButton(), getCancelButton().getName());
			getContentsPane().add(getIncrementLabel(), getIncrementLabel().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return contentsPane;
}
/**
 * Return the FontEditor property value.
 * @return FontEditorPanel
 */
private FontEditorPanel getFontEditor() {
	if (fontEditor == null) {
		try {
			fontEditor = new FontEditorPanel(getTicketNumberGO().getFont());
			fontEditor.setName("CSIFontEditor");
			fontEditor.setBounds(31, 132, 427, 64);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fontEditor;
}

/**
 * Return the FontEditor property value.
 * @return FontEditorPanel
 */
private FontEditorPanel getFontEditor(Font font) {
	if (fontEditor == null) {
		try {
			fontEditor = new FontEditorPanel(font);
			fontEditor.setName("CSIFontEditor");
			fontEditor.setBounds(26, 132, 449, 64);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fontEditor;
}
public GFTicketNumberGO getTicketNumberGO() {
	return ticketNumberGO;
}
/**
 * Return the IncrementField property value.
 * @return IntegerTextField
 */
private IntegerTextField getIncrementField() {
	if (incrementField == null) {
		try {
			incrementField = new IntegerTextField();
			incrementField.setName("IncrementNumberField");
			// Default of 1, replaced by the ticket's increment in loadFromTicket.
			incrementField.setText("1");
			incrementField.setBackground(SystemColor.info);
			incrementField.setBounds(300, 95, 45, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return incrementField;
}
/**
 * Return the Label1 property value.
 * @return Label
 */
private Label getIncrementLabel() {
	if (incrementLabel == null) {
		try {
			incrementLabel = new Label();
			incrementLabel.setName("Label1");
			incrementLabel.setText("Increment");
			incrementLabel.setBounds(295, 68, 55, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return incrementLabel;
}
public String getFilledNumber() {
	return filledNumber;
}
public String getNumberPattern() {
	return numberPattern;
}
/**
 * Length of the stored pattern, not of the text now in the pattern field; throws
 * NullPointerException if no pattern has been stored.
 */
public int getNumberPatternLength() {
	return getNumberPattern().length();
}
/**
 * Return the NumberPatternField property value.
 * @return HashTextField
 */
private HashTextField getNumberPatternField() {
	if (numberPatternField == null) {
		try {
			numberPatternField = new HashTextField();
			numberPatternField.setName("NumberPatternField");
			// Default pattern, replaced by the ticket's pattern in loadFromTicket, as are the
			// blank prefix and postfix texts.
			numberPatternField.setText("####");
			numberPatternField.setBackground(SystemColor.info);
			numberPatternField.setBounds(112, 95, 98, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return numberPatternField;
}
/**
 * Return the NumberPatternLabel property value.
 * @return Label
 */
private Label getNumberPatternLabel() {
	if (numberPatternLabel == null) {
		try {
			numberPatternLabel = new Label();
			numberPatternLabel.setName("NumberPatternLabel");
			numberPatternLabel.setAlignment(java.awt.Label.LEFT);
			numberPatternLabel.setText("NumberPattern");
			numberPatternLabel.setBounds(118, 68, 86, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return numberPatternLabel;
}
/**
 * Return the OKButton property value.
 * @return Button
 */
private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new Button();
			okButton.setName("OKButton");
			okButton.setBounds(386, 54, 53, 23);
			okButton.setLabel("OK");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return okButton;
}
/**
 * Return the PostfixLabel property value.
 * @return Label
 */
private Label getPostfixLabel() {
	if (postfixLabel == null) {
		try {
			postfixLabel = new Label();
			postfixLabel.setName("PostfixLabel");
			postfixLabel.setAlignment(java.awt.Label.LEFT);
			postfixLabel.setText("Postfix");
			postfixLabel.setBounds(226, 68, 52, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return postfixLabel;
}
/**
 * Return the PostfixTextField property value.
 * @return TextField
 */
private TextField getPostfixTextField() {
	if (postfixTextField == null) {
		try {
			postfixTextField = new TextField();
			postfixTextField.setName("PostfixTextField");
			postfixTextField.setText("               ");
			postfixTextField.setBackground(SystemColor.info);
			postfixTextField.setBounds(210, 95, 74, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return postfixTextField;
}
/**
 * Return the PrefixLabel property value.
 * @return Label
 */
private Label getPrefixLabel() {
	if (prefixLabel == null) {
		try {
			prefixLabel = new Label();
			prefixLabel.setName("PrefixLabel");
			prefixLabel.setAlignment(java.awt.Label.LEFT);
			prefixLabel.setText("Prefix");
			prefixLabel.setBounds(60, 68, 33, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return prefixLabel;
}
/**
 * Return the PrefixTextField property value.
 * @return TextField
 */
private TextField getPrefixTextField() {
	if (prefixTextField == null) {
		try {
			prefixTextField = new TextField();
			prefixTextField.setName("PrefixTextField");
			prefixTextField.setText("               ");
			prefixTextField.setBackground(SystemColor.info);
			prefixTextField.setBounds(40, 95, 72, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return prefixTextField;
}
public Font getComposedNumberFont() {
	return getComposedNumberLabel().getFont();
}
public Ticket getTicket() {
	return ticket;
}
/**
 * Exceptions thrown while building or using the dialog are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}

private void addListeners() {
	// Runs after getContentsPane has built the components, so the font editor's choices exist when
	// their listeners are added.
	getOkButton().addActionListener(this);
	getCancelButton().addActionListener(this);
  getFontEditor().getFontTypeChoice().addItemListener(this);	
  getFontEditor().getFontStyleChoice().addItemListener(this);	
  getFontEditor().getFontSizeChoice().addItemListener(this);	
  addWindowListener(this);
}

/**
 * The order matters: components must exist before listeners are attached and before loadFromTicket
 * writes into them, and initTicket must already have set the ticket.
 */
private void initialize() {
    setName("EditTicketNumber");
    setResizable(true);
    setLayout(null);
    setSize(479, 214);
    setTitle("Edit Ticket Number");
    add(getContentsPane(), getContentsPane().getName());
	addListeners();
  	loadFromTicket();
}
/**
 * Method to handle events for the ItemListener interface.
 * @param e java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent e) {
	

	// Runs for a change in any of the font type, style and size choices and previews the combined
	// selection; the number object keeps its old font until OK.
	setComposedNumberFont(getFontEditor().getSelectedFont());

}
public static void main(String[] args) {
	try {
		EditTicketNumberDialog editTicketNumberDialog;
		editTicketNumberDialog = new EditTicketNumberDialog(new Frame());
		
		editTicketNumberDialog.setModal(true);
		editTicketNumberDialog.setVisible(true);
	} catch (Throwable exception) {
		// The message goes to standard error, while the stack trace goes to standard output.
		System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
	}
}

private void onOk() {
try {
	// A non-integer increment throws here, and the handler leaves the dialog open. Nothing has
	// been written to the ticket by then.
	int increment = Integer.parseInt(getIncrementField().getText());
	// The fields are written one by one, with no rollback; if a later step throws, the earlier
	// values stay on the ticket and the dialog stays open.
	getTicket().setPrefix(getPrefixTextField().getText());
	getTicket().setNumberPattern(getNumberPatternField().getText());
	getTicket().setPostfix(getPostfixTextField().getText());
	getTicket().setIncrement(increment);
	// Takes the previewed font, so a font choice reaches the number object only when OK is
	// pressed.
	getTicketNumberGO().setFont(getComposedNumberFont());
	// Every listed number object gets the same text, which the ticket composes from the values
	// just set.
	for (int i = 0; i < ticketNumberGOs.size(); i++) {
		((GFTicketNumberGO)ticketNumberGOs.elementAt(i)).setText(getTicket().getComposedNumber());
	}
	dispose();
	} catch (java.lang.Throwable ivjExc) {
			// Prints the message, then the empty handler drops the exception; the dialog is not
			// disposed.
			System.out.println(ivjExc.getMessage());
		handleException(ivjExc);
	}
}
public void updateComposedNumber() {
	// Keeps the preview's digits in step with the length of the edited pattern, measured against
	// the stored pattern and filled number.
	int    numPatLen = getNumberPatternLength();
	String newfilledNumber = getFilledNumber();
	String newnumberPattern = getNumberPattern();
	int    editLength = getNumberPatternField().getText().length();

	// An empty pattern field shows prefix, stored filled number and postfix, and leaves the stored
	// values alone, so the next non-empty edit is measured against the old pattern.
	if (editLength < 1)
	{
		getComposedNumberLabel().setText(new StringBuffer(String.valueOf(getPrefixTextField().getText())).append(newfilledNumber).append(getPostfixTextField().getText()).toString());
		return;
	}

	// pad the filled number with leading zeros or trim leading digits to match the edited pattern length
	if (editLength > numPatLen)
	{
		for (int i = 0; i < editLength - numPatLen; i++)
			newfilledNumber = new StringBuffer("0").append(newfilledNumber).toString();
	}
	else if (editLength < numPatLen)
	{
		// Each pass drops one leading character; if the filled number has fewer characters than
		// must be removed, substring(1) on an empty string throws StringIndexOutOfBoundsException.
		for (int i = 0; i < numPatLen - editLength; i++)
			newfilledNumber = newfilledNumber.substring(1);
	}
	// The new number and pattern become the stored values, so the next call adjusts only by the
	// difference from this edit.
	setFilledNumber(newfilledNumber);
	setNumberPattern(getNumberPatternField().getText());

	getComposedNumberLabel().setText(new StringBuffer(String.valueOf(getPrefixTextField().getText())).append(newfilledNumber).append(getPostfixTextField().getText()).toString());
}
public void setComposedNumberFont(Font fontTmp) {
	getComposedNumberLabel().setFont(fontTmp);
}
public void setTicketNumberGO(GFTicketNumberGO ticketNumber) {
	this.ticketNumberGO = ticketNumber;
}
/**
 * Replaces the list rather than adding to it.
 */
public void setTicketNumberGOs(Vector ticketNumberGOs) {
	this.ticketNumberGOs = ticketNumberGOs;
}
public void setFilledNumber(String newFilledNumber) {
	this.filledNumber = newFilledNumber;
}
public void setNumberPattern(String newNumberPattern) {
	this.numberPattern = newNumberPattern;
}
/**
 * Sets the ticket.
 * @param ticket The ticket to set
 */
public void setTicket(Ticket ticket)
{
	this.ticket = ticket;
}
/**
 * Copies the ticket into the fields and the preview, and stores its filled number and pattern as
 * the starting point for updateComposedNumber; the preview font is not changed here.
 */
public void loadFromTicket() {
	getPostfixTextField().setText(getTicket().getPostfix());
	getNumberPatternField().setText(getTicket().getNumberPattern());
	getPrefixTextField().setText(getTicket().getPrefix());
	getIncrementField().setText(String.valueOf(getTicket().getIncrement()));
	getComposedNumberLabel().setText(getTicket().getComposedNumber());
	setFilledNumber(getTicket().getFilledNumber());
	setNumberPattern(getTicket().getNumberPattern());
}
public void initTicket() {
	// The parent must be an fk; any other parent makes the cast throw ClassCastException in the
	// constructor, before any component is built.
	setTicket(((fk)(getParent())).getProject().getPage().getTicket());
}

public void windowActivated(java.awt.event.WindowEvent e) { }
	
	public void windowClosed(java.awt.event.WindowEvent e) { }
	
	/** Invoked when a window is in the process of being closed. 
	 *  The close operation can be overridden at this point.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		// Only events for this dialog close it, and closing behaves like Cancel.
		if (e.getSource() == this) 
			closeDialog(e);
	}
	
	public void windowDeactivated(java.awt.event.WindowEvent e) { }
	public void windowDeiconified(java.awt.event.WindowEvent e) { }
	public void windowIconified(java.awt.event.WindowEvent e) { }
	public void windowOpened(java.awt.event.WindowEvent e) { }
}
