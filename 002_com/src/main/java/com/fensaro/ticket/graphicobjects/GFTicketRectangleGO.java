package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.xj;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketRectangleGO extends GFRectangleGO {
	static final long serialVersionUID = 1402629886120729548L;
	protected GFTicketRectangleGO() {
		super();
	}
	public GFTicketRectangleGO(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public GFTicketRectangleGO(ol origin, cl dimension) {
		super(origin, dimension);
	}
	public GFTicketRectangleGO(ol origin, ol bottomRight) {
		super(origin, bottomRight);
	}
	/**
	 * Ticket.getTicketRectangleGO uses this constructor to build a rectangle at 0,0 sized to one
	 * ticket.
	 */
	public GFTicketRectangleGO(el rectangle) {
		super(rectangle);
	}
	public GFTicketRectangleGO(Rectangle rectangle) {
		super(rectangle);
	}
	public gf ϱ() {
		return य़(new GFTicketRectangleGO());
	}
	protected gf य़(gf clone) {
		super.य़(clone);
		((GFTicketRectangleGO)clone).rectangle = rectangle;
		return clone;
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the rectangle is attached again through fk.ઢ(), which
		// must be available at load time.
		in.defaultReadObject();
		Ⴎ(new xj(fk.ઢ()));
		Ⴎ(fk.ઢ().ઙ());
	}
}
