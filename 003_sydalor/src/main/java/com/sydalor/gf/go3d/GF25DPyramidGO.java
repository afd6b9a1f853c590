/*
 * Builds a four-sided pyramid fitted to a box of xDim by yDim by zDim, centred on the origin.
 * computeRawFigure makes four base corners and one apex, and compute2DGOs builds one quadrilateral
 * base and four triangular sides that refer to those vertices by index. The constructor stores the
 * dimensions before invalidateRawFigure and compute2DRepresentation run.
 */
package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFSortedGOArray;
import com.sydalor.gf.base.geometry.GF3DPoint;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;

/**
 * A four-sided pyramid.
 */
public class GF25DPyramidGO extends GF25DGraphicObject {

	static final long serialVersionUID = -3014489061665101254L;

	/**
	 * These defaults are always overwritten by the only constructor.
	 */
	protected float xDim = 100.0f;
	protected float yDim = 100.0f;
	protected float zDim = 100.0f;

public GF25DPyramidGO(float xDim, float yDim, float zDim) {
	super();
	this.xDim = xDim;
	this.yDim = yDim;
	this.zDim = zDim;
	invalidateRawFigure();
	compute2DRepresentation();
}
protected GFPolylineGO computeFace1() {
      // The base is the only four-index face. It uses all four corners in the order 3, 2, 1, 0.
      final int indexes[] = {3,2,1,0};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.orange);
      return p;
}
protected GFPolylineGO computeFace2() {
      // Each side face joins two neighbouring base corners to the apex, index 4.
      final int indexes[] = {0,1,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(190,190,0));
      return p;
}
protected GFPolylineGO computeFace3() {
      final int indexes[] = {1,2,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.pink);
      return p;
}
protected GFPolylineGO computeFace4() {
      final int indexes[] = {2,3,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(64,0,192));
      return p;
}
protected GFPolylineGO computeFace5() {
      final int indexes[] = {3,0,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.magenta);
      return p;
}
protected GFGOArray compute2DGOs() {
	GFSortedGOArray faces = new GFSortedGOArray(5);
	faces.add(computeFace1());
	faces.add(computeFace2());
	faces.add(computeFace3());
	faces.add(computeFace4());
	faces.add(computeFace5());
	return faces;
}
protected GF3DPoint[] computeRawFigure() {
	// The dimensions are full extents, so they are halved. A 100 by 100 by 100 box gives base
	// corners at ±50 on the plane z = −50 and the apex at (0, 0, 50).
	float xd = xDim / 2.0f;
	float yd = yDim / 2.0f;
	float zd = zDim / 2.0f;
	GF3DPoint v[] = new GF3DPoint[5];
	v[0] = new GF3DPoint(-xd, -yd, -zd);
	v[1] = new GF3DPoint( xd, -yd, -zd);
	v[2] = new GF3DPoint( xd,  yd, -zd);
	v[3] = new GF3DPoint(-xd,  yd, -zd);
	// The apex sits above the centre of the base, at the top of the box.
	v[4] = new GF3DPoint( 0, 0,  zd);
	return v;
}
}
