package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.GFRubberSelectionTool;

import java.awt.Cursor;

/**
 * Rubber-band selection tool that differs from GFRubberSelectionTool only in showing a crosshair cursor.
 */
public class GFTicketRubberSelectionTool extends GFRubberSelectionTool {

     public Cursor getDefaultCursor() {
		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	}

}
