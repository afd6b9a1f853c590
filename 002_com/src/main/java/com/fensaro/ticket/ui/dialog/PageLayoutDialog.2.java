/*
 * Edits the margins, ticket grid and orientation of the current project's page in an AWT dialog.
 * Each constructor takes the page from the owner frame, which must be an fk, and snapshots it. It
 * then builds the GridBag layout, registers this object as listener on its buttons, fields and
 * window, and fills the fields from the page. When a margin or count field loses focus with a
 * value its own check accepts, the value goes straight into the project's page, and refreshPreview
 * updates the info labels and repaints the preview. Cancel copies the snapshot back, OK notifies
 * the parent frame, and closing the window copies the pending page into the target page; errors in
 * these handlers go to handleError, which discards them.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.Page;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.GridCountTextField;
import com.fensaro.util.MarginTextField;

import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
 * Dialog for editing the page margins and the ticket grid of the current project.
 */
public class PageLayoutDialog extends Dialog implements ActionListener, ItemListener, WindowListener, FocusListener {
	/**
	 * Filled only by setPendingPage and read by applyPendingPage when the window is closed from
	 * its frame; getPendingPage hands out this very instance.
	 */
	private Page pendingPage = new Page();
	/**
	 * Snapshot of the target page's four margins, columns, rows and orientation, taken in
	 * initFromParent before any field exists; cancelPressed copies it back to undo edits already
	 * written by focusLost.
	 */
	private Page originalPage = new Page();
	private MarginTextField bottomMarginField = null;
	private Button cancelButton = null;
	private CheckboxGroup checkboxGroup = null;
	private GridCountTextField columnsField = null;
	private Label gridGuidesLabel = null;
	private Label previewLabel = null;
	private Label leftLabel = null;
	private Label rightLabel = null;
	private Label topLabel = null;
	private Label bottomLabel = null;
	private Label columnsLabel = null;
	private Label ticketSizeTextLabel = null;
	private Label ticketSizeLabel = null;
	private Label rowsLabel = null;
	private Label pageSizeValueLabel = null;
	private MarginTextField leftMarginField = null;
	private Label marginsLabel = null;
	private Button okButton = null;
	/**
	 * Built once by getPreviewCanvas with the target page passed to its constructor, so targetPage
	 * must be set before the first call.
	 */
	private jc previewCanvas = null;
	private MarginTextField rightMarginField = null;
	private GridCountTextField rowsField = null;
	private MarginTextField topMarginField = null;
	/**
	 * The project's own Page object rather than a copy, so every accepted field edit changes the
	 * project at once; the preview canvas and initializeFields both read it during initLayout.
	 */
	private Page targetPage = null;
	private Label ticketsPerPageValueLabel = null;
	private Label ticketsPerPageLabel = null;
	private Label pageSizeLabel = null;
/**
 * @param owner java.awt.Frame
 */
public PageLayoutDialog(Frame owner) {
	// initFromParent must run before initLayout, because the preview canvas is created with the
	// target page and initializeFields reads it. An owner that is not an fk makes the cast throw
	// ClassCastException out of the constructor.
	super(owner);
	initFromParent((fk) owner);
	initLayout();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public PageLayoutDialog(Frame owner, String title) {
	super(owner, title);
	// Same order as the one-argument constructor: take and snapshot the page first, then build the
	// components that read it.
	initFromParent((fk) owner);
	initLayout();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public PageLayoutDialog(Frame owner, String title, boolean modal) {
	// The modal flag goes to Dialog; page setup and layout are the same as in the other
	// constructors.
	super(owner, title, modal);
	initFromParent((fk) owner);
	initLayout();
}
/**
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public PageLayoutDialog(Frame owner, boolean modal) {
	// Same two steps as the other constructors, page first and layout second.
	super(owner, modal);
	initFromParent((fk) owner);
	initLayout();
}
/**
 * Sources are compared by identity with the cached buttons; the getters return the instances
 * created during layout, so the comparisons match. An event has one source, so at most one of the
 * two branches runs.
 */
public void actionPerformed(ActionEvent event) {
	if(event.getSource() == getCancelButton()) {
		cancelPressed(event);
	}
	if(event.getSource() == getOkButton()) {
		okPressed();
	}
}
private void applyAndClose(ActionEvent event) {
	try {
		this.applyPendingPage();
		this.dispose();
	} catch(Throwable t) {
		this.handleError(t);
	}
}
/**
 * Shows the number of tickets (columns x rows) on one page.
 */
public void updateTicketsPerPage() {
	// Plain int multiplication: 2 columns and 6 rows show 12, and a product beyond int range wraps
	// around instead of failing.
	int tickets = getTargetPage().getColumns() * getTargetPage().getRows(); 
	getTicketsPerPageValueLabel().setText(String.valueOf(tickets) );
}
/**
 * If applyPendingPage throws, dispose is skipped and handleError drops the error, so the dialog
 * stays open with nothing reported.
 */
private void onWindowClosing(WindowEvent event) {
	try {
		this.applyPendingPage();
		this.dispose();
	}catch(Throwable t) {
		this.handleError(t);
	}
}
private void cancelPressed(ActionEvent event) {
	try {
		// focusLost has already written accepted edits into the target page, so undoing them means
		// copying the snapshot back before the dialog goes away.
		copyPage(originalPage, getTargetPage());
		dispose();
	}catch(Throwable t) {
		this.handleError(t);
	}
}
/**
 * Copies exactly seven properties: four margins, columns, rows and orientation. The ticket and the
 * page style are not copied, so restoring through this method leaves them as they are.
 */
private static void copyPage(Page from, Page to) {
	to.setLeftMargin(from.getLeftMargin());
	to.setRightMargin(from.getRightMargin());
	to.setTopMargin(from.getTopMargin());
	to.setBottomMargin(from.getBottomMargin());
	to.setColumns(from.getColumns());
	to.setRows(from.getRows());
	to.setOrientation(from.getOrientation());
}
public void focusGained(FocusEvent event) {}
/**
 * Writes a validated field value into the target page; an invalid value keeps the focus in its field.
 * Margins are entered in inches and stored in points (72 per inch).
 */
public void focusLost(FocusEvent event) 
{
	//getting the margin fields
	if(event.getSource() instanceof MarginTextField) {
		MarginTextField receivedField = (MarginTextField)event.getSource();
		// The text is parsed only when the field's isValidMargin() check passes; otherwise focus is
		// pulled back and the page is left unchanged. Inches become whole points, truncated: 0.5
		// gives 36, but 0.1 gives 7.2 and is stored as 7, which initializeFields later shows as
		// about 0.0972.
		if(receivedField.isValidMargin()) {
			// The source is matched against each cached margin field to choose the margin to set;
			// refreshPreview then recomputes both info labels and repaints the canvas.
			if(event.getSource() == getLeftMarginField()) {
				getTargetPage().setLeftMargin(
							(int)(new Double(((MarginTextField)receivedField).getText()).doubleValue() * 72));	
				refreshPreview();
			} else if(event.getSource() == getRightMarginField()) {
				getTargetPage().setRightMargin(
							(int)(new Double(((MarginTextField)receivedField).getText()).doubleValue() * 72));	
				refreshPreview();
			} else if(event.getSource() == getTopMarginField()) {
				getTargetPage().setTopMargin(
							(int)(new Double(((MarginTextField)receivedField).getText()).doubleValue() * 72));	
				refreshPreview();
			} else if(event.getSource() == getBottomMarginField()) {
				getTargetPage().setBottomMargin(
							(int)(new Double(((MarginTextField)receivedField).getText()).doubleValue() * 72));	
				refreshPreview();
			}			
	  } else {
	  	 receivedField.requestFocus();
	  	 return;	
	  }
	  
	} else if( event.getSource() instanceof GridCountTextField) {
		GridCountTextField receivedField = (GridCountTextField)event.getSource();
		// The grid fields follow the same pattern, using the isValidCount() check. Integer.parseInt
		// throws NumberFormatException for a decimal point or a value outside int range.
		if(receivedField.isValidCount()) {
		
		// Only the columns and rows fields carry this focus listener, so one of these two branches
		// handles every accepted count.
		if(receivedField == getColumnsField()) {
			getTargetPage().setColumns(Integer.parseInt(
							((GridCountTextField)receivedField).getText())
							);
			refreshPreview();
			
		} else if(receivedField == getRowsField()) {
			getTargetPage().setRows(Integer.parseInt(
							((GridCountTextField)receivedField).getText())
							);
			refreshPreview();
		}
			} else { 
				receivedField.requestFocus();
				return;
			}
	}
} 
/**
 * Returns the internal instance itself, so a caller's changes to it affect what applyPendingPage
 * copies later.
 */
public Page getPendingPage() {
	return pendingPage;
}
/**
 * Return the BottomMarginField property value.
 * @return MarginTextField
 */
private MarginTextField getBottomMarginField() {
	// Created on first call and cached; every later call returns the same object, which the
	// identity checks in focusLost and actionPerformed rely on. If construction throws,
	// handleError discards the error and this returns null.
	if (bottomMarginField == null) {
		try {
			bottomMarginField = new MarginTextField("0.0", 4);
			bottomMarginField.setName("Bottom Margin");
			bottomMarginField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return bottomMarginField;
}
/**
 * Return the CancelButton property value.
 * @return java.awt.Button
 */
private Button getCancelButton() {
	// Lazily created like the other components; actionPerformed compares event sources against
	// this cached instance.
	if (cancelButton == null) {
		try {
			cancelButton = new java.awt.Button();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("Cancel");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return cancelButton;
}
/**
 * Return the CheckboxGroup property value.
 * @return java.awt.CheckboxGroup
 */
private CheckboxGroup getCheckboxGroup() {
	if (checkboxGroup == null) {
		try {
			checkboxGroup = new java.awt.CheckboxGroup();
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return checkboxGroup;
}
/**
 * Return the ColumnsField property value.
 * @return GridCountTextField
 */
private  GridCountTextField getColumnsField() {
	if (columnsField == null) {
		try {
			columnsField = new GridCountTextField(2, 4);
			columnsField.setName("Columns");
			columnsField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return columnsField;
}
/**
 * Return the GridGuidesLabel property value.
 * @return java.awt.Label
 */
private Label getGridGuidesLabel() {
	if (gridGuidesLabel == null) {
		try {
			gridGuidesLabel = new java.awt.Label();
			gridGuidesLabel.setName("GridGuides");
			gridGuidesLabel.setText("");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return gridGuidesLabel;
}
/**
 * Return the Label10 property value.
 * @return java.awt.Label
 */
private Label getPreviewLabel() {
	if (previewLabel == null) {
		try {
			previewLabel = new java.awt.Label();
			previewLabel.setName("Label10");
			// The trailing spaces add to the label's preferred width in grid column 3.
			previewLabel.setText("Preview                                             ");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return previewLabel;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLeftLabel() {
	if (leftLabel == null) {
		try {
			leftLabel = new java.awt.Label();
			leftLabel.setName("Label3");
			leftLabel.setText("Left:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return leftLabel;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private Label getRightLabel() {
	if (rightLabel == null) {
		try {
			rightLabel = new java.awt.Label();
			rightLabel.setName("Label4");
			rightLabel.setText("Right:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return rightLabel;
}
/**
 * Return the Label51 property value.
 * @return java.awt.Label
 */
private Label getTopLabel() {
	if (topLabel == null) {
		try {
			topLabel = new java.awt.Label();
			topLabel.setName("Label51");
			topLabel.setText("Top:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return topLabel;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getBottomLabel() {
	if (bottomLabel == null) {
		try {
			bottomLabel = new java.awt.Label();
			bottomLabel.setName("Label6");
			bottomLabel.setText("Bottom:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return bottomLabel;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getColumnsLabel() {
	if (columnsLabel == null) {
		try {
			columnsLabel = new java.awt.Label();
			columnsLabel.setName("Label8");
			columnsLabel.setText("Columns:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return columnsLabel;
}
/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getRowsLabel() {
	if (rowsLabel == null) {
		try {
			rowsLabel = new java.awt.Label();
			rowsLabel.setName("Label9");
			rowsLabel.setText("Rows:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return rowsLabel;
}
/**
 * Return the TicketSize property value.
 * @return java.awt.Label
 */
private Label getTicketSizeLabel() {
	if (ticketSizeLabel == null) {
		try {
			ticketSizeLabel = new java.awt.Label();
			ticketSizeLabel.setName("TicketSize");
			ticketSizeLabel.setText("Ticket Size: ");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return ticketSizeLabel;
}
/**
 * Return the LeftMarginField property value.
 * @return MarginTextField
 */
private MarginTextField getLeftMarginField() {
	if (leftMarginField == null) {
		try {
			leftMarginField = new MarginTextField("0.0", 4);
			leftMarginField.setName("Left Margin");
			leftMarginField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return leftMarginField;
}
/**
 * Return the MarginsLabel property value.
 * @return java.awt.Label
 */
private Label getMarginsLabel() {
	if (marginsLabel == null) {
		try {
			marginsLabel = new java.awt.Label();
			marginsLabel.setName("Margins");
			// The caption names inches while the Page stores points, so focusLost multiplies by 72
			// and initializeFields divides by 72.
			marginsLabel.setText("Margins (inches)");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return marginsLabel;
}
/**
 * Return the OkButton property value.
 * @return java.awt.Button
 */
private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new java.awt.Button();
			okButton.setName("OKButton");
			okButton.setLabel("OK");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return okButton;
}
public Page getTargetPage() {
	return targetPage;
}
/**
 * Return the PreviewCanvas property value.
 * @return jc
 */
private jc getPreviewCanvas() {
	if (previewCanvas == null) {
		try {
			// Needs targetPage already set: the canvas receives the page object when it is
			// constructed, and setTargetPage later does not replace it here.
			previewCanvas = new jc(getTargetPage());
			previewCanvas.setName("PreviewCanvas");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return previewCanvas;
}
/**
 * Return the RightMarginField property value.
 * @return MarginTextField
 */
private MarginTextField getRightMarginField() {
	if (rightMarginField == null) {
		try {
			rightMarginField = new MarginTextField("0.0", 4);
			rightMarginField.setName("Right Margin");
			rightMarginField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return rightMarginField;
}
/**
 * Return the RowsField property value.
 * @return GridCountTextField
 */
private GridCountTextField getRowsField() {
	if (rowsField == null) {
		try {
			rowsField = new GridCountTextField(6, 4);
			rowsField.setName("Rows");
			rowsField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return rowsField;
}
/**
 * Return the StyleText property value.
 * @return java.awt.Label
 */
private Label getPageSizeLabel() {
	if (pageSizeLabel == null) {
		try {
			pageSizeLabel = new java.awt.Label();
			pageSizeLabel.setName("StyleText");
			pageSizeLabel.setFont(new Font("dialog", 0, 12));
			pageSizeLabel.setText("Page Size:");
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return pageSizeLabel;
}
/**
 * Return the StyleText property value that shows the page size.
 * @return java.awt.Label
 */
private Label getPageSizeValueLabel() {
	if (pageSizeValueLabel == null) {
		try {
			// Its initial text Letter is replaced in initializeFields by the target page's
			// getStyleAsString().
			pageSizeValueLabel = new java.awt.Label();
			pageSizeValueLabel.setName("StyleText");
			pageSizeValueLabel.setFont(new Font("dialog", 0, 12));
			pageSizeValueLabel.setText("Letter");
			pageSizeValueLabel.setForeground(SystemColor.textHighlight);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return pageSizeValueLabel;
}
/**
 * Return the TicketSizeText property value.
 * @return java.awt.Label
 */
private Label getTicketSizeTextLabel() {
	if (ticketSizeTextLabel == null) {
		try {
			ticketSizeTextLabel = new java.awt.Label();
			ticketSizeTextLabel.setName("TicketSizeText");
			ticketSizeTextLabel.setText("Ticket Size");
			ticketSizeTextLabel.setForeground(SystemColor.textHighlight);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return ticketSizeTextLabel;
}
/**
 * Return the TicketsPerPage property value.
 * @return java.awt.Label
 */
private Label getTicketsPerPageLabel() {
	if (ticketsPerPageLabel == null) {
		// Unlike most getters here there is no try/catch, so a failure propagates to initLayout
		// and out of the constructor.
		ticketsPerPageLabel = new java.awt.Label();
		ticketsPerPageLabel.setName("TicketsPerPage");
		ticketsPerPageLabel.setFont(new Font("dialog", 0, 12));
		ticketsPerPageLabel.setText("Tickets/Page:");
	}
	return ticketsPerPageLabel;
}
/**
 * Return the TicketsPerPageText property value.
 * @return java.awt.Label
 */
private Label getTicketsPerPageValueLabel() {
	if (ticketsPerPageValueLabel == null) {
		// Also without try/catch; the initial text 0 is replaced by updateTicketsPerPage during
		// initializeFields.
		ticketsPerPageValueLabel = new java.awt.Label();
		ticketsPerPageValueLabel.setName("TicketsPerPageText");
		ticketsPerPageValueLabel.setFont(new Font("dialog", 0, 12));
		ticketsPerPageValueLabel.setText("0");
		ticketsPerPageValueLabel.setForeground(SystemColor.textHighlight);
	}
	return ticketsPerPageValueLabel;
}
/**
 * Return the TopMarginField property value.
 * @return MarginTextField
 */
private MarginTextField getTopMarginField() {
	if (topMarginField == null) {
		try {
			topMarginField = new MarginTextField("0.0", 4);
			topMarginField.setName("Top Margin");
			topMarginField.setBackground(Color.white);
		} catch (Throwable ivjExc) {
			handleError(ivjExc);
		}
	}
	return topMarginField;
}
/**
 * @return java.lang.String[]
 */
public String[] getCountOptions() {
	// A new array on each call, holding "1" through "10", so a caller may change it without
	// affecting later calls.
	String[] options =  {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
	return options;
}
/**
 * Errors are ignored.
 */
private void handleError(Throwable t) {
}
private void addListeners() {
	// Called once, at the end of initLayout; AWT keeps duplicate registrations, so a second call
	// would make every button press and focus change be handled twice.
	getOkButton().addActionListener(this);
	getLeftMarginField().addFocusListener(this);
	getRightMarginField().addFocusListener(this);
	getTopMarginField().addFocusListener(this);
	getBottomMarginField().addFocusListener(this);
	getColumnsField().addFocusListener(this);
	getRowsField().addFocusListener(this);
	addWindowListener(this);
	getCancelButton().addActionListener(this);
}
/**
 * Grid column 0 holds captions, column 2 the fields and values, column 3 the preview, and column
 * 10 the OK and Cancel buttons. GridBagLayout gives empty columns zero width, so the unused
 * indices between them add no space.
 */
private void initLayout() {
	GridBagConstraints constraintsMarginsLabel = new GridBagConstraints();
	GridBagConstraints constraintsLeftLabel = new GridBagConstraints();
	GridBagConstraints constraintsRightLabel = new GridBagConstraints();
	GridBagConstraints constraintsTopLabel = new GridBagConstraints();
	GridBagConstraints constraintsBottomLabel = new GridBagConstraints();
	GridBagConstraints constraintsGridGuidesLabel = new GridBagConstraints();
	GridBagConstraints constraintsColumnsLabel = new GridBagConstraints();
	GridBagConstraints constraintsRowsLabel = new GridBagConstraints();
	GridBagConstraints constraintsTicketSizeLabel = new GridBagConstraints();
	GridBagConstraints constraintsTicketSizeText = new GridBagConstraints();
	GridBagConstraints constraintsOkButton = new GridBagConstraints();
	GridBagConstraints constraintsCancelButton = new GridBagConstraints();
	GridBagConstraints constraintsCheckboxGroup = new GridBagConstraints();
	GridBagConstraints constraintsRowsField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsColumnsField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsBottomMarginField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTopMarginField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsRightMarginField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsLeftMarginField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPreviewLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPreviewCanvas = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPageSizeValue = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPageSize = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketsPerPage = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketsPerPageValue = new java.awt.GridBagConstraints();

	setName("PageLayoutDialog");

	/* User interface initialization code */
	setName("PageLayoutDialog");
	setResizable(true);
	setLayout(new GridBagLayout());
	setSize(600, 420);
	// initializeFields, called at the end of this method, replaces this title with one naming the
	// project.
	setTitle("Layout Guidelines");	
	
	constraintsLeftMarginField.gridx = 2; constraintsLeftMarginField.gridy = 1;
	constraintsLeftMarginField.gridwidth = 1; constraintsLeftMarginField.gridheight = 1;
	constraintsLeftMarginField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsLeftMarginField.weightx = 0.0D;
	constraintsLeftMarginField.weighty = 0.0D;
	((GridBagLayout)getLayout()).setConstraints(getLeftMarginField(), constraintsLeftMarginField);
	add(getLeftMarginField());
	
	constraintsRightMarginField.gridx = 2; constraintsRightMarginField.gridy = 2;
	constraintsRightMarginField.gridwidth = 1; constraintsRightMarginField.gridheight = 1;
	constraintsRightMarginField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsRightMarginField.weightx = 0.0D;
	constraintsRightMarginField.weighty = 0.0D;
	((GridBagLayout)getLayout()).setConstraints(getRightMarginField(), constraintsRightMarginField);
	add(getRightMarginField());

	constraintsTopMarginField.gridx = 2; constraintsTopMarginField.gridy = 3;
	constraintsTopMarginField.gridwidth = 1; constraintsTopMarginField.gridheight = 1;
	constraintsTopMarginField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTopMarginField.weightx = 0.0D;
	constraintsTopMarginField.weighty = 0.0D;
	((GridBagLayout)getLayout()).setConstraints(getTopMarginField(), constraintsTopMarginField);
	add(getTopMarginField());

	constraintsBottomMarginField.gridx = 2; constraintsBottomMarginField.gridy = 4;
	constraintsBottomMarginField.gridwidth = 1; constraintsBottomMarginField.gridheight = 1;
	constraintsBottomMarginField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsBottomMarginField.weightx = 0.0D;
	constraintsBottomMarginField.weighty = 0.0D;
	((GridBagLayout)getLayout()).setConstraints(getBottomMarginField(), constraintsBottomMarginField);
	add(getBottomMarginField());

	constraintsColumnsField.gridx = 2; constraintsColumnsField.gridy = 7;
	constraintsColumnsField.gridwidth = 1; constraintsColumnsField.gridheight = 1;
	constraintsColumnsField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsColumnsField.weightx = 0.0D;
	constraintsColumnsField.weighty = 0.0D;
	((GridBagLayout)getLayout()).setConstraints(getColumnsField(), constraintsColumnsField);
	add(getColumnsField());

	constraintsRowsField.gridx = 2; constraintsRowsField.gridy = 8;
	constraintsRowsField.gridwidth = 1; constraintsRowsField.gridheight = 1;
	constraintsRowsField.anchor = java.awt.GridBagConstraints.WEST;
	constraintsRowsField.weightx = 0.0D;
	constraintsRowsField.weighty = 0.0D;
	// The 40-pixel bottom inset separates the grid fields from the info rows below; the Rows
	// caption is anchored NORTHWEST so it stays level with the field inside that taller row.
	constraintsRowsField.insets = new Insets(0, 0, 40, 0);
	((GridBagLayout)getLayout()).setConstraints(getRowsField(), constraintsRowsField);
	add(getRowsField());

	constraintsOkButton.gridx = 10; constraintsOkButton.gridy = 0;
	constraintsOkButton.gridwidth = 1; constraintsOkButton.gridheight = 1;
	// OK and Cancel sit in rows 0 and 1 of column 10 and fill horizontally, so both buttons take
	// the width of the wider one.
	constraintsOkButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsOkButton.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsOkButton.weightx = 0.0D;
	constraintsOkButton.weighty = 0.0D;
	constraintsOkButton.insets = new Insets(10, 5, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getOkButton(), constraintsOkButton);
	add(getOkButton());
	constraintsCancelButton.gridx = 10; constraintsCancelButton.gridy = 1;
	constraintsCancelButton.gridwidth = 1; constraintsCancelButton.gridheight = 1;
	constraintsCancelButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsCancelButton.anchor = java.awt.GridBagConstraints.EAST;
	constraintsCancelButton.weightx = 0.0D;
	constraintsCancelButton.weighty = 0.0D;
	constraintsCancelButton.insets = new Insets(5, 5, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getCancelButton(), constraintsCancelButton);
	add(getCancelButton());
	
	constraintsMarginsLabel.gridx = 0; constraintsMarginsLabel.gridy = 0;
	constraintsMarginsLabel.gridwidth = 1; constraintsMarginsLabel.gridheight = 1;
	constraintsMarginsLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsMarginsLabel.weightx = 0.0D;
	constraintsMarginsLabel.weighty = 0.0D;
	constraintsMarginsLabel.insets = new Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getMarginsLabel(), constraintsMarginsLabel);
	add(getMarginsLabel());
	
	constraintsLeftLabel.gridx = 0; constraintsLeftLabel.gridy = 1;
	constraintsLeftLabel.gridwidth = 1; constraintsLeftLabel.gridheight = 1;
	constraintsLeftLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsLeftLabel.weightx = 0.0D;
	constraintsLeftLabel.weighty = 0.0D;
	constraintsLeftLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getLeftLabel(), constraintsLeftLabel);
	add(getLeftLabel());
	
	constraintsRightLabel.gridx = 0; constraintsRightLabel.gridy = 2;
	constraintsRightLabel.gridwidth = 1; constraintsRightLabel.gridheight = 1;
	constraintsRightLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsRightLabel.weightx = 0.0D;
	constraintsRightLabel.weighty = 0.0D;
	constraintsRightLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getRightLabel(), constraintsRightLabel);
	add(getRightLabel());
	
	constraintsTopLabel.gridx = 0; constraintsTopLabel.gridy = 3;
	constraintsTopLabel.gridwidth = 1; constraintsTopLabel.gridheight = 1;
	constraintsTopLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTopLabel.weightx = 0.0D;
	constraintsTopLabel.weighty = 0.0D;
	constraintsTopLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTopLabel(), constraintsTopLabel);
	add(getTopLabel());
	
	constraintsBottomLabel.gridx = 0; constraintsBottomLabel.gridy = 4;
	constraintsBottomLabel.gridwidth = 1; constraintsBottomLabel.gridheight = 1;
	constraintsBottomLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsBottomLabel.weightx = 0.0D;
	constraintsBottomLabel.weighty = 0.0D;
	constraintsBottomLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getBottomLabel(), constraintsBottomLabel);
	add(getBottomLabel());
	
	constraintsGridGuidesLabel.gridx = 0; constraintsGridGuidesLabel.gridy = 5;
	constraintsGridGuidesLabel.gridwidth = 1; constraintsGridGuidesLabel.gridheight = 1;
	constraintsGridGuidesLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsGridGuidesLabel.weightx = 0.0D;
	constraintsGridGuidesLabel.weighty = 0.0D;
	constraintsGridGuidesLabel.insets = new Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getGridGuidesLabel(), constraintsGridGuidesLabel);
	add(getGridGuidesLabel());
	
	constraintsColumnsLabel.gridx = 0; constraintsColumnsLabel.gridy = 7;
	constraintsColumnsLabel.gridwidth = 1; constraintsColumnsLabel.gridheight = 1;
	constraintsColumnsLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsColumnsLabel.weightx = 0.0D;
	constraintsColumnsLabel.weighty = 0.0D;
	constraintsColumnsLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getColumnsLabel(), constraintsColumnsLabel);
	add(getColumnsLabel());
	
	constraintsRowsLabel.gridx = 0; constraintsRowsLabel.gridy = 8;
	constraintsRowsLabel.gridwidth = 1; constraintsRowsLabel.gridheight = 1;
	constraintsRowsLabel.anchor = java.awt.GridBagConstraints.NORTHWEST;
	constraintsRowsLabel.weightx = 0.0D;
	constraintsRowsLabel.weighty = 0.0D;
	constraintsRowsLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getRowsLabel(), constraintsRowsLabel);
	add(getRowsLabel());
	
	constraintsTicketsPerPage.gridx = 0; constraintsTicketsPerPage.gridy = 9;
	constraintsTicketsPerPage.gridwidth = 1; constraintsTicketsPerPage.gridheight = 1;
	constraintsTicketsPerPage.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTicketsPerPage.weightx = 0.0D;
	constraintsTicketsPerPage.weighty = 0.0D;
	constraintsTicketsPerPage.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketsPerPageLabel(), constraintsTicketsPerPage);
	add(getTicketsPerPageLabel());
	
	constraintsTicketsPerPageValue.gridx = 2; constraintsTicketsPerPageValue.gridy = 9;
	constraintsTicketsPerPageValue.gridwidth = 1; constraintsTicketsPerPageValue.gridheight = 1;
	constraintsTicketsPerPageValue.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTicketsPerPageValue.weightx = 0.0D;
	constraintsTicketsPerPageValue.weighty = 0.0D;
	constraintsTicketsPerPageValue.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketsPerPageValueLabel(), constraintsTicketsPerPageValue);
	add(getTicketsPerPageValueLabel());
	
	constraintsTicketSizeLabel.gridx = 0; constraintsTicketSizeLabel.gridy = 10;
	constraintsTicketSizeLabel.gridwidth = 1; constraintsTicketSizeLabel.gridheight = 1;
	constraintsTicketSizeLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTicketSizeLabel.weightx = 0.0D;
	constraintsTicketSizeLabel.weighty = 0.0D;
	constraintsTicketSizeLabel.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketSizeLabel(), constraintsTicketSizeLabel);
	add(getTicketSizeLabel());
	
	constraintsTicketSizeText.gridx = 2; constraintsTicketSizeText.gridy = 10;
	constraintsTicketSizeText.gridwidth = 1; constraintsTicketSizeText.gridheight = 1;
	constraintsTicketSizeText.anchor = java.awt.GridBagConstraints.WEST;
	constraintsTicketSizeText.weightx = 0.0D;
	constraintsTicketSizeText.weighty = 0.0D;
	constraintsTicketSizeText.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketSizeTextLabel(), constraintsTicketSizeText);
	add(getTicketSizeTextLabel());

	constraintsPageSize.gridx = 0; constraintsPageSize.gridy = 11;
	constraintsPageSize.gridwidth = 1; constraintsPageSize.gridheight = 1;
	constraintsPageSize.anchor = java.awt.GridBagConstraints.WEST;
	constraintsPageSize.weightx = 0.0D;
	constraintsPageSize.weighty = 0.0D;
	constraintsPageSize.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPageSizeLabel(), constraintsPageSize);
	add(getPageSizeLabel());

	constraintsPageSizeValue.gridx = 2; constraintsPageSizeValue.gridy = 11;
	constraintsPageSizeValue.gridwidth = 1; constraintsPageSizeValue.gridheight = 1;
	constraintsPageSizeValue.anchor = java.awt.GridBagConstraints.WEST;
	constraintsPageSizeValue.weightx = 0.0D;
	constraintsPageSizeValue.weighty = 0.0D;
	constraintsPageSizeValue.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPageSizeValueLabel(), constraintsPageSizeValue);
	add(getPageSizeValueLabel());
	

	constraintsPreviewLabel.gridx = 3; constraintsPreviewLabel.gridy = 0;
	constraintsPreviewLabel.gridwidth = 1; constraintsPreviewLabel.gridheight = 1;
	constraintsPreviewLabel.anchor = java.awt.GridBagConstraints.WEST;
	constraintsPreviewLabel.weightx = 0.0D;
	constraintsPreviewLabel.weighty = 0.0D;
	constraintsPreviewLabel.insets = new Insets(0, 5, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPreviewLabel(), constraintsPreviewLabel);
	add(getPreviewLabel());
	
	constraintsPreviewCanvas.gridx = 3; constraintsPreviewCanvas.gridy = 1;
	// The canvas spans rows 1 to 11 and is the only component with nonzero weights, so it takes
	// all extra space when the dialog is resized.
	constraintsPreviewCanvas.gridwidth = 1; constraintsPreviewCanvas.gridheight = 11;
	constraintsPreviewCanvas.anchor = java.awt.GridBagConstraints.CENTER;
	constraintsPreviewCanvas.weightx = 1.0D;
	constraintsPreviewCanvas.weighty = 1.0D;
	constraintsPreviewCanvas.fill = GridBagConstraints.BOTH;
	constraintsPreviewCanvas.insets = new Insets(0, 5, 10, 10);
	((GridBagLayout)getLayout()).setConstraints(getPreviewCanvas(), constraintsPreviewCanvas);
	add(getPreviewCanvas());
	// Listeners are registered before the fields are filled, but TextField.setText sends no focus
	// events, so filling the fields writes nothing back to the page.
	addListeners();
	initializeFields();
}
public void itemStateChanged(ItemEvent event) {}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Any exception from building or showing the dialog is caught and only a fixed message is
	// printed to standard error.
	try {
		/* Create the dialog */
		PageLayoutDialog aPageLayoutDialog = new PageLayoutDialog(new java.awt.Frame());
		aPageLayoutDialog.setModal(true);
		aPageLayoutDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}
/**
 * @return java.lang.String[]
 */
public String[] getMarginOptions() {
	
	// 21 entries from .0 to 1.0 inches in steps of .05, created anew on each call.
	String[] options =  {".0 inches", ".05 inches", ".10 inches", ".15 inches", ".20 inches", ".25 inches",
						 ".30 inches", ".35 inches", ".40 inches", ".45 inches", ".50 inches", ".55 inches", ".60 inches",
						 ".65 inches", ".70 inches", ".75 inches", ".80 inches", ".85 inches",".90 inches",".95 inches",
						 "1.0 inches"};
	
	return options;
}
/**
 * The target page already holds every accepted edit, so OK only tells the parent frame and closes.
 */
private void okPressed() {
	try {
		// The parent must be a fk. If the cast throws, handleError ignores it and the dialog stays
		// open. OK does not call applyPendingPage; it calls projectChanged() and pageChanged() on
		// the parent, then disposes.
		fk proj = (fk)getParent();
		proj.projectChanged();
		proj.pageChanged();		
		dispose();
		
	}catch(Throwable t) {
		this.handleError(t);
	}
}
/**
 * Updates the info labels and repaints the preview.
 */
public void refreshPreview() {
		// Uses updateTicketSizeText, which writes the highlighted value label in column 2;
		// updateTicketSize would write the caption label instead.
		this.updateTicketSizeText();
		this.updateTicketsPerPage();
		// A Graphics taken from getGraphics must be released by the caller, hence the finally;
		// getGraphics returns null while the canvas is not displayable, which the null check
		// allows for.
		Graphics g = getPreviewCanvas().getGraphics();
		try {
			getPreviewCanvas().paint(g);
		} finally {
			if (g != null) g.dispose();
		}
}
/**
 * Copies the pending page settings into the target page.
 */
public void applyPendingPage() {
	// Copies the same seven properties as copyPage, from pendingPage into the target page; with no
	// target page set this throws NullPointerException.
	this.targetPage.setLeftMargin(pendingPage.getLeftMargin());
	this.targetPage.setRightMargin(pendingPage.getRightMargin());
	this.targetPage.setTopMargin(pendingPage.getTopMargin());
	this.targetPage.setBottomMargin(pendingPage.getBottomMargin());
	this.targetPage.setColumns(pendingPage.getColumns());
	this.targetPage.setRows(pendingPage.getRows());
	this.targetPage.setOrientation(pendingPage.getOrientation());
	
}
/**
 * @param newPendingPage com.fensaro.ticket.bo.Page
 */
public void setPendingPage(Page newPendingPage) {
	// Copies values into the existing pendingPage instead of keeping the argument, so later
	// changes to the argument are not seen.
	pendingPage.setLeftMargin(newPendingPage.getLeftMargin());
	pendingPage.setRightMargin(newPendingPage.getRightMargin());
	pendingPage.setTopMargin(newPendingPage.getTopMargin());
	pendingPage.setBottomMargin(newPendingPage.getBottomMargin());
	pendingPage.setRows(newPendingPage.getRows());
	pendingPage.setColumns(newPendingPage.getColumns());
	pendingPage.setOrientation(newPendingPage.getOrientation());
	
}
/**
 * Shows the ticket size in inches on the ticket size label.
 */
public void updateTicketSize() {
	
	// Page dimensions are in points; dividing by 72 gives inches, e.g. 180 points gives 2.5 and
	// 100 points gives about 1.3888889.
	int xdim = this.getTargetPage().getTicket().getXDim();
	int ydim = this.getTargetPage().getTicket().getYDim();
	float xinches;
	float yinches;
	
	xinches = xdim / (float) 72;
	yinches = ydim / (float) 72;
	
	String inches1 = String.valueOf(xinches);
	String inches2 = String.valueOf(yinches);
	
	// Cutting to four characters truncates rather than rounds: 1.3888889 becomes 1.38, 2.5 stays
	// 2.5, and 100.0 becomes 100. with a trailing point.
	if(inches1.length() > 4)
	 {
		inches1 = inches1.substring(0, 4);
	 }
	 
	 if(inches2.length() > 4)
	 {
		inches2 = inches2.substring(0, 4);	
	 }
 	// Writes onto ticketSizeLabel, the Ticket Size: caption that initLayout places in column 0,
 	// giving text such as 2.5" x 1.38".
 	getTicketSizeLabel().setText(new StringBuffer().append(inches1).append("\" x ").append(inches2).append("\"").toString());
}
/**
 * @param newTargetPage com.fensaro.ticket.bo.Page
 */
public void setTargetPage(Page newTargetPage) {
	// Only swaps the reference: fields, labels, the originalPage snapshot and the preview canvas
	// are not updated.
	targetPage = newTargetPage;
}
/**
 * Shows the ticket size in inches on the ticket size value label.
 */
public void updateTicketSizeText() {
	
	// Same conversion and four-character truncation as updateTicketSize, but written to the
	// highlighted value label in column 2; refreshPreview and initializeFields both use this one.
	int xdim = this.getTargetPage().getTicket().getXDim();
	int ydim = this.getTargetPage().getTicket().getYDim();
	float xinches;
	float yinches;
	
	xinches = xdim / (float) 72;
	yinches = ydim / (float) 72;
	
	String inches1 = String.valueOf(xinches);
	String inches2 = String.valueOf(yinches);
	
	if(inches1.length() > 4)
	 {
		inches1 = inches1.substring(0, 4);
	 }
	 
	 if(inches2.length() > 4)
	 {
		inches2 = inches2.substring(0, 4);	
	 }
 	getTicketSizeTextLabel().setText(new StringBuffer().append(inches1).append("\" x ").append(inches2).append("\"").toString());
}
/**
 * Fills the fields from the target page.
 */
public void initializeFields()
{
	// Replaces the "Layout Guidelines" title set in initLayout. This throws if the parent is not a
	// fk or if getProject() returns null.
	setTitle("Page Layout - Project: " + ((fk) getParent()).getProject().getTitle());	
	// Points become inches by float division, with the cast applied to the margin before dividing:
	// 36 shows 0.5 and 54 shows 0.75.
	getLeftMarginField().setText(
			String.valueOf((float) this.getTargetPage().getLeftMargin() / 72));
	getRightMarginField().setText(
			String.valueOf((float) this.getTargetPage().getRightMargin() / 72));
	getTopMarginField().setText(
			String.valueOf((float)this.getTargetPage().getTopMargin() / 72));
	getBottomMarginField().setText(
			String.valueOf((float) this.getTargetPage().getBottomMargin() / 72));
	// Columns and rows are stored as plain counts, so they are shown without conversion.
	getColumnsField().setText(
					String.valueOf(this.getTargetPage().getColumns()));
	getRowsField().setText(
					String.valueOf(this.getTargetPage().getRows()));
	getPageSizeValueLabel().setText(this.getTargetPage().getStyleAsString());
	
	// Brings both info labels in line with the page; the preview canvas is not repainted here.
	this.updateTicketsPerPage();
	this.updateTicketSizeText();
	
}
public void initFromParent(fk frame) {
// targetPage becomes the project's own page object; a null project makes this throw
// NullPointerException before any component exists.
setTargetPage(frame.getProject().getPage());
getTargetPage().getTicket().getXDim();
getTargetPage().getTicket().getYDim();
// Public, so a later call would take a new snapshot and move the point Cancel returns to.
copyPage(getTargetPage(), originalPage);
}
public void windowActivated(WindowEvent event) {}
public void windowClosed(WindowEvent event) {}
/**
 * Only the dialog's own closing events are acted on, and they lead to applyPendingPage, not to the
 * snapshot restore that Cancel uses.
 */
public void windowClosing(WindowEvent event) {
	//    called when dialog is killed from system menu
	if(event.getSource() == this)
		onWindowClosing(event);	
}
public void windowDeactivated(WindowEvent event) {}
public void windowDeiconified(WindowEvent event) {}
public void windowIconified(WindowEvent event) {}
public void windowOpened(WindowEvent event) {
	// Paints the whole dialog once as it opens, with a Graphics obtained here and released in the
	// finally block even if paint throws.
	Graphics g = getGraphics();
	try {
		paint(g);
	} finally {
		if (g != null) g.dispose();
	}
}
}
