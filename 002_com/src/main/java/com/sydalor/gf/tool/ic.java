/*
 * Rubber-band selection. A press adds a zc container to the document and drags it. Each update
 * calls syncMembers, which sets the selection to the starting members plus every graphic the
 * container's bounds capture. It touches only the differences, calling ท for graphics that left
 * and ป for those that entered.
 */
package com.sydalor.gf.tool;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.rc;
import com.sydalor.java.util.nj;
import com.sydalor.java.util.oi;
import com.sydalor.java.util.xh;

public class ic extends dd
{
	/** Default for useGrid, which selects the area query used to collect the enclosed graphics. */
	public static boolean defaultUseGrid = true;
	/**
	 * Copied from defaultUseGrid at construction, so changing the static later affects only new
	 * instances.
	 */
	public boolean useGrid = defaultUseGrid;

	protected zc container;
	protected nj members;

public ic() {
	super();
}

protected void Ǫ(xi evt) {
	om doc = Ȁ();
	if (evt.υ()) {
		members = (xh)doc.ร();
	}
	else {
		members = new xh();
		doc.ട();
	}
	container = new zc();
	doc.ھ(container);
	ȁ(container, evt);
	evt.ϊ(true);
}

public void Ȏ(xi evt) {
	syncMembers();
	evt.ϊ(true);
}

protected void Ȍ() {
	om doc = Ȁ();
	if (container != null && doc.В(container)) {
		syncMembers();
		doc.ڴ(container);
		container = null;
	}
	else
		container = null;
}

public void syncMembers() {
	om doc = Ȁ();
	nj current = doc.ร();
	xh next = new xh(members);
	rc captured;
	if (useGrid) {
		captured = doc.จ(container.Г());
	}
	else
		captured = doc._ു(container.Г());
	for (int i = 0; i < captured.ƣ(); i++)
		next.w(captured.Ƣ(i));
	oi old = current.Ì();
	while (old.Ί()) {
		gf test = (gf)old.___69();
		if (! next.z(test))
			doc.ท(test);
	}
	oi adds = next.Ì();
	while (adds.Ί()) {
		gf test = (gf)adds.___69();
		if (! current.z(test))
			doc.ป(test);
	}
}



}
