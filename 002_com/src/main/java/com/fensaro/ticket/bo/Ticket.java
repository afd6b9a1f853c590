package com.fensaro.ticket.bo;

import com.fensaro.ticket.graphicobjects.GFTicketRectangleGO;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawing;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Every setter calls setChanged() before notifyObservers(). Without setChanged(), Observable
 * notifies no one.
 */
public class Ticket extends Observable implements Serializable {
	private Page page = null; //Page that the ticket is mounted to
	/**
	 * xDim and yDim are recomputed from the page by getXDim/getYDim, so these initial values and
	 * setXDim/setYDim are overwritten on the next get.
	 */
	private int xDim = 287; // Width of a single ticket
	private int yDim = 125; // Height of a single ticket
	private Vector graphicObjects = new Vector(); // Collection of graphic objects
	private int number = 0; // Current number
	private String prefix = ""; // Fixed string that precedes number
	private String postfix = ""; // Fixed String that follows number (after #)
	private String numberPattern = "####"; // View of number placed on screen
	private int increment = 1; // Number that is added to number when new one is picked up
	static final long serialVersionUID = -6168927726113659215L;

	public Ticket(Page parentPage) {
		page = parentPage;
	}
	/**
	 * Method returns the supplied prefix, number, and postfix as a string 
	 */
	public String getComposedNumber() {
		StringBuffer name = new StringBuffer(getPrefix());
		name.append(getFilledNumber());
		name.append(getPostfix());
		return name.toString();
	}
	/**
	 * Method fills up the number with the necessary zeros
	 */
	public String getFilledNumber() {
		// This pads ProjectManager.getTicketNumber(), not this ticket's number field. Only the
		// pattern's length counts: 42 with "####" gives "0042", and 12345 stays "12345" rather
		// than being cut.
		int i = ProjectManager.getTicketNumber();
		String temp = Integer.toString(i);
		int numberLeng = Integer.toString(i).length();
		int patternLeng = getNumberPattern().length();
		String result;
		if(patternLeng > numberLeng) {
			for(int f=0; f < (patternLeng - numberLeng); f++)
				temp = new StringBuffer("0").append(temp).toString();
			result = temp;
		} else
			result = temp;
		return result;
	}
	/**
	 * Returns the graphic objects
	 */
	public Vector getGOs(){
		return graphicObjects;
	}
	/*
	 * Method to get the current increment value
	 */
	public int getIncrement(){
		return increment;
	}
	/** 
	 * Method to get the current ticket number
	 */
	public int getNumber(){
		return number;
	}
	/*
	 * Method gets the number pattern
	 */
	public String getNumberPattern(){
		// A null pattern is replaced with "###", so it pads to three digits rather than the
		// default four.
		if(numberPattern == null)
			numberPattern = "###";
		return numberPattern;
	}
	/*
	 * Get the current go postfix
	 */
	public String getPostfix(){
		// Null is replaced with "" so getComposedNumber never inserts "null".
		if(postfix == null)
			postfix = "";
		return postfix;
	}
	/*
	 * Get the current GO prefix
	 */
	public String getPrefix(){
		if(prefix == null)
			prefix = "";
		return prefix;
	}
	/*
	Method to return the proper GO used for constructing ticket size rectangles
	 */
	public GFTicketRectangleGO getTicketRectangleGO(){
		return new GFTicketRectangleGO(new GF2DRectangle(0.0f, 0.0f, getXDim(), getYDim()));
	}
	/*
	 * Method to return the ticket size in inches
	 */
	public String getTicketSizeText(){
		// Sizes are in units of 1/72 inch. The text is cut to 4 characters, not rounded: 287 by
		// 125 gives 3.98" x 1.73".
		final float inchSize = 72.0f;
		int theWidth = getXDim();
		int theHeight = getYDim();
		float width = (float)theWidth/inchSize;
		float height = (float)theHeight/inchSize;
		String widthString = String.valueOf(width);
		String heightString = String.valueOf(height);
		if(widthString.length() > 4)
			widthString = widthString.substring(0, 4);
		if(heightString.length() > 4)
			heightString = heightString.substring(0, 4);
		String result = widthString + "\" x " + heightString + "\"";
		return result.trim();
	}
	public int getXDim() {
		// Width is the page width less both side margins, divided by the column count with integer
		// division. For example, (612 - (18 + 18)) / 2 = 288. Zero columns throws
		// ArithmeticException.
		xDim = (page.getXDim() - (page.getLeftMargin() + page.getRightMargin())) / page.getColumns();
		return xDim;
	}
	/*
	 * Method to get the y dimension of a ticket
	 */
	public int getYDim(){
		// Height follows the same rule using the top and bottom margins and the row count. Zero
		// rows throws ArithmeticException.
		yDim = (page.getYDim() - (page.getTopMargin() + page.getBottomMargin())) / page.getRows();
		return yDim;
	}
	/*
	 * Method to increment the ticket number
	 */
	public int incrementNumber(){
		// The increment may be zero or negative. The sum wraps on int overflow.
		number = number + getIncrement();
		setChanged();
		notifyObservers();
		return number;
	}
	/*
	 * Construction of default GOs
	 */
	public void initialize(){		
	}
	protected void reset(){
	}
	private int zero() {
		return 0;
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	/**
	 * Method that sets the graphic objects to make up a ticket
	 */
	public void setGOs(GFDrawing browser) {
		// The list is rebuilt rather than appended to, and it keeps only GF2DGO elements. A null
		// source leaves it empty.
		List gOs = browser.getManager().getChildren();
		graphicObjects = new Vector();
		if(gOs!=null) {
			for(int i = 0; i<gOs.size();i++) {
				GFGO go =(GFGO)gOs.get(i);
				if(go instanceof GF2DGO){
					graphicObjects.addElement(go);
				}
			}
		}
		setChanged();
		notifyObservers();
	}
	public void setGOs(Vector newChildren){
		// The caller's Vector is stored as is, so later changes to it show in this ticket.
		graphicObjects = newChildren;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the increment value
	 */
	public void setIncrement(int inc){
		increment = inc;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the current ticket number
	 */
	public void setNumber(int num){
		number = num;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the pattern of the ticket number
	 */
	public void setNumberPattern(String newPattern){
		numberPattern = newPattern;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the postfix
	 */
	public void setPostfix(String newPostfix){
		postfix = newPostfix;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the prefix
	 */
	public void setPrefix(String newPrefix){
		prefix = newPrefix;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the ticket width
	 */
	public void setXDim(int xd){
		xDim = xd;
		setChanged();
		notifyObservers();
	}
	/*
	 * Method to set the ticket height
	 */
	public void setYDim(int yd){
		yDim = yd;
		setChanged();
		notifyObservers();
	}
}
