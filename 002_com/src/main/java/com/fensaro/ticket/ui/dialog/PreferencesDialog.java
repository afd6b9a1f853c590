/*
 * Shows a modal AWT dialog where the user edits two directory paths, one for projects and one for
 * images, both held by ProjectManager. The single-owner constructor builds the layout through lazy
 * getter methods, registers the dialog as listener on its four buttons and on its own window, and
 * fills both text fields from ProjectManager's current directories. Each browse button opens a
 * file dialog and copies the chosen directory into its field. OK writes non-empty field values
 * into ProjectManager's properties and closes; Cancel or the window's close box closes without
 * writing.
 */
package com.fensaro.ticket.ui.dialog;

import com.fensaro.ticket.bo.ProjectManager;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class PreferencesDialog extends Dialog implements ActionListener, WindowListener {
	/**
	 * Each widget field starts null and is filled by its getter on first call; all other code
	 * reaches the widgets through those getters, so each widget is built once and the same
	 * instance is returned every time.
	 */
	private Button cancelButton = null;
	private Panel contentsPane = null;
	private Label imagesLabel = null;
	private TextField imagesTextField = null;
	private Button okButton = null;
	private TextField projectsTextField = null;
	private Label projectsLabel = null;
	private Button imagesButton = null;
	private Button projectsButton = null;
/**
 * PreferencesDialog constructor comment.
 * @param owner java.awt.Frame
 */
public PreferencesDialog(Frame owner) {
	// Only this constructor calls initialize, so it alone yields a dialog with its layout,
	// listeners and loaded values; main uses it.
	super(owner);
	initialize();
}
/**
 * PreferencesDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public PreferencesDialog(Frame owner, String title) {
	super(owner, title);
}
/**
 * PreferencesDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public PreferencesDialog(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
/**
 * PreferencesDialog constructor comment.
 * @param parent java.awt.Frame
 * @param modal boolean
 */
public PreferencesDialog(Frame parent, boolean modal) {
	super(parent, modal);
}
/**
 * action event
 */
public void actionPerformed(ActionEvent event) {
	
	// The checks are separate ifs rather than else-ifs, but one event has one source, so at most
	// one branch runs. Sources are compared by identity with the cached getter results, which
	// works because initConnections registered those same instances.
	if (event.getSource() == getProjectsButton()) {
		
		browseProjects();
		
	} if (event.getSource() == getImagesButton()) {
		
		browseImages();
		
	} if (event.getSource() == getCancelButton()) {
		
		cancel();
		
	} if (event.getSource() == getOkButton()) {
		
		save();
		
	}
	
}
/**
 * Closes the dialog without saving.
 */
private void cancel() {
	try {
		// Disposing touches nothing in ProjectManager, so any edits in the text fields are
		// dropped.
		dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * @return Button
 */
private Button getCancelButton() {
	// Any Throwable during setup goes to handleException, which does nothing, so the getter
	// returns whatever was assigned by then.
	if (cancelButton == null) {
		try {
			cancelButton = new Button();
			cancelButton.setName("CancelButton");
			cancelButton.setLabel("Cancel");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return cancelButton;
}
/**
 * @return Panel
 */
private Panel getContentsPane() {
	GridBagConstraints constraintsProjectsLabel;
	GridBagConstraints constraintsImagesLabel;
	GridBagConstraints constraintsProjectsTextField;
	GridBagConstraints constraintsImagesTextField;
	GridBagConstraints constraintsOkButton;
	GridBagConstraints constraintsCancelButton;
	GridBagConstraints constraintsAux;
	GridBagConstraints constraintsProjectsButton;
	GridBagConstraints constraintsImagesButton;
	
	if (contentsPane == null) {
		try {
			contentsPane = new Panel();
			contentsPane.setName("ContentsPane");
			// The grid has two rows and four columns: labels in column 0, text fields in 1, browse
			// buttons in 2, OK and Cancel in 3; row 0 is projects with OK, row 1 is images with
			// Cancel.
			contentsPane.setLayout(new GridBagLayout());
			
			constraintsProjectsLabel = new GridBagConstraints();
			constraintsProjectsLabel.gridx = 0;
			constraintsProjectsLabel.gridy = 0;
			constraintsProjectsLabel.gridwidth = 1;
			constraintsProjectsLabel.gridheight = 1;
			constraintsProjectsLabel.anchor = GridBagConstraints.WEST;
			constraintsProjectsLabel.weightx = 0.0D;
			constraintsProjectsLabel.weighty = 0.0D;
			// This nested call does not recurse because contentsPane was assigned above, so the
			// null check fails and the panel is returned; moving that assignment below these add
			// calls would recurse without end.
			getContentsPane().add(getProjectsLabel(), constraintsProjectsLabel);
			
			constraintsImagesLabel = new GridBagConstraints();
			constraintsImagesLabel.gridx = 0;
			constraintsImagesLabel.gridy = 1;
			constraintsImagesLabel.gridwidth = 1;
			constraintsImagesLabel.gridheight = 1;
			constraintsImagesLabel.anchor = GridBagConstraints.WEST;
			constraintsImagesLabel.weightx = 0.0D;
			constraintsImagesLabel.weighty = 0.0D;
			getContentsPane().add(getImagesLabel(), constraintsImagesLabel);
			
			constraintsProjectsTextField = new GridBagConstraints();
			constraintsProjectsTextField.gridx = 1;
			constraintsProjectsTextField.gridy = 0;
			constraintsProjectsTextField.gridwidth = 1;
			constraintsProjectsTextField.gridheight = 1;
			constraintsProjectsTextField.anchor = GridBagConstraints.CENTER;
			constraintsProjectsTextField.weightx = 0.0D;
			constraintsProjectsTextField.weighty = 0.0D;
			getContentsPane().add(getProjectsTextField(), constraintsProjectsTextField);
			
			constraintsImagesTextField = new GridBagConstraints();
			constraintsImagesTextField.gridx = 1;
			constraintsImagesTextField.gridy = 1;
			constraintsImagesTextField.gridwidth = 1;
			constraintsImagesTextField.gridheight = 1;
			constraintsImagesTextField.anchor = GridBagConstraints.CENTER;
			constraintsImagesTextField.weightx = 0.0D;
			constraintsImagesTextField.weighty = 0.0D;
			getContentsPane().add(getImagesTextField(), constraintsImagesTextField);
			
			constraintsOkButton = new GridBagConstraints();
			constraintsOkButton.gridx = 3;
			constraintsOkButton.gridy = 0;
			constraintsOkButton.gridwidth = 1;
			constraintsOkButton.gridheight = 1;
			constraintsOkButton.fill = GridBagConstraints.HORIZONTAL;
			constraintsOkButton.anchor = GridBagConstraints.CENTER;
			constraintsOkButton.weightx = 0.0;
			constraintsOkButton.weighty = 0.0;
			// A 10-pixel left inset separates the OK/Cancel column from the browse buttons, and
			// horizontal fill gives OK and Cancel the same width as the wider of the two.
			constraintsOkButton.insets = new Insets(0, 10, 0, 0);
			getContentsPane().add(getOkButton(), constraintsOkButton);
			
			constraintsCancelButton = new GridBagConstraints();
			constraintsCancelButton.gridx = 3;
			constraintsCancelButton.gridy = 1;
			constraintsCancelButton.gridwidth = 1;
			constraintsCancelButton.gridheight = 1;
			constraintsCancelButton.fill = GridBagConstraints.HORIZONTAL;
			constraintsCancelButton.anchor = GridBagConstraints.CENTER;
			constraintsCancelButton.weightx = 0.0;
			constraintsCancelButton.weighty = 0.0;
			constraintsCancelButton.insets = new Insets(0, 10, 0, 0);
			getContentsPane().add(getCancelButton(), constraintsCancelButton);
			
			constraintsAux = new GridBagConstraints();
			
			constraintsProjectsButton = new GridBagConstraints();
			constraintsProjectsButton.gridx = 2;
			constraintsProjectsButton.gridy = 0;
			constraintsProjectsButton.gridwidth = 1;
			constraintsProjectsButton.gridheight = 1;
			constraintsProjectsButton.anchor = GridBagConstraints.CENTER;
			constraintsProjectsButton.weightx = 0.0;
			constraintsProjectsButton.weighty = 0.0;
			getContentsPane().add(getProjectsButton(), constraintsProjectsButton);
			
			constraintsImagesButton = new GridBagConstraints();
			constraintsImagesButton.gridx = 2;
			constraintsImagesButton.gridy = 1;
			constraintsImagesButton.gridwidth = 1;
			constraintsImagesButton.gridheight = 1;
			constraintsImagesButton.anchor = GridBagConstraints.CENTER;
			constraintsImagesButton.weightx = 0.0;
			constraintsImagesButton.weighty = 0.0;
			getContentsPane().add(getImagesButton(), constraintsImagesButton);
			
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return contentsPane;
}
/**
 * @return Button
 */
private Button getImagesButton() {
	if (imagesButton == null) {
		try {
			imagesButton = new Button();
			imagesButton.setName("ImagesButton");
			// Both browse buttons share the ">>" label, so actionPerformed must tell them apart by
			// source identity, not by label or action command.
			imagesButton.setLabel(">>");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return imagesButton;
}
/**
 * @return Label
 */
private Label getImagesLabel() {
	if (imagesLabel == null) {
		try {
			imagesLabel = new Label();
			imagesLabel.setName("ImagesLabel");
			imagesLabel.setText("Images Directory:");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return imagesLabel;
}
/**
 * @return TextField
 */
private TextField getImagesTextField() {
	if (imagesTextField == null) {
		try {
			imagesTextField = new 
TextField();
			imagesTextField.setName("ImagesTextField");
			imagesTextField.setBackground(SystemColor.info);
			// Forty columns sets the preferred width of the field, which largely sets the dialog's
			// width in the grid.
			imagesTextField.setColumns(40);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return imagesTextField;
}
/**
 * @return Button
 */
private Button getOkButton() {
	if (okButton == null) {
		try {
			okButton = new Button();
			okButton.setName("OKButton");
			okButton.setLabel("OK");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return okButton;
}
/**
 * @return Button
 */
private Button getProjectsButton() {
	if (projectsButton == null) {
		try {
			projectsButton = new Button();
			projectsButton.setName("ProjectsButton");
			projectsButton.setLabel(">>");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return projectsButton;
}
/**
 * @return Label
 */
private Label getProjectsLabel() {
	if (projectsLabel == null) {
		try {
			projectsLabel = new Label();
			projectsLabel.setName("ProjectsLabel");
			projectsLabel.setText("Projects Directory:");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return projectsLabel;
}
/**
 * @return TextField
 */
private TextField getProjectsTextField() {
	if (projectsTextField == null) {
		try {
			projectsTextField = new 
TextField();
			projectsTextField.setName("ProjectsTextField");
			projectsTextField.setBackground(SystemColor.info);
			projectsTextField.setColumns(40);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return projectsTextField;
}
/**
 * Ignores the exception.
 * @param exception Throwable
 */
private void handleException(Throwable exception) {

}
private void reset() {}
/**
 * Registers this dialog as listener on its buttons and window.
 */
private void initConnections() {
	
	//add action listeners
	getProjectsButton().addActionListener(this);
	getImagesButton().addActionListener(this);
	getOkButton().addActionListener(this);
	getCancelButton().addActionListener(this);
	
	// The window listener lets windowClosing route the close box to cancel.
	addWindowListener(this);
	
}
/**
 * Initializes the class.
 */
private void initialize() {
	
	setName("PreferencesDialog");
	setResizable(true);
	setLayout(new BorderLayout()); //java.awt.BorderLayout
	// The initial size is 571 by 118 pixels; since the dialog is resizable, the user can widen it
	// for long paths.
	setSize(571, 118);
	// Being modal, setVisible(true) on this dialog blocks the caller until dispose is called by
	// OK, Cancel or the close box.
	setModal(true);
	setTitle("TicketBench Preferences");
	add(getContentsPane(), "Center");
	initConnections();
	
	// Fields are filled after the widgets and listeners exist, with the directories ProjectManager
	// reports at the moment the dialog is built.
	populateFields();
	
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// A new, never-shown Frame serves as owner because a Dialog needs one.
		PreferencesDialog dialog = new PreferencesDialog(new Frame());
		dialog.setModal(true);
		// Because the dialog is modal, this call returns only after the dialog is disposed.
		dialog.setVisible(true);
		// Disposing the hidden owner frame releases its native resources once the dialog has
		// closed.
		dialog.getOwner().dispose();
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * save
 * updates properties
 */
public void save() {
	
	try {
				
		String projectsDir = getProjectsTextField().getText();
		String imagesDir = getImagesTextField().getText();
		
		// An empty field leaves the stored property unchanged; for example, clearing the images
		// field and pressing OK keeps the old "userimage.dir" value. Text is not trimmed, so a
		// field holding only spaces has nonzero length and is stored.
		if (imagesDir.length() != 0) {
			ProjectManager.getProperties().put("userimage.dir", imagesDir);
		}
		
		if (projectsDir.length() != 0) {
			ProjectManager.getProperties().put("project.dir", projectsDir);
		}
		
		// Dispose runs only if both puts succeed; if one throws, handleException swallows it and
		// the dialog stays open.
		dispose();
		
	} catch (Throwable e) {
		handleException(e);
	}
	
}
/**
 * Lets the user pick the images directory.
 */
public void browseImages() {
	
	/* Create and display the file dialog, and retrieve the filename */
	FileDialog inputDialog = new FileDialog(new Frame(), "Select an images directory", FileDialog.LOAD);
	// The file dialog opens in the current image directory so the user starts from the present
	// setting.
	inputDialog.setDirectory(ProjectManager.getImageDirectory());
	// Pre-filling a file name lets the user press the confirm button while inside the wanted
	// directory; only the directory is read afterwards, never the file name.
	inputDialog.setFile("no file name required");
	// The file dialog is modal, so this call returns only after the user confirms or cancels.
	inputDialog.show();
	
	// getDirectory is null when the user cancels, and in that case the text field keeps its
	// previous value.
	String imageDir = inputDialog.getDirectory();
	// The temporary owner Frame was created just for this file dialog and is disposed here.
	inputDialog.getOwner().dispose();
	if (imageDir != null) {
		getImagesTextField().setText(imageDir);
	}
	
}
/**
 * Lets the user pick the projects directory.
 */
public void browseProjects() {
	
	/* Create and display the file dialog, and retrieve the filename */
	FileDialog inputDialog = new FileDialog(new Frame(), "Select a projects directory", FileDialog.LOAD);
	// Same steps as browseImages, but the dialog starts in the projects directory and writes into
	// the projects field.
	inputDialog.setDirectory(ProjectManager.getProjectDirectory());
	inputDialog.setFile("no file name required");
	inputDialog.show();
	
	String projectDir = inputDialog.getDirectory();
	inputDialog.getOwner().dispose();
	if (projectDir != null) {
		getProjectsTextField().setText(projectDir);
	}

}
/**
 * Fills the text fields with the current directories.
 */
private void populateFields() {
	
	// Both fields show ProjectManager's values when the dialog is built, so pressing OK without
	// edits writes back those same strings unless a field is empty.
	getImagesTextField().setText(ProjectManager.getImageDirectory());
	getProjectsTextField().setText(ProjectManager.getProjectDirectory());
	
}
/**
 * Activate window event
 */
public void windowActivated(WindowEvent event) {}
/**
 * Close window event
 */
public void windowClosed(WindowEvent event) {}
/**
 * WindowClosing event
 */
public void windowClosing(WindowEvent event) {
	// Closing the window by its close box discards edits exactly as Cancel does.
	if (event.getSource() == this) {
		cancel();
	}
}
/**
 * Deactivate window event
 */
public void windowDeactivated(WindowEvent event) {}
/**
 * Deiconify window event
 */
public void windowDeiconified(WindowEvent event) {}
/**
 * Iconify window event
 */
public void windowIconified(WindowEvent event) {}
/**
 * Open window event
 */
public void windowOpened(WindowEvent event) {}
}
