package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFRoundedRectangleGO;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Rounded rectangle graphic object. Copies also carry the corner, and reading one from a stream
 * reapplies two location listeners taken from fk.getInstance().
 */
public class GFTicketRoundedRectangleGO extends GFRoundedRectangleGO
{

	// Variable serialVersionUID
	static final long serialVersionUID = -549730349587404593L;

/**
 * protected default constructor supplied for use by Serialization support.
 */
protected GFTicketRoundedRectangleGO() {}
public GFTicketRoundedRectangleGO(float x,float y,float width,float height) {
	super(x,y,width,height);
}
public GFTicketRoundedRectangleGO(float x,float y,float width,float height,float arcWidth,float arcHeight) {
	super(x,y,width,height,arcWidth,arcHeight);
}
public GFTicketRoundedRectangleGO(GF2DPoint offset,GF2DDimension size) {
	super(offset,size);
}
public GFTicketRoundedRectangleGO(GF2DPoint start,GF2DPoint end) {
	super(start,end);
}
public GFTicketRoundedRectangleGO(GF2DRectangle r) {
	super(r);
}
public GFTicketRoundedRectangleGO(GF2DRectangle r,GF2DDimension size) {
	super(r,size);
}
public GFTicketRoundedRectangleGO(Rectangle r) {
	super(r);
}
public GFTicketRoundedRectangleGO(Rectangle r, Dimension size) {
	super(r,size);
}
/**
 * Make a copy of this node.
 */
public GFGO copyForCreation() {
	// The empty constructor keeps the copy this subclass rather than the base type. copyForCreationInto then fills
	// in every field.
	return copyForCreationInto(new GFTicketRoundedRectangleGO());
}
/**
 * Fill in a supplied node with the contents of this node, including the corner.
 */
protected GFGO copyForCreationInto(GFGO t) {
	// The base fields are copied first, then the corner. The cast requires t to be this class or a
	// subclass.
	super.copyForCreationInto(t);
	((GFTicketRoundedRectangleGO)t).corner = corner;
	return t;
}

/**
 * The default fields are restored first. Then addLocationListener runs with a new
 * FrameLocationListener and with fk.getInstance().getConstraint(), so reading depends on
 * fk.getInstance() at that moment.
 */
private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
	stream.defaultReadObject();
	addLocationListener(new FrameLocationListener(fk.getInstance()));
	addLocationListener(fk.getInstance().getConstraint());
} 

}
