/*
 * Shows and edits the summary details of a project in an AWT dialog whose owner must be an fk
 * frame. Each constructor first takes the project from the owner through loadProject.
 * initComponents then places lazily built labels, fields and buttons in a GridBagLayout, registers
 * this object as a listener and copies the project's values into the components. OK disposes the
 * dialog, writes the subject, author and comments back into the project and notifies the owner
 * through projectChanged. Cancel and the window's close box only dispose the dialog. Every widget
 * is created once by its getter and reused, so the layout, the listeners and the event checks all
 * refer to the same instances.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.PrintRun;
import com.fensaro.ticket.bo.Project;
import com.fensaro.ticketbench.fk;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * The dialog is its own action, focus and window listener. Events are routed by comparing each
 * event's source with the cached components.
 */
public class ProjectInfoDialog extends Dialog
                implements ActionListener, FocusListener, WindowListener {
	private Label authorLabel = null;
	private TextField authorField = null;
	private Button cancelButton = null;
	private Label commentsLabel = null;
	private TextArea commentsArea = null;
	private Label dateLastModifiedLabel = null;
	private Label directoryLabel = null;
	private Label directoryText = null;
	private Label fileNameLabel = null;
	private Label fileNameText = null;
	/**
	 * Holds a run of spaces and no data. Placed at column 4, row 4, it keeps that column at least
	 * as wide as the blank text.
	 */
	private Label label3 = null;
	private Label lastRunDateLabel = null;
	private Label lastModifiedText = null;
	private Label lastRunNoText = null;
	private Label lastRunText = null;
	private Label lastRunTicketNoLabel = null;
	/**
	 * Placed at column 4, row 7, to the right of the author field. It starts with empty text.
	 */
	private Label lastTimeRunText = null;
	private Button okButton = null;
	private Label subjectLabel = null;
	private TextField subjectField = null;
	private Button projectRunsButton = null;
	/**
	 * Set once by loadProject during construction and read by populateFields and saveAndClose. The
	 * setters in saveAndClose act on this same object.
	 */
	private Project project = null;
/**
 * The project is loaded before initComponents because initComponents ends with populateFields,
 * which reads it. The owner must be an fk; otherwise the cast throws ClassCastException before any
 * component exists.
 */
public ProjectInfoDialog(Frame parent) {
	super(parent);
loadProject((fk)parent);
	initComponents();
}
/**
 * Same load-then-build order as the one-argument constructor. The title goes to Dialog.
 */
public ProjectInfoDialog(Frame parent, String title) {
	super(parent, title);
loadProject((fk)parent);
	initComponents();
}
/**
 * Same order again. The title and modality are both passed to Dialog.
 */
public ProjectInfoDialog(Frame parent, String title, boolean modal) {
	super(parent, title, modal);
loadProject((fk)parent);
	initComponents();
}
/**
 * Same order. Without a title argument, the title is set later by initComponents.
 */
public ProjectInfoDialog(Frame parent, boolean modal) {
	super(parent, modal);
loadProject((fk)parent);
	initComponents();
}
/** 
 * This method is invoked by the Java run-time when an action event
 * occurs.
 */
public void actionPerformed(ActionEvent e) {
	// Each getter returns its cached button, so this identity test matches the instance that
	// received this listener in addListeners.
	if (e.getSource() == getCancelButton())
		closeDialog();
	// OK is the only action that copies edited values back into the project.
	if (e.getSource() == getOkButton())
		saveAndClose();
}
/**
 * Disposes without copying any field, so edits are dropped. Cancel and the window's close box both
 * end here, and handleException ignores any failure.
 */
private void closeDialog() {
	try {
		this.dispose();
	} catch (Throwable theException) {
		handleException(theException);
	}
}
/**
 * Invoked when a component gains the keyboard focus.
 */
public void focusGained(FocusEvent e) {
}
/**
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost(FocusEvent e) {
}
/** 
 * Return the AuthorLabel property value.
 */
private Label getAuthorLabel() {
	// Built on the first call and cached. initComponents calls the getter more than once, and
	// every call after the first returns this same Label.
	if (authorLabel == null) {
		try {
			authorLabel = new java.awt.Label();
			authorLabel.setName("AuthorLabel");
			// Style 1 is Font.BOLD, so the captions of the editable values are bold. The
			// information captions set to style 0 use Font.PLAIN.
			authorLabel.setFont(new java.awt.Font("dialog", 1, 12));
			authorLabel.setText("Author:");
		} catch (java.lang.Throwable ivjExc) {
			// If building fails, handleException does nothing and the field is returned in
			// whatever state it reached.
			handleException(ivjExc);
		}
	}
	return authorLabel;
}
/** 
 * Return the AuthorTextField property value.
 */
private TextField getAuthorField() {
	if (authorField == null) {
		try {
			authorField = new java.awt.TextField();
			authorField.setName("AuthorTextField");
			// The white background marks the author as an editable field, as the subject field and
			// the comments area also have.
			authorField.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return authorField;
}
/** 
 * Return the CancelButton property value.
 */
private Button getCancelButton() {
	if (cancelButton == null) {
		try {
			cancelButton = new java.awt.Button();
			cancelButton.setName("CancelButton");
			// actionPerformed compares the event source with this instance to choose the
			// close-without-saving path.
			cancelButton.setLabel("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return cancelButton;
}
/** 
 * Return the CommentsLabel property value.
 */
private Label getCommentsLabel() {
	if (commentsLabel == null) {
		try {
			commentsLabel = new java.awt.Label();
			commentsLabel.setName("CommentsLabel");
			commentsLabel.setFont(new java.awt.Font("dialog", 1, 12));
			commentsLabel.setText("Comments:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return commentsLabel;
}
/** 
 * Return the CommentsTextArea property value.
 */
private TextArea getCommentsArea() {
	if (commentsArea == null) {
		try {
			commentsArea = new java.awt.TextArea();
			commentsArea.setName("CommentsTextArea");
			// With zero rows and columns, the area's visible size comes from its layout cell,
			// which fills in both directions.
			commentsArea.setRows(0);
			commentsArea.setBackground(java.awt.Color.white);
			commentsArea.setColumns(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return commentsArea;
}
/** 
 * Return the DateCreatedLabel property value.
 */
private Label getDateLastModifiedLabel() {
	if (dateLastModifiedLabel == null) {
		try {
			dateLastModifiedLabel = new java.awt.Label();
			dateLastModifiedLabel.setName("DateCreatedLabel");
			dateLastModifiedLabel.setText("Last Modified:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dateLastModifiedLabel;
}
/** 
 * Return the DirectoryLabel property value.
 */
private Label getDirectoryLabel() {
	if (directoryLabel == null) {
		try {
			directoryLabel = new java.awt.Label();
			directoryLabel.setName("DirectoryLabel");
			directoryLabel.setFont(new java.awt.Font("dialog", 0, 12));
			directoryLabel.setText("Directory:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return directoryLabel;
}
/** 
 * Return the DirectoryText property value.
 */
private Label getDirectoryText() {
	if (directoryText == null) {
		try {
			directoryText = new java.awt.Label();
			directoryText.setName("DirectoryText");
			directoryText.setFont(new java.awt.Font("dialog", 0, 12));
			// Starts empty. populateFields fills it from the project's directory.
			directoryText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return directoryText;
}
/** 
 * Return the FileNameLabel property value.
 */
private Label getFileNameLabel() {
	if (fileNameLabel == null) {
		try {
			fileNameLabel = new java.awt.Label();
			fileNameLabel.setName("FileNameLabel");
			fileNameLabel.setFont(new java.awt.Font("dialog", 0, 12));
			fileNameLabel.setText("File Name:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileNameLabel;
}
/** 
 * Return the FilenameText property value.
 */
private Label getFileNameText() {
	if (fileNameText == null) {
		try {
			fileNameText = new java.awt.Label();
			fileNameText.setName("FilenameText");
			fileNameText.setFont(new java.awt.Font("dialog", 0, 12));
			fileNameText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return fileNameText;
}
/** 
 * Return the Label3 property value.
 */
private Label getLabel3() {
	if (label3 == null) {
		try {
			label3 = new java.awt.Label();
			label3.setName("Label3");
			// The spaces give the spacer column its width.
			label3.setText("                        ");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label3;
}
/** 
 * Return the LastDateRunLabel property value.
 */
private Label getLastRunDateLabel() {
	if (lastRunDateLabel == null) {
		try {
			lastRunDateLabel = new java.awt.Label();
			lastRunDateLabel.setName("LastDateRunLabel");
			lastRunDateLabel.setText("Last Run:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastRunDateLabel;
}
/** 
 * Return the LastModifiedText property value.
 */
private Label getLastModifiedText() {
	if (lastModifiedText == null) {
		try {
			lastModifiedText = new java.awt.Label();
			lastModifiedText.setName("LastModifiedText");
			// Starts empty. populateFields sets it from the project's last-modified date.
			lastModifiedText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastModifiedText;
}
/** 
 * Return the LastRunNoText property value.
 */
private Label getLastRunNoText() {
	if (lastRunNoText == null) {
		try {
			lastRunNoText = new java.awt.Label();
			lastRunNoText.setName("LastRunNoText");
			// Stays empty when the project has no last print run, because populateFields sets it
			// only when a run exists.
			lastRunNoText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastRunNoText;
}
/** 
 * Return the LastRunText property value.
 */
private Label getLastRunText() {
	if (lastRunText == null) {
		try {
			lastRunText = new java.awt.Label();
			lastRunText.setName("LastRunText");
			// Like the ticket-number label, it stays empty unless a last print run exists.
			lastRunText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastRunText;
}
/** 
 * Return the LastRunTicketNoLabel property value.
 */
private Label getLastRunTicketNoLabel() {
	if (lastRunTicketNoLabel == null) {
		try {
			lastRunTicketNoLabel = new java.awt.Label();
			lastRunTicketNoLabel.setName("LastRunTicketNoLabel");
			lastRunTicketNoLabel.setText("Last Ticket #:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastRunTicketNoLabel;
}
/** 
 * Return the LastTimeRunText property value.
 */
private Label getLastTimeRunText() {
	if (lastTimeRunText == null) {
		try {
			lastTimeRunText = new java.awt.Label();
			lastTimeRunText.setName("LastTimeRunText");
			lastTimeRunText.setText("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return lastTimeRunText;
}
/** 
 * Return the OKButton property value.
 */
private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new java.awt.Button();
			okButton.setName("OKButton");
			okButton.setLabel("OK");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return okButton;
}
/**
 * Returns the reference stored by loadProject during construction.
 */
public Project getProject() {
	return project;
}
/** 
 * Return the ProjectRunsButton property value.
 */
private Button getProjectRunsButton() {
	if (projectRunsButton == null) {
		try {
			projectRunsButton = new java.awt.Button();
			projectRunsButton.setName("ProjectRunsButton");
			// Built and cached like the other widgets. initComponents does not place it, and it
			// gets no listener.
			projectRunsButton.setLabel("Print Runs");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return projectRunsButton;
}
/** 
 * Return the SubjectLabel property value.
 */
private Label getSubjectLabel() {
	if (subjectLabel == null) {
		try {
			subjectLabel = new java.awt.Label();
			subjectLabel.setName("SubjectLabel");
			subjectLabel.setFont(new java.awt.Font("dialog", 1, 12));
			subjectLabel.setText("Subject:");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return subjectLabel;
}
/** 
 * Return the SubjectTextField property value.
 */
private TextField getSubjectField() {
	if (subjectField == null) {
		try {
			subjectField = new java.awt.TextField();
			subjectField.setName("SubjectTextField");
			subjectField.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return subjectField;
}
/** 
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/** 
 * Adds all listeners required in this dialog.
 */
private void addListeners() {
	// The author field is the only component given the focus listener. The dialog registers itself
	// as its only window listener, which makes the source check in windowClosing hold.
	getAuthorField().addFocusListener(this);
	getOkButton().addActionListener(this);
	addWindowListener(this);
	getCancelButton().addActionListener(this);
}
/** 
 * Lays out the ProjectInfo dialog, adds its listeners and fills in the project data.
 */
private void initComponents() {
	// Each component gets its own constraints object. GridBagLayout.setConstraints stores a copy
	// of the values it is given.
	GridBagConstraints constraintsGridBagConstraints = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints1 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints2 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints3 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints4 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints5 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints6 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints7 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints8 = new GridBagConstraints();
	// two constraints objects that are never used
	new GridBagConstraints();
	new GridBagConstraints();
	GridBagConstraints constraintsProjectRunsButton = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints10 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints11 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints12 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints13 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints14 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints15 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints16 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints17 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints18 = new GridBagConstraints();
	GridBagConstraints constraintsGridBagConstraints19 = new GridBagConstraints();
	setName("ProjectInfo");
	setName("ProjectInfo");
	// The layout must be set here, before the casts to GridBagLayout below.
	setLayout(new java.awt.GridBagLayout());
	// The dialog opens at 566 by 361 pixels. Because it is resizable, extra space is shared out by
	// the weightx and weighty values below.
	setSize(566, 361);
	setResizable(true);

	setTitle("Summary Project Information");
	// Grid map: column 1 holds captions in rows 0 to 4 and 6 to 8. Columns 2 and 3 hold the
	// values, and column 4 holds the spacer and the last-time text. Column 9 holds OK and Cancel
	// in rows 0 and 1, and row 9 holds the comments area across columns 1 to 9. Empty rows and
	// columns, such as row 5 and column 0, take no space.
	constraintsGridBagConstraints.gridx = 1; constraintsGridBagConstraints.gridy = 0;
	constraintsGridBagConstraints.gridwidth = 1; constraintsGridBagConstraints.gridheight = 1;
	constraintsGridBagConstraints.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints.weightx = 0.0;
	constraintsGridBagConstraints.weighty = 0.0;
	// Insets are top, left, bottom, right. This one puts the first caption 10 pixels below the top
	// and 10 pixels in from the left.
	constraintsGridBagConstraints.insets = new Insets(10, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getFileNameLabel(), constraintsGridBagConstraints);
	add(getFileNameLabel());
	constraintsGridBagConstraints1.gridx = 1; constraintsGridBagConstraints1.gridy = 1;
	constraintsGridBagConstraints1.gridwidth = 1; constraintsGridBagConstraints1.gridheight = 1;
	constraintsGridBagConstraints1.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints1.weightx = 0.0;
	constraintsGridBagConstraints1.weighty = 0.0;
	// A 3-pixel top inset spaces each later caption row a little below the row above it.
	constraintsGridBagConstraints1.insets = new Insets(3, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getDirectoryLabel(), constraintsGridBagConstraints1);
	add(getDirectoryLabel());
	constraintsGridBagConstraints2.gridx = 1; constraintsGridBagConstraints2.gridy = 6;
	constraintsGridBagConstraints2.gridwidth = 1; constraintsGridBagConstraints2.gridheight = 1;
	constraintsGridBagConstraints2.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints2.weightx = 0.0;
	constraintsGridBagConstraints2.weighty = 0.0;
	// The 5-pixel top inset separates the editable block from the information rows above it.
	constraintsGridBagConstraints2.insets = new Insets(5, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getSubjectLabel(), constraintsGridBagConstraints2);
	add(getSubjectLabel());
	constraintsGridBagConstraints3.gridx = 1; constraintsGridBagConstraints3.gridy = 7;
	constraintsGridBagConstraints3.gridwidth = 1; constraintsGridBagConstraints3.gridheight = 1;
	constraintsGridBagConstraints3.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints3.weightx = 0.0;
	constraintsGridBagConstraints3.weighty = 0.0;
	constraintsGridBagConstraints3.insets = new Insets(0, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getAuthorLabel(), constraintsGridBagConstraints3);
	add(getAuthorLabel());
	constraintsGridBagConstraints4.gridx = 2; constraintsGridBagConstraints4.gridy = 6;
	constraintsGridBagConstraints4.gridwidth = 2; constraintsGridBagConstraints4.gridheight = 1;
	constraintsGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints4.anchor = GridBagConstraints.CENTER;
	// With weightx 1.0, the subject field takes a share of any extra width when the dialog is
	// widened.
	constraintsGridBagConstraints4.weightx = 1.0;
	constraintsGridBagConstraints4.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getSubjectField(), constraintsGridBagConstraints4);
	add(getSubjectField());
	constraintsGridBagConstraints5.gridx = 2; constraintsGridBagConstraints5.gridy = 7;
	constraintsGridBagConstraints5.gridwidth = 2; constraintsGridBagConstraints5.gridheight = 1;
	constraintsGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints5.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints5.weightx = 0.0;
	constraintsGridBagConstraints5.weighty = 0.0;
	// A top inset of 3 lines the author field up with its caption, which has no top inset.
	constraintsGridBagConstraints5.insets = new Insets(3, 0, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getAuthorField(), constraintsGridBagConstraints5);
	add(getAuthorField());
	constraintsGridBagConstraints6.gridx = 1; constraintsGridBagConstraints6.gridy = 9;
	// Spanning 9 columns from column 1 stretches the area to column 9, under the buttons.
	constraintsGridBagConstraints6.gridwidth = 9; constraintsGridBagConstraints6.gridheight = 1;
	constraintsGridBagConstraints6.fill = GridBagConstraints.BOTH;
	constraintsGridBagConstraints6.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints6.weightx = 1.0;
	// This is the only component with weighty 1.0, so all extra height goes to row 9 and the
	// comments area grows with the dialog.
	constraintsGridBagConstraints6.weighty = 1.0;
	constraintsGridBagConstraints6.insets = new Insets(5, 5, 5, 5);
	((GridBagLayout) getLayout()).setConstraints(getCommentsArea(), constraintsGridBagConstraints6);
	add(getCommentsArea());
	// OK sits at the top of column 9. Its 10-pixel top inset matches the file-name row beside it.
	constraintsGridBagConstraints7.gridx = 9; constraintsGridBagConstraints7.gridy = 0;
	constraintsGridBagConstraints7.gridwidth = 1; constraintsGridBagConstraints7.gridheight = 1;
	constraintsGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints7.anchor = GridBagConstraints.CENTER;
	constraintsGridBagConstraints7.weightx = 0.0;
	constraintsGridBagConstraints7.weighty = 0.0;
	constraintsGridBagConstraints7.insets = new Insets(10, 5, 5, 5);
	((GridBagLayout) getLayout()).setConstraints(getOkButton(), constraintsGridBagConstraints7);
	add(getOkButton());
	// Cancel sits directly under OK. Filling horizontally gives both buttons the width of the
	// wider one.
	constraintsGridBagConstraints8.gridx = 9; constraintsGridBagConstraints8.gridy = 1;
	constraintsGridBagConstraints8.gridwidth = 1; constraintsGridBagConstraints8.gridheight = 1;
	constraintsGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints8.anchor = GridBagConstraints.CENTER;
	constraintsGridBagConstraints8.weightx = 0.0;
	constraintsGridBagConstraints8.weighty = 0.0;
	constraintsGridBagConstraints8.insets = new Insets(3, 5, 5, 5);
	((GridBagLayout) getLayout()).setConstraints(getCancelButton(), constraintsGridBagConstraints8);
	add(getCancelButton());
	// Despite their name, these constraints place the comments caption at column 1, row 8.
	constraintsProjectRunsButton.gridx = 1; constraintsProjectRunsButton.gridy = 8;
	constraintsProjectRunsButton.gridwidth = 1; constraintsProjectRunsButton.gridheight = 1;
	constraintsProjectRunsButton.fill = GridBagConstraints.HORIZONTAL;
	constraintsProjectRunsButton.anchor = GridBagConstraints.WEST;
	constraintsProjectRunsButton.weightx = 0.0;
	constraintsProjectRunsButton.weighty = 0.0;
	constraintsProjectRunsButton.insets = new Insets(3, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getCommentsLabel(), constraintsProjectRunsButton);
	add(getCommentsLabel());
	// Rows 2, 3 and 4 hold the last-modified, last-run and last-ticket captions, each with a
	// 3-pixel top gap.
	constraintsGridBagConstraints10.gridx = 1; constraintsGridBagConstraints10.gridy = 2;
	constraintsGridBagConstraints10.gridwidth = 1; constraintsGridBagConstraints10.gridheight = 1;
	constraintsGridBagConstraints10.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints10.weightx = 0.0;
	constraintsGridBagConstraints10.weighty = 0.0;
	constraintsGridBagConstraints10.insets = new Insets(3, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getDateLastModifiedLabel(), constraintsGridBagConstraints10);
	add(getDateLastModifiedLabel());
	constraintsGridBagConstraints11.gridx = 1; constraintsGridBagConstraints11.gridy = 4;
	constraintsGridBagConstraints11.gridwidth = 1; constraintsGridBagConstraints11.gridheight = 1;
	constraintsGridBagConstraints11.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints11.weightx = 0.0;
	constraintsGridBagConstraints11.weighty = 0.0;
	constraintsGridBagConstraints11.insets = new Insets(3, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getLastRunTicketNoLabel(), constraintsGridBagConstraints11);
	add(getLastRunTicketNoLabel());
	constraintsGridBagConstraints12.gridx = 1; constraintsGridBagConstraints12.gridy = 3;
	constraintsGridBagConstraints12.gridwidth = 1; constraintsGridBagConstraints12.gridheight = 1;
	constraintsGridBagConstraints12.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints12.weightx = 0.0;
	constraintsGridBagConstraints12.weighty = 0.0;
	constraintsGridBagConstraints12.insets = new Insets(3, 10, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getLastRunDateLabel(), constraintsGridBagConstraints12);
	add(getLastRunDateLabel());
	// The file-name value spans columns 2 and 3 beside its caption. Its top inset of 10 keeps it
	// level with the caption.
	constraintsGridBagConstraints13.gridx = 2; constraintsGridBagConstraints13.gridy = 0;
	constraintsGridBagConstraints13.gridwidth = 2; constraintsGridBagConstraints13.gridheight = 1;
	constraintsGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints13.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints13.weightx = 0.0;
	constraintsGridBagConstraints13.weighty = 0.0;
	constraintsGridBagConstraints13.insets = new Insets(10, 0, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getFileNameText(), constraintsGridBagConstraints13);
	add(getFileNameText());
	constraintsGridBagConstraints14.gridx = 2; constraintsGridBagConstraints14.gridy = 1;
	constraintsGridBagConstraints14.gridwidth = 2; constraintsGridBagConstraints14.gridheight = 1;
	constraintsGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints14.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints14.weightx = 0.0;
	constraintsGridBagConstraints14.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getDirectoryText(), constraintsGridBagConstraints14);
	add(getDirectoryText());
	// The spacer shares row 4 with the ticket-number value, two columns to its right.
	constraintsGridBagConstraints15.gridx = 4; constraintsGridBagConstraints15.gridy = 4;
	constraintsGridBagConstraints15.gridwidth = 1; constraintsGridBagConstraints15.gridheight = 1;
	constraintsGridBagConstraints15.anchor = GridBagConstraints.CENTER;
	constraintsGridBagConstraints15.weightx = 0.0;
	constraintsGridBagConstraints15.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getLabel3(), constraintsGridBagConstraints15);
	add(getLabel3());
	constraintsGridBagConstraints16.gridx = 4; constraintsGridBagConstraints16.gridy = 7;
	constraintsGridBagConstraints16.gridwidth = 1; constraintsGridBagConstraints16.gridheight = 1;
	constraintsGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints16.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints16.weightx = 0.0;
	constraintsGridBagConstraints16.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getLastTimeRunText(), constraintsGridBagConstraints16);
	add(getLastTimeRunText());
	constraintsGridBagConstraints17.gridx = 2; constraintsGridBagConstraints17.gridy = 2;
	constraintsGridBagConstraints17.gridwidth = 1; constraintsGridBagConstraints17.gridheight = 1;
	constraintsGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
	// This weightx of 1.0 also draws extra width into column 2, where the information values sit.
	constraintsGridBagConstraints17.weightx = 1.0;
	constraintsGridBagConstraints17.weighty = 0.0;
	constraintsGridBagConstraints17.insets = new Insets(5, 0, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getLastModifiedText(), constraintsGridBagConstraints17);
	add(getLastModifiedText());
	constraintsGridBagConstraints18.gridx = 2; constraintsGridBagConstraints18.gridy = 3;
	constraintsGridBagConstraints18.gridwidth = 1; constraintsGridBagConstraints18.gridheight = 1;
	constraintsGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints18.anchor = GridBagConstraints.WEST;
	constraintsGridBagConstraints18.weightx = 0.0;
	constraintsGridBagConstraints18.weighty = 0.0;
	((GridBagLayout) getLayout()).setConstraints(getLastRunText(), constraintsGridBagConstraints18);
	add(getLastRunText());
	constraintsGridBagConstraints19.gridx = 2; constraintsGridBagConstraints19.gridy = 4;
	constraintsGridBagConstraints19.gridwidth = 1; constraintsGridBagConstraints19.gridheight = 1;
	constraintsGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
	constraintsGridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
	constraintsGridBagConstraints19.weightx = 0.0;
	constraintsGridBagConstraints19.weighty = 0.0;
	// The 5-pixel top inset and NORTHWEST anchor shift the value slightly down within its row.
	constraintsGridBagConstraints19.insets = new Insets(5, 0, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(getLastRunNoText(), constraintsGridBagConstraints19);
	add(getLastRunNoText());
	// Listeners are added and fields filled only after every component exists and has been placed.
	addListeners();
	populateFields();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Any Throwable raised while building or showing the dialog is reduced to the fixed message
	// below, without its details.
	try {
		ProjectInfoDialog aProjectInfoDialog;
		aProjectInfoDialog = new ProjectInfoDialog(new java.awt.Frame());
		// For a modal dialog, setVisible(true) blocks until the dialog is hidden or disposed.
		aProjectInfoDialog.setModal(true);
		aProjectInfoDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}
public void onShow() {
}
/**
 * Closes the dialog and copies the edited fields into the project.
 */
public void saveAndClose() {
	// The window is disposed first. The values are copied and the owner is told about the change
	// after that.
	dispose();

	// Text is copied exactly as entered, so a cleared field stores an empty string.
	getProject().setSubject(getSubjectField().getText());
	getProject().setAuthor(getAuthorField().getText());
	// Subject, author and comments are the only values written back. After this last copy the
	// parent's projectChanged is called, and the parent is cast to fk again, so the owner must
	// still be an fk here.
	getProject().setComment(getCommentsArea().getText());

	((fk)this.getParent()).projectChanged();
}
/**
 * Replaces the reference only. The components are refreshed only when populateFields runs again.
 */
public void setProject(Project newProject) {
	project = newProject;
}
public void afterLoad() {
}
public void populateFields() {
	// The project's title fills the file-name label. Each later line moves one project value into
	// its component.
	getFileNameText().setText(getProject().getTitle());
	getDirectoryText().setText(getProject().getDirectory());
	getLastModifiedText().setText(getProject().getDateLastModified());
	getSubjectField().setText(getProject().getSubject());
	getAuthorField().setText(getProject().getAuthor());
	getCommentsArea().setText(getProject().getComment());

	// The last ticket number and date come from the project's last print run. When there is none,
	// both labels keep their empty initial text.
	PrintRun lastRun = getProject().getLastPrintRun();
	if (lastRun != null) {
		// A run whose last ticket number is 125 shows as the text 125.
		getLastRunNoText().setText(new Integer(lastRun.getLastTicketNumber()).toString());
		getLastRunText().setText(lastRun.getDateString());
	}
}
public void loadProject(fk parent) {
	// The project is whatever the parent's getProject returns. A null result leaves the dialog
	// without a project, and populateFields then throws.
	setProject(parent.getProject());
}
/**
 * Invoked when a window has been activated.
 */
public void windowActivated(WindowEvent e) {
}
/**
 * Invoked when a window has been closed as the result
 * of calling dispose on the window.
 * 
 * @param e the window event
 */
public void windowClosed(WindowEvent e) {
}
/**
 * Invoked when the user attempts to close the window
 * from the window's system menu.  If the program does not
 * explicitly hide or dispose the window while processing
 * this event, the window close operation will be cancelled.
 * 
 * @param e the window event
 */
public void windowClosing(WindowEvent e) {
	// The dialog registers itself as its only window listener, so the source is always this dialog
	// and the close box takes the same discard path as Cancel.
	if (e.getSource() == this) {
		closeDialog();
	}
}
/**
 * Invoked when a window has been deactivated.
 * 
 * @param e the window event
 */
public void windowDeactivated(WindowEvent e) {
}
/**
 * Invoked when a window is changed from a minimized
 * to a normal state.
 * 
 * @param e the window event
 */
public void windowDeiconified(WindowEvent e) {
}
/**
 * Invoked when a window is changed from a normal to a
 * minimized state. For many platforms, a minimized window
 * is displayed as the icon specified in the window's
 * iconImage property.
 * 
 * @param e the window event
 */
public void windowIconified(WindowEvent e) {
}
/**
 * Invoked the first time a window is made visible.
 * 
 * @param e the window event
 */
public void windowOpened(WindowEvent e) {
	// When the dialog is first shown, the keyboard focus moves to the subject field.
	getSubjectField().requestFocus();
}
}
