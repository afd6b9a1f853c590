package com.fensaro.ticket.graphicobjects;

import com.sydalor.gf.tool.ic;

import java.awt.Cursor;

/**
 * Rubber-band selection tool that differs from ic only in showing a crosshair cursor.
 */
public class GFTicketRubberSelectionTool extends ic {

     public Cursor ɐ() {
		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	}

}
