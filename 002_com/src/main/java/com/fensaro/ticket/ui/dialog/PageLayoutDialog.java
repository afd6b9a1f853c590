package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.nn;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog for the four print margins, entered in inches. Edits reach ProjectManager as soon as a
 * field loses focus. The saved* fields hold the values to put back on Cancel or window close.
 */
public class PageLayoutDialog extends Dialog implements ActionListener, WindowListener, FocusListener {
	private Button cancelButton = null;
	private Button okButton = null;
	private Label gridGuidesLabel = null;
	private Label previewLabel = null;
	private Label leftLabel = null;
	private Label rightLabel = null;
	private Label topLabel = null;
	private Label bottomLabel = null;
	private Label marginsLabel = null;
	private Label paperSizeLabel = null;
	private Label paperSizeValueLabel = null;
	private rk previewCanvas = null;
	private nn rightMarginField = null;
	private nn topMarginField = null;
	private nn bottomMarginField = null;
	private nn leftMarginField = null;
	public int spare1;
	public int spare2;
	public int spare3;
	public int spare4 = 18;
	/**
	 * Snapshot taken by updateFields, in stored units (inches times 72). restoreMargins writes
	 * these back.
	 */
	public int savedTopMargin;
	public int savedBottomMargin;
	public int savedLeftMargin;
	public int savedRightMargin;

/**
 * The owner Frame is cast to fk, so a Frame of any other type throws ClassCastException before any
 * component is built. Every constructor follows this rule.
 */
public PageLayoutDialog(Frame aPage) {
	super(aPage);
	attachOwner((fk)aPage);
	initComponents();
}

public PageLayoutDialog(Frame aPage, String str) {
	super(aPage, str);
	attachOwner((fk)aPage);
	initComponents();
}

public PageLayoutDialog(Frame aPage, String str, boolean b) {
	super(aPage, str, b);
	attachOwner((fk) aPage);
	initComponents();
}

public PageLayoutDialog(Frame aPage, boolean b) {
	super(aPage, b);
	attachOwner((fk) aPage);
	initComponents();
}

/**
 * OK and Cancel are told apart by comparing the event source.
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getCancelButton()) cancel();
	if (event.getSource() == getOkButton()) ok();
	if (event.getSource() == getLeftMarginField()) {
		// The cast truncates toward zero: "0.3" gives 21.6, stored as 21, which updateFields later
		// shows as 0.29166666. Non-numeric text throws NumberFormatException, which is not caught
		// in this method.
		ProjectManager.setPrintableAreaLeftMargin((int)(new Double(getLeftMarginField().getText()).doubleValue() * 72));
		updatePreview();
	}
}

/**
 * Margins are restored before dispose. That way ProjectManager ends with the values from when the
 * fields were last filled, undoing any focus-out edits.
 */
private void cancel() {
	try {
		restoreMargins();
		dispose();
	} catch (Throwable ex) {
		handleException(ex);
	}
}

public void focusGained(FocusEvent event) {
}

/**
 * Only the four margin fields get this listener in addListeners, so the cast to nn holds.
 */
public void focusLost(FocusEvent event) {
	nn value = (nn)event.getSource();
	// When Ⴒ() is false, ProjectManager is left unchanged and focus is pulled back, so the user
	// cannot leave the field.
	if (value.Ⴒ()) {
		if (value == getLeftMarginField()) {
			// Each field writes its margin at once so the preview can follow. Cancel undoes this
			// through restoreMargins.
			ProjectManager.setPrintableAreaLeftMargin((int) (new Double(value.getText()).doubleValue() * 72));
			updatePreview();
		}
		else if (value == getRightMarginField()) {
			ProjectManager.setPrintableAreaRightMargin((int) (new Double(value.getText()).doubleValue() * 72));
			updatePreview();
		}
		else if (value == getTopMarginField()) {
			ProjectManager.setPrintableAreaTopMargin((int) (new Double(value.getText()).doubleValue() * 72));
			updatePreview();
		}
		else if (value == getBottomMarginField()) {
			ProjectManager.setPrintableAreaBottomMargin((int) (new Double(value.getText()).doubleValue() * 72));
			updatePreview();
		}
	}
	else {
		value.requestFocus();
	}
}

/**
 * Created on first call with "0.0". Every component getter here follows the same pattern. If
 * construction throws, handleException drops the error and null is returned. A later call tries
 * again, because the field is still null.
 */
public nn getBottomMarginField() {
	if (bottomMarginField == null) {
		try {
			bottomMarginField = new nn("0.0", 4);
			bottomMarginField.setName("Bottom Margin");
			bottomMarginField.setBackground(Color.white);
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return bottomMarginField;
}

private Button getCancelButton() {
	if (cancelButton == null) {
		try {
			cancelButton = new Button();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("Cancel");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return cancelButton;
}

private Label getGridGuidesLabel() {
	if (gridGuidesLabel == null) {
		try {
			gridGuidesLabel = new Label();
			gridGuidesLabel.setName("GridGuides");
			gridGuidesLabel.setText("");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return gridGuidesLabel;
}

private Label getPreviewLabel() {
	if (previewLabel == null) {
		try {
			previewLabel = new Label();
			previewLabel.setName("Label10");
			previewLabel.setText("Preview of Page/Paper");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return previewLabel;
}

private Label getLeftLabel() {
	if (leftLabel == null) {
		try {
			leftLabel = new Label();
			leftLabel.setName("Label3");
			leftLabel.setText("Left:");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return leftLabel;
}

private Label getRightLabel() {
	if (rightLabel == null) {
		try {
			rightLabel = new Label();
			rightLabel.setName("Label4");
			rightLabel.setText("Right:");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return rightLabel;
}

private Label getTopLabel() {
	if (topLabel == null) {
		try {
			topLabel = new Label();
			topLabel.setName("Label51");
			topLabel.setText("Top:");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return topLabel;
}

private Label getBottomLabel() {
	if (bottomLabel == null) {
		try {
			bottomLabel = new Label();
			bottomLabel.setName("Label6");
			bottomLabel.setText("Bottom:");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return bottomLabel;
}

public nn getLeftMarginField() {
	if (leftMarginField == null) {
		try {
			leftMarginField = new nn("0.0", 4);
			leftMarginField.setName("Left Margin");
			leftMarginField.setBackground(Color.white);
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return leftMarginField;
}

private Label getMarginsLabel() {
	if (marginsLabel == null) {
		try {
			marginsLabel = new Label();
			marginsLabel.setName("Margins");
			marginsLabel.setText("Margins (inches)");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return marginsLabel;
}

private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new Button();
			okButton.setName("OKButton");
			okButton.setLabel("OK");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return okButton;
}

/**
 * Reads its page through getParent() cast to fk. The constructor's super call has already set the
 * parent by the time initComponents reaches this.
 */
private rk getPreviewCanvas() {
	if (previewCanvas == null) {
		try {
			previewCanvas = new rk(((fk)getParent()).ગ().getPage());
			previewCanvas.setName("PreviewCanvas");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return previewCanvas;
}

public nn getRightMarginField() {
	if (rightMarginField == null) {
		try {
			rightMarginField = new nn("0.0", 4);
			rightMarginField.setName("Right Margin");
			rightMarginField.setBackground(Color.white);
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return rightMarginField;
}

private Label getPaperSizeLabel() {
	if(paperSizeLabel == null) {
		try {
			paperSizeLabel = new Label();
			paperSizeLabel.setName("Paper Size");
			paperSizeLabel.setFont(new Font("dialog", Font.PLAIN, 12));
			paperSizeLabel.setText("Paper Size:");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return paperSizeLabel;
}

private Label getPaperSizeValueLabel() {
	if (paperSizeValueLabel == null) {
		try {
			paperSizeValueLabel = new Label();
			paperSizeValueLabel.setName("Paper Size");
			paperSizeValueLabel.setFont(new Font("dialog", Font.PLAIN, 12));
			// Shown only until updateFields replaces it with getStyleAsString().
			paperSizeValueLabel.setText("Ltr");
			paperSizeValueLabel.setForeground(SystemColor.textHighlight);						
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return paperSizeValueLabel;
}

public nn getTopMarginField() {
	if (topMarginField == null) {
		try {
			topMarginField = new nn("0.0", 4);
			topMarginField.setName("Top Margin");
			topMarginField.setBackground(Color.white);
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return topMarginField;
}

/**
 * Empty, so failures in the getters, ok and cancel produce no message. A failing ok leaves the
 * dialog open.
 */
private void handleException(Throwable ex) {
}

/**
 * OK and Cancel use action events. The margin fields use focus events, so typing alone changes
 * nothing until focus leaves.
 */
private void addListeners() {
	getOkButton().addActionListener(this);
	getLeftMarginField().addFocusListener(this);
	getRightMarginField().addFocusListener(this);
	getTopMarginField().addFocusListener(this);
	getBottomMarginField().addFocusListener(this);
	addWindowListener(this);
	getCancelButton().addActionListener(this);
}

/**
 * Grid: labels in column 0, margin fields in column 2, preview in column 3 across rows 1 to 7,
 * buttons in column 10. Row and column numbers only order cells; unused indices take no space.
 */
private void initComponents() {
	java.awt.GridBagConstraints marginsLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints leftLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints rightLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints topLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints bottomLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints gridGuidesConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints okButtonConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints cancelButtonConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints sizeRadioPanelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints bottomMarginConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints topMarginConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints rightMarginConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints leftMarginConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints previewLabelConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints previewCanvasConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints paperSizeValueConstraints = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints paperSizeConstraints = new java.awt.GridBagConstraints();

	setName("PageLayoutDialog");	
	setName("PageLayoutDialog");
	setResizable(true);
	setLayout(new java.awt.GridBagLayout());
	setSize(580, 400);
	setTitle("Printer Margins Layout - Printable area outlined in blue.");
	leftMarginConstraints.gridx = 2; leftMarginConstraints.gridy = 1;
	leftMarginConstraints.gridwidth = 1; leftMarginConstraints.gridheight = 1;
	leftMarginConstraints.anchor = GridBagConstraints.CENTER;
	leftMarginConstraints.weightx = 0.0; leftMarginConstraints.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLeftMarginField(), leftMarginConstraints);
	add(getLeftMarginField());
	rightMarginConstraints.gridx = 2; rightMarginConstraints.gridy = 2;
	rightMarginConstraints.gridwidth = 1; rightMarginConstraints.gridheight = 1;
	rightMarginConstraints.anchor = GridBagConstraints.CENTER;
	rightMarginConstraints.weightx = 0.0; rightMarginConstraints.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getRightMarginField(), rightMarginConstraints);
	add(getRightMarginField());
	topMarginConstraints.gridx = 2; topMarginConstraints.gridy = 3;
	topMarginConstraints.gridwidth = 1; topMarginConstraints.gridheight = 1;
	topMarginConstraints.anchor = GridBagConstraints.CENTER;
	topMarginConstraints.weightx = 0.0; topMarginConstraints.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getTopMarginField(), topMarginConstraints);
	add(getTopMarginField());
	bottomMarginConstraints.gridx = 2; bottomMarginConstraints.gridy = 4;
	bottomMarginConstraints.gridwidth = 1; bottomMarginConstraints.gridheight = 1;
	bottomMarginConstraints.anchor = GridBagConstraints.CENTER;
	bottomMarginConstraints.weightx = 0.0; bottomMarginConstraints.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getBottomMarginField(), bottomMarginConstraints);
	add(getBottomMarginField());
	marginsLabelConstraints.gridx = 0; marginsLabelConstraints.gridy = 0;
	marginsLabelConstraints.gridwidth = 1; marginsLabelConstraints.gridheight = 1;
	marginsLabelConstraints.anchor = GridBagConstraints.WEST;
	marginsLabelConstraints.weightx = 0.0; marginsLabelConstraints.weighty = 0.0;
	marginsLabelConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getMarginsLabel(), marginsLabelConstraints);
	add(getMarginsLabel());
	leftLabelConstraints.gridx = 0; leftLabelConstraints.gridy = 1;
	leftLabelConstraints.gridwidth = 1; leftLabelConstraints.gridheight = 1;
	leftLabelConstraints.anchor = GridBagConstraints.WEST;
	leftLabelConstraints.weightx = 0.0; leftLabelConstraints.weighty = 0.0;
	leftLabelConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getLeftLabel(), leftLabelConstraints);
	add(getLeftLabel());
	rightLabelConstraints.gridx = 0; rightLabelConstraints.gridy = 2;
	rightLabelConstraints.gridwidth = 1; rightLabelConstraints.gridheight = 1;
	rightLabelConstraints.anchor = GridBagConstraints.WEST;
	rightLabelConstraints.weightx = 0.0; rightLabelConstraints.weighty = 0.0;
	rightLabelConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getRightLabel(), rightLabelConstraints);
	add(getRightLabel());
	topLabelConstraints.gridx = 0; topLabelConstraints.gridy = 3;
	topLabelConstraints.gridwidth = 1; topLabelConstraints.gridheight = 1;
	topLabelConstraints.anchor = GridBagConstraints.WEST;
	topLabelConstraints.weightx = 0.0; topLabelConstraints.weighty = 0.0;
	topLabelConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTopLabel(), topLabelConstraints);
	add(getTopLabel());
	bottomLabelConstraints.gridx = 0; bottomLabelConstraints.gridy = 4;
	bottomLabelConstraints.gridwidth = 1; bottomLabelConstraints.gridheight = 1;
	bottomLabelConstraints.anchor = GridBagConstraints.WEST;
	bottomLabelConstraints.weightx = 0.0; bottomLabelConstraints.weighty = 0.0;
	bottomLabelConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getBottomLabel(), bottomLabelConstraints);
	add(getBottomLabel());
	gridGuidesConstraints.gridx = 0; gridGuidesConstraints.gridy = 10;
	gridGuidesConstraints.gridwidth = 1; gridGuidesConstraints.gridheight = 1;
	gridGuidesConstraints.anchor = GridBagConstraints.WEST;
	gridGuidesConstraints.weightx = 0.0; gridGuidesConstraints.weighty = 0.0;
	gridGuidesConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getGridGuidesLabel(), gridGuidesConstraints);
	add(getGridGuidesLabel());
	okButtonConstraints.gridx = 10; okButtonConstraints.gridy = 0;
	okButtonConstraints.gridwidth = 1; okButtonConstraints.gridheight = 1;
	okButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
	okButtonConstraints.anchor = GridBagConstraints.CENTER;
	okButtonConstraints.weightx = 0.0; okButtonConstraints.weighty = 0.0;
	okButtonConstraints.insets = new java.awt.Insets(10, 5, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getOkButton(), okButtonConstraints);
	add(getOkButton());
	cancelButtonConstraints.gridx = 10; cancelButtonConstraints.gridy = 1;
	cancelButtonConstraints.gridwidth = 1; cancelButtonConstraints.gridheight = 1;
	cancelButtonConstraints.fill = GridBagConstraints.HORIZONTAL;
	cancelButtonConstraints.anchor = GridBagConstraints.EAST;
	cancelButtonConstraints.weightx = 0.0; cancelButtonConstraints.weighty = 0.0;
	cancelButtonConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getCancelButton(), cancelButtonConstraints);
	add(getCancelButton());
	previewLabelConstraints.gridx = 3; previewLabelConstraints.gridy = 0;
	previewLabelConstraints.gridwidth = 1; previewLabelConstraints.gridheight = 1;
	previewLabelConstraints.anchor = GridBagConstraints.WEST;
	previewLabelConstraints.weightx = 0.0; previewLabelConstraints.weighty = 0.0;
	previewLabelConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPreviewLabel(), previewLabelConstraints);
	add(getPreviewLabel());
	paperSizeConstraints.gridx = 0; paperSizeConstraints.gridy = 7;
	paperSizeConstraints.gridwidth = 1; paperSizeConstraints.gridheight = 1;
	paperSizeConstraints.anchor = GridBagConstraints.WEST;
	paperSizeConstraints.weightx = 0.0; paperSizeConstraints.weighty = 0.0;
	paperSizeConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperSizeLabel(), paperSizeConstraints);
	add(getPaperSizeLabel());
	paperSizeValueConstraints.gridx = 2; paperSizeValueConstraints.gridy = 7;
	paperSizeValueConstraints.gridwidth = 1; paperSizeValueConstraints.gridheight = 1;
	paperSizeValueConstraints.anchor = GridBagConstraints.WEST;
	paperSizeValueConstraints.weightx = 0.0; paperSizeValueConstraints.weighty = 0.0;
	paperSizeValueConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperSizeValueLabel(), paperSizeValueConstraints);
	add(getPaperSizeValueLabel());
	// Only the preview has nonzero weights and fill BOTH, so it takes all space gained on resize.
	previewCanvasConstraints.gridx = 3; previewCanvasConstraints.gridy = 1;
	previewCanvasConstraints.gridwidth = 1; previewCanvasConstraints.gridheight = 7;
	previewCanvasConstraints.fill = GridBagConstraints.BOTH;
	previewCanvasConstraints.anchor = GridBagConstraints.CENTER;
	previewCanvasConstraints.weightx = 1.0; previewCanvasConstraints.weighty = 1.0;
	previewCanvasConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPreviewCanvas(), previewCanvasConstraints);
	add(getPreviewCanvas());
	// updateFields runs last, after every component exists and listeners are attached. That is
	// where the restore snapshot is taken.
	addListeners();
	updateFields();
}

public static void main(String[] args) {
	try {
		rh aPageLayoutDialog;
		aPageLayoutDialog = new rh(new Frame());
		aPageLayoutDialog.setModal(true);
		aPageLayoutDialog.setVisible(true);
	} catch (Throwable e) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}

/**
 * All four texts are parsed before any setter runs. A bad entry therefore stores none of them and
 * skips dispose, while earlier focus-out edits stay in ProjectManager.
 */
private void ok() {
	try {
		// Inches times 72, e.g. 0.5 gives 36.0.
		float newTopMargin = Float.valueOf(getTopMarginField().getText()).floatValue() * 72;
		float newBottomMargin = Float.valueOf(getBottomMarginField().getText()).floatValue() * 72;
		float newLeftMargin = Float.valueOf(getLeftMarginField().getText()).floatValue() * 72;
		float newRightMargin = Float.valueOf(getRightMarginField().getText()).floatValue() * 72;
		// Going through Float.toString and Double.intValue truncates toward zero: 0.25 gives
		// "18.0" and then 18, while 0.3 gives about 21.6 and then 21.
		ProjectManager.setPrintableAreaTopMargin(Double.valueOf(Float.toString(newTopMargin)).intValue());
		ProjectManager.setPrintableAreaBottomMargin(Double.valueOf(Float.toString(newBottomMargin)).intValue());
		ProjectManager.setPrintableAreaLeftMargin(Double.valueOf(Float.toString(newLeftMargin)).intValue());
		ProjectManager.setPrintableAreaRightMargin(Double.valueOf(Float.toString(newRightMargin)).intValue());
		((fk)getParent())._̌().ฤ();
		// Reached only when every parse and setter succeeded.
		dispose();
	} catch (Throwable ex) {
		handleException(ex);
	}
}

/**
 * Paints through getGraphics at once instead of queuing a repaint. Component.getGraphics returns
 * null while the canvas is not displayable.
 */
public void updatePreview() {
	getPreviewCanvas().paint(getPreviewCanvas().getGraphics());
}

public void restoreMargins() {
	ProjectManager.setPrintableAreaLeftMargin(savedLeftMargin);
	ProjectManager.setPrintableAreaRightMargin(savedRightMargin);
	ProjectManager.setPrintableAreaTopMargin(savedTopMargin);
	ProjectManager.setPrintableAreaBottomMargin(savedBottomMargin);
}

/**
 * Float division turns stored units back into inches, e.g. 36 shows as "0.5".
 */
public void updateFields() {
	getLeftMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaLeftMargin() / 72));
	getRightMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaRightMargin() / 72));
	getTopMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaTopMargin() / 72));
	getBottomMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaBottomMargin() / 72));
	// Calling updateFields again moves the restore point to the current values.
	savedRightMargin = ProjectManager.getPrintableAreaRightMargin();
	savedLeftMargin = ProjectManager.getPrintableAreaLeftMargin();
	savedTopMargin = ProjectManager.getPrintableAreaTopMargin();
	savedBottomMargin = ProjectManager.getPrintableAreaBottomMargin();
	// Casts getParent() to fk, like the constructors.
	getPaperSizeValueLabel().setText(((fk)getParent()).ગ().getPage().getStyleAsString());
}

public void attachOwner(fk aWindow) {
}

public void windowActivated(WindowEvent event) {
}

public void windowClosed(WindowEvent event) {
}

/**
 * Closing the window behaves like Cancel and restores the snapshot.
 */
public void windowClosing(WindowEvent event) {
	if (event.getSource() == this) cancel();
}

public void windowDeactivated(WindowEvent event) {
}

public void windowDeiconified(WindowEvent event) {
}

public void windowIconified(WindowEvent event) {
}

/**
 * Forces a paint with the window's own Graphics as soon as it opens.
 */
public void windowOpened(WindowEvent event) {
	paint(this.getGraphics());		
}
}
