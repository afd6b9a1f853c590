package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.io.Serializable;

/** LineEnd abstract class. All line ends must extend this.
 */
public abstract class GFAbstractLineEnd extends Object 
	implements GFLineEnd, Serializable {

	//line this line end decorates
	protected GF2DIndexedPointGO line;
	//specifies which end of the line this lineEnd is attached to
	protected int endPoint;

	static final long serialVersionUID =  983708258846734259L;
	
	public GFAbstractLineEnd(){
		super();
	}

	//subclasses with shapes must override this
	public abstract GF2DRectangle displayBox();

	//subclasses that can have a fixed point in the line must override this
	protected GFLineEnd copyForLineInto(GFLineEnd newLineEnd){
		return newLineEnd;
	}

	public int getIndexForEndPoint(int endPoint) {
		return getIndexForEndPoint(line, endPoint);
	}

	public void basicSetManager(GFDrawingManager manager) {}
	/**
	 * Maps a point index or end code to an end code. START_POINT or 0 give START_POINT, and
	 * END_POINT or the last index give END_POINT. Anything else throws: with 4 points, 3 gives
	 * END_POINT and 1 throws.
	 */
	public static int getEndPointForIndex(GF2DIndexedPointGO aLine, int index) {
		if ((index == GFLineEnd.START_POINT) || (index == 0))
			return GFLineEnd.START_POINT;
		if (index == GFLineEnd.END_POINT)
			return GFLineEnd.END_POINT;
		int numPoints = aLine.getNumPoints();
		if ((numPoints > 0) && index == numPoints - 1)
			return GFLineEnd.END_POINT;
		throw new IllegalArgumentException("Invalid end point: "+index+" for line: "+aLine);
	}

	public int getEnd() {
		return endPoint;
	}
	public int getEndPointForIndex(int index) {
		return getEndPointForIndex(line, index);
	}
	public int getPointIndex() {
		return getIndexForEndPoint(endPoint);
	}

	//subclasses must override this
	public abstract void displayShape(GFGraphics gc);

	//subclasses must override this
	public abstract void lineChanged();
	protected void setLineEndAttachment(GF2DPoint attachment) {
		getLine().setLineEndAttachment(endPoint, attachment);
	}
	public GF2DPoint getPoint() {
		return getLine().getPoint(getPointIndex());
	}
	public GF2DIndexedPointGO getLine() {
		return line;
	}
	/**
	 * Inverse of getEndPointForIndex: START_POINT gives 0, and END_POINT or the last index give
	 * the last index, e.g. 3 on a 4-point line. On a line with no points END_POINT yields -1.
	 */
	public static int getIndexForEndPoint(GF2DIndexedPointGO aLine, int aPoint) {
		if (aPoint == START_POINT || aPoint == 0)
			return 0;
		int numPoints = aLine.getNumPoints() - 1;
		if (aPoint != END_POINT && aPoint != numPoints)
			throw new IllegalArgumentException("Invalid end point: "+aPoint+" for line: "+aLine);
		return numPoints;
	}
	public float getTangentialTheta() {
		return getLine().getTangentialTheta(getPointIndex(), getOppositeEnd());
	}
	//returns the end point representing the opposite end of this line:
	//since there are more than two end points, this isn't perfectly general
	public int getOppositeEnd() {
		// Only an end of 0 maps to END_POINT; every other value maps to START_POINT.
		return getEnd() == 0 ? -1 : 0; 
	}

	//subclasses with shapes must override this
	public abstract GFLineEnd copyForLine();

	//subclasses with shapes must override this
	public abstract void display(GFGraphics gc);
	/**
	 * endPoint is only recomputed when a line is given; detaching keeps the old end code.
	 */
	public void basicSetLine(GF2DIndexedPointGO aLine, int anEndPoint) {
		line = aLine;
		if (aLine != null)
			endPoint = getEndPointForIndex(anEndPoint);
	}
	/**
	 * The hit test uses the display box, so points in its corners outside the drawn outline also
	 * count.
	 */
	public boolean containsPoint(GF2DPoint p) {
		return displayBox().inside(p);
	}
	public void basicSetAllManagerAttributes(GFDrawingManager manager) {}
}
