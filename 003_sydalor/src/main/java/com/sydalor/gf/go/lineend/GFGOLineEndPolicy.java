package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GF2DGO;

public interface GFGOLineEndPolicy {
//interface specifing what it means for a policy to draw a displayed 
//GO from a base GO before the line end response the lineChanged 
//message.  This is a way to factor the determination of how to
//display a line end from the actual line end shape, ie different
//shapes can use the same line end policy.
	public GFGOLineEndPolicy copyForLineEnd();
	public void basicSetLineEnd(GFGOLineEnd aLineEnd);
	public void setLineEnd(GFGOLineEnd aLineEnd);
	/**
	 * May mutate and return originalGO or return a new GO; GFGOLineEnd compares by identity to
	 * decide parenting.
	 */
	public GF2DGO computeDisplayedGO(GF2DGO originalGO);
	public GFGOLineEnd getLineEnd();
}
