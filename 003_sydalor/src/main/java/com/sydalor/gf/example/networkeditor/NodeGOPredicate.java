/*
 * Accepts graphics whose meta object is a GFNetworkNode; non-GFGO input throws ClassCastException.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.base.collection.OSIUnaryPredicate;
import com.sydalor.gf.base.GFGO;

class NodeGOPredicate implements OSIUnaryPredicate {
	public boolean evaluate(Object object) {
		return ((GFGO)object).getMetaObject() instanceof GFNetworkNode;
	}
}
