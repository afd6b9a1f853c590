/*
 * Builds a twenty-vertex solid with twelve five-sided faces for the inherited projection pipeline.
 * computeRawFigure places the vertices from the scale s and the inherited goldenRatio, each
 * computeFaceN picks five vertex indices and a fill colour, and compute2DGOs gathers the twelve
 * faces. The constructor sets s, clears the cached raw figure and then projects, so the vertices
 * come from the passed dimension.
 */
package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFSortedGOArray;
import com.sydalor.gf.base.geometry.GF3DPoint;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;

public class GF25DDodecahedronGO extends GF25DGraphicObject {

  protected GFPolylineGO computeFace8() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 7, 6, 18, 11, 19 });
    go.setFillColor(Color.orange);
    return go;
  }

  protected GFPolylineGO computeFace6() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 16, 0, 2, 18, 6 });
    go.setFillColor(new Color(0, 96, 128));
    return go;
  }

  static final long serialVersionUID = 7537814509789604378L;

  protected GF3DPoint[] computeRawFigure() {
    GF3DPoint[] points = new GF3DPoint[20];

    // The first twelve vertices sit on the coordinate planes at (0, ±b, ±a), (±a, 0, ±b) and (±b,
    // ±a, 0); with goldenRatio near 1.618 and s = 1, a is about 1.618 and b about 0.618.
    float a = goldenRatio * s;
    float b = s / goldenRatio;

    points[0] = new GF3DPoint(0, b, a);
    points[1] = new GF3DPoint(0, b, -a);
    points[2] = new GF3DPoint(0, -b, a);
    points[3] = new GF3DPoint(0, -b, -a);
    points[4] = new GF3DPoint(a, 0, b);
    points[5] = new GF3DPoint(a, 0, -b);
    points[6] = new GF3DPoint(-a, 0, b);
    points[7] = new GF3DPoint(-a, 0, -b);
    points[8] = new GF3DPoint(b, a, 0);
    points[9] = new GF3DPoint(b, -a, 0);
    points[10] = new GF3DPoint(-b, a, 0);
    points[11] = new GF3DPoint(-b, -a, 0);

    // The last eight vertices are cube corners at ±s; indices 12 to 19 step through the sign
    // patterns of x, y, z in binary order, from (+, +, +) to (-, -, -).
    float c = s;
    points[12] = new GF3DPoint(c, c, c);
    points[13] = new GF3DPoint(c, c, -c);
    points[14] = new GF3DPoint(c, -c, c);
    points[15] = new GF3DPoint(c, -c, -c);
    points[16] = new GF3DPoint(-c, c, c);
    points[17] = new GF3DPoint(-c, c, -c);
    points[18] = new GF3DPoint(-c, -c, c);
    points[19] = new GF3DPoint(-c, -c, -c);

    return points;
  }

  protected GFPolylineGO computeFace12() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 11, 9, 15, 3, 19 });
    go.setFillColor(new Color(32, 192, 128));
    return go;
  }

  /**
   * Scale for every vertex coordinate; the initial 1 is overwritten by the constructor, and a
   * later change only shows after invalidateRawFigure, because rawFigure() keeps returning its
   * cached array.
   */
  protected float s = 1;

  protected GFPolylineGO computeFace1() {
    // Face 1 lists its vertices in order round the pentagon, each consecutive pair 2s /
    // goldenRatio apart; the first three indices decide the normal used for the face's depth key,
    // so reordering them changes that key.
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 12, 4, 14, 2, 0 });
    go.setFillColor(Color.lightGray);
    return go;
  }

  protected GFPolylineGO computeFace2() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 13, 5, 4, 12, 8 });
    go.setFillColor(Color.red);
    return go;
  }

  protected GFPolylineGO computeFace3() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 15, 9, 14, 4, 5 });
    go.setFillColor(new Color(192, 0, 64));
    return go;
  }

  protected GFPolylineGO computeFace11() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 19, 3, 1, 17, 7 });
    go.setFillColor(Color.darkGray);
    return go;
  }

  protected GFPolylineGO computeFace5() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 16, 10, 8, 12, 0 });
    go.setFillColor(Color.white);
    return go;
  }

  protected GFPolylineGO computeFace10() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 1, 13, 8, 10, 17 });
    go.setFillColor(Color.magenta);
    return go;
  }

  protected GFPolylineGO computeFace9() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 15, 5, 13, 1, 3 });
    go.setFillColor(new Color(64, 0, 192));
    return go;
  }

  protected GFPolylineGO computeFace7() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 10, 16, 6, 7, 17 });
    go.setFillColor(Color.yellow);
    return go;
  }

  protected GFGOArray compute2DGOs() {
    // Sized for the twelve faces, each added with the zOrderIndex it received when built.
    GFGOArray gos = new GFSortedGOArray(12);

    gos.add(computeFace1());
    gos.add(computeFace2());
    gos.add(computeFace3());
    gos.add(computeFace4());
    gos.add(computeFace5());
    gos.add(computeFace6());
    gos.add(computeFace7());
    gos.add(computeFace8());
    gos.add(computeFace9());
    gos.add(computeFace10());
    gos.add(computeFace11());
    gos.add(computeFace12());

    return gos;
  }

  protected GFPolylineGO computeFace4() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 2, 14, 9, 11, 18 });
    go.setFillColor(new Color(128, 255, 32));
    return go;
  }

  /**
   * invalidateRawFigure precedes compute2DRepresentation so the vertex array is rebuilt from dim;
   * for dim 50 the outermost coordinates are ±goldenRatio * 50, about ±80.9.
   */
  public GF25DDodecahedronGO(float dim) {
    s = dim;
    invalidateRawFigure();
    compute2DRepresentation();
  }

}
