/*
 * When the creation tool makes a ticket number object, this adds it to the bench's drawing and
 * gives it a selection adapter that uses the same bench.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

public class GFTicketNumberGOCreationAdapter extends GFCreationToolAdapter {
	transient fk bench = null;
	public GFTicketNumberGOCreationAdapter(fk bench){
		this.bench = bench;
	}
	public void toolCreatingGO(GFCreatingGOEvent s){
		if (s.isVetoed()) return; // started outside the ticket: there is no object
		s.getGraphicObject().addSelectionListener(new GFTicketNumberGOSelectionAdapter(bench));
		GFTextGO go = (GFTicketNumberGO)s.getGraphicObject();
		// The object's manager is cleared with basicSetManager(null) before the bench's drawing
		// manager adds it.
		go.basicSetManager(null);
		bench.getDrawingManager().add(go);
	}
}
