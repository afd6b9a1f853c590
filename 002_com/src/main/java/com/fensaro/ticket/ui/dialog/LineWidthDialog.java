package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticketbench.fk;
import com.fensaro.util.DecimalTextField;
import com.sellerex.util.messagebox.MessageBox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Edits one float line width. Callers read the result through getLineWidth; Cancel and closing the
 * window leave it unchanged.
 */
public class LineWidthDialog extends java.awt.Dialog implements ActionListener, WindowListener {
	private Panel contentsPane = null;
	private Button cancelButton = null;
	private Button okButton = null;
	private float lineWidth;
	private DecimalTextField lineWidthField = null;
	private Label lineWidthLabel = null;
	private fk benchFrame = null;
/**
 * LineWidthDialog constructor comment.
 */

public LineWidthDialog(fk parent) {
	super(parent);
	this.benchFrame = parent;
	initFrame(benchFrame);
	initialize();
}

public LineWidthDialog(fk parent, String title) {
	super(parent,title);
	this.benchFrame = parent;
	initFrame(benchFrame);
	initialize();
}

public LineWidthDialog(fk parent, String title, boolean modal) {
	super(parent,title,modal);
	this.benchFrame = parent;
	initFrame(benchFrame);
	initialize();
}

public LineWidthDialog(fk parent, boolean modal) {
	super(parent,modal);
	this.benchFrame = parent;
	initFrame(benchFrame);
	initialize();
}

/**
 * initialize must run before setLineWidthText, which writes into the text field.
 */
public LineWidthDialog(fk parent, boolean modal, float value) {
	super(parent,modal);
	this.benchFrame = parent;
	initFrame(benchFrame);
	initialize();
	setLineWidth(value);
	setLineWidthText(value);
}

/**
 * LineWidthDialog constructor comment.
 * @param owner java.awt.Frame
 */
public LineWidthDialog(Frame owner) {
	// This constructor leaves benchFrame null.
	super(owner);
	initialize();
}
public void attachFrame(Frame owner) {
}
public void initFrame(Frame owner) {
}
/**
 * actionPerformed method comment.
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getCancelButton())
		cancel();
	else if (event.getSource() == getOkButton())
		applyLineWidth();
}
/**
 * cancel method comment.
 */
public void cancel() {
    dispose();
}
/**
 * Returns the cancelButton property value.
 * @return java.awt.Button
 */
private Button getCancelButton() {
	if (cancelButton == null) {
		try {
			cancelButton = new Button();
			cancelButton.setName("CancelButton");
			cancelButton.setBounds(142, 43, 56, 23);
			cancelButton.setLabel("Cancel");
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	return cancelButton;
}
/**
 * Returns the contentsPane property value.
 * @return java.awt.Panel
 */
private Panel getContentsPane() {
	if (contentsPane == null) {
		try {
			contentsPane = new Panel();
			contentsPane.setName("ContentsPane");
			// With a null layout, each child is placed by the setBounds call in its getter.
			contentsPane.setLayout(null);
			// The field is already assigned above, so these nested calls return the same panel.
			getContentsPane().add(getLineWidthField(), getLineWidthField().getName());
			getContentsPane().add(getLineWidthLabel(), getLineWidthLabel().getName());
			getContentsPane().add(getOkButton(), getOkButton().getName());
			getContentsPane().add(getCancelButton(), getCancelButton().getName());
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	return contentsPane;
}
/**
 * Returns the lineWidthField property value.
 * @return com.fensaro.util.DecimalTextField
 */
private DecimalTextField getLineWidthField() {
    if (lineWidthField == null) {
        try {
            lineWidthField = new DecimalTextField();
            lineWidthField.setName("LineWidthFloatField");  
            lineWidthField.setText("1");
            lineWidthField.setBackground(SystemColor.info);
            lineWidthField.setBounds(20, 41, 67, 23);
        } catch (Throwable exception) {
            handleException(exception);
        }
    }
    return lineWidthField;
}
/**
 * Returns the lineWidthLabel property value.
 * @return java.awt.Label
 */
private Label getLineWidthLabel() {
	if (lineWidthLabel == null) {
		try {
			lineWidthLabel = new Label();
			lineWidthLabel.setName("LineWidthLabel");
			lineWidthLabel.setText("Line Width");
			lineWidthLabel.setBounds(17, 14, 76, 23);
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	return lineWidthLabel;
}
/**
 * Returns the okButton property value.
 * @return java.awt.Button
 */
private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new Button();
			okButton.setName("OkButton");
			okButton.setBounds(142, 10, 56, 23);
			okButton.setLabel("Ok");
			// The label that takes effect is "OK".
			okButton.setLabel("OK");
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	return okButton;
}
/**
 * Returns the lineWidth property value.
 * @return float
 */
public float getLineWidth() {
    return lineWidth;
}
/**
 * handleException method comment.
 */
private void handleException(Throwable exception) {
}
/**
 * Registers the button and window listeners.
 */
private void addListeners() {

    getOkButton().addActionListener(this);
    getCancelButton().addActionListener(this);

    this.addWindowListener(this);

}
/**
 * initialize method comment.
 */
private void initialize() {
	setName("CSIColorDialog");
	setLayout(new BorderLayout());
	setSize(214, 108);
	setTitle("Set Line Width");
    	add(getContentsPane(), "Center");
    	addListeners();
}
/**
 * Shows the given line width in the text field.
 */
public void setLineWidthText(float aLineWidth) {
    // Zero is shown as 1. Whole numbers show without a fraction, for example 2 as "2", and
    // others in full, for example 2.75 as "2.75".
    if (aLineWidth == 0f) {
        aLineWidth = 1f;
    }
    Float f = new Float(aLineWidth);
    int i = f.intValue();
    getLineWidthField().setText(i == aLineWidth ? String.valueOf(i) : String.valueOf(aLineWidth));
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		LineWidthDialog aCSIColorDialog = new LineWidthDialog(new java.awt.Frame());
		aCSIColorDialog.setModal(true);
		aCSIColorDialog.setVisible(true);
		aCSIColorDialog.getOwner().dispose();
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * okButton method comment.
 */
public void applyLineWidth() {
    // Non-numeric text makes Float.valueOf throw NumberFormatException. The value then stays 0,
    // which the range check refuses with its message.
    float value = 0;
    try {
        value = Float.valueOf(getLineWidthField().getText()).floatValue();
    } catch (NumberFormatException e) {
    }
    // Values strictly between 0.009 and 73 are accepted; for example 0.5 and 72.5 pass and 73
    // fails. A rejected value keeps the dialog open.
    if (value > 0.009 && value < 73f) {
        dispose();
        setLineWidth(value); 
    } else {
        MessageBox.showInfo((fk)this.getParent(), "Line width range is from 1 - 72 points. Please review your value.");
    }
}
/**
 * Sets the lineWidth property value.
 * @param lineWidth The new value for the property.
 * @see #getLineWidth
 */
public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
}
public void windowActivated(WindowEvent e) {
}
public void windowClosed(WindowEvent e) {
}
public void windowClosing(WindowEvent e) {
    // Closing the window acts like Cancel, so lineWidth is not changed.
    cancel();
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
