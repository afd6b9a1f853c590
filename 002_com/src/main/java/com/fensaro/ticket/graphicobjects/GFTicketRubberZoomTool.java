package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.GFRubberZoomTool;

import java.awt.Cursor;

/**
 * Zoom tool that only replaces the cursor. Both constructors pass their arguments to GFRubberZoomTool unchanged.
 */
public class GFTicketRubberZoomTool extends GFRubberZoomTool
{


public GFTicketRubberZoomTool() {
	super();
}
public GFTicketRubberZoomTool(boolean horizontalOnly,boolean verticalOnly) {
	super(horizontalOnly,verticalOnly);
}

public Cursor getDefaultCursor() {
	return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
}

}
