package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.pc;

import java.awt.Cursor;

/**
 * Zoom tool that only replaces the cursor. Both constructors pass their arguments to pc unchanged.
 */
public class GFTicketRubberZoomTool extends pc
{


public GFTicketRubberZoomTool() {
	super();
}
public GFTicketRubberZoomTool(boolean horizontalOnly,boolean verticalOnly) {
	super(horizontalOnly,verticalOnly);
}

public Cursor ɐ() {
	return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
}

}
