package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.xj;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.go.GFRoundedRectangleGO;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Rounded rectangle graphic object. Copies also carry the corner, and reading one from a stream
 * reapplies two settings taken from fk.ઢ().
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
public GFTicketRoundedRectangleGO(ol offset,cl size) {
	super(offset,size);
}
public GFTicketRoundedRectangleGO(ol start,ol end) {
	super(start,end);
}
public GFTicketRoundedRectangleGO(el r) {
	super(r);
}
public GFTicketRoundedRectangleGO(el r,cl size) {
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
public gf ϱ() {
	// The empty constructor keeps the copy this subclass rather than the base type. य़ then fills
	// in every field.
	return य़(new GFTicketRoundedRectangleGO());
}
/**
 * Fill in a supplied node with the contents of this node, including the corner.
 */
protected gf य़(gf t) {
	// The base fields are copied first, then the corner. The cast requires t to be this class or a
	// subclass.
	super.य़(t);
	((GFTicketRoundedRectangleGO)t).corner = corner;
	return t;
}

/**
 * The default fields are restored first. Then Ⴎ runs with a new xj and with fk.ઢ().ઙ(), so reading
 * depends on fk.ઢ() at that moment.
 */
private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
	stream.defaultReadObject();
	Ⴎ(new xj(fk.ઢ()));
	Ⴎ(fk.ઢ().ઙ());
} 

}
