package com.sydalor.gf.go;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.ce;
import com.sydalor.gf.base.geometry.bg;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.jf;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.geometry.vd;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.connect.sh;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.lineend.GFAbstractLineEnd;
import com.sydalor.gf.go.lineend.GFLineEnd;
import com.sydalor.gf.tool.on;
import com.sydalor.gf.tool.sm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Vector;

/**
 * A polyline go consists of a sequence of points forming a closed or open
 * polygon. An open polyline can carry a line end (a GFLineEnd) at its start
 * and at its end point.
 *
 * @see GFLineEnd
 */

public class GFPolylineGO extends GFAbstractPathGO implements GF2DIndexedPointGO {
    /**
     * Set only by updateClosed(), so it stays in step with the polygon; makeClosed() and
     * makeOpen() change the points rather than this flag.
     */
    protected boolean closed;
    protected Color fillColor;
    protected vd polygon;
    // the polygon as drawn; its end points may be moved to make room for line ends
    protected vd displayedPolygon;
    /**
     * Slot 0 holds the line end at the first point; any other point index maps to slot 1 (see
     * getLineEnd and ణ).
     */
    protected GFLineEnd[] lineEnds = new GFLineEnd[2];

protected GFPolylineGO() {
    fillColor = null; // no fill
}
/** Creates a polyline go.
 *
 * @param points ol[]
 */
public GFPolylineGO(ol[] points) {
    this(new vd(points));
}
public GFPolylineGO(ol[] points, int count) {
    this(new vd(points, count));
}
/** Creates a polyline go.
 *
 * @param p1 ol
 * @param p2 ol
 */
public GFPolylineGO(ol p1, ol p2) {
    this(new vd(p1, p2));
}
/** Creates a polyline go.
 *
 * @param polygon vd
 */
public GFPolylineGO(vd polygon) {
    this();
    this.updatePolygon(polygon);
}
/** Creates a polyline go.
 *
 * @param polygon Polygon
 */
public GFPolylineGO(Polygon polygon) {
    this(new vd(polygon));
}
/** Creates a polyline go.
 *
 * @param points Vector
 */
public GFPolylineGO(Vector points) {
    this(new vd(points));
}
/**
 * Tries to reshape the receiver to the specified bounding box.
 * Returns false if the polyline has no points.
 */
public boolean _໌(float x, float y, float width, float height) {
    // A polyline without points has no bounds to scale from, so the reshape is refused.
    if (this.polygon.ʨ() < 1)
        return false;
    // The new points keep their relative layout inside the requested box; see calcPolygonPoints.
    this.updatePolygon(new vd(this.calcPolygonPoints(x, y, width, height)));
    return true;
}
/**
 * Rotates the receiver around the specified anchor point
 * by the specified angle.
 */
public boolean Ⴏ(float angle, ol anchor) {
    jf xform;
    // With the anchor at the origin a plain rotation is enough; otherwise the rotation is combined
    // with a translation by the negated anchor and a translation back.
    if ((anchor.ց == 0) && (anchor.ւ == 0))
        xform = jf.ч(angle);
    else
        xform = jf.ф(-anchor.ց, -anchor.ւ).х(jf.ч(angle)).х(jf.ф(anchor.ց, anchor.ւ));
    ol[] points = new ol[this.polygon.ǎ.length];
    for (int i = 0; i < this.polygon.ǎ.length; i++)
        points[i] = xform.х(this.polygon.ǎ[i]);
    this.updatePolygon(new vd(points));
    return true;
}
/**
 * This method is called when this graphical object is added to a drawing.
 * Sets this drawing to every owned line end.
 *
 * @see GFLineEnd#є(com.sydalor.gf.base.om)
 */
public void є(om d) {
    super.є(d);
    for (int i = 0; i < lineEnds.length; i++)
        if (lineEnds[i] != null)
            lineEnds[i].є(d);
}
protected void assignFillColor(Color fillColor) {
    this.fillColor = fillColor;
}
/**
 * This method is called when this graphical object is removed from a drawing.
 * Removes every owned line end from the drawing as well.
 *
 * @see GFLineEnd#я(com.sydalor.gf.base.om)
 */
public void я(om d) {
    super.я(d);
    for (int i = 0; i < lineEnds.length; i++)
        if (lineEnds[i] != null)
            lineEnds[i].я(d);
}
/**
 * Set the polygon to display.  The new polygon is not copied.
 */
protected void updatePolygon(vd poly) {
    // Any end point shift made by థ() is discarded here, so the displayed polygon starts equal to
    // the model polygon again.
    this.polygon = poly;
    this.displayedPolygon = this.polygon;
    // This must run before isLineEndsVisible(), which depends on the closed state just computed.
    this.updateClosed();
    if (this.isLineEndsVisible())
        for (int i = 0; i < this.lineEnds.length; i++) {
            if (this.lineEnds[i] != null) {
                // Line ends are only updated while they are visible, i.e. on an open polyline with
                // at least two points.
                this.lineEnds[i].Ӯ();
            }
        }
}
/**
 * Tries to translate the receiver by the specified delta.
 * Returns false if the polyline has no points.
 */
public boolean Ⴊ(float dx, float dy) {
    if (this.polygon.ʨ() < 1)
        return false;
    this.updatePolygon(this.polygon.ʦ(dx, dy));
    return true;
}
/**
 * Returns the display box of the given points, allowing for the line
 * width and any visible line ends.
 */
el calcDisplayBox(ol[] points)
{
    return this.calcDisplayBox(new vd(points));
}
el calcDisplayBox(vd poly) {
    // note that we use the line width from the go
    float lw = this.getLineWidth();
    // A zero width is replaced by the model size of one display unit, so thin lines still get a
    // margin.
    if (lw == 0) {
        // have lines that are zero width be at least one display unit wide
        cl s = this.ѕ()._̽_3(new Dimension(1, 1));
        lw = Math.max(s.խ, s.ծ);
    }
    // allow for line width
    lw /= 2;
    el bbox = poly.ʰ().ୡ(lw, lw);
    if (this.isLineEndsVisible())
    {
        for (int i = 0; i < this.lineEnds.length; i++)
        {
            if (this.lineEnds[i] != null)
            {
                el ler = this.lineEnds[i].ӯ();
                // Visible line ends may reach beyond the stroked line, so their boxes are merged
                // in.
                bbox = bbox.ଢ଼(ler);
            }
        }
    }
    return bbox;
}
/**
 * Construct a polygon from the given bounding box based
 * on the original form of the polygon.
 */
ol[] calcPolygonPoints(float x, float y, float width, float height)
{
    el myBound = this.Г();
    // Г() is the display box, margins included. Example: box x=10, width 20 reshaped to x=0, width
    // 40 gives xRatio=2 and xOffset=-20, so a point at x=15 moves to 10.
    float xRatio = width/myBound.ձ;
    float xOffset = x - xRatio * myBound.կ;
    float yRatio = height/myBound.ղ;
    float yOffset = y - yRatio * myBound.հ;
    ol[] newPts = new ol[this.polygon.ʨ()];
    for (int i = 0; i < this.polygon.ʨ(); i++)
    {
        newPts[i] = new ol(xOffset+xRatio*this.polygon.ǎ[i].ց,
                    yOffset+yRatio*this.polygon.ǎ[i].ւ);
    }
    return newPts;
}

ol[] calcPolygonPoints(el bound)
{
    return this.calcPolygonPoints(bound.կ, bound.հ, bound.ձ, bound.ղ);
}
/**
 * Updates whether the receiver is closed, i.e. whether its first
 * and last points are equal.
 *
 * @return Whether the polyline is closed.
 */
protected boolean updateClosed() {
    // must have at least 3 distinct points
    if (this.polygon.ʨ() < 4)
        this.closed = false;
    else
        this.closed = this.polygon.ǎ[0].equals(this.polygon.ǎ[this.polygon.ʨ()-1]);
    return this.closed;
}
/**
 * Returns true if the polygon contains the specified point.
 * For lines, polygons, etc. there is a four pixel grace
 * area around any border. Non-opaque closed figures are only
 * considered to have points in their border contained.
 * Opaque closed figures are considered to have any internal
 * point contained.
 */
public boolean о(ol pt) {
    // first check line ends, if they are visible
    if (this.isLineEndsVisible())
        for (int i = 0; i < this.lineEnds.length; i++)
            if (this.lineEnds[i] != null && this.lineEnds[i].Ӫ(pt))
                return true;
    // then check filled inside (if any)
    if (this.isClosed() && (this.fillColor != null) && this.polygon.ʧ(pt))
        return true;

    // now only check 'on' points and the border, not the filled inside
    int segments = this.polygon.ʨ() - 2;
    if (segments < 0)
        return false;

    ce d = this.ѕ();
    // Convert pt to screen coordinate
    ol devPoint = new ol(d._̾_4(pt));
    int width;	// get the width of the strokes around the
    // Polyline, which is the width
    // of the aura of the object.
    Dimension size = d._̾_3(new cl(this.getLineWidth(), this.getLineWidth()));
    width = Math.max((size.width+size.height)/2,1);

    Point[] points = new Point[this.polygon.ʨ()];
    points[0] = d._̾_4(this.displayedPolygon.ǎ[0]);
    // j is always i+1; each pass converts one new point and tests the segment ending there.
    for(int i=0,j=1; i<=segments; i++, j++) {
        points[j] = d._̾_4(this.displayedPolygon.ǎ[j]);
        bg seg = new bg(points[i],points[j]);
        // The hit margin is the stroke width plus 4 device units, tested in screen coordinates
        // against the displayed polygon.
        if (seg._҄(devPoint,(width+4)))
            return true;
    }
    return false;
}
/**
 * Returns a copy of the receiver.
 */
public gf ϱ() {
    return this.य़(new GFPolylineGO());
}
protected gf य़(gf newObj) {
    super.य़(newObj);
    GFPolylineGO newPolyline = (GFPolylineGO) newObj;
    newPolyline.closed = this.closed;
    newPolyline.fillColor = this.fillColor;

    // The copy shares the same polygon object, since updatePolygon does not copy it.
    newPolyline.updatePolygon(this.polygon);
    if (this.lineEnds[0] != null)
        newPolyline.ణ(0, this.lineEnds[0].Ө());
    if (this.lineEnds[1] != null)
        newPolyline.ణ(-1, this.lineEnds[1].Ө());
    return newObj;
}
/**
 * Return the optimal handles for the receiver. Closed polylines use the
 * inherited handles, open polylines have none.
 */
public rc н() {
    if (this.isClosed())
        return super.н();
    return new hj();
}
/**
 * Returns the controller for the receiver.
 */
public ak С() {
    return new on(this);
}
/**
 * Return the optimal line handles for the receiver.
 */
public rc ϩ() {
    // A closed polygon repeats its first point as its last, so one handle is left off; an open one
    // gets a handle per point.
    int count; // need to remove the last point (same as first)
    if (this.isClosed())
        count = this.త()-1;
    else
        count = this.త();
    hj handles = new hj(count);
    for (int i = 0; i < count; i++) {
        handles.ƥ(new sm(new sh(this, i, 0.0F, 0.0F), i, 1.0F, 1.0F));
    }
    return handles;
}
public void п(yj g) {
    Color fill = this.getFillColor();
    // The fill is drawn first so that the outline is painted over it; open polylines are never
    // filled.
    if (this.isClosed() && (fill != null)) {
        g.ড(fill);
        g.ঢ(this.displayedPolygon);
    }
    g.ড(this.getLineColor());
    g.প(this.getLineWidth());
    g.ঞ(this.getLineDash());
    g.এ(this.displayedPolygon);
    if (this.isLineEndsVisible())
        for (int i = 0; i < this.lineEnds.length; i++)
            if (this.lineEnds[i] != null)
                this.lineEnds[i].Ӧ(g);
}
public el Г() {
    return this.calcDisplayBox(this.displayedPolygon);
}
public void И(yj g) {
    g.ড(Color.black);
    if (this.isClosed() && (this.getFillColor() != null))
        g.ঢ(this.displayedPolygon);
    g.প(this.getLineWidth());
    g.ঞ(this.getLineDash());
    g.এ(this.displayedPolygon);
    if (this.isLineEndsVisible())
        for (int i = 0; i < this.lineEnds.length; i++)
            if (this.lineEnds[i] != null)
                this.lineEnds[i].ӫ(g);
}
public Color getBorderColor() {
    return this.getLineColor();
}
public float getBorderWidth() {
    return this.getLineWidth();
}
public Color getFillColor() {
    return this.fillColor;
}
/**
 * Any index that does not map to point 0 returns the second slot.
 */
public GFLineEnd getLineEnd(int graphicsIdx) {
    int pointIdx =
            GFAbstractLineEnd.getEndPointForIndex(this, graphicsIdx);
    int internalIdx = pointIdx == 0 ? 0 : 1;
    return this.lineEnds[internalIdx];
}
public int త() {
    return this.polygon.ʨ();
}
public ol ద(int index) {
    if ((index < 0) || (index >= this.polygon.ʨ()))
        throw new IndexOutOfBoundsException("Invalid point index "+index+" for polygon: "+this.polygon);
    return this.polygon.ǎ[index];
}
public vd getPolygon() {
    return this.polygon; // should clone
}
/**
 * Get the angle of the segment at the given index on the given side
 * (0=> the left, all other => the right).
 */
public float డ(int index, int side) {
    ol point = this.ద(index);
    ol otherPt;
    ol rel;
    if (side == 0) {
        // The first point has no previous segment and the last point has no next one, so both
        // cases throw.
        if (index == 0)
            throw new IllegalArgumentException();
        otherPt = this.ద(index-1);
    }
    else {
        if (index >= this.త()-1)
            throw new IllegalArgumentException();
        otherPt = this.ద(index+1);
    }
    rel = otherPt.ఋ(point);
    // The result is in radians, between -π and π.
    return (float) Math.atan2(rel.ւ,rel.ց);
}
public boolean р(el b) {
    // This is the index of the last segment; fewer than two points never intersect.
    int segments = this.polygon.ʨ() - 2;
    if (segments < 0)
        return false;
    // polygon line dimension
    float w = this.getLineWidth()/2;
    ol[] highPoints = new ol[this.polygon.ʨ()];
    ol[] lowPoints = new ol[this.polygon.ʨ()];
    // Each segment is tested twice, shifted by minus and plus half the line width on both axes, so
    // a stroked line that only grazes the box still counts.
    lowPoints[0] = this.polygon.ǎ[0]._ఁ(-w,-w);
    highPoints[0] = this.polygon.ǎ[0]._ఁ(w,w);
    for(int i=0,j=1; i<=segments; i++,j++) {
        // we have to calc the upper and the lower points to find intersections
        // this means the line width gets considered
        lowPoints[j] = this.polygon.ǎ[j]._ఁ(-w,-w);
        bg lseg = new bg(lowPoints[i],lowPoints[j]);
        ol pt = lseg.Ѽ(b);
        if (pt != null) {
            return true;
        }
        highPoints[j] = this.polygon.ǎ[j]._ఁ(w,w);
        bg hseg = new bg(highPoints[i],highPoints[j]);
        pt = hseg.Ѽ(b);
        if (pt != null) {
            return true;
        }
    }
    return false;
}
public boolean isClosed() {
    return this.closed;
}
public boolean isLineEndsVisible() {
    // Closed polylines and polylines with fewer than two points show no line ends.
    return !this.isClosed() && (this.త() >= 2);
}
public boolean г() {
    return !this.isClosed();
}
/**
 * Make the receiver `closed.'  Do nothing if it's already like that
 * or if the polygon has fewer than three points.
 */
public void makeClosed() {
    // Three points plus the repeated first point give the four that updateClosed() needs.
    if (this.isClosed() || (this.polygon.ʨ() < 3))
        return;
    this.ϭ();
    this.polygon = this.polygon.ʲ(this.polygon.ǎ[0]);
    this.updatePolygon(this.polygon);
    this.Ϭ();
    return;
}
/**
 * Make the receiver `open.'  Do nothing if it's already like that.
 */
public void makeOpen() {
    if (!this.isClosed())
        return;
    this.ϭ();
    // remove the last point effectively making the polyline open
    this.polygon = new vd(this.polygon.ǎ, this.polygon.ʨ()-1);
    this.updatePolygon(this.polygon);
    this.Ϭ();
}
public void setBorderColor(Color lineColor) {
    this.setLineColor(lineColor);
}
public void setBorderWidth(float lineWidth) {
    this.setLineWidth( lineWidth);
}
public void setFillColor(Color fillColor) {
    this.ϭ();
    this.assignFillColor(fillColor);
    this.Ϭ();
}
/**
 * Set the type of line end at the specified index
 *
 * @param index				see GFLineEnd for more details
 */
public void ణ(int index, GFLineEnd lineEnd) {
    this.ϭ();
    int internalIdx =
            GFAbstractLineEnd.getEndPointForIndex(this, index) == 0 ? 0 : 1;
    // remove the line end with index `index'
    if (this.lineEnds[internalIdx] != null)
        this.lineEnds[internalIdx].ӱ(null, 0);
    this.lineEnds[internalIdx] = lineEnd;
    if (lineEnd != null)
        lineEnd.ӱ(this, GFAbstractLineEnd.getIndexForEndPoint(this, index));
    // adjust polygon in any case to remove or add space for
    // possible new line ends
    this.updatePolygon(this.polygon);
    this.Ϭ();
}
public void థ(int pointIdx, ol pos) {
    if (!this.isLineEndsVisible())
        return;
    int graphicsIdx = GFAbstractLineEnd.getIndexForEndPoint(this, pointIdx);
    // Only the displayed polygon moves; the model polygon and the closed state stay unchanged.
    this.displayedPolygon = this.polygon.ʥ(graphicsIdx, pos);
}
/**
 * Moves the point at the given index. On a closed polyline the first
 * and the last point are moved together.
 */
public void ఢ(int index, ol pos) {
    // The change is built on a new polygon, so a vetoed move leaves the current points untouched.
    vd tentative =
            this.polygon.ʥ(index, pos);
    this.ϭ();
    // check whether this is closed polyline and we move the first/last goPoint
    if (this.closed) {
        int last = this.polygon.ʨ() - 1;
        // Moving either the first or the last point moves its twin as well, so the polyline stays
        // closed.
        if (index == 0)  // changing also the last point
            tentative = tentative.ʥ(last, pos);
        else if (index == last)
            tentative = tentative.ʥ(0, pos);
    }
    // A listener may rewrite tentative.ǎ in place, so the accepted points are read from that
    // array.
    if (!this.reshapePoints(tentative.ǎ))
        return;
    this.updatePolygon(new vd(tentative.ǎ));
    this.Ϭ();
    this.ଅ();
}
/**
 * Set the polygon for this go.  Initializes the display polygon.
 */
public void setPolygon(vd polygon) {
    this.ϭ();
    this.updatePolygon(polygon);
    this.Ϭ();
    this.ଅ();
}

protected GF2DGOReshapingEvent ૠ(el proposed)
{
    ol[] points = this.calcPolygonPoints(proposed);
    return this.createReshapingEvent(proposed, points);
}
/**
 * Create an event for the proposed points. If an listener attends to this
 * go the event is sent to the listener.
 */
protected GF2DGOReshapingEvent createReshapingEvent(el proposed, ol[] pts)
{
    GF2DGOReshapingEvent event =
            new GFPolylineGOReshapingEvent(this, proposed, pts);
    // At most one listener is informed; without one the event goes back unchanged.
    GF2DGOLocationListener listener = this.Փ;
    if (listener != null) {
        listener.Մ(event);
    }
    return event;
}
/**
 * Sends a reshaping event for the proposed polygon points.
 * Returns false if a listener vetoed the reshaping; otherwise any
 * points replaced by a listener are copied back into the given array.
 *
 * @param pts ol[] the proposed points
 */
protected boolean reshapePoints(ol[] pts) {
    el proposedBox = this.calcDisplayBox(pts);
    GF2DGOReshapingEvent event =
            this.createReshapingEvent(proposedBox, pts);

    if (event.isVetoed()) {
        // event is vetoed => do not consider the reshaping
        return false;
    }
    // maybe the user changed points. So get the points from the event.
    ol[] newPoints = event.getPoints();
    if (newPoints != pts) {
        // A listener array longer than pts makes arraycopy throw; a shorter one leaves the
        // remaining points unchanged.
        System.arraycopy(newPoints, 0, pts, 0, newPoints.length);
    }
    return true;
}
}
