package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.tk;
import com.sydalor.gf.tool.event.xg;

public class GFTicketTextGOCreationAdapter extends xg 
{
	transient fk bench = null;

public GFTicketTextGOCreationAdapter(fk tb) {
	bench = tb;
}

/**
 * The selection adapter is attached before я is cleared and the object is handed to the bench.
 */
public void _ֶ(tk event) {

	event.ऍ().Ш(new GFTicketTextGOSelectionAdapter(bench));
	// This cast throws ClassCastException unless the created object is a GFTicketTextGO.
	GFTextGO go = (GFTicketTextGO)event.ऍ();
	go.я(null);
	bench._̌().ھ(go);
	bench.ઊ();

}

}
