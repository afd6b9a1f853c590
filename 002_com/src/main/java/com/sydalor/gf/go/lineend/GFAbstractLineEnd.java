package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.go.GF2DIndexedPointGO;

import java.io.Serializable;

/**
 An abstract implementation of GFLineEnd that can be extended to build
 GFLineEnd classes.
 */
public abstract class GFAbstractLineEnd implements GFLineEnd, Serializable {

    /**
     * Null until attach is given a line; attach with a null line sets it back to null.
     */
    protected GF2DIndexedPointGO line;
    /**
     * Holds START_POINT or END_POINT, never a raw index. Before the first attach it is 0, which is
     * START_POINT.
     */
    protected int endPoint;

    /**
     Empty preUpdate() method. To be overridden in subclasses.
     */
    public void preUpdate(om pretrans) {
    }

    /**
     Attaches this GFLineEnd to the specified GF2DIndexedPointGO at the specified index.
     If the line is not null, the index is converted to START_POINT or END_POINT.

     @param newLine The GF2DIndexedPointGO to which this line end will be attached.
     @param index The index where this line end will be attached. Indices
     	  are 0-based. The index must be 0, -1 or the index of the last
     	  point of the line.
     */
    public void attach(GF2DIndexedPointGO newLine, int index) {
        // This must come before getEndPointForIndex, which reads this field for indices other than
        // 0 and -1.
        line = newLine;

        // Detaching with a null line leaves endPoint at its previous value.
        if( newLine != null ) {
            endPoint = getEndPointForIndex(index);
        }
    }

    /**
     Empty postUpdate() method. To be overridden in subclasses.
     */
    public void postUpdate(om postrans) {
    }

    /**
     Returns true if the bounds of this GFLineEnd contain the specified point.

     @param point The point in question.
     */
    public boolean containsPoint(ol point) {
        el bounds = getBounds();
        return bounds._୍_2(point);
    }

    /**
     Creates a copy of this GFLineEnd.
     */
    public abstract GFLineEnd copy();

    /**
     Finishes copying this object into the specified copy.

     @param newObj The object being made.

     @return The newly finished object.
     */
    protected GFLineEnd finishCopy( GFLineEnd newObj ) {
        // Hook for subclasses to copy their own state; here it returns newObj unchanged.
        return newObj;
    }

    /**
     Renders this GFLineEnd.

     @param g The yj to use to render this GFLineEnd.
     */
    public abstract void render( yj g );

    /**
     Returns the axis-aligned bounding box for this GFLineEnd in world coordinates.
     */
    public abstract el getBounds();

    /**
     Renders the outline of this GFLineEnd.

     @param g The yj to use to render this GFLineEnd.
     */
    public abstract void renderOutline( yj g );

    /**
     Returns the end point of the GF2DIndexedPointGO to which this GFLineEnd is attached.
     This will either be START_POINT or END_POINT, from GFLineEnd.

     @return The end point.
     */
    public int getEndPoint() {
        return endPoint;
    }

    /**
     Returns the end point of the attached GF2DIndexedPointGO for the given index.

     @param index The index.

     @return The end point.
     */
    public int getEndPointForIndex( int index ) {
        return getEndPointForIndex( line, index );
    }

    /**
     Returns the end point of the attached GF2DIndexedPointGO for the given GF2DIndexedPointGO and
     index.

     @param line The GF2DIndexedPointGO.
     @param index The index.

     @return The end point.
     */
    public static int getEndPointForIndex( GF2DIndexedPointGO line, int index ) {
        // START_POINT is 0, so index 0 is accepted without touching line, and line may be null
        // here.
        if( index == 0 || index == START_POINT ) {
            return START_POINT;
        }
        else if( index == -1 ) {
            // -1 is END_POINT itself.
            return END_POINT;
        }
        else {
            // From here on, line must be non-null or a NullPointerException is thrown.
            int numPoints = line.త();

            // Only the last index maps to END_POINT. For example, numPoints 5 accepts 4, while any
            // middle index or an empty line throws.
            if( numPoints > 0 && index == numPoints - 1 ) {
                return END_POINT;
            }
            else {
                throw new IllegalArgumentException( "Invalid end point: " + index +
                        				    " for line: " + line );
            }
        }
    }

    /**
     Returns the index of the attached GF2DIndexedPointGO for the given end point.

     @param endPoint The end point.

     @return The index.
     */
    public int getIndexForEndPoint( int endPoint ) {
        return getIndexForEndPoint( line, endPoint );
    }

    /**
     Returns the index of the attached GF2DIndexedPointGO for the given end point and GO.

     @param line The GF2DIndexedPointGO.
     @param endPoint The end point.

     @return The index.
     */
    public static int getIndexForEndPoint( GF2DIndexedPointGO line, int endPoint ) {
        // 0 needs no line, so a null line is accepted for the start.
        if( endPoint == START_POINT || endPoint == 0 ) {
            return 0;	 // START_POINT index
        }
        else {
            int numPoints = line.త();
            int eindex = numPoints - 1;	// END_POINT index

            // Accepts END_POINT or the last index itself; with numPoints 5, both -1 and 4 return
            // 4.
            if( endPoint == END_POINT || endPoint == eindex ) {
                return eindex;
            }
            else {
                throw new IllegalArgumentException( "Invalid end point: " +endPoint+
                        				    " for line: " + line );
            }
        }
    }

    /**
     Returns the GF2DIndexedPointGO to which this line end is attached, or null if it is not
     attached.

     @return The GF2DIndexedPointGO to which this line end is attached.
     */
    public GF2DIndexedPointGO getLine() {
        return line;
    }

    /**
     Returns the opposite end point on the GF2DIndexedPointGO from the one to which this
     line end is attached. For example, if attached to the START_POINT
     of a GF2DIndexedPointGO, this method returns END_POINT.

     @return The other end point on the attached GF2DIndexedPointGO.
     */
    public int getOppositeEnd() {
        // Any value other than START_POINT counts as END_POINT, which holds because attach only
        // stores one of the two.
        if( getEndPoint() == START_POINT ) {
            return END_POINT;
        }
        else {
            return START_POINT;
        }
    }

    /**
     Returns the location of the attached line's end point.

     @return The end point location.
     */
    public ol getPoint() {
        // Requires an attached line. getIndex turns the stored end point into 0 or the last index.
        GF2DIndexedPointGO  line = getLine();
        return line.ద(getIndex());
    }

    /**
     Returns the GF2DIndexedPointGO index to which this line end is attached.

     @return The GF2DIndexedPointGO index to which this line end is attached.
     */
    public int getIndex() {
        return getIndexForEndPoint(endPoint );
    }

    /**
     Returns the current theta between the attached line's last/first segment and the
     horizontal axis.

     @return The current theta.
     */
    public float getTangentialTheta() {
        // Throws NullPointerException when not attached.
        GF2DIndexedPointGO  line = getLine();
        return line.డ(getIndex(), getOppositeEnd());
    }

    /**
     Updates the displayed shape, which is mutable. You should call this method
     whenever the attached line end policy changes.
     */
    public abstract void updateDisplayedShape();

    /**
     Moves the attached line's specified end point to the specified location.

     @param location The location to which the end point will be moved to.
     */
    protected void moveEndPoint(  ol location ) {
        GF2DIndexedPointGO  line = getLine();
        // Passes the end point value (0 or -1) rather than the index from getIndex, unlike
        // getPoint.
        line.థ(endPoint, location);
    }
}
