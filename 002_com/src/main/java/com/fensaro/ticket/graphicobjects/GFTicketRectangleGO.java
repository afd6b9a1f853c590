/*
 * Ticket version of the rectangle graphic object. Constructors pass to GFRectangleGO, and copies
 * made for creation stay GFTicketRectangleGO. Deserialization registers the frame location
 * listener and the constraint again.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

public class GFTicketRectangleGO extends GFRectangleGO {
	static final long serialVersionUID = 1402629886120729548L;
	protected GFTicketRectangleGO() {
		super();
	}
	/**
	 * Ticket.getTicketRectangleGO builds one at origin 0,0 with the size of one ticket cell. For
	 * example, a page width of 612 with margins of 18 and 18 and 2 columns gives a width of
	 * (612-36)/2 = 288.
	 */
	public GFTicketRectangleGO(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	public GFTicketRectangleGO(GF2DPoint origin, GF2DDimension dimension) {
		super(origin, dimension);
	}
	public GFTicketRectangleGO(GF2DPoint origin, GF2DPoint bottomRight) {
		super(origin, bottomRight);
	}
	public GFTicketRectangleGO(GF2DRectangle rectangle) {
		super(rectangle);
	}
	public GFTicketRectangleGO(Rectangle rectangle) {
		super(rectangle);
	}
	public GFGO copyForCreation() {
		return copyForCreationInto(new GFTicketRectangleGO());
	}
	/**
	 * After the parent copy, the rectangle reference is assigned to the clone, so the original and
	 * the copy refer to the same GF2DRectangle object.
	 */
	protected GFGO copyForCreationInto(GFGO clone) {
		super.copyForCreationInto(clone);
		((GFTicketRectangleGO)clone).rectangle = rectangle;
		return clone;
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// After default fields are read, the rectangle is attached again through fk.getInstance(),
		// which must be available at load time.
		in.defaultReadObject();
		addLocationListener(new FrameLocationListener(fk.getInstance()));
		addLocationListener(fk.getInstance().getConstraint());
	}
}
