package com.sydalor.gf.go.adapter;

import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

/**
 * A GF2DGO listener adapter that helps to contrain GF2DGO instances
 * to a rectangle.
 */
public class GF2DRectangleConstraint implements GF2DGOLocationListener
{
    protected el constraintRect;
 
    /**
     * Create a listener that keeps the locations of GF2DGO instances
     * within the given rectangle.
     */
    public GF2DRectangleConstraint(el constraintRect) {
        setConstraintRect(constraintRect);
    }
    /**
     * GF2DGORotatingEvent informing the listener about the rotation of the GF2DGO.
     * Rotations are not constrained.
     */
    public void Հ(GF2DGORotatingEvent e) {;}

    /**
     * GF2DGOTranslatingEvent informing the listener about the translation of the GF2DGO.
     * The GF2DGO plans on having its location changed to be 
     * the result of its current location plus this delta.
     * We constrain this translation to this Rectangle.
     */
    public void Կ(GF2DGOTranslatingEvent e) {
        el locBox = e.getGraphicObject().Г();
        // adjust current translation to be constrained.
        float xTrans = e.getXTranslation();
        float yTrans = e.getYTranslation();
        // The limits are measured from the current box, not the moved one. For a rectangle at 0
        // with width 100 and a box at 10 with width 20, they are -10 and 70, the moves that bring
        // the left or right edge onto the rectangle's.
        float constTransX = ol.ఈ(
                                       ol.క(xTrans, constraintRect.կ - locBox.կ), 
                                       constraintRect.կ + constraintRect.ձ - (locBox.կ + locBox.ձ));
        float constTransY = ol.ఐ(
                                       ol.ఖ(yTrans, constraintRect.հ - locBox.հ), 
                                       constraintRect.հ + constraintRect.ղ - (locBox.հ + locBox.ղ));
        e.setTranslation(constTransX, constTransY);
    }
    /**
     * GF2DGOReshapingEvent informing the listener about the reshaping of the GF2DGO.
     * The GF2DGO plans on having its location changed to be 
     * the result of rereshaping to a set of points with a bounding box.
     * We constrain this reshaping to the constraint rectangle.
     */
    public void Մ(GF2DGOReshapingEvent e) {
        el boundBox = e.getBoundingBox();
        if (boundBox._ୌ()) return;
        // Only the bounding box is adjusted; the event's points are left as given.
        el constBox = constraintRect.ଡ଼(boundBox);
        e.setBoundingBox(constBox);
    }

    /**
     * Not used by this constraint.
     */
    public void Ճ(GF2DGOEvent e) {;}
    /**
     * Not used by this constraint.
     */
    public void Ձ(GF2DGOEvent e) {;}
    /**
     * Not used by this constraint.
     */
    public void Ղ(GF2DGOEvent e) {;}
    /**
     * Get the constraining rectangle for this GF2DGO instance.
     */    
    public el getConstraintRect() {
        return constraintRect;
    }
    /**
     * Set the constraining rectangle for this GF2DGO instance.
     */    
    public void setConstraintRect(el rect) {
        constraintRect = rect;
    }
}
