package com.sydalor.gf.example.howto.lineends.mylineends;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.lineend.GFArrowLineEndPolicy;

/**
 * The head is placed at the line's end point shifted by (20, 20), aimed from there toward the
 * start point. ellipseGO is stored but never read here.
 */
class ArrowToEllipseEdgeLineEndPolicy extends GFArrowLineEndPolicy {
	
	GFEllipseGO ellipseGO;
	GFLineGO lineGO;
	
	public GF2DGO computeDisplayedGO(GF2DGO go1) {

		GF2DPoint endPoint = lineGO.getStartPoint();
		// the end point, shifted by a fixed offset, is used as the attachment
		GF2DPoint otherEndPoint = lineGO.getEndPoint().add(20.0f, 20.0f);

		// Example: start (0,0) and end (10,10) give a shifted point (30,30) and diff (-30,-30), so
		// angle is -3π/4.
		GF2DPoint diff = endPoint.subtract(otherEndPoint);
		// 1) this is the angle of the line...
		float angle = (float) 
			Math.atan2(diff.y, diff.x);
			
		// 2) lineend attachment
		setLineEndAttachment(otherEndPoint);
		GF2DGO copy = (GF2DGO) go1.copyForCreation();
		// Rotate first so the head turns about its own origin before it is moved.
		copy.rotate(angle, 0.0f, 0.0f);
		copy.translate(otherEndPoint);

		return copy;
	}
	
	public ArrowToEllipseEdgeLineEndPolicy
	(GFEllipseGO anEllipseGO, GFLineGO aLineGO) {
		this.ellipseGO = anEllipseGO;
		this.lineGO = aLineGO;
	}
}
