package com.sydalor.gf.go.lineend;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.yj;
import com.sydalor.gf.go.GF2DIndexedPointGO;

/**
 GFLineEnd is an interface defining the methods and constants needs to
 be implemented by any line end.
 */
public interface GFLineEnd {

    /**
     * START_POINT equals index 0, so the first point can be named either way in
     * getEndPointForIndex and getIndexForEndPoint.
     */
    public static final int START_POINT = 0;
    /**
     * -1 is never a valid 0-based index, so it names the last point without knowing the point
     * count. getIndexForEndPoint turns it into numPoints - 1, for example 4 for five points.
     */
    public static final int END_POINT = -1;

    /**
     * Computed in double and narrowed once to float, matching the float thetas used by line ends.
     */
    public static final float PI = (float)Math.PI;
    public static final float TWO_PI = (float)(Math.PI * 2.0d);
    public static final float HALF_PI = (float)(Math.PI / 2.0d);
    public static final float QUARTER_PI = (float)(Math.PI / 4.0d);
    /**
     * Equals the 22.5-degree sector width of GFEdgeLineEndPolicy, whose EIGHT_OVER_PI is its
     * reciprocal.
     */
    public static final float EIGHTH_PI = (float)(Math.PI / 8.0d);

    /**
     Prepares this line end for global coordinate changes.

     @param pretrans The pre-update transformation.
     */
    public void preUpdate( om pretrans );

    /**
     Attaches this GFLineEnd to the specified GF2DIndexedPointGO at the specified index.

     @param newGO The GF2DIndexedPointGO to which this line end will be attached.
     @param index The index where this line end will be attached. Indices
     	  are 0-based. The index must be 0, -1 or the index of the last
     	  point of the line.
     */
    public void attach( GF2DIndexedPointGO newGO, int index );

    /**
     Applies the post-update transformation.

     @param postTrans The post-update transformation.
     */
    public void postUpdate( om postTrans );

    /**
     Returns true if this GFLineEnd contains the specified point.

     @param point The point in question.
     */
    public boolean containsPoint( ol point );

    /**
     Creates a copy of this GFLineEnd.
     */
    public GFLineEnd copy();

    /**
     Renders this GFLineEnd.

     @param g The yj to use to render this GFLineEnd.
     */
    public void render( yj g );


    /**
     Returns the axis-aligned bounds of this GFLineEnd in world coordinates.

     @return The bounds.
     */
    public el getBounds();

    /**
     Renders the outline of this GFLineEnd.

     @param g The yj to use to render this GFLineEnd.
     */
    public void renderOutline( yj g );

    /**
     Returns the end point of the GF2DIndexedPointGO to which this GFLineEnd is attached.
     This will either be START_POINT or END_POINT.

     @return The end point.
     */
    public int getEndPoint();

    /**
     Returns the GF2DIndexedPointGO to which this line end is attached, or null if it is not
     attached.

     @return The GF2DIndexedPointGO to which this line end is attached.
     */
    public GF2DIndexedPointGO getLine();

    /**
     Returns the GF2DIndexedPointGO index to which this line end is attached.

     @return The GF2DIndexedPointGO index to which this line end is attached.
     */
    public int getIndex();

    /**
     Updates the displayed shape, which is mutable. You should call this method
     whenever the attached line end policy changes.
     */
    public void updateDisplayedShape();
}
