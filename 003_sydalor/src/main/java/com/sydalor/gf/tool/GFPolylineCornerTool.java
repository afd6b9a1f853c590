package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.base.geometry.GF2DVector;
import com.sydalor.gf.connect.GF2DIndexedPointLocator;
import com.sydalor.gf.go.GFPolylineGO;

/**
 * This tool edits the corners of polylines.
 * It provides a way to insert a corner, remove an existing colinear
 * corner, and to determine which points can be moved by dragging.
 * It snaps lines onto horizontal/vertical alignment with each other.
 */
public class GFPolylineCornerTool extends GFTool {

    static final long serialVersionUID = -7147123320571189375L;

    /**
     * The no-argument constructor turns all three flags on.
     */
    protected boolean snapCorners;  // snap corners to horizontal and vertical
    protected boolean deleteCorners; // flag for deleting colinear points
    protected boolean dragEndpoints; // flag to drag polyline endpoints, as well corners
    private transient GFPolylineGO draggedPolylineGO;
    /**
     * Index into draggedPolylineGO's points, set on mouse down and read on mouse up; neither field
     * is serialized.
     */
    private transient int draggedPointIndex;

    public void setDragEndpoints(boolean newDragEndpoints) {
        dragEndpoints = newDragEndpoints;
    }

    /**
     * When an inner corner is released, either deletes it if it is inline
     * with its neighbours, or snaps it to a horizontal/vertical alignment.
     */
    protected void basicProcessMouseUp(GFDrawingMouseEvent e) {
        
        // Do nothing for the endpoints yet, other than drag them around
        if (draggedPointIndex < 1
            || draggedPointIndex >= draggedPolylineGO.getNumPoints()-1) {
            // Index 0 and the last index lack a neighbour on one side, and deleting or snapping
            // needs both neighbours.
            return ;
        }


        // Deleting wins over snapping; a removed corner returns before any snap is tried.
        if (getDeleteCorners()) {
            if (checkPointsInline()) {
                // The polyline is unselected while its point count drops by one and selected again
                // afterwards.
                draggedPolylineGO.unselect();
                GF2DPolygon newPoly =
                    draggedPolylineGO.getPolygon().removePoint(
                        draggedPointIndex);
                draggedPolylineGO.setPolygon(newPoly);
                draggedPolylineGO.select();
                return ;
            }
        }

        if (getSnapCorners()) {
            // Use magic numbers for horizontal and vertical
            float vertical = (float) (Math.PI / 2);
            float horizontal = 0.0f;
            // Tolerance in the units of getTheta, compared against 0, PI/2 and PI; in radians 0.2
            // is about 11.5 degrees.
            float allowableDocPixelError = (float) 0.2;


            // Get the two vectors on either side of the point being
            // dragged.
            GF2DPolygon polyTarget = draggedPolylineGO.getPolygon();
            // Segment i is taken as the one before the dragged point and segment i+1 as the one
            // after it, matching points i-1 and i+1 below.
            GF2DVector vecBefore = polyTarget.getLineSegment(draggedPointIndex);
            GF2DVector vecAfter = polyTarget.getLineSegment(draggedPointIndex+1);

            
            // The absolute angle folds direction, so an upward or downward segment counts as
            // vertical; horizontal tests both 0 and PI so leftward segments match too.
            boolean beforeVertical =
                Math.abs(vertical - Math.abs(vecBefore.getTheta()))
                    < allowableDocPixelError;
            boolean beforeHorizontal =
                Math.abs(horizontal - Math.abs(vecBefore.getTheta()))
                    < allowableDocPixelError || Math.abs((float) Math.PI
                    - Math.abs(vecBefore.getTheta())) < allowableDocPixelError;
            boolean afterVertical =
                Math.abs(vertical - Math.abs(vecAfter.getTheta()))
                    < allowableDocPixelError;
            boolean afterHorizontal =
                Math.abs(horizontal - Math.abs(vecAfter.getTheta()))
                    < allowableDocPixelError || Math.abs((float) Math.PI
                    - Math.abs(vecAfter.getTheta())) < allowableDocPixelError;
            if (beforeVertical || beforeHorizontal || afterVertical
                || afterHorizontal) {
                GF2DPoint beforePoint = polyTarget.points[draggedPointIndex-1];
                GF2DPoint draggedPoint = polyTarget.points[draggedPointIndex];
                GF2DPoint afterPoint = polyTarget.points[draggedPointIndex+1];
                GF2DPoint pointToUseForX =  null;
                GF2DPoint pointToUseForY =  null;
                // X comes from a vertical neighbour and Y from a horizontal one, the before side
                // first; e.g. before (0,0), dragged (0.1,5), after (4,5.1) snaps to (0,5.1).
                pointToUseForX =
                    (beforeVertical) ? beforePoint : ((afterVertical) ? afterPoint
                        : draggedPoint);
                pointToUseForY =
                    (beforeHorizontal) ? beforePoint
                        : ((afterHorizontal) ? afterPoint : draggedPoint);
                GF2DPoint snappedPoint =
                    new GF2DPoint(pointToUseForX.x, pointToUseForY.y);
                GF2DPolygon newPoly = polyTarget.setPoint(draggedPointIndex,
                    snappedPoint);
                draggedPolylineGO.setPolygon(newPoly);
            }
        }
        // Does not call super.
    }

    public boolean getDeleteCorners() {
        return deleteCorners;
    }


    /**
     * Used to see if a point dragged lies on the line defined by the
     * previous/next point, e.g., 1,1 2,2, 3,3.
     */
    private boolean checkPointsInline() {
        GF2DPoint beforeGF2DPoint = draggedPolylineGO.getPoint(draggedPointIndex-1);
        GF2DPoint afterGF2DPoint = draggedPolylineGO.getPoint(draggedPointIndex+1);
        GF2DPoint draggedGF2DPoint = draggedPolylineGO.getPoint(draggedPointIndex);
        GF2DVector sourceVector = new GF2DVector(beforeGF2DPoint);
        GF2DVector middleVector = new GF2DVector(draggedGF2DPoint);
        GF2DVector targetVector = new GF2DVector(afterGF2DPoint);
        GF2DVector diff1 = middleVector.subtract(sourceVector);
        GF2DVector diff2 = targetVector.subtract(middleVector);

        // Compares the Euclidean lengths of the two differences; for 1,1 2,2 3,3 both are about
        // 1.414.
        return diff1.normEuklid().equals(0.05F, diff2.normEuklid());
    }

    public boolean getDragEndpoints() {
        return dragEndpoints;
    }

    /**
     * Splits an existing line segment and puts in a vertex.
     */
    protected void processMouseDownInPolylineGO(GFPolylineGO newTarget,
        GFDrawingMouseEvent e) {
        // Add a point based on the location of the mouse down event
        // get the polygon (not a clone, since we set it back)

        // Unselect so we can figure out which segment of the line
        // we are trying to split...
        newTarget.unselect();
        GF2DPolygon polyTarget = newTarget.getPolygon();
        // Mouse up reads these two fields, so both must be set here.
        draggedPolylineGO = newTarget;

        // This index picks where the new vertex is inserted and also becomes the corner that mouse
        // up deletes or snaps.
        draggedPointIndex = newTarget.getClosestIncludedLineSegmentIndex(e.getWorldLocation());

        newTarget.setPolygon(polyTarget.insertPoint(draggedPointIndex, e.getWorldLocation()));

        // reinstate selection (we were just selecting to see which
        // line segment was originally clicked.
        newTarget.select();

        processMouseDownInDelegate(e.getHandle(), e);

        e.setHandled(true);
    }

    public void setSnapCorners(boolean newSnapCorners) {
        snapCorners = newSnapCorners;
    }

    public GFPolylineCornerTool() {
        // All three features are on by default.
        this(true, true, true);
    }

    public boolean getSnapCorners() {
        return snapCorners;
    }

    public void setDeleteCorners(boolean newDeleteCorners) {
        deleteCorners = newDeleteCorners;
    }

    /**
     * Starts dragging a point of a polyline through its handle, or inserts
     * a new corner when the polyline itself is hit.
     */
    protected void basicProcessMouseDown(GFDrawingMouseEvent e) {

        GFHandle theHandle = e.getHandle();
        // Only polyline handles with an indexed point locator are dragged here; any other handle
        // falls through to the polyline test below.
        if ((theHandle != null) && (theHandle.getOwner() instanceof GFPolylineGO)
            && (theHandle.getLocator() instanceof GF2DIndexedPointLocator)) {

            draggedPolylineGO = (GFPolylineGO) theHandle.getOwner();
            draggedPointIndex =
                ((GF2DIndexedPointLocator) theHandle.getLocator()).getPointIndex();

            // Without endpoint dragging the valid range is 1 to n-2, with it 0 to n-1; for 4
            // points that is 1..2 or 0..3. Handles outside the range fall through and insert a
            // corner instead.
            if (draggedPointIndex >= (getDragEndpoints() ? 0 : 1)
                && draggedPointIndex < draggedPolylineGO.getNumPoints()
                    - (getDragEndpoints() ? 0 : 1)) {
                processMouseDownInDelegate(theHandle, e);
                e.setHandled(true);
                return;
            }
        } 

        GFGO theGO = e.getGraphicObject();
        // On any other object or on empty space nothing happens and the event is left unhandled.
        if (theGO instanceof GFPolylineGO) {
            processMouseDownInPolylineGO((GFPolylineGO) theGO, e);
            return;
        } 
    }

    public GFPolylineCornerTool(boolean newSnap, boolean newDelete,
        boolean newDragEndpoints) {
        snapCorners = newSnap;
        deleteCorners = newDelete;
        dragEndpoints = newDragEndpoints;
    }

}
