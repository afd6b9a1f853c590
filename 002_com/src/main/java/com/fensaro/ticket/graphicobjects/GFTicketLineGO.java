package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.xj;
import com.sydalor.gf.base.geometry.bg;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GFLineGO;

import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketLineGO extends GFLineGO {
	static final long serialVersionUID = 7190566396823955921L;
		protected GFTicketLineGO() {
			super();
		}
		public GFTicketLineGO(float x1, float y1, float x2, float y2) {
			super(x1, y1, x2, y2);
		}
		public GFTicketLineGO(ol origin, ol end) {
			super(origin, end);
		}
		public GFTicketLineGO(bg s) {
			super(s);
		}
		public gf ϱ() {
			return य़(new GFTicketLineGO());
		}
		protected gf य़(gf clone) {
			super.य़(clone);
			GFLineGO lg = (GFTicketLineGO)clone;
			// The segment is copied first. Each end is copied only when present, and the second
			// end is set through index -1.
			lg._ो(lineSegment);
			if(lineEnds[0] != null)
				lg.ణ(0, lineEnds[0].Ө());
			if(lineEnds[1] != null)
				lg.ణ(-1, lineEnds[1].Ө());
			return clone;
		}
		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			// After default fields are read, the line is attached again through fk.ઢ(), which must
			// be available at load time.
			in.defaultReadObject();
			Ⴎ(new xj(fk.ઢ()));
			Ⴎ(fk.ઢ().ઙ()); 
		}
	}
