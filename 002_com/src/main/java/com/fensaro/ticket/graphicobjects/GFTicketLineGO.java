/*
 * Ticket version of the line graphic object. Constructors pass to GFLineGO, and copies made for
 * creation stay GFTicketLineGO, taking the line segment and any end decorations. A deserialized
 * line registers the frame location listener and the constraint again.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DVector;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFLineGO;

import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketLineGO extends GFLineGO {
	static final long serialVersionUID = 7190566396823955921L;
		/**
		 * copyForCreation starts from this empty object.
		 */
		protected GFTicketLineGO() {
			super();
		}
		public GFTicketLineGO(float x1, float y1, float x2, float y2) {
			super(x1, y1, x2, y2);
		}
		public GFTicketLineGO(GF2DPoint origin, GF2DPoint end) {
			super(origin, end);
		}
		public GFTicketLineGO(GF2DVector s) {
			super(s);
		}
		public GFGO copyForCreation() {
			return copyForCreationInto(new GFTicketLineGO());
		}
		/**
		 * The segment is set on the clone with basicSetLine. Each end decoration that is not null
		 * goes through copyForLine before being set on the clone; a null end leaves that end
		 * unset.
		 */
		protected GFGO copyForCreationInto(GFGO clone) {
			super.copyForCreationInto(clone);
			GFTicketLineGO lg = (GFTicketLineGO)clone;
			lg.basicSetLine(lineSegment);
			if(lineEnds[0] != null)
				lg.setLineEnd(0, lineEnds[0].copyForLine());
			if(lineEnds[1] != null)
				lg.setLineEnd(-1, lineEnds[1].copyForLine());
			return clone;
		}
		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			// After default fields are read, the line is attached again through fk.getInstance(),
			// which must be available at load time.
			in.defaultReadObject();
			addLocationListener(new FrameLocationListener(fk.getInstance()));
			addLocationListener(fk.getInstance().getConstraint()); 
		}
	}
