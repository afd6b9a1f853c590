package com.sydalor.gf.example.howto.connectiontools;

import com.sydalor.base.collection.OSIUnaryPredicate;
import com.sydalor.gf.base.GFGO;

/**
	* Predicate that is true for open path graphic objects such as lines.
	*/
 
class OpenPathPredicate implements OSIUnaryPredicate {
public boolean evaluate(Object value) {
	// The cast fails for any element that is not a GFGO. removeAll uses this to drop lines.
	return ((GFGO) value).isOpenPathGO();
}
}
