package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticketbench.fk;
import com.fensaro.ticketbench.FrameLocationListener;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFTextGO;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GFTicketTextGO extends GFTextGO implements Serializable
{

	// Variable serialVersionUID
	static final long serialVersionUID = 90726417582929480L;

public GFTicketTextGO(float x,float y,String t) {
	super(x,y,t);
}
public GFTicketTextGO(float x,float y,String t,Font f,Color c) {
	super(x,y,t,f,c);
}
public GFTicketTextGO(GF2DPoint l,String t) {
	super(l,t);
}
public GFTicketTextGO(GF2DPoint l,String t,Font f,Color c) {
	super(l,t,f,c);
}
public GFTicketTextGO(String t) {
	super(t);
}
/**
 * Make a copy of this text object with the same anchor, text, font and color.
 */
public GFGO copyForCreation() {

	// Building the subclass directly keeps the copy a GFTicketTextGO. copyForCreationInto then copies the remaining
	// fields onto it.
	return copyForCreationInto(new GFTicketTextGO(anchor,text,font,color));
}

/**
 * The default fields are read first. The two addLocationListener calls then use fk.getInstance() as
 * it is at read time, not anything stored in the stream.
 */
private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
	stream.defaultReadObject();
	addLocationListener(new FrameLocationListener(fk.getInstance()));
	addLocationListener(fk.getInstance().getConstraint());
} 

/**
 * Only default fields are written, so readObject must not read anything beyond them.
 */
private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException {
	stream.defaultWriteObject();
} 

}
