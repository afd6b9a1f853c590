/*
 * Reshaping event for a polyline that keeps its proposed points consistent with a new bounding
 * box. Setting the box rescales the polyline's points to fit it, unless a listener has already
 * supplied points through setPoints.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;

class GFPolylineGOReshapingEvent extends GF2DGOReshapingEvent {
	static final long serialVersionUID = 596229299472584222L;
	GFPolylineGO polyline;
	boolean pointsChanged;

	public void setBoundingBox(GF2DRectangle bounds) {
		super.setBoundingBox(bounds);
		if  (!pointsChanged && (polyline != null)) 
			points = polyline.calcPolygonPoints(bounds);
	}

	GFPolylineGOReshapingEvent(GFPolylineGO changedGO, GF2DRectangle oldBox, 
			GF2DPoint[] oldPts) {
		super(changedGO, oldBox, oldPts);
		polyline = changedGO;
		pointsChanged = false;
	}

	public void setPoints(GF2DPoint[] newPoints) {
		super.setPoints(newPoints);
		pointsChanged = true;
	}
}
