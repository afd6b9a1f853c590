/*
 * Turns a subclass's 3D vertices into perspective-projected 2D polygons drawn as one composite,
 * rebuilding each stage lazily. rawFigure() caches computeRawFigure, rotatedFigure() applies yaw,
 * roll and pitch, and computeProjectedFigure fills points3D, points2D and displayBox before
 * compute2DGOs builds faces from them. Each invalidate method clears its stage and every later
 * one; display, displayShape and displayBox first call validate2DRepresentation. Translation,
 * reshaping and rotation only invalidate, deferring the work to the next draw.
 */
package com.sydalor.gf.go3d;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF3DPoint;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.go.GFPolylineGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GF3DRotatable;
import com.sydalor.gf.tool.GF3DRotationHandle;

import java.awt.Color;
import java.awt.Font;

public abstract class GF25DGraphicObject extends GF3DGraphicObject implements GF3DRotatable {

  static final long serialVersionUID = -8895421733016517256L;

  /**
   * origin2D is added to rotated coordinates before the perspective divide, moving the figure in
   * model space; globalOrigin2D is added to screen coordinates after it.
   */
  protected GF2DPoint origin2D;
  protected GF2DPoint globalOrigin2D;
  /**
   * Scale of the divide: screen offset = coordinate / depth * perspective.
   */
  protected float perspective = 500;

  /**
   * Caches in order: rawFigure feeds rot3D, which feeds points3D and points2D; null marks a stage
   * as stale.
   */
  protected GF3DPoint[] rawFigure;
  protected GF3DPoint[] rot3D;
  protected GF3DPoint[] points3D;
  protected GF2DPoint[] points2D;

  protected GFCompositeGO composite;
  protected GF2DRectangle displayBox;

  protected void invalidate2DRepresentation() {
    points3D = null;
    points2D = null;
    displayBox = null;
  }

  /**
   * Must run after computeProjectedFigure has filled points2D and points3D, as it does when called
   * from compute2DGOs inside compute2DRepresentation; an index outside the vertex array throws
   * ArrayIndexOutOfBoundsException.
   */
  protected GFPolylineGO compute2DFaceFromVertexIndices(int[] vertexIndices) {
    GF2DPoint[] polyPoints = new GF2DPoint[vertexIndices.length];
    for (int i = 0; i < vertexIndices.length; i++) {
      polyPoints[i] = points2D[vertexIndices[i]];
    }
    GFPolylineGO polyline = new GFPolylineGO(polyPoints);
    polyline.makeClosed();
    // Faces with fewer than three vertices keep a depth key of 0.
    float aveZ = 0;
    // depth-sort key: the face normal dotted with the vector from the face to the viewpoint
    if (vertexIndices.length >= 3) {
      // use the first, second and third points of the polygon
      GF3DPoint vertex1 = points3D[vertexIndices[0]];
      GF3DPoint vertex2 = points3D[vertexIndices[1]];
      GF3DPoint vertex3 = points3D[vertexIndices[2]];
      GF3DPoint normal = GF3DPoint.surfaceNormal(vertex1, vertex2, vertex3);
      // Its squared components sum to sin²roll + cos²roll, so it is a unit direction set by the
      // current roll and yaw.
      GF3DPoint viewpoint = new GF3DPoint(sinRoll * cosYaw, sinYaw * sinRoll, cosRoll);
      GF3DPoint lineVect = viewpoint.subtract(vertex1);
      // Dot product of the normal with the vector from the first vertex to that direction point.
      aveZ = normal.x * lineVect.x + normal.y * lineVect.y + normal.z * lineVect.z;
    }
    polyline.zOrderIndex = aveZ;
    return polyline;
  }

  public void releaseAllResources() {
    if (composite != null)
      composite.releaseAllResources();
    super.releaseAllResources();
  }

  protected void compute2DRepresentation() {
    computeProjectedFigure();
    composite = new GFCompositeGO(compute2DGOs());
  }

  public synchronized GF2DRectangle displayBox() {
    validate2DRepresentation();
    return displayBox;
  }

  protected void invalidateRawFigure() {
    rawFigure = null;
    invalidateRotatedFigure();
  }

  /**
   * Rotated y becomes depth and rotated z the screen's vertical axis; points3D stores (x, depth,
   * vertical) for the face depth keys.
   */
  protected void computeProjectedFigure() {
    GF3DPoint[] fig = rotatedFigure();
    int count = fig.length;

    points3D = new GF3DPoint[count];
    points2D = new GF2DPoint[count];

    float minX = Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    float maxY = -Float.MAX_VALUE;
    // Example: rotated vertex (50, 0, -50) with origin2D (0, 0) gets depth 300 and lands at
    // (50/300*500 + 200, -50/300*500 + 200), about (283.3, 116.7).
    float depth = 300;

    for (int i = 0; i < count; i++) {
      float projX = fig[i].x + origin2D.x;
      float projZ = fig[i].y + depth;
      float projY = fig[i].z + origin2D.y;

      points3D[i] = new GF3DPoint(projX, projZ, projY);

      float screenX;
      float screenY;

      // A vertex at depth exactly 0 is placed at (0, 0) to avoid dividing by zero, and that point
      // still widens the display box.
      if (projZ == 0) {
        screenX = 0;
        screenY = 0;
      }

      else {
        screenX = (projX / projZ) * perspective + globalOrigin2D.x;
        screenY = (projY / projZ) * perspective + globalOrigin2D.y;
      }

      points2D[i] = new GF2DPoint(screenX, screenY);
      minX = Math.min(minX, screenX);
      minY = Math.min(minY, screenY);
      maxX = Math.max(maxX, screenX);
      maxY = Math.max(maxY, screenY);
    }

    // Width and height get 2 added, so a figure whose vertices all project to one point still has
    // a 2 by 2 box.
    displayBox = new GF2DRectangle(minX, minY, 2 + maxX - minX, 2 + maxY - minY);
  }

  protected abstract GF3DPoint[] computeRawFigure();

  protected void invalidateRotatedFigure() {
    rot3D = null;
    invalidate2DRepresentation();
  }

  /**
   * Applies yaw in the x-y plane, then roll in the x-z plane, then pitch in the y-z plane using
   * the roll-rotated z; these rotations do not commute, so the order changes the result.
   */
  protected GF3DPoint[] computeRotatedFigure() {
    GF3DPoint[] raw = rawFigure();
    GF3DPoint[] results = new GF3DPoint[raw.length];
    for (int i = 0; i < raw.length; i++) {
      float x = cosYaw * raw[i].x - sinYaw * raw[i].y;
      float y = sinYaw * raw[i].x + cosYaw * raw[i].y;
      float z = raw[i].z;
      float z1 = z, z2, x1 = x, x2;
      float y1 = y;
      z2 = cosRoll * z1 - sinRoll * x1;
      x2 = cosRoll * x1 + sinRoll * z1;
      float y2 = y1;
      y2 = cosPitch * y1 - sinPitch * z2;
      z2 = sinPitch * y1 + cosPitch * z2;
      results[i] = new GF3DPoint(x2, y2, z2);
    }
    return results;
  }

  /**
   * Testing points2D suffices because every invalidate method ends by clearing it.
   */
  protected void validate2DRepresentation() {
    if (points2D == null) {
      compute2DRepresentation();
    }
  }

  /**
   * Shifts origin2D by the difference between the requested rectangle's centre and the current
   * display centre; width and height are not used to scale.
   */
  public synchronized boolean basicReshape(float x, float y, float width, float height) {
    GF2DPoint oldCenter = displayCenter();
    GF2DPoint newCenter = new GF2DRectangle(x, y, width, height).center();
    // The shift enters before the divide, so on screen it is scaled by perspective / depth: at
    // depth 300 a 30-unit shift moves a vertex 50 pixels.
    origin2D = origin2D.translateBy(newCenter.x - oldCenter.x, newCenter.y - oldCenter.y);
    invalidate2DRepresentation();
    return true;
  }

  /**
   * Three handles at offsets (0, -10), (-10, 10) and (10, 10) from the display-box centre, each
   * given its own set of rate values.
   */
  public GFGOArray default3DRotationHandles() {
    GFUnsortedGOArray handles = new GFUnsortedGOArray(3);

    handles.add(new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, 0, -10), .02f, 0, 0, -.02f, 0, 0));

    handles.add(new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, -10, 10), .02f, 0, 0, 0, 0, .02f));

    handles.add(new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, 10, 10), 0, 0, 0, -.02f, .02f, 0));

    return handles;
  }

  /**
   * Same three positions as default3DRotationHandles, each handle showing a bold 12-point letter
   * X, Y or Z as its display object.
   */
  public GFGOArray xyzRotationHandles() {
    GFUnsortedGOArray handles = new GFUnsortedGOArray(3);
    Font font = new Font("Helvetica", Font.BOLD, 12);

    GFHandle handle;

    handle = new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, 10, 10), 0, 0, 0, -.02f, 0, 0);
    GFTextGO text = new GFTextGO(0, 0, "X");
    text.setFont(font);
    handle.setDisplayGO(text);
    handles.add(handle);

    handle = new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, 0, -10), .02f, 0, 0, 0, 0, 0);
    text = new GFTextGO(0, 0, "Y");
    text.setFont(font);
    handle.setDisplayGO(text);
    handles.add(handle);

    handle = new GF3DRotationHandle(
        new GFDisplayBoxLocator(this, .5f, .5f, -10, 10), .02f, 0, 0, 0, .02f, 0);

    // The Z label combines a white Z with a blue Z offset by 5 in each direction.
    GFCompositeGO comp = new GFCompositeGO();
    text = new GFTextGO(0, 0, "Z");
    text.setFont(font);
    text.setColor(Color.white);
    comp.add(text);
    text = new GFTextGO(5, 5, "Z");
    text.setFont(font);
    text.setColor(Color.blue);
    handle.setDisplayGO(comp);
    comp.add(text);

    handles.add(handle);

    return handles;
  }

  /**
   * Returns an empty array, so a subclass that does not override it draws nothing.
   */
  protected GFGOArray compute2DGOs() {
    return new GFUnsortedGOArray();
  }

  /**
   * The degrees are added to the current angles; beginDamage and endDamage stay outside the
   * synchronized block, and invalidateRotatedFigure leaves the rotation work to the next draw.
   */
  public void changeYawPitchRoll(float yawDegrees, float pitchDegrees, float rollDegrees) {
    beginDamage();
    synchronized (this) {
      basicSetYaw(yaw + yawDegrees);
      basicSetPitch(pitch + pitchDegrees);
      basicSetRoll(roll + rollDegrees);
      invalidateRotatedFigure();
    }
    endDamage();
  }

  public synchronized GF2DPoint translationOrigin() {
    return new GF2DPoint(origin2D.x, origin2D.y);
  }

  public synchronized void display(GFGraphics g) {
    validate2DRepresentation();
    composite.display(g);
  }

  public synchronized void displayShape(GFGraphics g) {
    validate2DRepresentation();
    composite.displayShape(g);
  }

  protected GF3DPoint[] rawFigure() {
    if (rawFigure == null) {
      rawFigure = computeRawFigure();
    }
    return rawFigure;
  }

  /**
   * With these defaults a vertex whose rotated x and z are 0 projects to screen (200, 200).
   */
  public GF25DGraphicObject() {
    globalOrigin2D = new GF2DPoint(200, 200);
    origin2D = new GF2DPoint(0, 0);
  }

  protected GF3DPoint[] rotatedFigure() {
    if (rot3D == null) {
      rot3D = computeRotatedFigure();
    }
    return rot3D;
  }

  /**
   * Same model-space shift as basicReshape; the raw and rotated vertices stay cached and only the
   * projection is redone.
   */
  public synchronized boolean basicTranslate(float dx, float dy) {
    origin2D = origin2D.translateBy(dx, dy);
    invalidate2DRepresentation();
    return true;
  }

}
