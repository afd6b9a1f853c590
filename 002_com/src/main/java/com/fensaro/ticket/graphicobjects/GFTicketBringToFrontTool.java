/*
 * Builds a GFGOActionTool that hands its action, and an optional image or named cursor, to the
 * parent tool. Its default cursor is the predefined south-west resize cursor.
 */
package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.GFGOAction;
import com.sydalor.gf.tool.GFGOActionTool;

import java.awt.Cursor;
import java.awt.Image;

public class GFTicketBringToFrontTool extends GFGOActionTool{
	public GFTicketBringToFrontTool(GFGOAction listener){
		super(listener);
	}
	public GFTicketBringToFrontTool(GFGOAction listener,Image cursor){
		super(listener, cursor);
	}
	public GFTicketBringToFrontTool(GFGOAction listener,String cursor){
		super(listener,cursor);
	}
	public Cursor getDefaultCursor(){
		return Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
	}
}
