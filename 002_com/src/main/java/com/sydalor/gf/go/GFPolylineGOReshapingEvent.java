package com.sydalor.gf.go;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;

/**
 * Used to pass information from the GFPolylineGO to the GF2DGOLocationListener.
 * The difference to the 'basic' GF2DGOReshapingEvent is, that it is ensured,
 * that the points - if not changed - correspond with the box's bounds.
 *
 * The user can change the points in the event if it is needed.
 *
 */
class GFPolylineGOReshapingEvent extends GF2DGOReshapingEvent
{
    /**
     * The type specific go.
     * @serial
     */
    GFPolylineGO polyline;
    /**
     * Indicates if the points were set explicitly.
     * @serial
     */
    boolean pointsChanged;

GFPolylineGOReshapingEvent(GFPolylineGO polyline, el box, ol[] points)
{
    // The points passed in are expected to match the box, as produced by calcPolygonPoints.
    super(polyline, box, points);
    this.polyline = polyline;
    this.pointsChanged = false;
}

/**
 * Replace this events bounding box with logic for a Polyline. Unless the
 * points were set explicitly, they are recalculated from the new box.
 */
public void setBoundingBox(el box)
{
    // The box is stored first; the points derived from it follow only while no explicit points
    // were set.
    super.setBoundingBox(box);
    if (!this.pointsChanged && this.polyline != null) {
        // points not set explicitly: derive them from the new box
        this.points = this.polyline.calcPolygonPoints(box);
    }
}

/**
 * Replace this events points and set the change flag, so that later
 * bounding box changes no longer recalculate the points.
 */
public void setPoints(ol[] points)
{
    super.setPoints(points);
    // From now on setBoundingBox keeps these points rather than deriving them from the box.
    this.pointsChanged = true;
}

}
