package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.tk;
import com.sydalor.gf.tool.event.xg;

public class GFTicketNumberGOCreationAdapter extends xg {
	transient fk bench = null;
	public GFTicketNumberGOCreationAdapter(fk bench){
		this.bench = bench;
	}
	public void _ֶ(tk s){
		// The selection adapter is attached before the cast. The cast throws ClassCastException if
		// the created object is not a GFTicketNumberGO.
		s.ऍ().Ш(new GFTicketNumberGOSelectionAdapter(bench));
		GFTextGO go = (GFTicketNumberGO)s.ऍ();
		go.я(null);
		bench._̌().ھ(go);
	}
}
