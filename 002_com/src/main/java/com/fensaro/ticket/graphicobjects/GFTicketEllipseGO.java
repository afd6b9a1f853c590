/*
 * Ticket version of the ellipse graphic object. Constructors pass their arguments to GFEllipseGO
 * unchanged, and copies made for creation stay GFTicketEllipseGO. A deserialized ellipse registers
 * the same frame location listener and constraint as a new one.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DEllipse;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFEllipseGO;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketEllipseGO extends GFEllipseGO {
	static final long serialVersionUID = -2528813659082674221L;
	/**
	 * copyForCreation starts from this empty object and fills it afterwards.
	 */
	protected GFTicketEllipseGO() {
		super();
	}
	public GFTicketEllipseGO(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public GFTicketEllipseGO(GF2DEllipse ellipse) {
		super(ellipse);
	}
	public GFTicketEllipseGO(GF2DPoint center, GF2DDimension axes) {
		super(center, axes);
	}
	public GFTicketEllipseGO(GF2DPoint origin, GF2DPoint bottomRight) {
		super(origin, bottomRight);
	}
	public GFTicketEllipseGO(GF2DRectangle rectangle) {
		super(rectangle);
	}
	public GFTicketEllipseGO(Rectangle rectangle) {
		super(rectangle); 
	}
	/**
	 * A copy starts from the protected no-argument constructor and is then filled by copyForCreationInto.
	 */
	public GFGO copyForCreation() {
		return copyForCreationInto(new GFTicketEllipseGO());
	}
	protected GFGO copyForCreationInto(GFGO clone) {
		// The parent copies its own state first. Then the ellipse reference is assigned to the
		// clone, so the original and the copy refer to the same GF2DEllipse instance.
		super.copyForCreationInto(clone);
		((GFTicketEllipseGO)clone).ellipse = ellipse;
		return clone;
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the object is attached again through fk.getInstance().
		// fk.getInstance() must be available whenever an ellipse is deserialized.
		in.defaultReadObject();
		addLocationListener(new FrameLocationListener(fk.getInstance()));
		addLocationListener(fk.getInstance().getConstraint());
	}
}
