/*
 * Wraps an AWT Graphics so callers can draw in float world coordinates. Each call maps its
 * arguments through the world-view transform to integer view pixels, then calls the wrapped
 * Graphics. Line width and dash pattern are held here and drawn with fills, repeated outlines and
 * short solid pieces, since plain Graphics has no stroke setting. Fonts are converted between
 * world and view sizes and cached in one static table that every instance shares. The world-unit
 * clip rectangle is cached and dropped whenever translate or clipRect changes the view.
 */
package com.sydalor.gf.base;

import com.sydalor.base.draw.OSIBorderPolicy;
import com.sydalor.base.image.OSIImage;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DEllipse;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DVector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class GFGraphics
{

  /**
   * Receives all drawing in view pixels; dispose sets it to null, after which drawing calls on
   * this object throw NullPointerException.
   */
  protected Graphics g;

  /**
   * Maps world to view coordinates; create() hands the same instance to the child, so both use one
   * transform object.
   */
  protected GF2DWorldViewTransform transform;
  
  /**
   * Clip bounds in world units, computed lazily by getClipRect; null means not yet computed or
   * invalidated.
   */
  protected GF2DRectangle clip = null;

  /**
   * Static cache of Font objects keyed by GFLogicalFont built from name, style and size; every
   * instance shares it, and nothing in this class removes entries.
   */
  protected static Hashtable fontTable = new Hashtable();

  /**
   * Font set on g at pixel size; currentWorldFont below is the same font at world size; either may
   * be null until first derived.
   */
  protected Font currentViewFont = null;
  protected Font currentWorldFont = null;

  /**
   * Stroke width in world units; viewLineWidth below is its pixel equivalent, kept at least 1 by
   * updateViewLineWidth.
   */
  protected float lineWidth = 1.0f;

  protected int viewLineWidth = 1;

  /**
   * Alternating on/off lengths in world units, starting with "on"; null draws solid lines.
   */
  protected float[] dash = null;

  /**
   * Reflective constructor GFHostGraphics(GFGraphics), used by getHostGraphics to wrap scaled
   * child graphics; it stays null if lookup fails.
   */
  protected static Constructor gfHostGraphicsConstructor = null;
  static Class gfGraphicsClass;
  
  static {
    // Any exception during lookup, including a missing class or constructor, leaves the
    // constructor null instead of failing class initialisation.
    try {
      gfHostGraphicsConstructor = Class
          .forName("com.sydalor.gf.base.GFHostGraphics")
          .getDeclaredConstructor(
              (gfGraphicsClass != null) 
                  ? gfGraphicsClass 
                      : (gfGraphicsClass = loadClass("com.sydalor.gf.base.GFGraphics"))
          );
    } catch (Exception e) {
      gfHostGraphicsConstructor = null;
    }
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the call can sit
   * inside an expression.
   */
  static Class loadClass(String s) {
    Class class0;
    try {
      class0 = Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
    return class0;
  }

  public GFGraphics(Graphics g)
  {
    this(g, new GF2DWorldViewTransform());
  }

  /**
   * updateViewLineWidth reads transform, so the transform must be assigned before it runs.
   */
  public GFGraphics(Graphics g, GF2DWorldViewTransform transform) {
    this.g = g;
    this.transform = transform;
    updateViewLineWidth();
  }

  public GF2DWorldViewTransform getWorldViewTransform() {
    return transform;
  }

  public Graphics getGraphics() {
    return g;
  }

  public Color getColor() {
    return g.getColor();
  }

  /**
   * With no world font set, derives one from the view font by multiplying its size by the Y scale,
   * e.g. 12 with scale 2 gives 24, and reuses a cached Font of that name, style and size if
   * present.
   */
  public Font getFont() {
    if (currentWorldFont == null) {
      Font viewFont = getViewFont();

      int size = Math.round(viewFont.getSize()
          * transform.getWorld2ViewYScale());

      GFLogicalFont clone = new GFLogicalFont(viewFont.getName(),
          viewFont.getStyle(), size);

      Object cached = fontTable.get(clone);

      if (cached == null) {
        currentWorldFont = new Font(viewFont.getName(), viewFont.getStyle(),
            size);
        fontTable.put(clone, currentWorldFont);
      }
      else {
        currentWorldFont = (Font) cached;
      }

    }
    return currentWorldFont;
  }

  public void setColor(Color c) {
    g.setColor(c);
  }

  public void clearRect(GF2DRectangle r) {
    clearRect(r.x, r.y, r.width, r.height);
  }

  public void clearRect(float x, float y, float w, float h) {
    Rectangle r = transform.world2View(x, y, w, h);
    g.clearRect(r.x, r.y, r.width, r.height);
  }

  public void setXORMode(Color c) {
    g.setXORMode(c);
  }

  public void setPaintMode() {
    g.setPaintMode();
  }

  /**
   * Translates first and then clips at (0,0), so the clip lies at the new origin; clipping before
   * translating would place it at the old origin.
   */
  public GFGraphics create(float x, float y, float width, float height) {
    GFGraphics result = create();
    result.translate(x, y);
    result.clipRect(0, 0, width, height);
    return result;
  }

  public GFGraphics create() {
    // The child copies g but shares transform; it starts with line width 1, no dash and no cached
    // fonts, not inheriting this object's settings.
    return new GFGraphics(g.create(), transform);
  }

  public void translate(GF2DPoint p) {
    translate(p.x, p.y);
  }

  public void translate(Point p) {
    translate(p.x, p.y);
  }

  public void translate(int x, int y) {
    translate((float) x, (float) y);
  }

  /**
   * The shift goes to g, not to the shared transform; the cached clip is dropped because its world
   * bounds no longer match.
   */
  public void translate(float x, float y) {
    Point p = transform.world2View(x, y);
    g.translate(p.x, p.y);
    invalidateClipRectCache();
  }

  public void clipRect(float x, float y, float width, float height) {
    Rectangle cR = transform.world2View(x, y, width, height);
    g.clipRect(cR.x, cR.y, cR.width, cR.height);
    invalidateClipRectCache();
  }

  /**
   * Chooses dashed or solid drawing by whether a dash array is set.
   */
  public void drawLine(float x1, float y1, float x2, float y2) {
    if (dash == null) {
      drawUndashedLine(x1, y1, x2, y2);
    }
    else {
      drawDashedLine(x1, y1, x2, y2);
    }
  }

  public void drawLine(GF2DPoint v1, GF2DPoint v2) {
    drawLine(v1.x, v1.y, v2.x, v2.y);
  }

  public void drawLine(GF2DVector v) {
    drawLine(v.p1, v.p2);
  }

  protected void drawUndashedLine(float x1, float y1, float x2, float y2) {
    Point p1 = transform.world2View(x1, y1);
    Point p2 = transform.world2View(x2, y2);
    drawViewLine(p1.x, p1.y, p2.x, p2.y);
  }

  /**
   * Width 1 uses a plain line. Wider lines become a quadrilateral offset half the width either
   * side, at the direction from getTheta plus a quarter turn, with a filled circle at each end as
   * a round cap. E.g. width 4 where getTheta gives 0: alpha is π/2, dx 0, dy 2, so the band runs
   * from y-2 to y+2; each cap is an oval of diameter 2 at offset -1.
   */
  protected void drawViewLine(int x1, int y1, int x2, int y2) {
    if (viewLineWidth <= 1) {
      g.drawLine(x1, y1, x2, y2);
    }
    else {
      float alpha = (float) ((new GF2DVector(x1, y1, x2, y2)).getTheta() + .5f
          * Math.PI);
      float r = viewLineWidth / 2f;
      float cosa = (float) Math.cos(alpha);
      float sina = (float) Math.sin(alpha);
      int dx = Math.round(r * cosa);
      int dy = Math.round(r * sina);
      int xPoly[] = { x1 + dx, x1 - dx, x2 - dx, x2 + dx };
      int yPoly[] = { y1 + dy, y1 - dy, y2 - dy, y2 + dy };
      g.fillPolygon(xPoly, yPoly, 4);
      int deltaXY = 1 - (viewLineWidth / 2);
      int diameter = viewLineWidth - 2;
      g.fillOval(x1 + deltaXY, y1 + deltaXY, diameter, diameter);
      g.fillOval(x2 + deltaXY, y2 + deltaXY, diameter, diameter);
    }
  }

  /**
   * Walks along the line in world units, taking each dash length in turn and drawing every other
   * piece, starting with "on". The last piece is cut to the remaining length. E.g. length 10 with
   * {3, 2}: draws 0–3, skips 3–5, draws 5–8, skips 8–10. Each piece goes through drawUndashedLine,
   * so dashes get the line width too, and the pattern restarts on every call.
   */
  protected void drawDashedLine(float x1, float y1, float x2, float y2) {
    float dx = x2 - x1;
    float dy = y2 - y1;
    float length = (float) Math.sqrt(dx * dx + dy * dy);
    float alpha = (float) Math.atan2(dy, dx);
    float cosa = (float) Math.cos(alpha);
    float sina = (float) Math.sin(alpha);
    float xCurrentWorld = x1;
    float yCurrentWorld = y1;
    float lengthNow = 0;
    int index = 0;
    boolean isDrawing = true;

    while (lengthNow < length) {
      float nextSegment = Math.min(dash[index], length - lengthNow);
      lengthNow += nextSegment;
      float xNextWorld = xCurrentWorld + nextSegment * cosa;
      float yNextWorld = yCurrentWorld + nextSegment * sina;

      if (isDrawing) {
        drawUndashedLine(xCurrentWorld, yCurrentWorld, xNextWorld, yNextWorld);
      }

      isDrawing = !isDrawing;
      xCurrentWorld = xNextWorld;
      yCurrentWorld = yNextWorld;
      index = (index + 1) % dash.length;
    }
  }

  public void drawRect(GF2DRectangle r) {
    drawRect(r.x, r.y, r.width, r.height);
  }

  public void drawRect(float x, float y, float w, float h) {
    Rectangle r = transform.world2View(x, y, w, h);
    drawViewRect(r.x, r.y, r.width, r.height);
  }

  /**
   * Width 1 draws with w-1 and h-1 so the outline covers exactly w by h pixels. Wider outlines
   * become four filled bands centred on the edges. E.g. x=10, w=20, width 4: offset 2, left band
   * 8–12, right band 28–32.
   */
  protected void drawViewRect(int x, int y, int w, int h) {
    if (viewLineWidth <= 1) {
      g.drawRect(x, y, w - 1, h - 1);
    }
    else {
      int offset = viewLineWidth / 2;
      int xStart = x - offset;
      int xStart2 = xStart + viewLineWidth;
      int xEnd = xStart + w;
      int xEnd2 = xStart2 + w;
      int yStart = y - offset;
      int yStart2 = yStart + viewLineWidth;
      int yEnd = yStart + h;
      int yEnd2 = yStart2 + h;

      //Up the left side...
      int[] xPoly = { xStart, xStart2, xStart2, xStart };
      int[] yPoly = { yStart, yStart, yEnd2, yEnd2 };
      g.fillPolygon(xPoly, yPoly, 4);

      //Up the right side...
      xPoly[0] = xPoly[3] = xEnd;
      xPoly[1] = xPoly[2] = xEnd2;
      g.fillPolygon(xPoly, yPoly, 4);

      //Across the top...
      xPoly[0] = xPoly[3] = xStart;
      xPoly[1] = xPoly[2] = xEnd2;
      yPoly[2] = yPoly[3] = yStart2;
      g.fillPolygon(xPoly, yPoly, 4);

      //Across the bottom..
      yPoly[2] = yPoly[3] = yEnd2;
      yPoly[0] = yPoly[1] = yEnd;
      g.fillPolygon(xPoly, yPoly, 4);
    }
  }

  /**
   * Sets the line width before drawing and does not restore it, so later drawing keeps this width;
   * the same holds for the other overloads that take lineWidth.
   */
  public void drawRect(GF2DRectangle r, int lineWidth) {
    setLineWidth(lineWidth);
    drawRect(r.x, r.y, r.width, r.height);
  }

  public void drawRect(float x, float y, float w, float height, int lineWidth) {
    setLineWidth(lineWidth);
    drawRect(x, y, w, height);
  }

  public void drawOval(float x, float y, float w, float h) {
    Rectangle r = transform.world2View(x, y, w, h);
    drawViewOval(r.x, r.y, r.width, r.height);
  }

  public void drawOval(GF2DRectangle r) {
    drawOval(r.x, r.y, r.width, r.height);
  }

  public void drawOval(GF2DRectangle r, int lineWidth) {
    setLineWidth(lineWidth);
    drawOval(r);
  }

  public void drawOval(GF2DEllipse e) {
    drawOval(e.getBoundingBox());
  }

  public void drawOval(float x, float y, float w, float h, int lineWidth) {
    setLineWidth(lineWidth);
    drawOval(x, y, w, h);
  }

  public void drawOval(GF2DEllipse e, int lineWidth) {
    setLineWidth(lineWidth);
    drawOval(e);
  }

  /**
   * Angles are rounded to whole degrees, since the AWT arc calls take int degrees.
   */
  public void drawArc(float x, float y, float w, float h, float startAngle,
      float arcAngle) {
    Rectangle r = transform.world2View(x, y, w, h);
    drawViewArc(r.x, r.y, r.width, r.height, Math.round(startAngle), Math
        .round(arcAngle));
  }

  public void drawArc(GF2DRectangle r, float startAngle, float arcAngle) {
    drawArc(r.x, r.y, r.width, r.height, startAngle, arcAngle);
  }

  public void drawArc(GF2DEllipse e, float startAngle, float arcAngle) {
    drawArc(e.getBoundingBox(), startAngle, arcAngle);
  }

  /**
   * arcWidth and arcHeight are treated as world units and scaled with the rectangle.
   */
  public void drawRoundRect(float x, float y, float w, float h, int arcWidth,
      int arcHeight) {
    drawRoundRect(new GF2DRectangle(x, y, w, h), new GF2DDimension(arcWidth,
        arcHeight));
  }

  public void drawRoundRect(GF2DRectangle r, GF2DDimension arcDim) {
    Rectangle r2 = transform.world2View(r);
    Dimension arcDim2 = transform.world2View(arcDim);
    drawViewRoundRect(r2.x, r2.y, r2.width, r2.height, arcDim2.width,
        arcDim2.height);
  }

  public void fillRect(float x, float y, float width, float height) {
    Rectangle r = transform.world2View(x, y, width, height);
    g.fillRect(r.x, r.y, r.width, r.height);
  }

  public void fillRect(GF2DRectangle r) {
    fillRect(r.x, r.y, r.width, r.height);
  }

  public void fillOval(float x, float y, float w, float h) {
    Rectangle r = transform.world2View(x, y, w, h);
    g.fillOval(r.x, r.y, r.width, r.height);
  }

  public void fillOval(GF2DRectangle r) {
    fillOval(r.x, r.y, r.width, r.height);
  }

  public void fillOval(GF2DEllipse e) {
    fillOval(e.getBoundingBox());
  }

  public void fillArc(float x, float y, float width, float height,
      float startAngle, float arcAngle) {
    Rectangle r = transform.world2View(x, y, width, height);
    g.fillArc(r.x, r.y, r.width, r.height, Math.round(startAngle), Math
        .round(arcAngle));
  }

  public void fillArc(GF2DRectangle r, float startAngle, float arcAngle) {
    fillArc(r.x, r.y, r.width, r.height, startAngle, arcAngle);
  }

  public void fillArc(GF2DEllipse e, float startAngle, float arcAngle) {
    fillArc(e.getBoundingBox(), startAngle, arcAngle);
  }

  public void fillRoundRect(float x, float y, float width, float height,
      float arcWidth, float arcHeight) {
    fillRoundRect(new GF2DRectangle(x, y, width, height), new GF2DDimension(
        arcWidth, arcHeight));
  }

  public void fillRoundRect(GF2DRectangle r, GF2DDimension arcDim) {
    Rectangle r2 = transform.world2View(r);
    Dimension arcDim2 = transform.world2View(arcDim);
    g.fillRoundRect(r2.x, r2.y, r2.width, r2.height, arcDim2.width,
        arcDim2.height);
  }

  /**
   * The point is the text baseline, as in AWT drawString; the string uses whatever font is set on
   * g.
   */
  public void drawString(String str, float x, float y) {
    Point pt = transform.world2View(x, y);
    g.drawString(str, pt.x, pt.y);
  }

  /**
   * The image draws itself at the mapped point with no scaling to the transform.
   */
  public void drawImage(OSIImage img, float x, float y)
  {
    Point xy = transform.world2View(x, y);
    img.draw(g, xy.x, xy.y);
  }

  public boolean drawImage(Image img, float x, float y, ImageObserver observer) {
    Point pt = transform.world2View(x, y);
    return g.drawImage(img, pt.x, pt.y, observer);
  }

  public boolean drawImage(Image img, float x, float y, Color bgColor,
      ImageObserver observer) {
    Point pt = transform.world2View(x, y);
    return g.drawImage(img, pt.x, pt.y, bgColor, observer);
  }

  public boolean drawImage(Image img, float x, float y, float width,
      float height, ImageObserver observer) {
    Rectangle r = transform.world2View(x, y, width, height);
    return g.drawImage(img, r.x, r.y, r.width, r.height, observer);
  }

  public boolean drawImage(Image img, float x, float y, float width,
      float height, Color bgColor, ImageObserver observer) {
    Rectangle r = transform.world2View(x, y, width, height);
    return g.drawImage(img, r.x, r.y, r.width, r.height, bgColor, observer);
  }

  /**
   * The border policy receives view-pixel bounds and draws directly on g.
   */
  public void drawBorder(float x, float y, float width, float height,
      OSIBorderPolicy policy) {
    Rectangle r = transform.world2View(x, y, width, height);
    policy.display(g, r.x, r.y, r.width, r.height);
  }

  public void drawPolygon(GF2DPoint[] pts) {
    drawPolygon(pts, pts.length);
  }

  /**
   * Joins consecutive points only; the last point is not joined back to the first, so a closed
   * outline needs the first point repeated at the end.
   */
  public void drawPolygon(GF2DPoint[] pts, int nPts) {
    if (dash == null) {
      drawUndashedPolygon(pts, nPts);
    }
    else {
      drawDashedPolygon(pts, nPts);
    }
  }

  public void drawPolygon(GF2DPolygon poly) {
    drawPolygon(poly.points);
  }

  /**
   * Maps all points first, then draws each edge through drawViewLine so the line width applies.
   */
  protected void drawUndashedPolygon(GF2DPoint[] pts, int nPts) {
    int[] xNew = new int[nPts];
    int[] yNew = new int[nPts];

    for (int i = 0; i < nPts; i++) {
      Point ptNew = transform.world2View(pts[i]);
      xNew[i] = ptNew.x;
      yNew[i] = ptNew.y;
    }

    for (int i = 0; i < nPts - 1; i++) {
      drawViewLine(xNew[i], yNew[i], xNew[i + 1], yNew[i + 1]);
    }
  }

  /**
   * Each edge calls drawDashedLine on its own, so the dash pattern restarts at every vertex.
   */
  protected void drawDashedPolygon(GF2DPoint[] pts, int nPts) {
    for (int i = 0; i < nPts - 1; i++) {
      drawDashedLine(pts[i].x, pts[i].y, pts[i + 1].x, pts[i + 1].y);
    }
  }

  /**
   * Shapes 2 pixels or smaller fall back to a rectangle. Otherwise w and h drop by one, as in
   * drawViewRect. A thick outline starts at the box grown by the width and draws shrinking ovals,
   * plus four copies shifted by one pixel to fill gaps between rings. E.g. w 20 and width 3: rings
   * of width 22, 20 and 18, starting one pixel outside.
   */
  protected void drawViewOval(int x, int y, int w, int h) {
    if (w <= 2 || h <= 2)
      drawViewRect(x, y, w, h);
    else {
      w--;
      h--;
      if (viewLineWidth <= 1) {
        g.drawOval(x, y, w, h);
      }
      else {
        int delta = viewLineWidth / 2;
        int xNew = x - delta;
        int yNew = y - delta;
        int wNew = w + viewLineWidth;
        int hNew = h + viewLineWidth;

        for (int i = 0; i < viewLineWidth; i++) {
          g.drawOval(xNew, yNew, wNew, hNew);

          if ((i + 1) < viewLineWidth) {
            g.drawOval(xNew, yNew, wNew - 1, hNew - 1);
            g.drawOval(xNew + 1, yNew, wNew - 1, hNew - 1);
            g.drawOval(xNew, yNew + 1, wNew - 1, hNew - 1);
            g.drawOval(xNew + 1, yNew + 1, wNew - 1, hNew - 1);

            xNew++;
            yNew++;
            wNew -= 2;
            hNew -= 2;
          }
        }
      }
    }
  }

  /**
   * Uses the same nested-ring scheme as drawViewOval, with the arc angles kept on every ring;
   * unlike ovals, small sizes are not special-cased.
   */
  protected void drawViewArc(int x, int y, int w, int h, int startAngle,
      int arcAngle) {
    w--;
    h--;

    if (viewLineWidth <= 1) {
      g.drawArc(x, y, w, h, startAngle, arcAngle);
    }
    else {
      int delta = viewLineWidth / 2;
      int xNew = x - delta;
      int yNew = y - delta;
      int wNew = w + viewLineWidth;
      int hNew = h + viewLineWidth;

      for (int i = 0; i < viewLineWidth; i++) {
        g.drawArc(xNew, yNew, wNew, hNew, startAngle, arcAngle);

        if ((i + 1) < viewLineWidth) {
          g.drawArc(xNew, yNew, wNew - 1, hNew - 1, startAngle, arcAngle);
          g.drawArc(xNew + 1, yNew, wNew - 1, hNew - 1, startAngle, arcAngle);
          g.drawArc(xNew, yNew + 1, wNew - 1, hNew - 1, startAngle, arcAngle);
          g.drawArc(xNew + 1, yNew + 1, wNew - 1, hNew - 1, startAngle,
              arcAngle);

          xNew++;
          yNew++;
          wNew -= 2;
          hNew -= 2;
        }
      }
    }
  }

  /**
   * Uses the same nested-ring scheme as drawViewOval; the arc sizes stay constant while the rings
   * shrink.
   */
  protected void drawViewRoundRect(int x, int y, int w, int h, int arcWidth,
      int arcHeight) {
    w--;
    h--;

    if (viewLineWidth <= 1) {
      g.drawRoundRect(x, y, w, h, arcWidth, arcHeight);
    }
    else {
      int delta = viewLineWidth / 2;
      int xNew = x - delta;
      int yNew = y - delta;
      int wNew = w + viewLineWidth;
      int hNew = h + viewLineWidth;

      for (int i = 0; i < viewLineWidth; i++) {
        g.drawRoundRect(xNew, yNew, wNew, hNew, arcWidth, arcHeight);

        if ((i + 1) < viewLineWidth) {
          g.drawRoundRect(xNew, yNew, wNew - 1, hNew - 1, arcWidth, arcHeight);
          g
              .drawRoundRect(xNew + 1, yNew, wNew - 1, hNew - 1, arcWidth,
                  arcHeight);
          g
              .drawRoundRect(xNew, yNew + 1, wNew - 1, hNew - 1, arcWidth,
                  arcHeight);
          g.drawRoundRect(xNew + 1, yNew + 1, wNew - 1, hNew - 1, arcWidth,
              arcHeight);

          xNew++;
          yNew++;
          wNew -= 2;
          hNew -= 2;

        }
      }
    }
  }

  public void fillPolygon(GF2DPolygon poly) {
    fillPolygon(poly.points);
  }

  public void fillPolygon(GF2DPoint[] pts) {
    fillPolygon(pts, pts.length);
  }

  /**
   * Maps the first nPts points to pixels; AWT fillPolygon closes the shape itself. nPts must not
   * exceed the array length.
   */
  public void fillPolygon(GF2DPoint[] pts, int nPts) {
    int[] xNew = new int[nPts];
    int[] yNew = new int[nPts];

    for (int i = 0; i < nPts; i++) {
      Point ptNew = transform.world2View(pts[i]);
      xNew[i] = ptNew.x;
      yNew[i] = ptNew.y;
    }

    g.fillPolygon(xNew, yNew, nPts);
  }

  /**
   * Converts g's pixel clip to world units on first use. When g has no clip, getClipBounds gives
   * null, so this returns null and tries again next call.
   */
  public GF2DRectangle getClipRect() {
    if (clip == null)
    {
      Rectangle r = g.getClipBounds();
      if (r != null)
      {
        clip = transform.view2World(r);
      }
    }
    
    return clip;
  }
  
  protected void invalidateClipRectCache()
  {
    clip = null;
  }

  /**
   * Treats font as a world font and pairs it with its view-size version for measuring.
   */
  public static FontMetrics getFontMetrics(Font font,
      GF2DWorldViewTransform transform) {
    return new GFFontMetrics(font, transformFont(font, transform), transform);
  }

  public FontMetrics getFontMetrics(Font font) {
    return getFontMetrics(font, transform);
  }

  /**
   * Measures with the current world font and the font actually set on g.
   */
  public FontMetrics getFontMetrics() {
    return new GFFontMetrics(getFont(), getViewFont(), transform);
  }

  /**
   * Divides the world size by the Y scale and rounds, never below 1. E.g. 24 with scale 2 gives
   * 12, and 1 with scale 4 gives 1. The same static cache as getFont supplies the Font.
   */
  public static Font transformFont(Font f, GF2DWorldViewTransform transform) {
    int size = Math.max(Math.round(f.getSize()
        / transform.getWorld2ViewYScale()), 1);

    GFLogicalFont clone = new GFLogicalFont(f.getName(), f.getStyle(), size);
    Object cached = fontTable.get(clone);
    Font result;

    if (cached == null) {
      result = new Font(f.getName(), f.getStyle(), size);
      fontTable.put(clone, result);
    }
    else {
      result = (Font) cached;
    }
    return result;
  }

  /**
   * Skips the work when f equals the current world font; otherwise it stores f, computes the view
   * font and applies it to g.
   */
  public void setFont(Font f) {
    if (!(currentWorldFont == null) && currentWorldFont.equals(f)) {
    }
    else {
      currentWorldFont = f;
      currentViewFont = transformFont(currentWorldFont, transform);
      g.setFont(currentViewFont);
    }
  }

  /**
   * Until setFont is called, takes whatever font g already has as the view font.
   */
  protected Font getViewFont() {
    if (currentViewFont == null) {
      currentViewFont = g.getFont();
    }
    return currentViewFont;
  }

  /**
   * Recomputes the pixel width only when the value changes.
   */
  public void setLineWidth(float lineWidth) {
    if (this.lineWidth != lineWidth) {
      this.lineWidth = lineWidth;
      updateViewLineWidth();
    }
  }

  public float getLineWidth() {
    return lineWidth;
  }

  /**
   * Keeps the caller's array itself, so later changes to it affect drawing; getDashArray, by
   * contrast, returns a copy.
   */
  public void setDashArray(float[] newDash) {
    dash = newDash;
  }

  public float[] getDashArray() {
    if (dash == null) {
      return null;
    }
    else {
      float[] newDash = new float[dash.length];
      System.arraycopy(dash, 0, newDash, 0, dash.length);
      return newDash;
    }
  }

  /**
   * Builds a transform from a world port sized like viewSizeArea to a view port sized like
   * clipArea in pixels, then creates a child Graphics whose origin is the clip area. With both
   * scales exactly 1 the plain child is returned. Otherwise it is wrapped in GFHostGraphics; if
   * the constructor is missing or throws, the unscaled child is returned.
   */
  public Graphics getHostGraphics(GF2DRectangle clipArea,
      Rectangle viewSizeArea) {
    GF2DWorldViewTransform t = new GF2DWorldViewTransform();
    GF2DRectangle viewSize2D = new GF2DRectangle(viewSizeArea);
    t.setWorldPort(0, 0, viewSize2D.width, viewSize2D.height);

    Rectangle clip2 = transform.world2View(clipArea);
    t.setViewPort(0, 0, clip2.width, clip2.height);

    Graphics g2 = g.create(clip2.x, clip2.y, clip2.width, clip2.height);

    if (t.getWorld2ViewXScale() == 1 && t.getWorld2ViewYScale() == 1) {
      return g2;
    }
    else {
      if (gfHostGraphicsConstructor == null) {
        return g2;
      }
      else {
        try {
          return (Graphics) gfHostGraphicsConstructor
              .newInstance(new GFGraphics(g2, t));
        } catch (Exception e) {
          return g2;
        }
      }
    }
  }

  /**
   * Safe to call more than once; later calls do nothing because g is already null.
   */
  public void dispose() {
    if (g != null) {
      g.dispose();
      g = null;
    }
  }

  /**
   * The offset is converted as a dimension, so only scaling applies to it, not the transform's
   * origin.
   */
  public void copyArea(float x, float y, float width, float height, float dx,
      float dy) {
    Rectangle r = transform.world2View(x, y, width, height);
    Dimension d = transform.world2View(new GF2DDimension(dx, dy));
    g.copyArea(r.x, r.y, r.width, r.height, d.width, d.height);
  }

  /**
   * Averages the pixel width and height of the world width, using integer division and a minimum
   * of 1. E.g. mapping to 3 by 2 pixels gives (3+2)/2 = 2.
   */
  protected void updateViewLineWidth() {
    Dimension d = transform.world2View(new GF2DDimension(lineWidth, lineWidth));
    viewLineWidth = Math.max((d.width + d.height) / 2, 1);
  }

  /**
   * Returns the argument itself, not a copy; the overload below wraps a plain Graphics with a
   * default transform.
   */
  public GFGraphics newFor(GFGraphics me) {
    return me;
  }

  public GFGraphics newFor(Graphics g) {
    return new GFGraphics(g);
  }

  public Object rotate(float theta, float x, float y) {
    return null;
  }

  /**
   * A null centre point rotates about the world origin (0, 0).
   */
  public Object rotate(float theta, GF2DPoint cp) {
    return (cp != null) ? rotate(theta, cp.x, cp.y) : rotate(theta, 0, 0);
  }

  public void restore(Object saver) {
  }
}
