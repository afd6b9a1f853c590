package com.sydalor.gf.go;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.ce;
import com.sydalor.gf.base.geometry.bg;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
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
import com.sydalor.gf.tool.pj;
import com.sydalor.gf.tool.sm;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Two-point line with up to two line ends. lineSegment holds the geometry; displayedLine is what
 * gets drawn and hit-tested, and setDisplayedPoint can change it.
 */
public class GFLineGO extends GFAbstractPathGO implements GF2DIndexedPointGO {

	protected bg lineSegment;
	/**
	 * The segment that is really drawn. This is different from lineSegment by 
	 * the fact that it takes into account the lineEnds.
	 */
	protected bg displayedLine;
	/**
	 * Always two slots. Slot 0 receives an end whose getEndPointForIndex result is 0; every other
	 * result goes to slot 1.
	 */
	protected GFLineEnd lineEnds[] = new GFLineEnd[2];

	protected GFLineGO() {
		this(0f, 0f, 0f, 0f);
	}

	/**
	 * Creates a Line going from (startX, startY) to (endX, endY).
	 */
	public GFLineGO( float startX, float startY, float endX, float endY) {
		this(new bg(startX, startY, endX, endY));
	}

	public GFLineGO( ol start, ol end) {
		this(new bg(start, end));
	}

	public GFLineGO( bg line ) {
		this.updateLine(line);
	}

	
	/**
	 * Keeps the line's direction inside the new box. For a line from (10,0) to (0,0), x=0 and w=10
	 * give start x 10 and end x 0.
	 */
	@Override
    public boolean _໌(float x, float y, float w, float h) {
		//The line orientation is taken into account (it can be transpose)
		float startX, startY, endX, endY;
		if (lineSegment.___26.ց <= lineSegment.___27.ց) {
			startX = x;
			endX = x+w;
		} else {
			endX = x;
			startX = x+w;
		}
		if (lineSegment.___26.ւ <= lineSegment.___27.ւ) {
			startY = y;
			endY = y+h;
		} else {
			endY = y;
			startY = y+h;
		}
		updateLine(new bg( startX, startY, endX, endY));
		return true;
	}

	@Override
    public void є( om event ) {
		super.є(event);
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].є(event);
			}
		}
	}

	/**
	 * Method that properly initializes the line geometies of the object.
	 * All method that changes the line should call this method.
	 */
	protected void updateLine(bg line) {
		lineSegment = line;
		displayedLine = line;
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].Ӯ();
			}
		}
	}

	@Override
    public void я( om event ) {
		super.я(event);
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].я(event);
			}
		}
	}

	@Override
    public boolean Ⴊ(float dx, float dy) {
		updateLine( lineSegment.Ҁ(dx, dy));
		return true;
	}

	@Override
    public boolean о( ol p ) {
		//First check the line ends
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				if (lineEnds[i].Ӫ(p)) {
					return true;
				}
			}
		}

		ce vt = ѕ();
		//Transform the position in device coordinate
		ol up =new ol(vt._̾_4(p));

		//Transform the line in pixel position
		bg l = new bg(vt._̾_4(displayedLine.___26), vt._̾_4(displayedLine.___27));

		//Transform the lineWidth (that is in user unit) into pixel position
		float cw = getLineWidth();
		Dimension lineWidth = vt._̾_3(new cl(cw, cw));
		// The tolerance is half the line width in pixels, at least 1, plus 4. A width mapping to 6
		// px gives 3 + 4 = 7; a 1 px width gives 1 + 4 = 5.
		int size = Math.max(1, Math.max(lineWidth.width, lineWidth.height)/ 2);

		//Returns properly the value (with the precision of 4 pixels)
		return l._҄(up, size + 4);
	}

	@Override
    public gf ϱ() {
		GFLineGO clone = (GFLineGO) this.य़( new GFLineGO() );
		return clone;
	}

	@Override
    protected gf य़( gf copy ) {
		super.य़(copy);
		GFLineGO lineCopy = (GFLineGO) copy;
		// The copy shares this lineSegment object. Line ends are duplicated through Ө() before
		// being attached.
		lineCopy.updateLine( this.lineSegment );
		if (lineEnds[0] != null) {
			lineCopy.setLineEnd(0, lineEnds[0].Ө());
		}
		if (lineEnds[1] != null) {
			lineCopy.setLineEnd(-1, lineEnds[1].Ө());
		}
		return copy;
	}

	@Override
    public rc н() {
		return new hj();
	}

	@Override
    public ak С() {
		return new pj( this, 1);
	}

	@Override
    public rc ϩ() {
		// One connection node per point index, 0 and 1.
		hj nodes = new hj(2);
		nodes.ƥ( new sm( new sh( (GF2DIndexedPointGO)this, 0, 0.0f, 0.0f), 0, 1.0f, 1.0f));
		nodes.ƥ( new sm( new sh( (GF2DIndexedPointGO)this, 1, 0.0f, 0.0f), 1, 1.0f, 1.0f));
		return nodes;
	}

	@Override
    public void п( yj pen) {
		pen.ড(this.getLineColor());
		pen.প(this.getLineWidth());
		pen.ঞ(this.getLineDash());
		pen.ঊ(displayedLine);
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].Ӧ(pen);
			}
		}
	}

	@Override
    public el Г() {
		float lineWidth = this.getLineWidth();
		// A zero line width is replaced by one device pixel converted to user units, so the box
		// never has zero thickness.
		if (lineWidth == 0) {
			cl r = ѕ()._̽_3(new Dimension(1, 1));
			lineWidth = Math.max(r.խ, r.ծ);
		}
		lineWidth /=2;
		el box = new el(displayedLine.___26, displayedLine.___27);
		box = box.ୡ(lineWidth, lineWidth);
		//Uses the endPoint bounding box
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				box = box.ଢ଼(lineEnds[i].ӯ());
			}
		}
		return box;
	}

	@Override
    public void И( yj pen) {
		// Printing always uses black, whatever the line color.
		pen.ড(Color.black);
		pen.প(this.getLineWidth());
		pen.ঞ(this.getLineDash());
		pen.ঊ(displayedLine);

		//Also prints the endPoints
		for (int i = 0; i < lineEnds.length; i++) {
			if (lineEnds[i] != null) {
				lineEnds[i].ӫ(pen);
			}
		}
	}

	public ol getEndPoint() {
		return lineSegment.___27;
	}

	public bg getLine() {
		return lineSegment;
	}

	public GFLineEnd getLineEnd(int endPoint) {
		int index = GFAbstractLineEnd.getEndPointForIndex(this, endPoint) == 0 ? 0 : 1;
		return lineEnds[index];
	}

	public int getPointCount() {
		return 2;
	}

	public ol getPointAt(int index) {
		switch (index) {
			case 0:
				return getStartPoint();
			case 1:
				return getEndPoint();
				default:
					return null;
		}
	}

	public ol getStartPoint() {
		return lineSegment.___26;
	}

	/**
	 * @param	index	the index of the point we need to know the angle
	 * @param	direction	0 for the previous angle, 1 for the next angle
	 */
	public float getAngle(int index, int direction) {
		ol p1, p2;
		p1 = this.getPointAt(index);
		if (direction == 0) {
			if (index == 0) {
				throw new IllegalArgumentException();
			} else {
				p2 = this.getPointAt(index - 1);
			}
		} else {
			if (index >= getPointCount() - 1) {
				throw new IllegalArgumentException();
			} else {
				p2 = getPointAt(index + 1);
			}
		}
		//Return the angle, as if the GO was at origine
		ol rotatePoint = p2.ఋ(p1);
		return (float) Math.atan2(rotatePoint.ւ, rotatePoint.ց);
	}

	/**
	 * True when the segment shifted by minus or plus half the line width, on both axes at once,
	 * gives a non-null Ѽ(bbox) result.
	 */
	public boolean р( el bbox ) {
		//Since aliasing may have change lines position of by 1 to 2px, 
		//so the testis not exact, this is why I compute it on a little bigger bbox
		//This is also true because we compute the bbox in world cooridnate
		//so the lineWidth is not comparable to the rest
		float width = this.getLineWidth() / 2;
		//Test the line shifted by half the lineWidth on each side
		el lineStartBox = lineSegment.Ҁ( -width, -width).Ѽ(bbox);
		if (lineStartBox != null) {
			return true;
		}
		
		el lineEndBox = lineSegment.Ҁ( width, width).Ѽ(bbox);
		if (lineEndBox != null) {
			return true;
		}

		return false;
	}

	public boolean isHorizontalOrVertical() {
		if (this.getLine()._҃() || this.getLine()._҆()) {
			return true;
		}
		return false;
	}

	public boolean г() {
		return true;
	}

	/**
	 * A veto leaves the line untouched, and no ϭ/Ϭ calls happen. Otherwise points may hold the
	 * listener's replacements.
	 */
	public void setEndPoint(ol endPoint) {
		ol[] points = new ol[] { this.lineSegment.___26, endPoint };
		if (!confirmReshape( points)) {
			return;
		}
		ϭ();
		this.updateLine(new bg( points[0], points[1] ) );
		Ϭ();
		ଅ();
	}

	public void setLine(bg newLine) {
		ϭ();
		updateLine(newLine);
		Ϭ();
		ଅ();
	}

	/**
	 * The previous end is detached with ӱ(null, 0) before replacement. updateLine then reruns so
	 * the new end works from the current segment. No reshape listener is consulted.
	 */
	public void setLineEnd(int endPoint, GFLineEnd lineEnd) {
		ϭ();
		int index = GFAbstractLineEnd.getEndPointForIndex(this, endPoint) == 0 ? 0 : 1;
		if (lineEnds[index] != null) {
			//Remove the previous lineEnd from the line
			lineEnds[index].ӱ(null, 0);
		}
		lineEnds[index] = lineEnd;
		if (lineEnd != null) {
			lineEnd.ӱ(this, GFAbstractLineEnd.getIndexForEndPoint(this, endPoint));
		}
		updateLine(lineSegment);
		Ϭ();
	}

	/**
	 * Any index other than 0 moves the end point. lineSegment is untouched, so the next updateLine
	 * discards this change.
	 */
	public void setDisplayedPoint(int index, ol point) {
		if (index == 0) {
			displayedLine = new bg(point, displayedLine.___27);
		} else {
			displayedLine = new bg(displayedLine.___26, point);
		}
	}

	/**
	 * Indexes other than 0 and 1 are ignored without error.
	 */
	public void setPointAt(int index, ol newPoint) {
		switch (index) {
			case 0:
				this.setStartPoint(newPoint);
				break;
			case 1:
				this.setEndPoint(newPoint);
				break;
			}
	}

	public void setStartPoint(ol startPoint) {
		ol[] points = new ol[] { startPoint, this.lineSegment.___27 };
		if (!confirmReshape( points)) {
			return;
		}
		ϭ();
		updateLine(new bg( points[0], points[1]) );
		Ϭ();
		ଅ();
	}

	/**
	 * Given the list of points representing the new position of the control point
	 * this method sends the reshaping event to the location listener and replaces
	 * the points with the ones of the resulting bounding box
	 * @return	if false, the reshape was vetoed and must be stopped
	 */
	protected boolean confirmReshape( ol[] points) {
		//First pass the control through the location listener
		GF2DGOLocationListener listener = this.Փ;
		if (listener == null) {
			//No listener, nothing can veto the reshape
			return true;
		}

		//Creates the bounding box of the new line
		boolean isLeftHanded = points[0].ఇ(points[1]);
		boolean isBottomHanded = points[0]._ం_2(points[1]);
		cl size = points[0].ఙ(points[1]);
		el newBoundary = new el(
				(isLeftHanded ? points[0].ց : points[1].ց), 
				(isBottomHanded ? points[0].ւ : points[1].ւ), 
				size.խ, size.ծ);
		
		//Creates the reshaping event and notifies the listener
		GF2DGOReshapingEvent reshapeEvent = new GF2DGOReshapingEvent(this, newBoundary);
		listener.Մ(reshapeEvent);
		if (reshapeEvent.isVetoed()) {
			//Vetoed! stops the reshape
			return false;
		} else {
			//Not vetoed, find the real points 
			el bbox = reshapeEvent.getBoundingBox();
			float x1, x2, y1, y2;
			if (isLeftHanded) {
				x1 = bbox.կ;
				x2 = bbox.կ + bbox.ձ;
			} else {
				x2 = bbox.կ;
				x1 = bbox.կ + bbox.ձ;
			}

			if (isBottomHanded) {
				y1 = bbox.հ;
				y2 = bbox.հ + bbox.ղ;
			} else {
				y2 = bbox.հ;
				y1 = bbox.հ + bbox.ղ;
			}

			points[0] = new ol(x1, y1);
			points[1] = new ol(x2, y2);
			return true;
		}
	}
}
