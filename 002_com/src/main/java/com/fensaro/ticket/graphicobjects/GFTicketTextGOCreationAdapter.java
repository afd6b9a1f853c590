package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

public class GFTicketTextGOCreationAdapter extends GFCreationToolAdapter 
{
	transient fk bench = null;

public GFTicketTextGOCreationAdapter(fk tb) {
	bench = tb;
}

/**
 * The selection adapter is attached before the manager is cleared and the object is handed to the
 * bench. A creation vetoed by an earlier listener (started outside the ticket) has no object.
 */
public void toolCreatingGO(GFCreatingGOEvent event) {
	if (event.isVetoed()) return;
	event.getGraphicObject().addSelectionListener(new GFTicketTextGOSelectionAdapter(bench));
	// This cast throws ClassCastException unless the created object is a GFTicketTextGO.
	GFTextGO go = (GFTicketTextGO)event.getGraphicObject();
	go.basicSetManager(null);
	bench.getDrawingManager().add(go);
	bench.projectChanged();

}

}
