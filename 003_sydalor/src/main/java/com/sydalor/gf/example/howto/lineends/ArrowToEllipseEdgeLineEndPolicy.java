/*
 * Places an arrow line end on the border of an ellipse's display box instead of at the line's raw
 * point. computeDisplayedGO takes the direction from the line's end point toward its start point
 * and maps that angle onto the ellipse inscribed in the box. It then returns a rotated, translated
 * copy of the given arrow shape at that spot. The ellipse and the line are fixed at construction.
 */
package com.sydalor.gf.example.howto.lineends;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.go.lineend.GFArrowLineEndPolicy;

class ArrowToEllipseEdgeLineEndPolicy extends GFArrowLineEndPolicy {
	
	GFEllipseGO ellipseGO;
	GFLineGO lineGO;
	
	public GF2DGO computeDisplayedGO(GF2DGO go1) {

		GF2DPoint endPoint = lineGO.getStartPoint();
		GF2DPoint otherEndPoint = lineGO.getEndPoint();

		GF2DPoint diff = endPoint.subtract(otherEndPoint);
		// 1) this is the angle of the line...
		float angle = (float) 
			Math.atan2(diff.y, diff.x);
			
		// 2) ellipse is simplest case,
		//     so we do special case for it...
		float attachX = 
			ellipseGO.displayLeftTop().x + 
			(float) (0.5 + 0.5 * Math.cos(angle)) * 
			ellipseGO.displayBox().width;
			
		// Together with attachX this is the point at parameter angle on the ellipse inscribed in
		// the display box: angle 0 gives (left + width, top + 0.5 * height), the middle of the
		// right side.
		float attachY =  
			ellipseGO.displayLeftTop().y + 
			(float) (0.5 + 0.5 * Math.sin(angle)) * 
			ellipseGO.displayBox().height;
			
		
		// 3) lineend attachment
		GF2DPoint attachPoint = new GF2DPoint(attachX, attachY);
		// 4) line end orientation angle
		GF2DPoint arrowVector = endPoint.subtract(attachPoint);
		
		// The arrow is oriented along start point minus attachment, not along the line, so it
		// points from the edge point toward the start point.
		float arrowAngle = 
			(float) Math.atan2(arrowVector.y, arrowVector.x);
			
		setLineEndAttachment(attachPoint);
		GF2DGO copy = (GF2DGO) go1.copyForCreation();
		// Rotating about (0, 0) before translating turns the shape in its own coordinates;
		// translating first would swing it around the origin.
		copy.rotate(arrowAngle, 0.0f, 0.0f);
		copy.translate(attachPoint);

		return copy;
	}
	
	public ArrowToEllipseEdgeLineEndPolicy
	(GFEllipseGO anEllipseGO, GFLineGO aLineGO) {
		this.ellipseGO = anEllipseGO;
		this.lineGO = aLineGO;
	}
}
