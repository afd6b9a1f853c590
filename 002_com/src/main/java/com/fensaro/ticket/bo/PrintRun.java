package com.fensaro.ticket.bo;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFDrawingManager;

import java.awt.Graphics;
import java.io.Serializable;

/**
 * Record of one print run, kept in the project's run list. ticketBench and page are transient, so
 * after deserialization getTicket and setStartNumber throw NullPointerException until setPage is
 * called.
 */
public class PrintRun implements Serializable{
	private transient fk ticketBench;
	private int runID; // ID
	private int startNumber; // first ticket number printed
	private int numberOfTickets; // number of tickets printed
	private String fileName; // project file name
	private String directory; // project directory
	private String date; // date/time in string
	private String comment;
	private transient Page page = null;
	private int pageCount = 0;
	private int increment; //ticket's increment
	static final long serialVersionUID = 7311894955690298017L;

public PrintRun() {
	super();
}
public PrintRun(Page p) {
	super();
	page = p;
}
public PrintRun(fk tb) {
	ticketBench = tb;
	// Takes the page from the bench; tb must not be null.
	page = ticketBench.getProject().getPage();
}
protected GFDrawingManager createJob(int startIndex) {
	GFDrawing ra = new GFDrawing();
	GFDrawingManager pj = new GFDrawingManager(ra);
	return pj;
}
public String getComment() {
	return comment;
}
public java.lang.String getDate() {
	return date;
}
public String getDateString(){
	if (getDate() != null) return getDate().toString();
	return null;
	}
public java.lang.String getDirectory() {
	return directory;
}
public java.lang.String getFileName() {
	return fileName;
}
public int getIncrement() {
	return increment;
}
/**
 * Example with increment 1: start 100 and 10 tickets give 100 + (10 - 1) * 1 = 109.
 */
public int getLastTicketNumber() {
	// returns the last ticket #
	return getStartNumber() + (getNumberOfTickets() - 1) * getIncrement();
}
public int getNumberOfTickets() {
	return numberOfTickets;
}
public Page getPage() {
	return page;
}
public int getPageCount() {
	return pageCount ;
}
public int getRunID() {
	return runID;
}
public int getStartNumber() {
	return startNumber;
}
public Ticket getTicket() {
	return page.getTicket();
}

public fk getTicketBench() {
	return ticketBench;
}
/**
 * Read from the JVM at each call and not stored, so a deserialized run reports the current user.
 */
public java.lang.String getUserName() {
	return System.getProperty("user.name", "unknown user");
}

/**
	 * @param g java.awt.Graphics
	 */
	public void paint(Graphics g) {
		// pageCount is kept between calls. A call that draws the whole grid without meeting the
		// stop test adds one to it, which shifts the stop test for the next call. A call that
		// returns early leaves it unchanged.
		int defaultMargin = 18; // page inset from edge (1/4 inch)
		int ox = getPage().getLeftMargin(); // upper left corner of printable page area
		int oy = getPage().getTopMargin(); // upper left corner of printable page area
		int cx = oy; // current position in page coordinates
		int cy = oy; // current position in page coordinates
		int xDim = getPage().getTicket().getXDim();
		int yDim = getPage().getTicket().getYDim();
		int ticketCount = 0; // local count...class field is to handle pages
		for (int row = 0; row < getPage().getRows(); row++) {
			cx = ox;
			for (int col = 0; col < getPage().getColumns(); col++) {
				//check tkt count (index is # currently printed on page)
				//pageCount==0 vs >0...first page vs page 2 and beyond - for drawing just the one tkt
				if (getNumberOfTickets() == ticketCount + getPage().getRows() * getPage().getColumns() * getPageCount())
					return;
				g.drawRect(cx, cy, xDim, yDim);
				cx += xDim;
				ticketCount++;
			}
			cy += yDim;
		}
		// if we get here...we have more than 1 page to deal with
		setPageCount(getPageCount() + 1);
	}
public void print() {
}
public void setComment(String newComment) {
	comment = newComment;
}
public void setDate(java.lang.String newDate) {
	date = newDate;
}
public void setDirectory(java.lang.String newDirectory) {
	directory = newDirectory;
}
public void setFileName(java.lang.String newFileName) {
	fileName = newFileName;
}
public void setIncrement(int newIncrement) {
	increment = newIncrement;
}
public void setNumberOfTickets(int newNumberOfTickets) {
	numberOfTickets = newNumberOfTickets;
}
	/**
	 * @param newPage Page
	 */
public void setPage(Page newPage) {
	page = newPage;
}

public void setPageCount(int count) {
	pageCount = count;
}
public void setRunID(int newRunID) {
	runID = newRunID;
}
public void setStartNumber(int newStartNumber) {
	// The shared ticket's number is set first; with no page this throws before startNumber
	// changes.
	getTicket().setNumber(newStartNumber);
	startNumber = newStartNumber;
}
public void setTicketBench(fk newTicketBench) {
	ticketBench = newTicketBench;
}
	/**
	 * @return java.lang.String
	 */

public String toString() {
	StringBuffer s = new StringBuffer();
	s.append("RunID: ");
	s.append(String.valueOf(getRunID()));
	s.append(";   User: ");
	s.append(String.valueOf(getUserName()));
	s.append(";   Start #: ");
	if (String.valueOf(getStartNumber()) != null)
		s.append(String.valueOf(getStartNumber()));
	else
		s.append("n/a");
	s.append(";   # Printed: ");
	s.append(String.valueOf(getNumberOfTickets()));
	s.append(";   Print Date:");
	s.append(String.valueOf(getDateString()));
	s.append(";   Project: ");
	s.append(String.valueOf(getDirectory()));
	s.append('\n');
	return s.toString();
}
}
