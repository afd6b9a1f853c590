package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.GFGOAction;
import com.sydalor.gf.tool.GFGOActionTool;

import java.awt.Cursor;
import java.awt.Image;

/**
 * Send-to-back tool whose only change from GFGOActionTool is the SE_RESIZE cursor. Every constructor hands its
 * arguments to GFGOActionTool unchanged.
 */
public class GFTicketSendToBackTool extends GFGOActionTool
{

public  GFTicketSendToBackTool(GFGOAction ed) {
	super(ed);
}

public  GFTicketSendToBackTool(GFGOAction ed, Image icon) {
	super(ed,icon);
}

public  GFTicketSendToBackTool(GFGOAction ed, String label) {
	super(ed,label);
}
/**
 * @return the cursor to use when this tool is active.
 */
public Cursor getDefaultCursor() {
	return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
}

}
