/*
 * Declares a 2D graphic object shaped by numbered points, with per-index point access, line ends
 * and their attachment points set by index, and a tangential angle query.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.lineend.GFLineEnd;

public interface GF2DIndexedPointGO extends GF2DGO {
	//attribute
	public int getNumPoints();
	public void setPoint(int location, GF2DPoint p);
	public GF2DPoint getPoint(int location);
	//line ends
	public void setLineEnd(int location, GFLineEnd lineEnd);
	public void setLineEndAttachment(int location, GF2DPoint attach);
	//theta
	public float getTangentialTheta(int lineEnd, int referencePoint);			
}
