package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DWorldViewTransform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GF2DVector;
import com.sydalor.gf.connect.GF2DIndexedPointLocator;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.lineend.GFAbstractLineEnd;
import com.sydalor.gf.go.lineend.GFLineEnd;
import com.sydalor.gf.tool.GF2DPointHandle;
import com.sydalor.gf.tool.GFPolylineCreationHandle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Vector;

/**
 * A graphic object to display a set of one or more connected line segments.
 */
public class GFPolylineGO extends GFAbstractPathGO implements GF2DIndexedPointGO {
	static final long serialVersionUID = -3756498365510210957L;
	/**
	 * True only when there are at least 4 points and the first equals the last (see checkClosed),
	 * so a closed triangle stores 4 points with the first repeated at the end.
	 */
	protected boolean closed;
	protected Color fillColor;
	protected GF2DPolygon polygon;
	/**
	 * Matches polygon except where setLineEndAttachment has moved an end point; every
	 * basicSetPolygon resets it to polygon.
	 */
	protected GF2DPolygon displayedPolygon; // ends translated
	/**
	 * Slot 0 holds the end at the first point, slot 1 the end at the last point.
	 */
	protected GFLineEnd[] lineEnds = new GFLineEnd[2];

	/**
	 * Turn this go into a closed path.
	 */
	public void makeClosed() {
		// The repeated first point is already there, so adding it again would give a duplicate
		// vertex.
		if (isClosed()) return;  // avoid duplicating point!
		//needed only if there are at least 3 points
		if (polygon.getNumPoints() < 3) return;	

		// Closing 2 points would give only 3, which checkClosed does not treat as closed, so the
		// return above avoids adding a useless duplicate.
		beginDamage();
			polygon = polygon.addPoint(polygon.points[0]);
			basicSetPolygon(polygon);
		endDamage();
	}

	GF2DRectangle calcDisplayBox(GF2DPoint[] polyPoints) {	
		return calcDisplayBox(new GF2DPolygon(polyPoints));
	}

	/**
	 * Return the number of points in this polyline's polygon.
	 */
	public int getNumPoints() {
		return polygon.getNumPoints();
	}

	protected GFGO copyForCreationInto(GFGO copy) {
		super.copyForCreationInto(copy);
		GFPolylineGO copy2 = (GFPolylineGO)copy;
		copy2.closed = closed;
		copy2.fillColor = fillColor;
		copy2.basicSetPolygon(polygon);
		// Each end is copied through setLineEnd so it gets attached to the copy; -1 selects the
		// last end.
		if (lineEnds[0] != null) copy2.setLineEnd(0, lineEnds[0].copyForLine());
		if (lineEnds[1] != null) copy2.setLineEnd(-1, lineEnds[1].copyForLine());
		return copy;
	}

	public GFHandle defaultCreationHandle() {
		return new GFPolylineCreationHandle(this);
	}

	public GFPolylineGO(GF2DPolygon polygon) {
		fillColor = null;
		basicSetPolygon(polygon);
	}

	/**
	 * Return true if this GFPolylineGO intersects the rectangle clip.
	 */
	public boolean intersects(GF2DRectangle clip) {
		// endIndex is the start of the last segment; with fewer than 2 points there is no segment
		// to test.
		int endIndex = polygon.getNumPoints() - 2;  // fencepost
		if (endIndex < 0) return false;

		float halfWidth = getLineWidth() / 2.0F;	
		int p = 0, q = 1;
		for ( ; p <= endIndex; p++, q++) {
			// Each segment is tested twice, shifted diagonally by minus and plus half the line
			// width, so a thick line touching clip only with its edge still counts. For width 4
			// the offsets are (-2,-2) and (2,2).
			GF2DVector segment = new GF2DVector(
				polygon.points[p].translateBy(-halfWidth, -halfWidth),
				polygon.points[q].translateBy(-halfWidth, -halfWidth));
			if (segment.liangBarskyClipTo(clip) != null) return true;
			segment = new GF2DVector(
				polygon.points[p].translateBy(halfWidth, halfWidth),
				polygon.points[q].translateBy(halfWidth, halfWidth));
			if (segment.liangBarskyClipTo(clip) != null) return true;
		}
		return false;
	}

	public void displayShape(GFGraphics g) {
		g.setColor(Color.black);
		if (isClosed() && getFillColor() != null) g.fillPolygon(displayedPolygon);
		g.setLineWidth(getLineWidth());
		g.setDashArray(getLineDash());
		g.drawPolygon(displayedPolygon);

		if (isLineEndsVisible()) {
			for (int i = 0; i < lineEnds.length; i++) {
				if (lineEnds[i] != null) lineEnds[i].displayShape(g);
			}
		}		
	}

	/**
	 * @return float The angle (in radians) of the tangent to the specified point
	 */
	public float getTangentialTheta(int pointIndex, int side) {
		// side 0 uses the previous point and any other value uses the next one. The result is
		// atan2 of neighbour minus point, so p=(0,0) and q=(0,1) give pi/2.
		GF2DPoint p = getPoint(pointIndex), q;

		//NOTE: side is relative to the point: 0=ANCHOR, 1=TARGET
		if (side == 0) {  //ANCHOR
			// The first point has no previous neighbour.
			if (pointIndex == 0) 
				throw new IllegalArgumentException();
			q = getPoint(pointIndex - 1);
		} else {		//TARGET
			// The last point has no next neighbour.
			if (pointIndex >= getNumPoints() - 1) 
				throw new IllegalArgumentException();
			q = getPoint(pointIndex + 1);
		}

		GF2DPoint vector = q.subtract(p);
		return (float)Math.atan2(vector.y, vector.x);
	}

	/**
	 * Simple constructor: without breakpoints.
	 */
	public GFPolylineGO(GF2DPoint anchor, GF2DPoint target) {
		this(new GF2DPolygon(anchor, target));
	}

	/**
	 * Set width of line that makes up this graphic objects figure.
	 *
	 * @param newBorderWidth the new line width
	 */
	public void setBorderWidth(float newBorderWidth) {
		setLineWidth(newBorderWidth);
	}

	/**
	 * Maps the current display box linearly onto the new box. That box includes line width padding
	 * and line ends, not only the points. For a box (0,0,10,10) mapped to (5,5,20,20): sx=2, tx=5,
	 * so (10,10) goes to (25,25).
	 */
	GF2DPoint[] calcPolygonPoints(float newX, float newY, float newWidth, float newHeight) {
		GF2DRectangle bb = displayBox();
		float sx = newWidth / bb.width;
		float tx = newX - sx * bb.x;
		float sy = newHeight / bb.height;
		float ty = newY - sy * bb.y;

		GF2DPoint[] newPoints = new GF2DPoint[polygon.getNumPoints()];
		for (int i = 0; i < polygon.getNumPoints(); i++) {
			GF2DPoint p = polygon.points[i];
			newPoints[i] = new GF2DPoint(tx + sx * p.x, ty + sy * p.y);
		}
		return newPoints;
	}

	public GFGO copyForCreation() {
		return copyForCreationInto(new GFPolylineGO());
	
	}

	public GFPolylineGO(GF2DPoint[] points) {
		this(new GF2DPolygon(points));		
	}

	/**
	 * Return width of line that makes up this graphic objects figure.
	 *
	 * @return the line width
	 */
	public float getBorderWidth() {
		return getLineWidth();
	}

	public GFLineEnd getLineEnd(int endIndex) {
		// Any index that resolves to the first end point uses slot 0; every other index uses slot
		// 1.
		int lineIndex = (GFAbstractLineEnd.getEndPointForIndex(this, endIndex) == 0) ? 0 : 1;
		return lineEnds[lineIndex];
	}

	protected GFPolylineGO() {
	}

	protected GF2DGOReshapingEvent triggerAboutToReshapeEvent(GF2DRectangle newBox, GF2DPoint[] newPoints) {
		GFPolylineGOReshapingEvent be = 
			new GFPolylineGOReshapingEvent(this, newBox, newPoints);
		// Read into a local once so the null check and the call see the same listener.
		GF2DGOLocationListener gll = locationListener; 
		if (gll != null) {
			gll.aboutToReshapeGO(be);
		}

		return be;
	}

	protected void basicSetFillColor(Color color) {
		fillColor = color;
	}

	/**
	 * Returns a value between 1... target.numPoints - 1, or 0 for failure.
	 */
	public int getClosestIncludedLineSegmentIndex(GF2DPoint worldPt) {
		int numPoints = polygon.getNumPoints();
		// The result is the index of the end point of the hit segment, so a hit on the first
		// segment returns 1 and 0 can mean no hit.
		int endIndex = numPoints - 2;  // fencepost
		if (endIndex < 0) return 0;

		GF2DWorldViewTransform transform = getWorldViewTransform();
		// Hit testing is done in view coordinates so the tolerance is in pixels whatever the zoom.
		GF2DPoint viewClick = new GF2DPoint(transform.world2View(worldPt));
		Dimension viewBorder = transform.world2View(
			new GF2DDimension(getLineWidth(), getLineWidth()));
		// Average of the line width in view pixels, never below 1; another 4 pixels of slack are
		// added per segment.
		int pad = Math.max((viewBorder.width + viewBorder.height) / 2, 1);

		int p = 0, q = 1;
		Point[] viewPoints = new Point[numPoints];
		// Uses displayedPolygon so moved end points are hit where they are drawn. Each point is
		// converted to view only once.
		viewPoints[p] = transform.world2View(this.displayedPolygon.points[p]);
		for ( ; p <= endIndex; p++, q++) {
			viewPoints[q] = transform.world2View(this.displayedPolygon.points[q]);
			GF2DVector viewSegment = new GF2DVector(viewPoints[p], viewPoints[q]);
			if (viewSegment.includes(viewClick, pad + 4)) return q;
		}
		return 0;
	}

	/**
	 * Set the color of this graphic objects border.
	 *
	 * @param newBorderColor the new line color
	 */
	public void setBorderColor(Color newBorderColor) {
		setLineColor(newBorderColor);
	}

	public void setPoint(int pointIndex, GF2DPoint point) {
		GF2DPolygon translatedPolygon = polygon.setPoint(pointIndex, point);
		beginDamage();
			// On a closed path the first and last points coincide, so moving either one moves the
			// other as well.
			if (closed) {
				int lastPointIndex = polygon.getNumPoints() - 1;
				if (pointIndex == 0) translatedPolygon = 
					translatedPolygon.setPoint(lastPointIndex, point);
				else if (pointIndex == lastPointIndex) translatedPolygon = 
					translatedPolygon.setPoint(0, point);
			}
			GF2DPoint[] newPoints = translatedPolygon.points;
			// The listener may veto, or may write replacement points into newPoints.
			if (!triggerAboutToReshapeLineEndsEvent(newPoints)) {
				endDamage();
				return;
			}
			basicSetPolygon(new GF2DPolygon(newPoints));
		endDamage();
		triggerReshapedEvent();
	}

	public boolean isClosed() {
		return closed;
	}

	public boolean basicReshape(float x, float y, float width, float height) {
		// An empty polygon has no display box to scale from.
		if (polygon.getNumPoints() < 1) return false;  // reshape only if its got points

		GF2DPolygon newPolygon = new GF2DPolygon(calcPolygonPoints(x, y, width, height));
		basicSetPolygon(newPolygon);
		return true;
	}

	/**
	 * Get the color of this graphic objects border.
	 *
	 * @return the line color
	 */
	public Color getBorderColor() {
		return getLineColor();
	}

	public void setPolygon(GF2DPolygon polygon) {
		beginDamage();
			// Selection is dropped and restored around the change because defaultHandles depends
			// on the point count and on closed.
			boolean wasSelected = isSelected();
			if (wasSelected) unselect();
			basicSetPolygon(polygon);
			if (wasSelected) select();
		endDamage();
		triggerReshapedEvent();
	}

	protected boolean triggerAboutToReshapeLineEndsEvent(GF2DPoint[] newPoints) {
		GF2DRectangle newBox = calcDisplayBox(newPoints);
		GF2DGOReshapingEvent be = triggerAboutToReshapeEvent(newBox, newPoints);
			
		if (be.isVetoed()) return false;
		
		//if listener replaced the points, copy them back into the given array
		GF2DPoint[] desiredPoints = be.getPoints();
		// A listener's replacement array is copied into the caller's array, so it must not be
		// longer than newPoints.
		if (desiredPoints != newPoints) {
			System.arraycopy(desiredPoints, 0, newPoints, 0, desiredPoints.length);
		}
		return true;
	}

	/**
	 * Create a closed arrow-head shaped polyline of the specified size,
	 * with its tip at (0,0).
	 */
	public static GFPolylineGO newArrow(float width, float height) {
		return newArrow(new GF2DDimension(width, height));
	}

	protected boolean checkClosed() {
		// Three distinct points plus the repeated first point is the smallest closed shape.
		if (polygon.getNumPoints() < 4) {
			closed = false;
		} else {
			closed = polygon.points[0].equals(polygon.points[polygon.getNumPoints() - 1]);
		}
		return closed;
	}

	public void basicSetAllManagerAttributes(GFDrawingManager newManager) {
		super.basicSetAllManagerAttributes(newManager);
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].basicSetAllManagerAttributes(newManager);
			}
		}
	}

	GF2DRectangle calcDisplayBox(GF2DPolygon poly) {	
		float border = getLineWidth();
		// A zero line width still pads by one view pixel, converted to world units, so the box of
		// a hairline is not empty.
		if (border == 0) {
			GF2DDimension pixelSize = getWorldViewTransform().view2World(new Dimension(1, 1));
			border = Math.max(pixelSize.width, pixelSize.height);
		}
		float bw2 = border / 2.0F;

		GF2DRectangle bb = poly.getBoundingBox().expandBy(bw2, bw2);
		// Line ends may reach past the path, so their boxes are merged in.
		if (isLineEndsVisible()) {
			for (int i = 0; i < lineEnds.length; i++) {
				if (lineEnds[i] != null) {
					bb = bb.union(lineEnds[i].displayBox());
				}
			}
		}
		return bb;
	}

	public void setFillColor(Color newFillColor) {
		beginDamage();
			basicSetFillColor(newFillColor);		
		endDamage();
	}

	public GFGOArray defaultHandles() {
		// On a closed path the last point duplicates the first and gets no handle of its own.
		int n = isClosed() ? getNumPoints() - 1 : getNumPoints();
		GFUnsortedGOArray result = new GFUnsortedGOArray(n);
		for (int i = 0; i < n; i++) {
			result.add(new GF2DPointHandle(new GF2DIndexedPointLocator(this, i,
				0.0F, 0.0F),  // always at vertex 
				i, 1.0F, 1.0F));
		}
		return result;
	}

	public boolean isLineEndsVisible() {
		// Closed paths and single points never show line ends.
		return !isClosed() && (getNumPoints() >= 2);
	}

	/**
	 * Get the model coordinates of the given
	 * point (e.g., the endPoint or some breakpoint)
	 * in this polyline.
	 *
	 * @param index the 0-based index of the point
	 */
	public GF2DPoint getPoint(int index) {
		if ((index < 0) || (index >= polygon.getNumPoints()))
			throw new IndexOutOfBoundsException("Invalid point index " + index +
				" for polygon: " + polygon);

		return polygon.points[index];
	}

	public void setLineEndAttachment(int end, GF2DPoint worldLoc) {
		if (!isLineEndsVisible()) return;
	
		int pointIndex = GFAbstractLineEnd.getIndexForEndPoint(this, end);
		// Only the drawn polygon changes, and the model point stays where it is. The next
		// basicSetPolygon discards this.
		displayedPolygon = displayedPolygon.setPoint(pointIndex, worldLoc);
	}

	/**
	 * Generic constructor: accept Vector of points.
	 */
	public GFPolylineGO(Vector points) {
		this(new GF2DPolygon(points));
	}

	GF2DPoint[] calcPolygonPoints(GF2DRectangle r) {
		return calcPolygonPoints(r.x, r.y, r.width, r.height);		                         
	}

	public boolean containsPoint(GF2DPoint p) {
		//first see if the point is contained in any line end
		if (isLineEndsVisible()) {
			for (int i = 0; i < lineEnds.length; i++) {
				if ((lineEnds[i] != null) && lineEnds[i].containsPoint(p)) 
					return true;
			}
		}
		
		//then, if go is closed and filled, see if the point falls w/in the polygon
		if (isClosed() && (fillColor != null) && polygon.inside(p)) 
			return true;
			
		//then see if point is on or near line
		int i = getClosestIncludedLineSegmentIndex(p);
		if (i > 0) return true;
		
		return false;
	}

	public boolean isOpenPathGO() {
		return !isClosed();
	}

	/**
	 * closed must be recomputed before line ends are notified, because isLineEndsVisible depends
	 * on it.
	 */
	protected void basicSetPolygon(GF2DPolygon newPolygon) {
		polygon = newPolygon;
		displayedPolygon = newPolygon;
		checkClosed();

		if (isLineEndsVisible()) {
			for (int i = 0; i < lineEnds.length; i++) {
				if (lineEnds[i] != null) lineEnds[i].lineChanged();
			}
		}
	}

	public GF2DRectangle displayBox() {
		return calcDisplayBox(displayedPolygon);
	}

	/**
	 * Turn this go into an open path.
	 */
	public void makeOpen() {
		if (!isClosed()) return;

		beginDamage();
			// Drops the repeated last point.
			polygon = new GF2DPolygon(polygon.points, polygon.getNumPoints() - 1);
			basicSetPolygon(polygon);
		endDamage();
	}

	/**
	 * Constructor with breakpoints.
	 */
	public GFPolylineGO(GF2DPoint[] points, int numPoints) {
		this(new GF2DPolygon(points, numPoints));
	}

	/**
	 * Conversion constructor: accept AWT polygon.
	 */
	public GFPolylineGO(Polygon polygon) {
		this(new GF2DPolygon(polygon));
	}

	public void basicSetManager(GFDrawingManager newManager) {
		super.basicSetManager(newManager);
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].basicSetManager(newManager);
			}
		}
	}

	public GF2DPolygon getPolygon() {
		return polygon;
	}

	public boolean basicRotate(float radians, GF2DPoint origin) {
		basicSetPolygon(polygon.rotateBy(radians, origin.x, origin.y));
		return true;
	}

	public void setLineEnd(int end, GFLineEnd lineEnd) {
		beginDamage();
			int lineIndex = 
				(GFAbstractLineEnd.getEndPointForIndex(this, end) == 0) ? 0 : 1;
			// The old end is detached before being replaced.
			if (lineEnds[lineIndex] != null) lineEnds[lineIndex].basicSetLine(null, 0);
			lineEnds[lineIndex] = lineEnd;
			if (lineEnd != null) {
				lineEnd.basicSetLine(this,
					GFAbstractLineEnd.getIndexForEndPoint(this, end));
			}
			//sync with line ends
			basicSetPolygon(polygon);
		endDamage();
	}

	public Color getFillColor() {
		return fillColor;
	}

	/**
	 * Create a closed arrow-head shaped polyline of the specified size,
	 * with its tip at (0,0).
	 */
	public static GFPolylineGO newArrow(GF2DDimension arrowSize) {
		GF2DDimension halfSize = arrowSize.divide(2.0F);		
		// The tip is at the origin and the base is at x = height, spanning plus and minus width/2
		// in y. Size 10x20 gives (0,0), (20,-5), (20,5), and makeClosed adds (0,0) again.
		GF2DPoint[] thePoints = {
			new GF2DPoint(0.0F ,0.0F ),
			new GF2DPoint(arrowSize.height,-halfSize.width ),
			new GF2DPoint(arrowSize.height, halfSize.width ) };
			
		GFPolylineGO result = new GFPolylineGO(new GF2DPolygon(thePoints));
		result.makeClosed();
		return result;
	}

	public GFGOArray defaultConnectionHandles() {
		// Open paths get no connection handles.
		if (isClosed()) return super.defaultConnectionHandles();
		else return new GFUnsortedGOArray();
	}

	public void display(GFGraphics g) {
		Color myFillColor = getFillColor();
		// Fill is drawn first, then the outline, then the line ends.
		if (isClosed() && (myFillColor != null)) {
			g.setColor(myFillColor);
			g.fillPolygon(displayedPolygon);
		}
		g.setColor(getLineColor());
		g.setLineWidth(getLineWidth());
		g.setDashArray(getLineDash());
		g.drawPolygon(displayedPolygon);

		//draw ends on top!
		if (isLineEndsVisible()) {
			for (int i = 0; i < lineEnds.length; i++) {
				if (lineEnds[i] != null) {
					lineEnds[i].display(g);
				}
			}
		}		
	}

	protected GF2DGOReshapingEvent triggerAboutToReshapeEvent(GF2DRectangle newBox) {
		return triggerAboutToReshapeEvent(newBox, calcPolygonPoints(newBox));
	}

	/**
	 * Modify graphic object to move its position by deltaX, deltaY.
	 */
	public boolean basicTranslate(float deltaX, float deltaY) {
		if (polygon.getNumPoints() < 1) return false;  // translate only if its got points

		basicSetPolygon(polygon.translateBy(deltaX, deltaY));
		return true;
	}
}
