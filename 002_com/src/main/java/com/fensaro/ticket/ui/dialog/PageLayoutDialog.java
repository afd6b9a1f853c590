/*
 * Whether targetPage is set is decided at construction, and every later step branches on that null
 * check. Construction lays out the grid, registers the dialog as listener on its own controls,
 * then fills the fields and takes a snapshot of the current values. Each valid edit is written to
 * its destination on focus loss, and the PageCanvas preview is repainted at once through
 * updatePreview or refreshPreview. OK reads every field again and commits. Cancel and the close
 * box write the snapshot back before disposing.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.GridCountTextField;
import com.fensaro.util.MarginTextField;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog for the four print margins, entered in inches. Edits reach ProjectManager as soon as a
 * field loses focus. The saved* fields hold the values to put back on Cancel or window close.
 * Opened with pageLayout true, it edits the project page's layout instead: its margins, columns,
 * rows and orientation, showing the ticket size and tickets per page. Edits reach the page as soon
 * as a field loses focus; pendingPage holds the values to put back on Cancel or window close.
 */
public class PageLayoutDialog extends Dialog implements ActionListener, ItemListener, WindowListener, FocusListener {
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
	/**
	 * PageCanvas draws the ProjectManager printable area in blue and the page margins in yellow,
	 * so the preview shows the values edited by either mode.
	 */
	private PageCanvas previewCanvas = null;
	private MarginTextField rightMarginField = null;
	private MarginTextField topMarginField = null;
	private MarginTextField bottomMarginField = null;
	private MarginTextField leftMarginField = null;
	public int spare1;
	public int spare2;
	public int spare3;
	public int spare4 = 18;
	/**
	 * Printer margins in points as they stood when updateFields ran; restoreMargins writes them
	 * back so Cancel undoes focus-out edits already pushed to ProjectManager.
	 */
	public int savedTopMargin;
	public int savedBottomMargin;
	public int savedLeftMargin;
	public int savedRightMargin;
	/**
	 * A separate Page instance used only to hold seven layout values; setPendingPage copies values
	 * into it, so later edits to the target page leave it unchanged.
	 */
	private Page pendingPage = new Page();
	/**
	 * Null selects the printer margins mode; when initFromParent sets it before initComponents,
	 * the dialog runs in the page layout mode, and each mode branch tests this field.
	 */
	private Page targetPage = null;
	private GridCountTextField columnsField = null;
	private GridCountTextField rowsField = null;
	private Label columnsLabel = null;
	private Label rowsLabel = null;
	private Label ticketSizeTextLabel = null;
	private Label ticketSizeLabel = null;
	private Label ticketsPerPageValueLabel = null;
	private Label ticketsPerPageLabel = null;
	private CheckboxGroup orientationGroup = null;
	private Checkbox portraitBox = null;
	private Checkbox landscapeBox = null;
	private Label orientationLabel = null;

/**
 * Every constructor casts the owner to fk, so any other Frame fails with a ClassCastException.
 * These four leave targetPage null and open in the printer margins mode.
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
 * With pageLayout true the dialog edits the project page's layout; initFromParent has to run
 * before initComponents, which builds the fields from the target page.
 */
public PageLayoutDialog(Frame aPage, boolean b, boolean pageLayout) {
	super(aPage, b);
	attachOwner((fk) aPage);
	if (pageLayout) initFromParent((fk) aPage);
	initComponents();
}

/**
 * The source is compared by identity with the cached components the getters return, which works
 * because each getter creates its component only once.
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getCancelButton()) cancel();
	if (event.getSource() == getOkButton()) ok();
	if (event.getSource() == getLeftMarginField()) {
		ProjectManager.setPrintableAreaLeftMargin((int)(new Double(getLeftMarginField().getText()).doubleValue() * 72));
		updatePreview();
	}
}

/**
 * Restores whatever the mode saved: the page layout from pendingPage, or the printer margins from
 * the saved fields. dispose is reached only if the restore does not throw.
 */
private void cancel() {
	try {
		if (getTargetPage() != null) applyPendingPage();
		else restoreMargins();
		dispose();
	} catch (Throwable ex) {
		handleException(ex);
	}
}

/**
 * Nothing is read on focus gain; values are taken only when a field loses focus.
 */
public void focusGained(FocusEvent event) {
}

/**
 * Only the four margin fields and the page layout's two grid fields (GridCountTextField) get this
 * listener in addListeners, so the cast to MarginTextField holds past the GridCountTextField
 * branch.
 */
public void focusLost(FocusEvent event) {
	// The field that had the focus loses it once Cancel or the close box has disposed the dialog;
	// that must not bring back the edit they undid.
	if (!isShowing()) return;
	// The grid fields exist only in the page layout mode, so getTargetPage is non-null whenever
	// this branch runs.
	if (event.getSource() instanceof GridCountTextField) {
		GridCountTextField receivedField = (GridCountTextField)event.getSource();
		// The grid fields follow the same pattern, using the isValidCount() check.
		if (receivedField.isValidCount()) {
			if (receivedField == getColumnsField()) {
				// The count goes straight into the target page, not into pendingPage, so Cancel
				// can still put the old count back.
				getTargetPage().setColumns(Integer.parseInt(receivedField.getText()));
				refreshPreview();
			} else if (receivedField == getRowsField()) {
				getTargetPage().setRows(Integer.parseInt(receivedField.getText()));
				refreshPreview();
			}
		} else {
			// Pulling focus back keeps the user in the field until its text passes isValidCount.
			receivedField.requestFocus();
		}
		// Without this return, the MarginTextField cast below would throw a ClassCastException for
		// a grid field.
		return;
	}
	MarginTextField value = (MarginTextField)event.getSource();
	// When isValidMargin() is false, neither the page nor ProjectManager changes and focus is
	// pulled back, so the user cannot leave the field.
	if (value.isValidMargin()) {
		if (getTargetPage() != null) {
			// The page layout writes the margin into the target page, in whole points.
			int points = (int) (new Double(value.getText()).doubleValue() * 72);
			// Example: text 1.25 gives 1.25 * 72 = 90 points. Text 0.3 gives about 21.6, which the
			// int cast truncates to 21.
			if (value == getLeftMarginField()) getTargetPage().setLeftMargin(points);
			else if (value == getRightMarginField()) getTargetPage().setRightMargin(points);
			else if (value == getTopMarginField()) getTargetPage().setTopMargin(points);
			else if (value == getBottomMarginField()) getTargetPage().setBottomMargin(points);
			// refreshPreview, unlike updatePreview, also rewrites the tickets-per-page and ticket
			// size labels.
			refreshPreview();
		}
		else if (value == getLeftMarginField()) {
			// In the printer margins mode the value reaches ProjectManager at once, and the blue
			// outline in the preview follows it; only the saved fields can undo it.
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
 * Created on the first call and cached. focusLost and actionPerformed tell components apart by
 * identity, so every caller must get the same instance.
 */
public MarginTextField getBottomMarginField() {
	if (bottomMarginField == null) {
		try {
			// Starts at 0.0; updateFields replaces the text with the current margin while the
			// constructor is still running.
			bottomMarginField = new MarginTextField("0.0", 4);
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

public MarginTextField getLeftMarginField() {
	if (leftMarginField == null) {
		try {
			leftMarginField = new MarginTextField("0.0", 4);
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
 * The canvas draws the parent project's page, so the parent must be an fk whose getProject yields
 * a project with a page.
 */
private PageCanvas getPreviewCanvas() {
	if (previewCanvas == null) {
		try {
			previewCanvas = new PageCanvas(((fk)getParent()).getProject().getPage());
			previewCanvas.setName("PreviewCanvas");
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return previewCanvas;
}

public MarginTextField getRightMarginField() {
	if (rightMarginField == null) {
		try {
			rightMarginField = new MarginTextField("0.0", 4);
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
			// Placeholder; updateFields and initializeFields overwrite it with the page's style
			// string.
			paperSizeValueLabel.setText("Ltr");
			paperSizeValueLabel.setForeground(SystemColor.textHighlight);						
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return paperSizeValueLabel;
}

public MarginTextField getTopMarginField() {
	if (topMarginField == null) {
		try {
			topMarginField = new MarginTextField("0.0", 4);
			topMarginField.setName("Top Margin");
			topMarginField.setBackground(Color.white);
		} catch (Throwable ex) {
			handleException(ex);
		}
	}
	return topMarginField;
}

private void handleException(Throwable ex) {
}

/**
 * Runs before updateFields, so the checkbox group is already in place when initializeFields checks
 * one of the boxes.
 */
private void addListeners() {
	getOkButton().addActionListener(this);
	getLeftMarginField().addFocusListener(this);
	getRightMarginField().addFocusListener(this);
	getTopMarginField().addFocusListener(this);
	getBottomMarginField().addFocusListener(this);
	addWindowListener(this);
	getCancelButton().addActionListener(this);
	if (getTargetPage() != null) {
		getColumnsField().addFocusListener(this);
		getRowsField().addFocusListener(this);
		// Item listeners respond to user clicks; the AWT setState calls in initializeFields raise
		// no ItemEvent, so filling the fields does not call itemStateChanged.
		getPortraitBox().addItemListener(this);
		getLandscapeBox().addItemListener(this);
		// Both checkboxes join one CheckboxGroup, so only one can be on at a time.
		getPortraitBox().setCheckboxGroup(getOrientationGroup());
		getLandscapeBox().setCheckboxGroup(getOrientationGroup());
	}
}

/**
 * Layout grid: labels in column 0, fields in column 2, the preview in column 3 from row 1, and the
 * buttons in column 10.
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
	// The page layout mode replaces this title in initializeFields.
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
	// The empty label sits at row 5 in the page layout mode and at row 10 otherwise.
	gridGuidesConstraints.gridx = 0; gridGuidesConstraints.gridy = (getTargetPage() != null) ? 5 : 10;
	gridGuidesConstraints.gridwidth = 1; gridGuidesConstraints.gridheight = 1;
	gridGuidesConstraints.anchor = GridBagConstraints.WEST;
	gridGuidesConstraints.weightx = 0.0; gridGuidesConstraints.weighty = 0.0;
	gridGuidesConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getGridGuidesLabel(), gridGuidesConstraints);
	add(getGridGuidesLabel());
	// OK and Cancel fill their cells horizontally, so both buttons take the full width of column
	// 10.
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
	// The page layout puts its grid rows at 7 to 10, so the paper size moves down to row 11.
	int paperRow = (getTargetPage() != null) ? 11 : 7;
	paperSizeConstraints.gridx = 0; paperSizeConstraints.gridy = paperRow;
	paperSizeConstraints.gridwidth = 1; paperSizeConstraints.gridheight = 1;
	paperSizeConstraints.anchor = GridBagConstraints.WEST;
	paperSizeConstraints.weightx = 0.0; paperSizeConstraints.weighty = 0.0;
	paperSizeConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperSizeLabel(), paperSizeConstraints);
	add(getPaperSizeLabel());
	paperSizeValueConstraints.gridx = 2; paperSizeValueConstraints.gridy = paperRow;
	paperSizeValueConstraints.gridwidth = 1; paperSizeValueConstraints.gridheight = 1;
	paperSizeValueConstraints.anchor = GridBagConstraints.WEST;
	paperSizeValueConstraints.weightx = 0.0; paperSizeValueConstraints.weighty = 0.0;
	paperSizeValueConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperSizeValueLabel(), paperSizeValueConstraints);
	add(getPaperSizeValueLabel());
	previewCanvasConstraints.gridx = 3; previewCanvasConstraints.gridy = 1;
	// The canvas starts at row 1 and spans paperRow rows, so it reaches down to the paper size
	// row: rows 1 through 7, or 1 through 11 in the page layout mode. Weights of 1.0 give it all
	// extra space when the dialog is resized.
	previewCanvasConstraints.gridwidth = 1; previewCanvasConstraints.gridheight = paperRow;
	previewCanvasConstraints.fill = GridBagConstraints.BOTH;
	previewCanvasConstraints.anchor = GridBagConstraints.CENTER;
	previewCanvasConstraints.weightx = 1.0; previewCanvasConstraints.weighty = 1.0;
	previewCanvasConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPreviewCanvas(), previewCanvasConstraints);
	add(getPreviewCanvas());
	// Adds the grid rows and orientation boxes; addListeners and updateFields below use the same
	// cached instances.
	if (getTargetPage() != null) addPageLayoutComponents();
	addListeners();
	// Runs last, so the fields and the saved values or pendingPage reflect the state at the moment
	// the dialog was built.
	updateFields();
}

/**
 * Any Throwable from building or showing the dialog is caught and reported on standard error.
 */
public static void main(String[] args) {
	try {
		PageLayoutDialog aPageLayoutDialog;
		aPageLayoutDialog = new PageLayoutDialog(new Frame());
		aPageLayoutDialog.setModal(true);
		aPageLayoutDialog.setVisible(true);
	} catch (Throwable e) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}

/**
 * In the page layout mode okPressed does all the work, and an invalid field makes it return
 * without disposing.
 */
private void ok() {
	try {
		if (getTargetPage() != null) {
			okPressed();
			return;
		}
		// All four texts are parsed before any setter runs. An unparsable value throws
		// NumberFormatException into the catch, so this step writes no margin and the dialog stays
		// open.
		float newTopMargin = Float.valueOf(getTopMarginField().getText()).floatValue() * 72;
		float newBottomMargin = Float.valueOf(getBottomMarginField().getText()).floatValue() * 72;
		float newLeftMargin = Float.valueOf(getLeftMarginField().getText()).floatValue() * 72;
		float newRightMargin = Float.valueOf(getRightMarginField().getText()).floatValue() * 72;
		// The float is printed with Float.toString and parsed back as a double before truncation:
		// 0.3 gives 0.3f * 72 = 21.6f, the string 21.6, and 21 points.
		ProjectManager.setPrintableAreaTopMargin(Double.valueOf(Float.toString(newTopMargin)).intValue());
		ProjectManager.setPrintableAreaBottomMargin(Double.valueOf(Float.toString(newBottomMargin)).intValue());
		ProjectManager.setPrintableAreaLeftMargin(Double.valueOf(Float.toString(newLeftMargin)).intValue());
		ProjectManager.setPrintableAreaRightMargin(Double.valueOf(Float.toString(newRightMargin)).intValue());
		((fk)getParent()).getDrawingManager().redraw();
		dispose();
	} catch (Throwable ex) {
		handleException(ex);
	}
}

/**
 * Paints at once on a context from getGraphics instead of queuing a repaint. The context is
 * disposed afterwards because getGraphics makes a new one on each call.
 */
public void updatePreview() {
	java.awt.Graphics g = getPreviewCanvas().getGraphics();
	getPreviewCanvas().paint(g);
	if (g != null) g.dispose();
}

/**
 * Writes back the four values updateFields saved; cancel calls it only in the printer margins
 * mode.
 */
public void restoreMargins() {
	ProjectManager.setPrintableAreaLeftMargin(savedLeftMargin);
	ProjectManager.setPrintableAreaRightMargin(savedRightMargin);
	ProjectManager.setPrintableAreaTopMargin(savedTopMargin);
	ProjectManager.setPrintableAreaBottomMargin(savedBottomMargin);
}

/**
 * Points become inches by dividing by 72 as a float: 36 shows 0.5 and 18 shows 0.25.
 */
public void updateFields() {
	if (getTargetPage() != null) {
		initializeFields();
		return;
	}
	getLeftMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaLeftMargin() / 72));
	getRightMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaRightMargin() / 72));
	getTopMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaTopMargin() / 72));
	getBottomMarginField().setText(String.valueOf((float) ProjectManager.getPrintableAreaBottomMargin() / 72));
	// Saved after the fields are filled, from the same ProjectManager values, so the snapshot
	// matches what the user first sees.
	savedRightMargin = ProjectManager.getPrintableAreaRightMargin();
	savedLeftMargin = ProjectManager.getPrintableAreaLeftMargin();
	savedTopMargin = ProjectManager.getPrintableAreaTopMargin();
	savedBottomMargin = ProjectManager.getPrintableAreaBottomMargin();
	// Shows the style string of the parent project's page in place of the Ltr placeholder.
	getPaperSizeValueLabel().setText(((fk)getParent()).getProject().getPage().getStyleAsString());
}

public void attachOwner(fk aWindow) {
}

/**
 * Edits already reached the target page on focus-out; the fields are read again, as the printer
 * margins are, and a value the fields refuse keeps the dialog open.
 */
private void okPressed() {
	if (!getLeftMarginField().isValidMargin() || !getRightMarginField().isValidMargin() || !getTopMarginField().isValidMargin()
			|| !getBottomMarginField().isValidMargin() || !getColumnsField().isValidCount() || !getRowsField().isValidCount()) {
		// Returning here leaves the dialog open, with the page holding whatever focus-out already
		// wrote.
		return;
	}
	// The same truncation as on focus-out: 0.75 gives 54 points.
	getTargetPage().setLeftMargin((int)(new Double(getLeftMarginField().getText()).doubleValue() * 72));
	getTargetPage().setRightMargin((int)(new Double(getRightMarginField().getText()).doubleValue() * 72));
	getTargetPage().setTopMargin((int)(new Double(getTopMarginField().getText()).doubleValue() * 72));
	getTargetPage().setBottomMargin((int)(new Double(getBottomMarginField().getText()).doubleValue() * 72));
	getTargetPage().setColumns(Integer.parseInt(getColumnsField().getText()));
	getTargetPage().setRows(Integer.parseInt(getRowsField().getText()));
	fk proj = (fk)getParent();
	// The parent hears of the change only on OK; neither focus-out edits nor Cancel call these
	// methods.
	proj.projectChanged();
	proj.pageChanged();
	dispose();
}

/**
 * The portrait and landscape boxes write the orientation into the target page: 1 is portrait and
 * 2 landscape.
 */
public void itemStateChanged(ItemEvent event) {
	if (event.getSource() == getPortraitBox()) {
		getTargetPage().setOrientation(1);
	}
	else if (event.getSource() == getLandscapeBox()) {
		getTargetPage().setOrientation(2);
	}
	refreshPreview();
}

/**
 * Updates the info labels and repaints the preview.
 */
public void refreshPreview() {
	this.updateTicketSizeText();
	this.updateTicketsPerPage();
	updatePreview();
}

/**
 * Shows the number of tickets (columns x rows) on one page.
 */
public void updateTicketsPerPage() {
	// Example: 3 columns and 4 rows show 12; a zero count on either side shows 0.
	int tickets = getTargetPage().getColumns() * getTargetPage().getRows();
	getTicketsPerPageValueLabel().setText(String.valueOf(tickets));
}

/**
 * Shows the ticket size in inches, cut to four characters: 180 points gives 2.5 and 225 gives
 * 3.12.
 */
public void updateTicketSizeText() {
	String inches1 = String.valueOf(getTargetPage().getTicket().getXDim() / (float) 72);
	String inches2 = String.valueOf(getTargetPage().getTicket().getYDim() / (float) 72);
	if (inches1.length() > 4) inches1 = inches1.substring(0, 4);
	if (inches2.length() > 4) inches2 = inches2.substring(0, 4);
	getTicketSizeTextLabel().setText(new StringBuffer().append(inches1).append("\" x ").append(inches2).append("\"").toString());
}

/**
 * Fills the fields from the target page and keeps its layout in pendingPage, the values that
 * Cancel puts back.
 */
public void initializeFields() {
	// The title is read from the parent's project each time the fields are filled.
	setTitle("Page Layout - Project: " + ((fk) getParent()).getProject().getTitle());
	getLeftMarginField().setText(String.valueOf((float) getTargetPage().getLeftMargin() / 72));
	getRightMarginField().setText(String.valueOf((float) getTargetPage().getRightMargin() / 72));
	getTopMarginField().setText(String.valueOf((float) getTargetPage().getTopMargin() / 72));
	getBottomMarginField().setText(String.valueOf((float) getTargetPage().getBottomMargin() / 72));
	getColumnsField().setText(String.valueOf(getTargetPage().getColumns()));
	getRowsField().setText(String.valueOf(getTargetPage().getRows()));
	// Any orientation other than 1 checks Landscape; the group set in addListeners unchecks the
	// other box.
	if (getTargetPage().getOrientation() == 1)
		getPortraitBox().setState(true);
	else
		getLandscapeBox().setState(true);
	getPaperSizeValueLabel().setText(getTargetPage().getStyleAsString());
	// Taken after the fields are filled and before any edit, so Cancel restores exactly these
	// values.
	setPendingPage(getTargetPage());
	updateTicketsPerPage();
	updateTicketSizeText();
}

/**
 * Copies the target page's layout into the dialog's own Page instance.
 */
public void setPendingPage(Page newPendingPage) {
	pendingPage.setLeftMargin(newPendingPage.getLeftMargin());
	pendingPage.setRightMargin(newPendingPage.getRightMargin());
	pendingPage.setTopMargin(newPendingPage.getTopMargin());
	pendingPage.setBottomMargin(newPendingPage.getBottomMargin());
	pendingPage.setRows(newPendingPage.getRows());
	pendingPage.setColumns(newPendingPage.getColumns());
	pendingPage.setOrientation(newPendingPage.getOrientation());
}

/**
 * Copies the pending page settings back into the target page.
 */
public void applyPendingPage() {
	// Margins, grid counts and orientation are the only values Cancel puts back; they are the
	// seven that setPendingPage copied.
	targetPage.setLeftMargin(pendingPage.getLeftMargin());
	targetPage.setRightMargin(pendingPage.getRightMargin());
	targetPage.setTopMargin(pendingPage.getTopMargin());
	targetPage.setBottomMargin(pendingPage.getBottomMargin());
	targetPage.setColumns(pendingPage.getColumns());
	targetPage.setRows(pendingPage.getRows());
	targetPage.setOrientation(pendingPage.getOrientation());
}

public void initFromParent(fk frame) {
	// The dialog edits the parent project's page in place; setTargetPage keeps the reference and
	// makes no copy.
	setTargetPage(frame.getProject().getPage());
}

public Page getTargetPage() {
	return targetPage;
}

public void setTargetPage(Page newTargetPage) {
	targetPage = newTargetPage;
}

/**
 * Called only on page layout paths, so in the printer margins mode the grid fields are never
 * created.
 */
public GridCountTextField getColumnsField() {
	if (columnsField == null) {
		columnsField = new GridCountTextField(2, 4);
		columnsField.setName("Columns");
		columnsField.setBackground(Color.white);
	}
	return columnsField;
}

public GridCountTextField getRowsField() {
	if (rowsField == null) {
		rowsField = new GridCountTextField(6, 4);
		rowsField.setName("Rows");
		rowsField.setBackground(Color.white);
	}
	return rowsField;
}

/**
 * Both boxes start unchecked until initializeFields checks one from the page orientation.
 */
public Checkbox getPortraitBox() {
	if (portraitBox == null) {
		portraitBox = new Checkbox();
		portraitBox.setName("PortraitOrientationCheckBox");
		portraitBox.setLabel("Portrait");
	}
	return portraitBox;
}

public Checkbox getLandscapeBox() {
	if (landscapeBox == null) {
		landscapeBox = new Checkbox();
		landscapeBox.setName("LandscapeOrientationCheckbox");
		landscapeBox.setLabel("Landscape");
	}
	return landscapeBox;
}

/**
 * One group shared by both orientation boxes, created lazily like the components.
 */
private CheckboxGroup getOrientationGroup() {
	if (orientationGroup == null) orientationGroup = new CheckboxGroup();
	return orientationGroup;
}

private Label newLabel(String name, String text) {
	Label label = new Label();
	label.setName(name);
	label.setText(text);
	return label;
}

private Label getTicketSizeTextLabel() {
	if (ticketSizeTextLabel == null) {
		ticketSizeTextLabel = newLabel("TicketSizeText", "Ticket Size");
		ticketSizeTextLabel.setForeground(SystemColor.textHighlight);
	}
	return ticketSizeTextLabel;
}

private Label getTicketsPerPageValueLabel() {
	if (ticketsPerPageValueLabel == null) {
		ticketsPerPageValueLabel = newLabel("TicketsPerPageText", "0");
		ticketsPerPageValueLabel.setFont(new Font("dialog", Font.PLAIN, 12));
		ticketsPerPageValueLabel.setForeground(SystemColor.textHighlight);
	}
	return ticketsPerPageValueLabel;
}

/**
 * Adds the page layout's own rows: columns (7), rows (8), tickets per page (9) and ticket size
 * (10) in columns 0 and 2, and the orientation boxes under the buttons in column 10.
 */
private void addPageLayoutComponents() {
	// Wider than the printer margins: the orientation boxes widen the buttons column.
	setSize(660, 420);
	columnsLabel = newLabel("Label8", "Columns:");
	rowsLabel = newLabel("Label9", "Rows:");
	ticketsPerPageLabel = newLabel("TicketsPerPage", "Tickets/Page:");
	ticketsPerPageLabel.setFont(new Font("dialog", Font.PLAIN, 12));
	ticketSizeLabel = newLabel("TicketSize", "Ticket Size: ");
	orientationLabel = newLabel("Label11", "Orientation");
	// Labels get a left inset of 10 like the margin labels, and values get 0 like the paper size
	// value.
	addAt(columnsLabel, 0, 7, 10);
	addAt(getColumnsField(), 2, 7, 0);
	addAt(rowsLabel, 0, 8, 10);
	addAt(getRowsField(), 2, 8, 0);
	addAt(ticketsPerPageLabel, 0, 9, 10);
	addAt(getTicketsPerPageValueLabel(), 2, 9, 0);
	addAt(ticketSizeLabel, 0, 10, 10);
	addAt(getTicketSizeTextLabel(), 2, 10, 0);
	// Column 10 holds the buttons, so the orientation controls sit in rows 4 to 6 below OK and
	// Cancel.
	addAt(orientationLabel, 10, 4, 5);
	addAt(getPortraitBox(), 10, 5, 10);
	addAt(getLandscapeBox(), 10, 6, 10);
}

/**
 * Other constraints keep the GridBagConstraints defaults: one cell, no fill and no weight, so
 * these components keep their preferred size when the dialog is resized.
 */
private void addAt(java.awt.Component component, int x, int y, int left) {
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = x; constraints.gridy = y;
	constraints.anchor = GridBagConstraints.WEST;
	constraints.insets = new java.awt.Insets(0, left, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(component, constraints);
	add(component);
}

public void windowActivated(WindowEvent event) {
}

public void windowClosed(WindowEvent event) {
}

/**
 * Closing the window takes the same path as Cancel, so edits already applied on focus-out are
 * undone.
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

public void windowOpened(WindowEvent event) {
	// Paints the dialog once on open through a new graphics context, which is disposed after use.
	java.awt.Graphics g = this.getGraphics();
	paint(g);
	if (g != null) g.dispose();
}
}
