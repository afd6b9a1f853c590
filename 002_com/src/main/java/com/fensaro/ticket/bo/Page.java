package com.fensaro.ticket.bo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.Observable;

/**
 * Holds the page size, margins and grid of tickets per page. Every setter notifies observers, and
 * update passes on changes from the observed ticket, so a ticket edit reaches whoever observes the
 * page. Font is transient and getFont rebuilds it after deserialization.
 */
public class Page extends Observable implements java.util.Observer, Serializable {
	private transient Font font;
	private int leftMargin = 18; // (points) distance of left edge from left side of page
	private int rightMargin = 18; // (points) distance of right edge from right side of page
	private int topMargin = 18; // (points) distance of top edge from top of page
	private int bottomMargin = 18; // (points) distance of bottom edge from bottom of page
	private int rows = 6;
	private int columns = 2;
	public final static int ENGLISH = 1; // page units of measure
	public final static int METRIC = 2; // page units of measure
	private int unitOfMeasure = ENGLISH;
	public final static int PORTRAIT = 1; // page orientation
	public final static int LANDSCAPE = 2; // page orientation
	private int orientation = PORTRAIT;
	public final static int LETTER = 1; // page style
	public final static int LEGAL = 2; // page style
	public final static int TABLOID = 3; // page style
	public final static int EXECUTIVE = 4; // page style
	public final static int A3 = 5; // page style
	public final static int A4 = 6; // page style
	public final static int A5 = 7; // page style
	public final static int B5 = 8; // page style
	private int style = LETTER;
	/**
	 * Matches LETTER in portrait: 612 x 792 points is 8.5 x 11 inches at 72 points per inch.
	 */
	private Dimension dimension = new Dimension(612, 792); // full page dimensions
	private Ticket ticket;
	static final long serialVersionUID = 6881858021329219279L;

/**
 * The ticket is created here with this page and is observed by it. initialize is not called, so
 * the size stays at the field default of 612 x 792.
 */
public Page() {
	super();
	getTicket().addObserver(this);
}

/**
 * The project is registered before initialize, so the size notifications from initialize reach it.
 * The ticket is made later by getTicket, which does not register this page as its observer.
 */
public Page(Project project) {
	super();
	addObserver(project);
	initialize();
}

/**
 * @return int
 */
public int getBottomMargin() {
	return bottomMargin;
}

/**
 * @return int
 */
public int getColumns() {
	return columns;
}

/**
 * @return Dimension
 */
public Dimension getDimension() {
	// Returns the live field, so a caller holding it sees later setXDim/setYDim changes; getSize
	// returns the same object.
	return dimension;
}
/**
 * @return Font
 */
public Font getFont() {
	// Style 0 is Font.PLAIN. Also reached after deserialization, since the font field is not
	// serialized.
	if (font == null) {
		font = new Font("Helvetica", 0, 10);
		}
	return font;
}

/**
 * @return int
 */
public int getLeftMargin() {
	return leftMargin;
}

/**
 * @return int
 */
public int getOrientation() {
	return orientation;
}

/**
 * @return String
 */
public String getOrientationAsString() {
	switch (orientation) {
		case 1 :
			return "PORTRAIT";
		case 2 :
			return "LANDSCAPE";
		default :
			return "UnknownOrientation";
	}
}

/**
 * @return int
 */
public int getRightMargin() {
	return rightMargin;
}

/**
 * @return int
 */
public int getRows() {
	return rows;
}

/**
 * @return Dimension
 */
public Dimension getSize() {
	return dimension;
}

/**
 * @return int
 */
public int getStyle() {
	return style;
}

/**
 * @return String
 */
public String getStyleAsString() {
	switch (style) {
		case 1 :
			return "LETTER";
		case 2 :
			return "LEGAL";
		case 3 :
			return "TABLOID";
		case 4 :
			return "EXECUTIVE";
		case 5 :
			return "A3";
		case 6 :
			return "A4";
		case 7 :
			return "A5";
		case 8 :
			return "B5";
		default :
			return "UnknownStyle";
	}
}

/**
 * @return Ticket
 */
public Ticket getTicket() {
	if (ticket == null) {
		ticket = new Ticket(this);
	}
	return ticket;
}

/**
 * @return int
 */
public int getTopMargin() {
	return topMargin;
}

/**
 * @return int
 */
public int getXDim() {
	// X and Y are read through the orientation. A LETTER page set in portrait holds 612 x 792;
	// after setOrientation(LANDSCAPE), getXDim returns 792 and getYDim returns 612. setOrientation
	// itself moves no values.
	if (orientation == PORTRAIT) {
		return dimension.width;
	} else {
		return dimension.height;
	}
}

/**
 * @return int
 */
public int getYDim() {
	if (orientation == PORTRAIT) {
		return dimension.height;
	} else {
		return dimension.width;
	}
}

/**
 * Sizes are in points. Values go through setXDim/setYDim, so in landscape they land in swapped
 * fields, and each call notifies observers. An unknown style leaves the size as it was.
 */
public void initialize() {
	switch (style) {
		case LETTER :
			setXDim(612);
			setYDim(792);
			break;
		case LEGAL :
			setXDim(612);
			setYDim(1008);
			break;
		case TABLOID :
			setXDim(792);
			setYDim(1224);
			break;
		case EXECUTIVE :
			setXDim(522);
			setYDim(756);
			break;
		case A3 :
			setXDim(842);
			setYDim(1190);
			break;
		case A4 :
			setXDim(595);
			setYDim(842);
			break;
		case A5 :
			setXDim(420);
			setYDim(595);
			break;
		case B5 :
			setXDim(516);
			setYDim(728);
			break;
		default :
			// do nothing.
			break;
	}
}

/**
 * @param g java.awt.Graphics
 */
public void paint(Graphics g) {
	int defaultMargin = 18; // page inset from edge (1/4 inch)
	// Draws ticket-sized rectangles from the top-left margin, left to right and then down; the
	// right and bottom margins are not consulted. cy starts at the top margin, and cx is reset to
	// the left margin at each row.
	int ox = getLeftMargin(); // upper left corner of printable page area
	int oy = getTopMargin(); // upper left corner of printable page area
	int cx = oy; // current position in page coordinates
	int cy = oy; // current position in page coordinates
	int xDim = getTicket().getXDim();
	int yDim = getTicket().getYDim();
	for (int row = 0; row < getRows(); row++) {
		cx = ox;
		for (int col = 0; col < getColumns(); col++) {
			g.drawRect(cx, cy, xDim, yDim);
			cx += xDim;
		}
		cy += yDim;
	}
}

/**
 * @param newBottomMargin int
 */
public void setBottomMargin(int newBottomMargin) {
	bottomMargin = newBottomMargin;
	setChanged();
	notifyObservers();
}

/**
 * @param newColumns int
 */
public void setColumns(int newColumns) {
	columns = newColumns;
	setChanged();
	notifyObservers();
}

/**
 * @param newFont Font
 */
public void setFont(Font newFont) {
	font = newFont;
	setChanged();
	notifyObservers();
}

/**
 * @param newFont Object
 */
public void setFont(Object newFont) {
	// The cast runs before the assignment, so a non-Font argument throws ClassCastException and
	// leaves the font and observers untouched.
	font = (Font) newFont;
	setChanged();
	notifyObservers();
}

/**
 * @param newLeftMargin int
 */
public void setLeftMargin(int newLeftMargin) {
	leftMargin = newLeftMargin;
	setChanged();
	notifyObservers();
}

/**
 * @param newOrientation int
 */
public void setOrientation(int newOrientation) {
	orientation = newOrientation;
	setChanged();
	notifyObservers();
}

public void setRightMargin(int rightMargin) {
	this.rightMargin = rightMargin;
	setChanged();
	notifyObservers();
}

/**
 * @param newRows int
 */
public void setRows(int newRows) {
	rows = newRows;
	setChanged();
	notifyObservers();
}

/**
 * @param newStyle int
 */
public int setStyle(int newStyle) {
	// style must be set before initialize, which switches on it. Observers are notified once with
	// the new style and the old size, then again by each size call in initialize.
	style = newStyle;
	setChanged();
	notifyObservers();
	initialize();
	style = newStyle;
	return newStyle;
}
/**
 * @param newTicket Ticket
 */
public void setTicket(Ticket newTicket) {
	Project.moveObserver(this, ticket, newTicket);
	ticket = newTicket;
	setChanged();
	notifyObservers();
}

/**
 * @param newTopMargin int
 */
public void setTopMargin(int newTopMargin) {
	topMargin = newTopMargin;
	setChanged();
	notifyObservers();
}

/**
 * @param newUnitOfMeasure int
 */
public void setUnitOfMeasure(int newUnitOfMeasure) {
	unitOfMeasure = newUnitOfMeasure;
	setChanged();
	notifyObservers();
}

/**
 * In portrait X is the width; in landscape it is stored as the height, matching getXDim.
 */
public void setXDim(int x) {
	if (orientation == PORTRAIT) {
		dimension.width = x;
	} else {
		dimension.height = x;
	}
	setChanged();
	notifyObservers();
}

public void setYDim(int y) {
	if (orientation == PORTRAIT) {
		dimension.height = y;
	} else {
		dimension.width = y;
	}
	setChanged();
	notifyObservers();
}

/**
 * @return java.lang.String
 */

public String toString() {
	StringBuffer s = new StringBuffer();
	s.append("Page: ");
	s.append("   leftMargin: ");
	s.append(String.valueOf(getLeftMargin()));
	s.append(";   rightMargin: ");
	s.append(String.valueOf(getRightMargin()));
	s.append(";   rows: ");
	s.append(String.valueOf(getRows()));
	s.append(";   cols: ");
	s.append(String.valueOf(getColumns()));
	s.append(";   orientation: ");
	s.append(getOrientationAsString());
	s.append(";   style: ");
	s.append(getStyleAsString());
	s.append('\n');
	// getFont creates a default font when none is set, so the font line is always appended.
	if (getFont() != null) {
		s.append(getFont().toString());
	}
	return s.toString();
}

/**
 * @param o Observable
 * @param arg Object
 */
public void update(Observable o, Object arg) {
	// Passes on any change from an observed object, without an argument.
	setChanged();
	notifyObservers();
}

}
