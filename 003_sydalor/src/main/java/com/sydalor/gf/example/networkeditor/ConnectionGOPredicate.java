/*
 * Matches graphic objects whose meta object is a GFNetworkConnectionID; an argument that is not a
 * GFGO throws ClassCastException.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.base.collection.OSIUnaryPredicate;
import com.sydalor.gf.base.GFGO;

class ConnectionGOPredicate implements OSIUnaryPredicate {

	@Override
	public boolean evaluate(Object anObject) {
		GFGO go = (GFGO) anObject;
		return (go.getMetaObject() instanceof GFNetworkConnectionID);
	}

}
