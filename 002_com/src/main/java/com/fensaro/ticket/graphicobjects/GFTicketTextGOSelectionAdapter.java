package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticket.ui.dialog.FontEditorDialog;
import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Selection listener of a ticket text object, the twin of GFTicketNumberGOSelectionAdapter: a
 * double-click opens the modal FontEditorDialog, which writes the edited text and font back.
 */
public class GFTicketTextGOSelectionAdapter extends GFGOSelectionAdapter implements Serializable {
	transient fk bench = null;
	public GFTicketTextGOSelectionAdapter(fk bench) {
		this.bench = bench;
	}
	public void goDoubleClicked(GFGOEvent e){
		new FontEditorDialog(bench, (GFTextGO)e.getGraphicObject());
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// bench is transient, so it is restored from fk.getInstance() after reading.
		bench = fk.getInstance();
	}
}
