/*
 * Holds a ticket project's descriptive fields, its Page and a Vector of PrintRun objects, and
 * passes changes on to its own observers. Most setters store a value and then call setChanged and
 * notifyObservers, but setFile only stores. update forwards any notification from a part this
 * project observes, so a page change reaches observers as a project change. The File is built
 * lazily from directory and fileName, and getNewPrintRun, toString and getDirectory depend on it.
 */
package com.fensaro.ticket.bo;

import com.fensaro.ticketbench.TicketBenchAdapter;

import java.io.Serializable;
import java.util.Observable;
import java.util.Vector;

public class Project extends Observable implements java.util.Observer, Serializable {
	private String fileName = null;
	private String subject = null;
	private String directory = null;
	private String author = null;
	private String comment = null;
	private Page page = null;
	private Vector runs = new Vector();
	private java.io.File file = null;
	static final long serialVersionUID = -1694222400891383934L;

public Project() {
	super();
	initialize();
}
/**
 * Registers the adapter on this project and this project on its page, so page edits reach the
 * adapter through update. The no-arg constructor makes neither link.
 */
public Project(TicketBenchAdapter tbAdapter) {
	super();
	initialize();
	addObserver(tbAdapter);
	getPage().addObserver(this);
}
/**
 * The log line uses the run's toString at the moment it is added, so later edits to the run are
 * not logged.
 */
public void addPrintRun(PrintRun printRun) {
	runs.addElement(printRun);
	RunLog.writeToLog(printRun.toString());
	setChanged();
	notifyObservers();
}
public boolean defined() {
	if (file == null)
		return false;
	return true;
}
/*------------------------------------------------------
	 * accessor methods.
	 */

/**
 * @return java.lang.String
 */
public java.lang.String getAuthor() {
	return author;
}
public java.lang.String getComment() {
	return comment;
}
public String getDateLastModified() {
	if (getFile() != null)
		return new java.util.Date(getFile().lastModified()).toString();
	return null;
}
/**
 * With a File known, this returns that File's path, which for a File built by getFile includes the
 * file name. Otherwise it returns the plain directory field.
 */
public java.lang.String getDirectory() {
	// file could be null if new...name may be defined...
	if (getFile() != null)
		return getFile().getPath();
	return directory;
}

/*
	 * get/set File
	 */
public java.io.File getFile() {
	// The File is built once and cached. Later setDirectory or setFileName calls leave it
	// unchanged unless setFile replaces it.
	if (file != null)
		return file;
	// the directory field is read directly; getDirectory() would call back into getFile()
	if (getFileName() != null && directory != null)
		file = new java.io.File(directory, fileName);
	return file;
}
public java.lang.String getFileName() {
	return fileName;
}

		public PrintRun getLastPrintRun(){
			if(getRuns().isEmpty()) return null;
			return (PrintRun)getRuns().lastElement();
			}
		/**
		 * getFile() must be non-null here, so directory and fileName (or setFile) need to be set
		 * first. Each call takes a new ID from ProjectManager.getNextRunID, which also saves the
		 * properties file, even if the run is never added.
		 */
		public PrintRun getNewPrintRun(){
			PrintRun pr = new PrintRun(getPage()); //shares this project's page
			pr.setRunID(ProjectManager.getNextRunID());
			pr.setDirectory(getFile().getAbsolutePath());
		  pr.setFileName(getFile().getName());
			pr.setIncrement(getPage().getTicket().getIncrement());
			return pr;
		}
	/**
	 * @return com.fensaro.ticket.bo.Page
	 */
public com.fensaro.ticket.bo.Page getPage() {
	if (page == null)
		page = new Page();
	return page;
}
/**
	 * @return java.util.Vector
	 */
public java.util.Vector getRuns() {
	return runs;
}
/**
	 * @return java.lang.String
	 */
public java.lang.String getSubject() {
	return subject;
}

/**
 * Returns 0 when there are no runs.
 */
public int getTicketsPrintedTotal() {
	int result=0;
	for(int i=0; i < runs.size(); i++){
		PrintRun pr = (PrintRun)runs.elementAt(i);
		result+=pr.getNumberOfTickets();
		}
	return result;
	}

/**
	 * method for displaying a project title on screen
	 * @return java.lang.String
	 */
public java.lang.String getTitle() {
	if (getFileName() != null)
		return getFileName();
	// Reached only without a file name, so getFile is non-null here only after setFile.
	if (getFile() != null)
		return getFile().getName();
	return "Unnamed Project";
}
public void initialize() {
	
}
/*------------------------------------------------------
	 * properties
	 */

/**
 * @param newAuthor java.lang.String
 */
public void setAuthor(java.lang.String newAuthor) {
	author = newAuthor;
	setChanged();
	notifyObservers();
}
	public void setComment(java.lang.String newComment) {
		comment = newComment;

		setChanged();
		notifyObservers();
	}
	public void setDirectory(java.lang.String newDirectory) {
		directory = newDirectory;
		setChanged();
		notifyObservers();
	}
	public void setFile(java.io.File newFile) {
		file = newFile;
	}
	public void setFileName(java.lang.String newFileName) {
		fileName = newFileName;
		setChanged();
		notifyObservers();
	}
	/**
	 * false clears the changed flag without notifying anyone.
	 */
	public void setModified(boolean newModified) {
		if (newModified) {
			setChanged();
			notifyObservers(); // set dirty flag
		} else {
			clearChanged();
		}
	}
	/**
	 * @param newPage com.fensaro.ticket.bo.Page
	 */
	public void setPage(com.fensaro.ticket.bo.Page newPage) {
		// The page link moves only if this project observed the old page; with a null page field,
		// nothing is registered on newPage.
		moveObserver(this, page, newPage);
		page = newPage;

		setChanged();
		notifyObservers();
	}
	/**
	 * Moves the observer from the old part to the new one, but only when it observed the old one.
	 */
	static void moveObserver(java.util.Observer observer, Observable oldPart, Observable newPart) {
		if (oldPart == null)
			return;
		// Example: an old page with 2 observers, including this one, drops to 1, so the observer
		// is added to the new part. If the count stays at 2, it was never registered and is not
		// added.
		int before = oldPart.countObservers();
		oldPart.deleteObserver(observer);
		if (oldPart.countObservers() < before && newPart != null)
			newPart.addObserver(observer);
	}
	/**
	 * @param newRuns java.util.Vector
	 */
	public void setRuns(java.util.Vector newRuns) {
		runs = newRuns;

		setChanged();
		notifyObservers();
	}
	/**
	 * @param newSubject java.lang.String
	 */
	public void setSubject(java.lang.String newSubject) {
		subject = newSubject;

		setChanged();
		notifyObservers();
	}
	/**
	 * @return java.lang.String
	 */

	public String toString() {
		StringBuffer s = new StringBuffer();
		s.append("Project: ");
		s.append("   author: ");
		s.append(getAuthor());
		s.append(";   subject: ");
		s.append(getSubject());
		s.append(";   file: ");
		// Needs getFile() to be non-null, as getNewPrintRun does.
		s.append(getFile().toString());
		s.append(";   cols: ");
		s.append('\n');
		return s.toString();
	}
	/**
	 * @param o java.util.Observable
	 * @param arg java.lang.Object
	 */
	public void update(Observable o, Object arg) {
		setChanged();
		notifyObservers();
	}
}
