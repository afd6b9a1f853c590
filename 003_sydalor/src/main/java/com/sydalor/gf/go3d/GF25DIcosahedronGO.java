/*
 * Builds a regular icosahedron whose edges all equal the size given to the constructor.
 * computeRawFigure places the 12 vertices using scale and the static factors. compute2DGOs
 * assembles 20 triangular faces, and each computeFaceN names three indices into that vertex array
 * and gives the face its own fill colour. Because the constructor sets scale before calling
 * invalidateRawFigure and compute2DRepresentation, scale must be assigned before either call.
 */
package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFSortedGOArray;
import com.sydalor.gf.base.geometry.GF3DPoint;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;

/**
 * A 25D Icosahedron.
 */
public class GF25DIcosahedronGO extends GF25DGraphicObject {

	static final long serialVersionUID = -4200213317272183755L;

	/**
	 * Static initializers run in textual order, so sqrt5 must stay above the factors that read it.
	 */
	protected static float sqrt5 = (float) Math.sqrt(5);
	/**
	 * These ratios multiply scale, which is half an edge. With scale 1 they give about 1.902 for
	 * the apex height, 0.851 for the upper ring height, 0.526 for the lower offset and 1.376 for
	 * the side offset.
	 */
	protected static float apexScale = (float) (Math.sqrt(10.0f + 2.0f * sqrt5) / 2.0);
	protected static float upperScale = (float) (Math.sqrt(50.0f + 10.0f * sqrt5) / 10.0);
	protected static float lowerScale = (float) (Math.sqrt(50.0f - 10.0f * sqrt5) / 10.0);
	protected static float sideScale = (float) (Math.sqrt(25.0f + 10.0f * sqrt5) / 5.0);
	/**
	 * Golden ratio, about 1.618, used as the y offset of the ring vertices.
	 */
	protected static float phi = (1.0f + sqrt5) / 2.0f;

	/**
	 * Half the edge length. Every vertex coordinate is a multiple of it, so changing it rescales
	 * the whole figure.
	 */
	protected float scale = 1.0f;

/**
 * Construct a 2.5D Icosahedron of the specified size.  Size is the
 * length of an edge.
 */
public GF25DIcosahedronGO(float size) {
	super();
	// Halving here lets the vertex formulas yield edges equal to size. For example, size 2 gives
	// scale 1, and v[0] to v[2] is then sqrt(1.376² + 1² + 1.051²), which is about 2.
	this.scale = size / 2.0f;
	invalidateRawFigure();
	compute2DRepresentation();
}
/**
 * Each face lists three vertex indices in the range 0 to 11, which must stay valid for the
 * 12-element array from computeRawFigure.
 */
protected GFPolylineGO computeFace1() {
      final int indexes[] = {2,1,0};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.lightGray);
      return p;
}
protected GFPolylineGO computeFace10() {
      final int indexes[] = {9,8,3};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.magenta);
      return p;
}
protected GFPolylineGO computeFace11() {
      final int indexes[] = {9,3,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.darkGray);
      return p;
}
protected GFPolylineGO computeFace12() {
      final int indexes[] = {10,9,4};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(32,192,128));
      return p;
}
protected GFPolylineGO computeFace13() {
      final int indexes[] = {10,4,5};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.gray);
      return p;
}
protected GFPolylineGO computeFace14() {
      final int indexes[] = {10,5,6};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(192,0,128));
      return p;
}
protected GFPolylineGO computeFace15() {
      final int indexes[] = {1,6,5};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(128,32,255));
      return p;
}
protected GFPolylineGO computeFace16() {
      final int indexes[] = {7,11,6};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.green);
      return p;
}
protected GFPolylineGO computeFace17() {
      final int indexes[] = {8,11,7};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(190,190,0));
      return p;
}
protected GFPolylineGO computeFace18() {
      final int indexes[] = {9,11,8};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.pink);
      return p;
}
protected GFPolylineGO computeFace19() {
      final int indexes[] = {10,11,9};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.cyan);
      return p;
}
protected GFPolylineGO computeFace2() {
      final int indexes[] = {3,2,0};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.red);
      return p;
}
protected GFPolylineGO computeFace20() {
      final int indexes[] = {6,11,10};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(192,128,64));
      return p;
}
protected GFPolylineGO computeFace3() {
      final int indexes[] = {4,3,0};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(192,0,64));
      return p;
}
protected GFPolylineGO computeFace4() {
      final int indexes[] = {5,4,0};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(128,255,32));
      return p;
}
protected GFPolylineGO computeFace5() {
      final int indexes[] = {5,0,1};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.white);
      return p;
}
protected GFPolylineGO computeFace6() {
      final int indexes[] = {1,7,6};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(0,96,128));
      return p;
}
protected GFPolylineGO computeFace7() {
      final int indexes[] = {7,1,2};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.yellow);
      return p;
}
protected GFPolylineGO computeFace8() {
      final int indexes[] = {8,7,2};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(java.awt.Color.orange);
      return p;
}
protected GFPolylineGO computeFace9() {
      final int indexes[] = {8,2,3};
      GFPolylineGO p = compute2DFaceFromVertexIndices(indexes);
      p.setFillColor(new Color(64,0,192));
      return p;
}
/**
 * Adds all 20 faces in a fixed order. Adding or removing a face means editing both a computeFaceN
 * method and this list.
 */
protected GFGOArray compute2DGOs() {
	GFSortedGOArray faces = new GFSortedGOArray(20);
	faces.add(computeFace1());
	faces.add(computeFace2());
	faces.add(computeFace3());
	faces.add(computeFace4());
	faces.add(computeFace5());
	faces.add(computeFace6());
	faces.add(computeFace7());
	faces.add(computeFace8());
	faces.add(computeFace9());
	faces.add(computeFace10());
	faces.add(computeFace11());
	faces.add(computeFace12());
	faces.add(computeFace13());
	faces.add(computeFace14());
	faces.add(computeFace15());
	faces.add(computeFace16());
	faces.add(computeFace17());
	faces.add(computeFace18());
	faces.add(computeFace19());
	faces.add(computeFace20());
	return faces;
}
/**
 * The top apex v[2] sits at +a and the bottom apex v[10] at −a. The other ten vertices form two
 * rings of five at heights +b and −b.
 */
protected GF3DPoint[] computeRawFigure() {
	GF3DPoint v[] = new GF3DPoint[12];
	float a = apexScale * scale;
	float b = upperScale * scale;
	float c = lowerScale * scale;
	float d = sideScale * scale;
	float h = phi * scale;
	// A ring vertex uses x of ±d, ±c or ±2b together with y of 0, ±scale or ±h. Changing any of
	// these breaks the equal edge lengths, and the 0 to 11 index order is relied on by every face.
	v[0] = new GF3DPoint(-d, -scale,  b);
	v[1] = new GF3DPoint( c,  -h,  b);
	v[2] = new GF3DPoint( 0, 0,  a);
	v[3] = new GF3DPoint(-d,  scale,  b);
	// Like v[7], this vertex lies on the x axis at distance 2b, which is about 1.701 when scale is
	// 1.
	v[4] = new GF3DPoint(-2*b, 0, -b);
	v[5] = new GF3DPoint(-c,  -h, -b);
	v[6] = new GF3DPoint( d, -scale, -b);
	v[7] = new GF3DPoint( 2*b, 0,  b);
	v[8] = new GF3DPoint( c,  h,  b);
	v[9] = new GF3DPoint(-c,  h, -b);
	v[10] = new GF3DPoint(0, 0, -a);
	v[11] = new GF3DPoint(d,  scale, -b);
	return v;
}
}
