package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;

import java.io.Serializable;

public abstract class GFAbstractLineEndPolicy extends Object
	implements GFGOLineEndPolicy, Serializable {

	//line end shape that this line end looks at
	protected GFGOLineEnd lineEnd;
	
	static final long serialVersionUID = 1048119897505022262L;
	
	public GFAbstractLineEndPolicy() {
		super();
	}
	// helpers for subclasses which override copyForLineEnd
	protected GFGOLineEndPolicy copyForLineEndInto(GFGOLineEndPolicy newLineEndPolicy) {
		return newLineEndPolicy;
	}
	/**
	 * Sets only this side of the link; use setLineEnd to update the line end as well.
	 */
	public void basicSetLineEnd(GFGOLineEnd aLineEnd) {
		lineEnd = aLineEnd;
	}
	/**
	 * Goes through the line end so it unlinks its previous policy and links both sides.
	 */
	public void setLineEnd(GFGOLineEnd aLineEnd) {
		aLineEnd.setLineEndPolicy(this);
	}
	public GFGOLineEnd getLineEnd() { 
		return lineEnd; 
	}
	protected void setLineEndAttachment(GF2DPoint attachment) {
		getLineEnd().setLineEndAttachment(attachment);
	}
	//copyForLineEnd and computeDisplayedGO must be implemented by subclasses of this class
	public abstract GFGOLineEndPolicy copyForLineEnd();
	public float getTangentialTheta() {
		return getLineEnd().getTangentialTheta();
	};
	public abstract GF2DGO computeDisplayedGO(GF2DGO originalGO);
}
