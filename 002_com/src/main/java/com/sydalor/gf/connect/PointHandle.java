package com.sydalor.gf.connect;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.go.GF2DIndexedPointGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.tool.kl;

/**
 * A handle for updating a point.  The index is fixed for this
 * type of handle.  Attached handles are adjusted as the point
 * is deleted.<br>
 * @see LastPointHandle
 */
public class PointHandle extends SettableHandle {
	protected GF2DIndexedPointGO point;
	protected int index;

/**
 * Create a handle for the point at the given index.
 */
public PointHandle(GF2DIndexedPointGO p, int i) {
	super();
	point = p;
	index = i;
}
	/* --- state ----------------------------------------------------------------------------- */
/**
 * Create a copy of this handle for the given point.
 */
public Handle copyFor(gf o) {
	// Only the index is carried over. o must be a GF2DIndexedPointGO, or the cast throws
	// ClassCastException.
	return copyState(new PointHandle((GF2DIndexedPointGO)o, index));
}
	/* --- attributes ----------------------------------------------------------------------------- */
/**
 * Get the point handle index
 */
public int getIndex() {return index;}
/**
 * Get the point object associated with this handle.
 */
public gf getObject() {return point;}
	/* --- event handling ----------------------------------------------------------------------------- */
/**
 * Resize the point
 */
public void setLocation(ol loc) {
	point.ఢ(index, loc);
}
/**
 * Add all handles except the one having dynamic connections for this index
 */
protected void preHandle(GFGOHandleEvent e) {
	rc handles = e.getHandles();
	// handles is read before setHandle(null), and every entry is added back. An entry whose anchor
	// is a PointAnchor with this handle's index is replaced by a kl built on that anchor; the rest
	// go back unchanged.
	e.setHandle(null);
	for (int h = 0; h < handles.ƣ(); h++) {
		ak hand = (ak)handles.Ƣ(h);
		Anchor ct = hand._ৣ();
		if (ct instanceof PointAnchor
		 && ((PointAnchor)ct).getIndex() == index)
			e.addHandle(new kl(ct));
		else
			e.addHandle(hand);
	}
}
}
