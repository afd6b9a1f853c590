package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.xj;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.sj;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GFEllipseGO;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketEllipseGO extends GFEllipseGO {
	static final long serialVersionUID = -2528813659082674221L;
	protected GFTicketEllipseGO() {
		super();
	}
	public GFTicketEllipseGO(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public GFTicketEllipseGO(sj ellipse) {
		super(ellipse);
	}
	public GFTicketEllipseGO(ol center, cl axes) {
		super(center, axes);
	}
	public GFTicketEllipseGO(ol origin, ol bottomRight) {
		super(origin, bottomRight);
	}
	public GFTicketEllipseGO(el rectangle) {
		super(rectangle);
	}
	public GFTicketEllipseGO(Rectangle rectangle) {
		super(rectangle); 
	}
	/**
	 * A copy starts from the protected no-argument constructor and is then filled by य़.
	 */
	public gf ϱ() {
		return य़(new GFTicketEllipseGO());
	}
	protected gf य़(gf clone) {
		super.य़(clone);
		((GFTicketEllipseGO)clone).ellipse = ellipse;
		return clone;
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the object is attached again through fk.ઢ(). fk.ઢ() must
		// be available whenever an ellipse is deserialized.
		in.defaultReadObject();
		Ⴎ(new xj(fk.ઢ()));
		Ⴎ(fk.ઢ().ઙ());
	}
}
