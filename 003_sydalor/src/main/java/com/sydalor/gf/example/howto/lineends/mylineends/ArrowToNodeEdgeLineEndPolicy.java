/*
 * Places an arrow line end on the edge of a node's display box. computeDisplayedGO copies the
 * arrow shape and turns it by the inherited tangential angle. It then clips the segment from the
 * line end's point to its neighbouring point against the node's box. The copy is moved to the
 * clipped p2, which also becomes the line-end attachment. Debug lines go to standard output.
 */
package com.sydalor.gf.example.howto.lineends.mylineends;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.geometry.GF2DVector;
import com.sydalor.gf.go.lineend.GFArrowLineEndPolicy;
import com.sydalor.gf.go.lineend.GFGOLineEndPolicy;

public class ArrowToNodeEdgeLineEndPolicy extends GFArrowLineEndPolicy {

	private GFCompositeGO graphNodeRenderer;

	/**
	 * for copying methods...
	 */
	public GFGOLineEndPolicy copyForLineEnd() {
		// The copy is built around the same node renderer as this policy.
		return copyForLineEndInto(new ArrowToNodeEdgeLineEndPolicy(graphNodeRenderer));
	}

	public GF2DGO computeDisplayedGO(GF2DGO aLineEndGO) {

		GF2DGO clone = (GF2DGO) aLineEndGO.copyForCreation();

		clone.rotate(getTangentialTheta(), 0.0f, 0.0f);

		// now, we have to find out the attachment,
		// so we don't get overlapped...

		/* 
		 * The orientation is taken from the neighbouring point
		 * of the line end's point.
		 */
		int pointIndex = this.getLineEnd().getPointIndex();
		int orientationPointIndex = pointIndex;

		// The neighbour is the previous point, or point 1 for the first point: index 0 gives 1,
		// index 4 gives 3.
		if (orientationPointIndex > 0) {
			orientationPointIndex--;
		} else
			orientationPointIndex = 1;

		System.out.println("OrientationPointIndex: " + orientationPointIndex);

		GF2DVector vector2 =
			new GF2DVector(
				getLineEnd().getPoint(),
				getLineEnd().getLine().getPoint(orientationPointIndex));

		// Liang-Barsky clipping keeps the part of the segment inside the box. When the end point
		// lies inside and the neighbour outside, p2 is where the segment crosses the box edge.
		GF2DVector resultVector = vector2.liangBarskyClipTo(graphNodeRenderer.displayBox());

		System.out.println("ImageDisplayBox: " + graphNodeRenderer.displayBox());
		System.out.println("ResultVector P1: " + resultVector.p1 + " P2: " + resultVector.p2);
		
		setLineEndAttachment(resultVector.p2);
		clone.translate(resultVector.p2);

		System.out.println("EndPoint: " + pointIndex + " ResultVector: " + resultVector.p2);

		return clone;
	}

	public ArrowToNodeEdgeLineEndPolicy(GFCompositeGO graphNodeRenderer) {
		this.graphNodeRenderer = graphNodeRenderer;
	}
}
