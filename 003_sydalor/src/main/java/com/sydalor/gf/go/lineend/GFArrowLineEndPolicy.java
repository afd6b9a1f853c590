/*
 * Shows a line end as a rotated copy of its base shape, placed on the end point.
 */
package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;

public class GFArrowLineEndPolicy extends GFAbstractLineEndPolicy {

	static final long serialVersionUID = -179821893909420713L;
	
	public GFArrowLineEndPolicy(){
		super();
	}
	//create a new copy of myself, copy my settings into it
	public GFGOLineEndPolicy copyForLineEnd() {
		return copyForLineEndInto(new GFArrowLineEndPolicy());
	}

	public GF2DGO computeDisplayedGO(GF2DGO originalGO){
		// Working on a copy keeps rotations from piling up on the base shape across calls.
		GF2DGO dgo=(GF2DGO)originalGO.copyForCreation();
		dgo.rotate(getTangentialTheta(), 0, 0);
		dgo.translate(getLineEnd().getPoint());
		return dgo;
	}
}
