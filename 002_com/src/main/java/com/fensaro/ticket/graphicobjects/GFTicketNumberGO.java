/*
 * Ticket number text object. A copy made for creation takes the original's anchor, font and color,
 * but its text is the active project's current composed number rather than the original text.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticket.bo.ProjectManager;
import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketNumberGO extends GFTextGO {
	static final long serialVersionUID = 2170619506859588697L; 
	public GFTicketNumberGO(float x, float y, String text) {
		super(x,y,text);
	}
	public GFTicketNumberGO(float x, float y, String text, Font font, Color textColor) {
		super(x,y,text,font,textColor);
	}
	public GFTicketNumberGO(GF2DPoint origin, String text) {
		super(origin, text);
	}
	public GFTicketNumberGO(GF2DPoint origin, String text, Font font, Color textColor) {
		super(origin, text, font, textColor);
	}
	public GFTicketNumberGO(String text) {
		super(text);
	}
	public GFGO copyForCreation() {
		// The text is the page ticket's prefix, then ProjectManager.getTicketNumber() padded with
		// zeros to the length of the number pattern, then the postfix. For example, prefix A,
		// number 7, pattern #### and an empty postfix give A0007.
		String result = ProjectManager.getActiveProject().getPage().getTicket().getComposedNumber();
		GFGO clone = new GFTicketNumberGO(anchor,result,font, color);
		return copyForCreationInto(clone);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		addLocationListener(new FrameLocationListener(fk.getInstance()));
		addLocationListener(fk.getInstance().getConstraint()); 
	}
}
