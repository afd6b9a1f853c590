package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.em;
import com.sydalor.gf.tool.jg;

import java.awt.Cursor;
import java.awt.Image;

/**
 * Send-to-back tool whose only change from jg is the SE_RESIZE cursor. Every constructor hands its
 * arguments to jg unchanged.
 */
public class GFTicketSendToBackTool extends jg
{

public  GFTicketSendToBackTool(em ed) {
	super(ed);
}

public  GFTicketSendToBackTool(em ed, Image icon) {
	super(ed,icon);
}

public  GFTicketSendToBackTool(em ed, String label) {
	super(ed,label);
}
/**
 * @return the cursor to use when this tool is active.
 */
public Cursor ɐ() {
	return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
}

}
