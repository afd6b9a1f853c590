/*
 * Shows a summary of the owner's current ticket project and records a new print run from what the
 * user types. Each constructor first takes the project from its owner through initProject and
 * setProject, which also make it ProjectManager's active project. It then calls initialize, which
 * places the lazily built components on a GridBagLayout, attaches listeners and runs updateFields
 * to fill the value labels. Each edit of the ticket-count or start-number field goes to
 * textValueChanged, which decides whether Print is enabled. Print calls print(), which disposes
 * the dialog, fills a PrintRun from the fields, adds it to the project, prints it and has the
 * owner save. Cancel and the window close box only dispose the dialog.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.Project;
import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import com.fensaro.util.IntegerTextField;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowListener;
import java.util.Date;

/**
 * 
 * Displays details about the active ticket project including Ticket Info and the last print run.  Also allows the user to initiate a new print run.
 *   
 * 
 */
public class PrintRunDialog extends Dialog implements ActionListener, TextListener, WindowListener {
	/**
	 * Each component field stays null until its getter first runs, and the getter then creates,
	 * configures and caches it. Fields ending in Label hold fixed captions. Most fields ending in
	 * Text hold values that updateFields writes from the project.
	 */
	private java.awt.Label authorLabel = null;
	private java.awt.Label authorNameLabel = null;
	private java.awt.Button cancelButton = null;
	private java.awt.Label commentsLabel = null;
	private java.awt.TextArea commentsTextArea = null;
	private java.awt.Label dateLastModifiedLabel = null;
	private java.awt.Label dateLastModifiedText = null;
	private java.awt.Label lastDateRunLabel = null;
	private java.awt.Label lastRunDateText = null;
	private java.awt.Label lastRunNoText = null;
	private java.awt.Label lastRunTicketNoLabel = null;
	private java.awt.Label numberTicketsLabel = null;
	private java.awt.TextField numberTicketsTextField = null;
	private java.awt.Label orientationLabel = null;
	private java.awt.Label orientationText = null;
	private java.awt.Label paperLabel = null;
	private java.awt.Label paperText = null;
	private java.awt.Button printButton = null;
	private java.awt.Label startNumberLabel = null;
	private java.awt.TextField startNumberTextField = null;
	private java.awt.Label ticketSizeLabel = null;
	private java.awt.Label ticketSizeText = null;
	private java.awt.Label ticketsPerPageLabel = null;
	private java.awt.Label ticketsPerPageText = null;
	private java.awt.Label totalNumberPrintedLabel = null;
	private java.awt.Label totalNumberPrintedText = null;
	private java.awt.Button projectRunsButton = null;
	private java.awt.Label incrementLabel = null;
	private java.awt.Label incrementText = null;

	/**
	 * Assigned only through setProject, which first makes the same object ProjectManager's active
	 * project. The constructors fill it from the owner before any component is built.
	 */
	private Project project = null;
/**
 * PrintRunDialog constructor.
 * @param owner java.awt.Frame
 */
public PrintRunDialog(Frame owner) {
	// The owner is cast to fk inside initProject, so passing any other kind of Frame fails there
	// with a ClassCastException. The project must be set before initialize runs, because
	// initialize ends in updateFields, which calls getProject() with no null check.
	super(owner);
	initProject((fk)owner);
	initialize();
}
/**
 * PrintRunDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public PrintRunDialog(Frame owner, String title) {
	// Same order as the other constructors: the project comes first, then the layout and the field
	// refresh.
	super(owner, title);
	initProject((fk)owner);
	initialize();
}
/**
 * PrintRunDialog constructor.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public PrintRunDialog(Frame owner, String title, boolean modal) {
	// The modal flag goes to Dialog. The project setup and layout follow in the same order as the
	// other constructors.
	super(owner, title, modal);
	initProject((fk)owner);
	initialize();
}
/**
 * PrintRunDialog constructor.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public PrintRunDialog(Frame owner, boolean modal) {
	// Same order again: initProject, then initialize.
	super(owner, modal);
	initProject((fk)owner);
	initialize();
}
/**
 * Clicks are told apart by comparing the event source with the cached buttons. Because each getter
 * returns the same instance every time, this identity comparison matches the exact button that was
 * clicked.
 */
public void actionPerformed(ActionEvent e) {
	// Cancel records nothing. It disposes the dialog and leaves the project unchanged.
	if(e.getSource() == this.getCancelButton()){
		closeDialog();
	}
	// Print is only enabled once textValueChanged has accepted the input, so print() normally runs
	// on parsable fields.
	if(e.getSource() == this.getPrintButton()){
		this.print();
	}
}
/**
 * Shared by the Cancel button and windowClosing, so both ways of leaving the dialog behave the
 * same. A Throwable from dispose is printed to standard output and then passed to handleException.
 */
private void closeDialog() 
{
	try 
	{
		dispose();
	} catch ( Throwable e ) {
		System.out.println( e.getMessage() );
		handleException(e);
	}
}
/**
 * Return the AuthorLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getAuthorLabel() {
	// Like every component getter here, this builds the component on the first call and keeps it
	// in its field, so later calls get the same object. If the constructor itself throws,
	// handleException swallows the error, the field stays null and null is returned.
	if (authorLabel == null) {
		try {
			authorLabel = new java.awt.Label();
			authorLabel.setName("AuthorLabel");
			authorLabel.setText("Author:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return authorLabel;
}
/**
 * Return the AuthorNameLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getAuthorNameLabel() {
	// Value labels such as this one start blank and are drawn in the system text-highlight color,
	// which sets them apart from the plain captions beside them.
	if (authorNameLabel == null) {
		try {
			authorNameLabel = new java.awt.Label();
			authorNameLabel.setName("Author Name");
			authorNameLabel.setText("");
			authorNameLabel.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return authorNameLabel;
}
/**
 * Return the CancelButton property value.
 * @return java.awt.Button
 */
private java.awt.Button getCancelButton() {
	// The Cancel button gets its ActionListener only in addListeners. Creating it here does not
	// wire it to anything.
	if (cancelButton == null) {
		try {
			cancelButton = new java.awt.Button();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("Cancel");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return cancelButton;
}
/**
 * Return the CommentsLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getCommentsLabel() {
	if (commentsLabel == null) {
		try {
			commentsLabel = new java.awt.Label();
			commentsLabel.setName("CommentsLabel");
			// Font style 1 is Font.BOLD. It marks the captions of the fields the user fills in,
			// and of the Print button.
			commentsLabel.setFont(new Font("dialog", 1, 12));
			commentsLabel.setText("Print Run Comments:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return commentsLabel;
}
/**
 * Return the CommentsTextArea property value.
 * @return java.awt.TextArea
 */
private java.awt.TextArea getCommentsTextArea() {
	if (commentsTextArea == null) {
		try {
			// Its text is read only in print(), where it becomes the new run's comment. An empty
			// area gives an empty comment.
			commentsTextArea = new java.awt.TextArea();
			commentsTextArea.setName("CommentsTextArea");
			commentsTextArea.setRows(0);
			// The area's size on screen comes from its fill BOTH and weights of 1.0 in initialize,
			// which hand it the dialog's spare space.
			commentsTextArea.setBackground(Color.white);
			commentsTextArea.setColumns(0);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return commentsTextArea;
}
/**
 * Return the DateLastModifiedLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getDateLastModifiedLabel() {
	if (dateLastModifiedLabel == null) {
		try {
			dateLastModifiedLabel = new java.awt.Label();
			dateLastModifiedLabel.setName("DateLastModifiedLabel");
			dateLastModifiedLabel.setText("Page Stats:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return dateLastModifiedLabel;
}
/**
 * Return the DateLastModifiedText property value.
 * @return java.awt.Label
 */
private java.awt.Label getDateLastModifiedText() {
	if (dateLastModifiedText == null) {
		try {
			dateLastModifiedText = new java.awt.Label();
			dateLastModifiedText.setName("DateLastModifiedText");
			dateLastModifiedText.setText("");
			dateLastModifiedText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return dateLastModifiedText;
}
/**
 * Return the IncrementLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getIncrementLabel() {
	if (incrementLabel == null) {
		try {
			incrementLabel = new java.awt.Label();
			incrementLabel.setName("Increment Label");
			incrementLabel.setText("Ticket # Increment:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return incrementLabel;
}
/**
 * Return the IncrementText property value.
 * @return java.awt.Label
 */
private java.awt.Label getIncrementText() {
	if (incrementText == null) {
		try {
			incrementText = new java.awt.Label();
			incrementText.setName("Increment Text");
			// n/a stays here until updateFields runs. updateFields also writes n/a back whenever
			// the parent's isStartNumberShown() returns false.
			incrementText.setText("n/a");
			incrementText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return incrementText;
}
/**
 * Return the LastDateRunLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getLastDateRunLabel() {
	if (lastDateRunLabel == null) {
		try {
			lastDateRunLabel = new java.awt.Label();
			lastDateRunLabel.setName("LastDateRunLabel");
			lastDateRunLabel.setText("Date Last Run:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return lastDateRunLabel;
}
/**
 * Return the LastRunDateText property value.
 * @return java.awt.Label
 */
private java.awt.Label getLastRunDateText() {
	if (lastRunDateText == null) {
		try {
			lastRunDateText = new java.awt.Label();
			lastRunDateText.setName("LastRunDateText");
			// Shows n/a until updateFields runs, and keeps it when the project has no last print
			// run.
			lastRunDateText.setText("n/a");
			lastRunDateText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return lastRunDateText;
}
/**
 * Return the LastRunNoText property value.
 * @return java.awt.Label
 */
private java.awt.Label getLastRunNoText() {
	if (lastRunNoText == null) {
		try {
			lastRunNoText = new java.awt.Label();
			lastRunNoText.setName("LastRunNoText");
			// Shows n/a until updateFields runs, and keeps it when there is no last run or the
			// bench hides start numbers.
			lastRunNoText.setText("n/a");
			lastRunNoText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return lastRunNoText;
}
/**
 * Return the LastRunTicketNoLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getLastRunTicketNoLabel() {
	if (lastRunTicketNoLabel == null) {
		try {
			lastRunTicketNoLabel = new java.awt.Label();
			lastRunTicketNoLabel.setName("LastRunTicketNoLabel");
			lastRunTicketNoLabel.setText("Last Ticket # Used:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return lastRunTicketNoLabel;
}
/**
 * Return the NumberTicketsLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getNumberTicketsLabel() {
	if (numberTicketsLabel == null) {
		try {
			numberTicketsLabel = new java.awt.Label();
			numberTicketsLabel.setName("NumberTicketsLabel");
			numberTicketsLabel.setFont(new Font("dialog", 1, 12));
			numberTicketsLabel.setText("# of Tickets to Print:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return numberTicketsLabel;
}
/**
 * Return the NumberTicketsTextField property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getNumberTicketsTextField() {
	if (numberTicketsTextField == null) {
		try {
			// Both input fields are IntegerTextField instances held as TextField.
			numberTicketsTextField = new IntegerTextField();
			numberTicketsTextField.setName("NumberTicketsTextField");
			// Starts at 0, which fails the greater-than-zero test in textValueChanged, so Print
			// stays off until the user types a positive count. The TextListener is attached later
			// in addListeners, so this first text runs no check.
			numberTicketsTextField.setText("0");
			numberTicketsTextField.setBackground(Color.white);
			numberTicketsTextField.setColumns(10);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return numberTicketsTextField;
}
/**
 * Return the OrientationLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getOrientationLabel() {
	if (orientationLabel == null) {
		try {
			orientationLabel = new java.awt.Label();
			orientationLabel.setName("OrientationLabel");
			orientationLabel.setText("Orientation:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return orientationLabel;
}
/**
 * Return the OrientationText property value.
 * @return java.awt.Label
 */
private java.awt.Label getOrientationText() {
	if (orientationText == null) {
		try {
			orientationText = new java.awt.Label();
			orientationText.setName("OrientationText");
			orientationText.setText("");
			orientationText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return orientationText;
}
/**
 * Return the PaperLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getPaperLabel() {
	if (paperLabel == null) {
		try {
			paperLabel = new java.awt.Label();
			paperLabel.setName("PaperLabel");
			paperLabel.setText("Paper:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return paperLabel;
}
/**
 * Return the PaperText property value.
 * @return java.awt.Label
 */
private java.awt.Label getPaperText() {
	if (paperText == null) {
		try {
			paperText = new java.awt.Label();
			paperText.setName("PaperText");
			paperText.setText("");
			paperText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return paperText;
}
/**
 * Return the PrintButton property value.
 * @return java.awt.Button
 */
private java.awt.Button getPrintButton() {
	if (printButton == null) {
		try {
			printButton = new java.awt.Button();
			printButton.setName("PrintButton");
			printButton.setFont(new Font("dialog", 1, 12));
			// Disabled from creation. textValueChanged is the only place that turns it on, and
			// every call to updateFields turns it off again.
			printButton.setEnabled(false);
			printButton.setLabel("Print");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return printButton;
}
/**
 * Returns the project.
 * @return Project
 */
public Project getProject() {
	// Returns whatever setProject stored last. updateFields and print dereference the result
	// directly.
	return project;
}
/**
 * Return the ProjectRunsButton property value.
 * @return java.awt.Button
 */
private java.awt.Button getProjectRunsButton() {
	if (projectRunsButton == null) {
		try {
			projectRunsButton = new java.awt.Button();
			projectRunsButton.setName("ProjectRuns");
			projectRunsButton.setLabel("Proj Print Runs");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return projectRunsButton;
}
/**
 * Return the StartNumberLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getStartNumberLabel() {
	if (startNumberLabel == null) {
		try {
			startNumberLabel = new java.awt.Label();
			startNumberLabel.setName("StartNumberLabel");
			startNumberLabel.setFont(new Font("dialog", 1, 12));
			startNumberLabel.setText("Start Number:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return startNumberLabel;
}
/**
 * Return the StartNumberTextField property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getStartNumberTextField() {
	if (startNumberTextField == null) {
		try {
			// Has no initial text. When the bench uses start numbers, an empty field fails
			// Integer.parseInt in textValueChanged, so a start number must be typed before Print
			// enables. When the bench does not use them, updateFields writes n/a here and disables
			// the field.
			startNumberTextField = new IntegerTextField();
			startNumberTextField.setName("StartNumberTextField");
			startNumberTextField.setBackground(Color.white);
			startNumberTextField.setColumns(10);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return startNumberTextField;
}
/**
 * Return the TicketSizeLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getTicketSizeLabel() {
	if (ticketSizeLabel == null) {
		try {
			ticketSizeLabel = new java.awt.Label();
			ticketSizeLabel.setName("TicketSize");
			ticketSizeLabel.setText("Ticket Size: ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ticketSizeLabel;
}
/**
 * Return the TicketSizeText property value.
 * @return java.awt.Label
 */
private java.awt.Label getTicketSizeText() {
	if (ticketSizeText == null) {
		try {
			ticketSizeText = new java.awt.Label();
			ticketSizeText.setName("TicketSizeText");
			ticketSizeText.setText("");
			ticketSizeText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ticketSizeText;
}
/**
 * Return the TicketsPerPageLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getTicketsPerPageLabel() {
	if (ticketsPerPageLabel == null) {
		try {
			ticketsPerPageLabel = new java.awt.Label();
			ticketsPerPageLabel.setName("ticketsPerPageLabel");
			ticketsPerPageLabel.setText("Tickets/Page: ");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ticketsPerPageLabel;
}
/**
 * Return the TicketsPerPageText property value.
 * @return java.awt.Label
 */
private java.awt.Label getTicketsPerPageText() {
	if (ticketsPerPageText == null) {
		try {
			ticketsPerPageText = new java.awt.Label();
			ticketsPerPageText.setName("ticketsPerPageText");
			ticketsPerPageText.setText("");
			ticketsPerPageText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ticketsPerPageText;
}
/**
 * Return the TotalNumberPrintedLabel property value.
 * @return java.awt.Label
 */
private java.awt.Label getTotalNumberPrintedLabel() {
	if (totalNumberPrintedLabel == null) {
		try {
			totalNumberPrintedLabel = new java.awt.Label();
			totalNumberPrintedLabel.setName("TotalNumberPrintedLabel");
			totalNumberPrintedLabel.setText("Project Total Printed:");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return totalNumberPrintedLabel;
}
/**
 * Return the TotalNumberPrintedText property value.
 * @return java.awt.Label
 */
private java.awt.Label getTotalNumberPrintedText() {
	if (totalNumberPrintedText == null) {
		try {
			totalNumberPrintedText = new java.awt.Label();
			totalNumberPrintedText.setName("TotalNumberPrintedText");
			// Shows 0 until updateFields replaces it with the project's own total.
			totalNumberPrintedText.setText("0");
			totalNumberPrintedText.setForeground(SystemColor.textHighlight);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return totalNumberPrintedText;
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable e) 
{
}
private void addListeners() 
{
	// Print and Cancel both report to actionPerformed, which tells them apart by source.
	getPrintButton().addActionListener(this);
	// Both text fields report to textValueChanged. The enabling rule there reads the ticket count
	// and, when the bench uses start numbers, the start number.
	getNumberTicketsTextField().addTextListener(this);
	getStartNumberTextField().addTextListener(this);
	// Window events go to this dialog's WindowListener methods: windowClosing disposes the dialog,
	// and windowOpened puts focus in the start-number field.
	addWindowListener(this);
	getCancelButton().addActionListener(this);
}
/**
 * Lays out the dialog's components and fills in the project details.
 */
private void initialize() {
	// Each constraints object is filled in, registered with setConstraints and its component
	// added. GridBagLayout.setConstraints stores a copy of the constraints, so changing or reusing
	// an object afterwards does not move components already placed.
	GridBagConstraints constraintsnull = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsOrientationLabel1 = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsOrientationLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPaperLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsNumberPrintedText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsNumberPrintedLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsCancelButton = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsPrintButton = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsAutoTicketPrintingText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsDateLastModifiedText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsAuthorNameLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsProjectRunsButton = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsCommentsTextArea = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsCommentsLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsDateLastModifiedLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsNumberTicketsTextField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsNumberTicketsLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsStartNumberTextField = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsStartNumberLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsAuthorLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTotalNumberPrintedText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketsPerPageText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketsPerPageLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketSize = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsTicketSizeLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsIncrementText = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsLastRunNoLabel = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsLastRunNoText = new java.awt.GridBagConstraints();
	GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
	GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
	GridBagConstraints constraintsIncrementLabel = new java.awt.GridBagConstraints();

	// The dialog opens at 566 by 378 pixels and stays resizable. The comments area takes up the
	// extra space when the dialog grows.
	this.setName("PrintRunDialog");
	this.setLayout(new java.awt.GridBagLayout());
	this.setSize(566, 378);
	this.setResizable(true);
	// Layout: row 0 paper and Print; row 1 orientation and Cancel; row 2 ticket size and tickets
	// per page; row 3 project total; row 4 last run date; row 5 last ticket number and increment;
	// row 6 start number and ticket count; rows 10 and 11 the comments caption and area. Rows 7 to
	// 9 and column 0 hold nothing, so GridBagLayout gives them no size.
	constraintsStartNumberLabel.gridx = 1; constraintsStartNumberLabel.gridy = 6;
	constraintsStartNumberLabel.gridwidth = 1;
	constraintsStartNumberLabel.gridheight = 1;
	constraintsStartNumberLabel.anchor = GridBagConstraints.WEST;
	constraintsStartNumberLabel.weightx = 0.0;
	constraintsStartNumberLabel.weighty = 0.0;
	// The top inset of 10 opens a gap between the input row and the statistics above it.
	constraintsStartNumberLabel.insets = new java.awt.Insets(10, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getStartNumberLabel(), constraintsStartNumberLabel);
	this.add(getStartNumberLabel());
	constraintsStartNumberTextField.gridx = 2; constraintsStartNumberTextField.gridy = 6;
	constraintsStartNumberTextField.gridwidth = 1;
	constraintsStartNumberTextField.gridheight = 1;
	constraintsStartNumberTextField.anchor = GridBagConstraints.WEST;
	constraintsStartNumberTextField.weightx = 0.0;
	constraintsStartNumberTextField.weighty = 0.0;
	constraintsStartNumberTextField.insets = new java.awt.Insets(10, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getStartNumberTextField(), constraintsStartNumberTextField);
	this.add(getStartNumberTextField());
	constraintsNumberTicketsLabel.gridx = 3; constraintsNumberTicketsLabel.gridy = 6;
	constraintsNumberTicketsLabel.gridwidth = 1;
	constraintsNumberTicketsLabel.gridheight = 1;
	constraintsNumberTicketsLabel.fill = GridBagConstraints.HORIZONTAL;
	constraintsNumberTicketsLabel.anchor = GridBagConstraints.WEST;
	constraintsNumberTicketsLabel.weightx = 0.0;
	constraintsNumberTicketsLabel.weighty = 0.0;
	// The left inset of 20 separates the ticket-count pair from the start-number pair on the same
	// row.
	constraintsNumberTicketsLabel.insets = new java.awt.Insets(10, 20, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getNumberTicketsLabel(), constraintsNumberTicketsLabel);
	this.add(getNumberTicketsLabel());
	constraintsNumberTicketsTextField.gridx = 4; constraintsNumberTicketsTextField.gridy = 6;
	constraintsNumberTicketsTextField.gridwidth = 1;
	constraintsNumberTicketsTextField.gridheight = 1;
	constraintsNumberTicketsTextField.anchor = GridBagConstraints.CENTER;
	constraintsNumberTicketsTextField.weightx = 0.0;
	constraintsNumberTicketsTextField.weighty = 0.0;
	constraintsNumberTicketsTextField.insets = new java.awt.Insets(10, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getNumberTicketsTextField(), constraintsNumberTicketsTextField);
	this.add(getNumberTicketsTextField());
	constraintsCommentsLabel.gridx = 1; constraintsCommentsLabel.gridy = 10;
	constraintsCommentsLabel.gridwidth = 1;
	constraintsCommentsLabel.gridheight = 1;
	constraintsCommentsLabel.fill = GridBagConstraints.HORIZONTAL;
	constraintsCommentsLabel.anchor = GridBagConstraints.WEST;
	constraintsCommentsLabel.weightx = 0.0;
	constraintsCommentsLabel.weighty = 0.0;
	constraintsCommentsLabel.insets = new java.awt.Insets(5, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getCommentsLabel(), constraintsCommentsLabel);
	this.add(getCommentsLabel());
	// The area starts in column 1 and spans 8 columns, wider than the five used above. With fill
	// BOTH and weights of 1.0, it receives the spare width and height when the dialog is enlarged.
	constraintsCommentsTextArea.gridx = 1; constraintsCommentsTextArea.gridy = 11;
	constraintsCommentsTextArea.gridwidth = 8;
	constraintsCommentsTextArea.gridheight = 1;
	constraintsCommentsTextArea.fill = GridBagConstraints.BOTH;
	constraintsCommentsTextArea.anchor = GridBagConstraints.WEST;
	constraintsCommentsTextArea.weightx = 1.0;
	constraintsCommentsTextArea.weighty = 1.0;
	constraintsCommentsTextArea.insets = new java.awt.Insets(0, 10, 5, 5);
	((GridBagLayout)getLayout()).setConstraints(getCommentsTextArea(), constraintsCommentsTextArea);
	this.add(getCommentsTextArea());
	constraintsPaperLabel.gridx = 1; constraintsPaperLabel.gridy = 0;
	constraintsPaperLabel.gridwidth = 1;
	constraintsPaperLabel.gridheight = 1;
	constraintsPaperLabel.anchor = GridBagConstraints.WEST;
	constraintsPaperLabel.weightx = 0.0;
	constraintsPaperLabel.weighty = 0.0;
	constraintsPaperLabel.insets = new java.awt.Insets(3, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperLabel(), constraintsPaperLabel);
	this.add(getPaperLabel());
	// The paper value spans columns 2 to 4, stopping beside the Print button in column 5. Its
	// weightx of 1.0 gives it a share of the extra width.
	constraintsAutoTicketPrintingText.gridx = 2; constraintsAutoTicketPrintingText.gridy = 0;
	constraintsAutoTicketPrintingText.gridwidth = 3;
	constraintsAutoTicketPrintingText.gridheight = 1;
	constraintsAutoTicketPrintingText.fill = GridBagConstraints.HORIZONTAL;
	constraintsAutoTicketPrintingText.anchor = GridBagConstraints.WEST;
	constraintsAutoTicketPrintingText.weightx = 1.0;
	constraintsAutoTicketPrintingText.weighty = 0.0;
	constraintsAutoTicketPrintingText.insets = new java.awt.Insets(3, 0, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getPaperText(), constraintsAutoTicketPrintingText);
	this.add(getPaperText());
	constraintsOrientationLabel.gridx = 1; constraintsOrientationLabel.gridy = 1;
	constraintsOrientationLabel.gridwidth = 1;
	constraintsOrientationLabel.gridheight = 1;
	constraintsOrientationLabel.anchor = GridBagConstraints.WEST;
	constraintsOrientationLabel.weightx = 0.0;
	constraintsOrientationLabel.weighty = 0.0;
	constraintsOrientationLabel.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getOrientationLabel(), constraintsOrientationLabel);
	this.add(getOrientationLabel());
	// This constraints object is reused below at row 4 for the last run date. Because
	// setConstraints keeps a copy, those later changes leave the orientation value where it is.
	constraintsDateLastModifiedText.gridx = 2; constraintsDateLastModifiedText.gridy = 1;
	constraintsDateLastModifiedText.gridwidth = 3;
	constraintsDateLastModifiedText.gridheight = 1;
	constraintsDateLastModifiedText.fill = GridBagConstraints.HORIZONTAL;
	constraintsDateLastModifiedText.anchor = GridBagConstraints.WEST;
	constraintsDateLastModifiedText.weightx = 1.0;
	constraintsDateLastModifiedText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getOrientationText(), constraintsDateLastModifiedText);
	this.add(getOrientationText());
	// Ticket size and tickets per page share row 2 as two caption and value pairs. Only the
	// captions carry a left inset of 10.
	gridBagConstraints20.gridx = 1; gridBagConstraints20.gridy = 2;
	gridBagConstraints20.gridwidth = 1;
	gridBagConstraints20.gridheight = 1;
	gridBagConstraints20.anchor = GridBagConstraints.WEST;
	gridBagConstraints20.weightx = 0.0;
	gridBagConstraints20.weighty = 0.0;
	gridBagConstraints20.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketSizeLabel(), gridBagConstraints20);
	this.add(getTicketSizeLabel());
	gridBagConstraints21.gridx = 2; gridBagConstraints21.gridy = 2;
	gridBagConstraints21.gridwidth = 1;
	gridBagConstraints21.gridheight = 1;
	gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints21.anchor = GridBagConstraints.WEST;
	gridBagConstraints21.weightx = 0.0;
	gridBagConstraints21.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getTicketSizeText(), gridBagConstraints21);
	this.add(getTicketSizeText());
	constraintsTicketsPerPageLabel.gridx = 3; constraintsTicketsPerPageLabel.gridy = 2;
	constraintsTicketsPerPageLabel.gridwidth = 1;
	constraintsTicketsPerPageLabel.gridheight = 1;
	constraintsTicketsPerPageLabel.anchor = GridBagConstraints.WEST;
	constraintsTicketsPerPageLabel.weightx = 0.0;
	constraintsTicketsPerPageLabel.weighty = 0.0;
	constraintsTicketsPerPageLabel.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTicketsPerPageLabel(), constraintsTicketsPerPageLabel);
	this.add(getTicketsPerPageLabel());
	constraintsTicketsPerPageText.gridx = 4; constraintsTicketsPerPageText.gridy = 2;
	constraintsTicketsPerPageText.gridwidth = 1;
	constraintsTicketsPerPageText.gridheight = 1;
	constraintsTicketsPerPageText.fill = GridBagConstraints.HORIZONTAL;
	constraintsTicketsPerPageText.anchor = GridBagConstraints.WEST;
	constraintsTicketsPerPageText.weightx = 0.0;
	constraintsTicketsPerPageText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getTicketsPerPageText(), constraintsTicketsPerPageText);
	this.add(getTicketsPerPageText());
	// The last-ticket pair uses a top inset of 3, which adds a small gap above row 5.
	constraintsLastRunNoLabel.gridx = 1; constraintsLastRunNoLabel.gridy = 5;
	constraintsLastRunNoLabel.gridwidth = 1;
	constraintsLastRunNoLabel.gridheight = 1;
	constraintsLastRunNoLabel.anchor = GridBagConstraints.WEST;
	constraintsLastRunNoLabel.weightx = 0.0;
	constraintsLastRunNoLabel.weighty = 0.0;
	constraintsLastRunNoLabel.insets = new java.awt.Insets(3, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getLastRunTicketNoLabel(), constraintsLastRunNoLabel);
	this.add(getLastRunTicketNoLabel());
	constraintsLastRunNoText.gridx = 2; constraintsLastRunNoText.gridy = 5;
	constraintsLastRunNoText.gridwidth = 1;
	constraintsLastRunNoText.gridheight = 1;
	constraintsLastRunNoText.fill = GridBagConstraints.HORIZONTAL;
	constraintsLastRunNoText.anchor = GridBagConstraints.WEST;
	constraintsLastRunNoText.weightx = 1.0;
	constraintsLastRunNoText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLastRunNoText(), constraintsLastRunNoText);
	this.add(getLastRunNoText());
	constraintsIncrementLabel.gridx = 3; constraintsIncrementLabel.gridy = 5;
	constraintsIncrementLabel.gridwidth = 1;
	constraintsIncrementLabel.gridheight = 1;
	constraintsIncrementLabel.anchor = GridBagConstraints.WEST;
	constraintsIncrementLabel.weightx = 0.0;
	constraintsIncrementLabel.weighty = 0.0;
	constraintsIncrementLabel.insets = new java.awt.Insets(3, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getIncrementLabel(), constraintsIncrementLabel);
	this.add(getIncrementLabel());
	constraintsIncrementText.gridx = 4; constraintsIncrementText.gridy = 5;
	constraintsIncrementText.gridwidth = 1;
	constraintsIncrementText.gridheight = 1;
	constraintsIncrementText.fill = GridBagConstraints.HORIZONTAL;
	constraintsIncrementText.anchor = GridBagConstraints.WEST;
	constraintsIncrementText.weightx = 1.0;
	constraintsIncrementText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getIncrementText(), constraintsIncrementText);
	this.add(getIncrementText());
	constraintsDateLastModifiedLabel.gridx = 1; constraintsDateLastModifiedLabel.gridy = 4;
	constraintsDateLastModifiedLabel.gridwidth = 1;
	constraintsDateLastModifiedLabel.gridheight = 1;
	constraintsDateLastModifiedLabel.anchor = GridBagConstraints.WEST;
	constraintsDateLastModifiedLabel.weightx = 0.0;
	constraintsDateLastModifiedLabel.weighty = 0.0;
	constraintsDateLastModifiedLabel.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getLastDateRunLabel(), constraintsDateLastModifiedLabel);
	this.add(getLastDateRunLabel());
	// This is the object first used for the orientation value, now moved to row 4 with a width of
	// 4. The last run date therefore runs from column 2 into column 5, under the buttons.
	constraintsDateLastModifiedText.gridx = 2; constraintsDateLastModifiedText.gridy = 4;
	constraintsDateLastModifiedText.gridwidth = 4;
	constraintsDateLastModifiedText.gridheight = 1;
	constraintsDateLastModifiedText.fill = GridBagConstraints.HORIZONTAL;
	constraintsDateLastModifiedText.anchor = GridBagConstraints.WEST;
	constraintsDateLastModifiedText.weightx = 1.0;
	constraintsDateLastModifiedText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getLastRunDateText(), constraintsDateLastModifiedText);
	this.add(getLastRunDateText());
	constraintsNumberPrintedLabel.gridx = 1; constraintsNumberPrintedLabel.gridy = 3;
	constraintsNumberPrintedLabel.gridwidth = 1;
	constraintsNumberPrintedLabel.gridheight = 1;
	constraintsNumberPrintedLabel.anchor = GridBagConstraints.WEST;
	constraintsNumberPrintedLabel.weightx = 0.0;
	constraintsNumberPrintedLabel.weighty = 0.0;
	constraintsNumberPrintedLabel.insets = new java.awt.Insets(0, 10, 0, 0);
	((GridBagLayout)getLayout()).setConstraints(getTotalNumberPrintedLabel(), constraintsNumberPrintedLabel);
	this.add(getTotalNumberPrintedLabel());
	constraintsNumberPrintedText.gridx = 2; constraintsNumberPrintedText.gridy = 3;
	constraintsNumberPrintedText.gridwidth = 3;
	constraintsNumberPrintedText.gridheight = 1;
	constraintsNumberPrintedText.fill = GridBagConstraints.HORIZONTAL;
	constraintsNumberPrintedText.anchor = GridBagConstraints.WEST;
	constraintsNumberPrintedText.weightx = 1.0;
	constraintsNumberPrintedText.weighty = 0.0;
	((GridBagLayout)getLayout()).setConstraints(getTotalNumberPrintedText(), constraintsNumberPrintedText);
	this.add(getTotalNumberPrintedText());
	// Print and Cancel sit in column 5 of rows 0 and 1, on the right beside the project details.
	constraintsPrintButton.gridx = 5; constraintsPrintButton.gridy = 0;
	constraintsPrintButton.gridwidth = 1;
	constraintsPrintButton.gridheight = 1;
	constraintsPrintButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsPrintButton.anchor = GridBagConstraints.CENTER;
	constraintsPrintButton.weightx = 0.0;
	constraintsPrintButton.weighty = 0.0;
	constraintsPrintButton.insets = new java.awt.Insets(3, 0, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getPrintButton(), constraintsPrintButton);
	this.add(getPrintButton());
	constraintsCancelButton.gridx = 5; constraintsCancelButton.gridy = 1;
	constraintsCancelButton.gridwidth = 1;
	constraintsCancelButton.gridheight = 1;
	constraintsCancelButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsCancelButton.anchor = GridBagConstraints.CENTER;
	// This weightx of 1.0 gives column 5 a share of the extra width. Both buttons fill
	// horizontally, so both widen with the dialog.
	constraintsCancelButton.weightx = 1.0;
	constraintsCancelButton.weighty = 0.0;
	constraintsCancelButton.insets = new java.awt.Insets(3, 0, 0, 5);
	((GridBagLayout)getLayout()).setConstraints(getCancelButton(), constraintsCancelButton);
	this.add(getCancelButton());
	// Listeners are attached before updateFields, and updateFields ends by disabling Print. So
	// whatever a text event raised during the refresh decided, the dialog opens with Print off.
	addListeners();
	updateFields();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Builds the dialog on a new Frame and shows it modally. Any Throwable is reported on standard
	// error with a fixed message and no details.
	try {
		PrintRunDialog aPrintRunDialog;
		aPrintRunDialog = new PrintRunDialog(new java.awt.Frame());
		aPrintRunDialog.setModal(true);
		aPrintRunDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}
/**
 * Closes the dialog, records a new print run for the project and prints it.
 */
public void print() 
{
	// Disposal comes first, so the dialog is gone while the run prints. The cached components are
	// still read below for the run's values.
	this.dispose();

	// The project supplies the run object through getNewPrintRun. The parent, cast to fk, is
	// attached to the run before any of its values are set.
	PrintRun pr = getProject().getNewPrintRun();
	pr.setTicketBench((fk)this.getParent());

	// The start number is applied only when the parent's isStartNumberShown() returns true. The
	// page's ticket and the run both take the same parsed value.
	if(((fk)this.getParent()).isStartNumberShown() ){
		// The same parsed start number goes both to the page's ticket and to the run. updateFields
		// later shows that ticket's number minus its increment as Last Ticket # Used.
		getProject().getPage().getTicket().setNumber(Integer.parseInt(getStartNumberTextField().getText()));
		pr.setStartNumber( Integer.parseInt(getStartNumberTextField().getText()));
	}

	// Print was enabled only after this text parsed to a value above zero. For example, 250 here
	// gives a run of 250 tickets.
	pr.setNumberOfTickets(Integer.parseInt(getNumberTicketsTextField().getText()));
	// The date is kept as text, in the fixed format Date.toString() gives for the current time:
	// day, month, time, zone and year.
	pr.setDate( ( new Date()).toString());
	// The comments area's text is stored as it stands; an empty area gives an empty comment.
	pr.setComment(getCommentsTextArea().getText());

	// The run joins the project before it prints. The parent's follow-up calls and
	// saveAfterPrintRun come only after pr.print() returns.
	getProject().addPrintRun(pr);
	pr.print();

	((fk)this.getParent()).ਮ();
	((fk)this.getParent()).saveAfterPrintRun();
}
/**
 * Sets the project.
 * @param project The project to set
 */
public void setProject(Project project) {
	// ProjectManager's active project is updated before the field, so afterwards this dialog and
	// ProjectManager refer to the same project.
	ProjectManager.setActiveProject(project);
	this.project = project;
}
/**
 * Enables Print only while the ticket count parses to a number above zero and, when the bench uses
 * start numbers, the start number parses as well.
 */
public void textValueChanged(TextEvent e) 
{
	//  allow the printing to start if the number of tickets to print is > 0
	boolean enable;
	try {
		// Examples: a count of 25 with a start of 100 enables Print, and a count of 0 or -3
		// disables it. A count of 25 with an empty start field disables it too when start numbers
		// are shown, because that parse throws.
		enable = Integer.parseInt( this.getNumberTicketsTextField().getText()) > 0;
		// When the bench uses start numbers, the start number must parse as well.
		if (((fk)this.getParent()).isStartNumberShown())
			Integer.parseInt(getStartNumberTextField().getText());
	} catch (NumberFormatException ex) {
		// Any text that cannot be parsed lands here, including an empty field, letters, or a
		// number too large for an int.
		enable = false;
	}
	// Runs on every edit of either field, so Print follows the current text as it changes.
	getPrintButton().setEnabled(enable);
}
/**
 *	Updates all display fields for the app
 */
public void updateFields() 
{
	// The title shows the project's title after a fixed prefix, for example "Ticket Printing -
	// Project: " followed by that title.
	setTitle("Ticket Printing - Project: " + getProject().getTitle());
	getPaperText().setText(getProject().getPage().getStyleAsString());
	getOrientationText().setText(getProject().getPage().getOrientationAsString());
	getTicketSizeText().setText(getProject().getPage().getTicket().getTicketSizeText());
	// Tickets per page is the page's column count times its row count. For example, 3 columns by 4
	// rows shows "12 tickets/page".
	getTicketsPerPageText().setText(String.valueOf((getProject().getPage().getColumns()*getProject().getPage().getRows())) + " tickets/page");
	// Shows the project's total of printed tickets, as returned by getTicketsPrintedTotal.
	getTotalNumberPrintedText().setText(String.valueOf(getProject().getTicketsPrintedTotal()));
	
	// The last run decides whether the date and the last number can be shown at all.
	PrintRun pr = getProject().getLastPrintRun();
	//  Without a previous print run there is no last run date or last ticket number.
	if ( pr != null ){
		// The increment is read from the page's ticket in both branches, so it shows even when the
		// project has no runs.
		getIncrementText().setText(new Integer(getProject().getPage().getTicket().getIncrement()).toString());
		// The date is shown as the run's own date string.
		getLastRunDateText().setText(pr.getDateString());
		// The last number is the ticket's current number minus its increment. With number 151 and
		// increment 1 it shows 150; with number 500 and increment 10 it shows 490.
		getLastRunNoText().setText(new Integer(getProject().getPage().getTicket().getNumber() - getProject().getPage().getTicket().getIncrement()).toString());
	} else {
		getIncrementText().setText(new Integer(getProject().getPage().getTicket().getIncrement()).toString());
		// A project with no earlier run shows n/a for both the date and the last number.
		getLastRunDateText().setText("n/a");
		getLastRunNoText().setText("n/a");
	}
	
	//  When the parent bench doesn't use the start number, the numbering fields don't apply.
	if (!((fk)this.getParent()).isStartNumberShown() ){
		// This block overrides the increment and last number set above whenever
		// isStartNumberShown() returns false.
		getIncrementText().setText("n/a");
		// Together with the lines below, this leaves n/a in the start field and disables it, so
		// the user cannot edit it. In this mode textValueChanged and print do not parse it.
		getLastRunNoText().setText("n/a");
		getStartNumberTextField().setText("n/a");
		getStartNumberTextField().setEnabled(false);
	}
	
	// Each refresh leaves Print off, so it comes back only after a later edit is accepted by
	// textValueChanged.
	getPrintButton().setEnabled(false);
}
/**
 * Initializes the Project reference associated with this dialog through its owner
 * @param owner 
 */
public void initProject(fk owner) 
{
	// The project comes from the owner's getProject(). It passes through setProject, so it also
	// becomes the active project.
	setProject(owner.getProject());	
}
/**
 * Activation, deactivation and the icon events need no handling. Only opening and closing do
 * anything.
 */
public void windowActivated(java.awt.event.WindowEvent e) 
{
}
public void windowClosed(java.awt.event.WindowEvent e) 
{
}
public void windowClosing(java.awt.event.WindowEvent e) 
{
	// The source check means only this dialog's own close box triggers closeDialog.
	if (e.getSource() == this) 
		closeDialog();
}
public void windowDeactivated(java.awt.event.WindowEvent e) {
}
public void windowDeiconified(java.awt.event.WindowEvent e) {
}
public void windowIconified(java.awt.event.WindowEvent e) {
}
public void windowOpened(java.awt.event.WindowEvent e) 
{
	// The start-number field gets focus as the dialog opens, since it is the first input on the
	// row.
	getStartNumberTextField().requestFocus();
}
}
