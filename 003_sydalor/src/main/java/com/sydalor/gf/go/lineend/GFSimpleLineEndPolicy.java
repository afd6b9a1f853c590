package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;

/**
* policy of not doing anything special to the line end display
*/
public class GFSimpleLineEndPolicy extends GFAbstractLineEndPolicy {

	static final long serialVersionUID = -2052005719234991730L;
	
	public GFSimpleLineEndPolicy(){
		super();
	}
	//create a new copy of myself, copy my settings into it
	public GFGOLineEndPolicy copyForLineEnd(){
		return copyForLineEndInto(new GFSimpleLineEndPolicy());
	}

	/**
	 * Moves and returns the same shape, so GFGOLineEnd displays shape itself, unrotated and
	 * centered on the end point.
	 */
	public GF2DGO computeDisplayedGO(GF2DGO originalGO){
		originalGO.translateCenter(getLineEnd().getPoint());
		return originalGO;
	}
}
