package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.em;
import com.sydalor.gf.tool.jg;

import java.awt.Cursor;
import java.awt.Image;

public class GFTicketBringToFrontTool extends jg{
	public GFTicketBringToFrontTool(em listener){
		super(listener);
	}
	public GFTicketBringToFrontTool(em listener,Image cursor){
		super(listener, cursor);
	}
	public GFTicketBringToFrontTool(em listener,String cursor){
		super(listener,cursor);
	}
	/**
	 * This always returns the predefined south-west resize cursor, whichever constructor was used.
	 */
	public Cursor ɐ(){
		return Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
	}
}
