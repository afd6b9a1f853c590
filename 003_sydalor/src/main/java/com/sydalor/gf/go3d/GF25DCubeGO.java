/*
 * Builds a rectangular box as eight corner vertices centred on the origin and turns its six faces
 * into filled, closed polylines through the inherited projection pipeline. The constructor stores
 * the three sizes, clears the cached raw figure, then runs compute2DRepresentation, which calls
 * computeRawFigure and then compute2DGOs. Each computeFaceN picks four corner indices and a fill
 * colour, and compute2DGOs collects all six.
 */
package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFSortedGOArray;
import com.sydalor.gf.base.geometry.GF3DPoint;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;

public class GF25DCubeGO extends GF25DGraphicObject {
  static final long serialVersionUID = -7657531875098400506L;

  protected float xDim = 100;
  protected float yDim = 100;
  protected float zDim = 100;

  protected GFPolylineGO computeFace6() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 0, 3, 7, 4 });
    go.setFillColor(Color.magenta);
    return go;
  }

  protected GFPolylineGO computeFace5() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 1, 5, 6, 2 });
    go.setFillColor(new Color(0, 96, 128));
    return go;
  }

  /**
   * Corners 0 to 3 lie on the y = -yDim/2 plane and 4 to 7 on y = +yDim/2, each quartet in the
   * same x/z order, so a 100 by 60 by 40 box puts corner 6 at (50, 30, 20).
   */
  protected GF3DPoint[] computeRawFigure() {
    GF3DPoint[] points = new GF3DPoint[8];

    float dx = xDim / 2;
    float dy = yDim / 2;
    float dz = zDim / 2;

    points[0] = new GF3DPoint(-dx, -dy, -dz);
    points[1] = new GF3DPoint(dx, -dy, -dz);
    points[2] = new GF3DPoint(dx, -dy, dz);
    points[3] = new GF3DPoint(-dx, -dy, dz);

    points[4] = new GF3DPoint(-dx, dy, -dz);
    points[5] = new GF3DPoint(dx, dy, -dz);
    points[6] = new GF3DPoint(dx, dy, dz);
    points[7] = new GF3DPoint(-dx, dy, dz);

    return points;
  }

  protected GFPolylineGO computeFace1() {
    // Face 1 is the y = -dy side; face 3 covers y = +dy with 7, 6, 5, 4, running the other way
    // round, and the first three indices are what compute2DFaceFromVertexIndices uses for the face
    // normal.
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 0, 1, 2, 3 });
    go.setFillColor(Color.orange);
    return go;
  }

  protected GFPolylineGO computeFace2() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 0, 4, 5, 1 });
    go.setFillColor(Color.cyan);
    return go;
  }

  protected GFPolylineGO computeFace3() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 7, 6, 5, 4 });
    go.setFillColor(Color.gray);
    return go;
  }

  protected GFGOArray compute2DGOs() {
    // Sized for the six faces; each one already carries the zOrderIndex depth key set when it was
    // built.
    GFGOArray gos = new GFSortedGOArray(6);

    gos.add(computeFace1());
    gos.add(computeFace2());
    gos.add(computeFace3());
    gos.add(computeFace4());
    gos.add(computeFace5());
    gos.add(computeFace6());

    return gos;
  }

  protected GFPolylineGO computeFace4() {
    GFPolylineGO go = compute2DFaceFromVertexIndices(new int[] { 3, 2, 6, 7 });
    go.setFillColor(new Color(64, 0, 64));
    return go;
  }

  /**
   * These assignments replace the 100-unit field defaults before anything is computed, and
   * invalidateRawFigure runs first so rawFigure() builds the corners from the new sizes instead of
   * returning a cached array.
   */
  public GF25DCubeGO(float width, float height, float depth) {
    xDim = width;
    yDim = height;
    zDim = depth;
    invalidateRawFigure();
    compute2DRepresentation();
  }

}
