package com.sydalor.gf.go.adapter;

import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.go.event.GF2DGOEvent;
import com.sydalor.gf.go.event.GF2DGOLocationListener;
import com.sydalor.gf.go.event.GF2DGOReshapingEvent;
import com.sydalor.gf.go.event.GF2DGORotatingEvent;
import com.sydalor.gf.go.event.GF2DGOTranslatingEvent;

/**
 * GF2DGridConstraint is used to restrict any number of graphic 
 * objects to move on a grid determined by a grid spacing.  An 
 * unconstrained displacement is any displacement whose x component 
 * is a multiple of the grid spacing's x component, and whose 
 * y component is a multiple of the grid spacing's y component.
 * The origin of the grid can be set as well.
 */
public class GF2DGridConstraint implements GF2DGOLocationListener
{
    protected cl gridSpacing;
    protected ol gridOrigin;  
    protected boolean constrainTranslation = true;
    protected boolean constrainReshaping = true;

    /**
     * Constructs a GF2DGridContraint, with an origin of 
     * (0.0f, 0.0f).
     *
     */
    public GF2DGridConstraint(float width, float height) {
        this(new cl(width, height));
    }
    /**
     * Constructs a GF2DGridContraint, with an origin of (ox, oy).
     *
     */
    public GF2DGridConstraint(float width, float height, float ox, float oy) {
        this(new cl(width, height), new ol(ox, oy));
    }
    /**
     * Constructs a GF2DGridContraint, with an origin of 
     * (0.0f, 0.0f).
     *
     */
    public GF2DGridConstraint(cl gridSpacing) {
        this(gridSpacing, new ol(0.0f, 0.0f));
    }
    /**
     * Constructs a GF2DGridContraint, with the given origin.
     *
     */
    public GF2DGridConstraint(cl gridSpacing, ol origin) {
        setGridSpacing(gridSpacing);
        setGridOrigin(origin);
    }
    /**
     * If a translation is occurring, constrain it to
     * the grid.
     *
     */
    public void Կ(GF2DGOTranslatingEvent e) {
        //check if we're actually doing a translation
        if (!getConstrainTranslation())
            return;
        //compute the new bounding box for this move, then constrain
        //the bounding box
        el locBox = e.getGraphicObject().Г();
        el newBox = 
            locBox.ୠ(e.getTranslation());
        //compute the offset to make this new box fit the grid
        int leftMinDelta = 
            Math.round((newBox.ஐ()- gridOrigin.ց) / gridSpacing.խ);
        int rightMinDelta = 
            Math.round((newBox.அ()- gridOrigin.ց) / gridSpacing.խ);
        int topMinDelta = 
            Math.round((newBox.ஏ()- gridOrigin.ւ) / gridSpacing.ծ);
        int bottomMinDelta = 
            Math.round((newBox._ୋ()- gridOrigin.ւ) / gridSpacing.ծ);
        float newLeftX = gridOrigin.ց + leftMinDelta * gridSpacing.խ;
        float newRightX = gridOrigin.ց + rightMinDelta * gridSpacing.խ;
        float newTopY = gridOrigin.ւ + topMinDelta * gridSpacing.ծ;
        float newBottomY = gridOrigin.ւ + bottomMinDelta * gridSpacing.ծ;
        // Offsets are measured from the current box, so the result replaces the requested
        // translation instead of adding to it.
        float minDeltaLeftX = newLeftX - locBox.ஐ();
        float minDeltaRightX = newRightX - locBox.அ();
        float minDeltaTopY = newTopY - locBox.ஏ();
        float minDeltaBottomY = newBottomY - locBox._ୋ();
        // The edge that needs the smaller correction wins, left or top on a tie. With spacing 10
        // and origin 0, a box from 20 to 45 moved by 3 snaps left to 20 and right to 50, so the
        // move becomes 0 rather than 5.
        e.setTranslation((Math.abs(minDeltaLeftX) <= Math.abs(minDeltaRightX)) ? minDeltaLeftX : minDeltaRightX,
                              (Math.abs(minDeltaTopY) <= Math.abs(minDeltaBottomY)) ? minDeltaTopY : minDeltaBottomY);
         
    }
    /**
     * If a reshaping is occurring, constrain it to the grid.
     */
    public void Մ(GF2DGOReshapingEvent e) {
        if (!getConstrainReshaping())
            return;
        //constrain it to grid
        e.setPoints(constrainToGrid(e.getPoints()));
        // Points and bounding box are snapped separately by the same rule.
        e.setBoundingBox(constrainToGrid(e.getBoundingBox()));
    }
    /**
     * Rotations are always allowed.
     */
    public void Հ(GF2DGORotatingEvent e) {}
    /**
     * Constrain an array of points to the grid.
     */
    ol[] constrainToGrid(ol[] a) {
        // A null array passes through, and null entries stay null in the copy.
        if (a == null) return null;
        ol[] nPoints = new ol[a.length];
        for (int i=0; i<nPoints.length; i++)
            if (a[i]!=null) nPoints[i] = constrainToGrid(a[i]);
        return nPoints;
    }
    /**
     * Constrain a point to the grid.
     */
    ol constrainToGrid(ol a) {
        // With spacing 10 and origin 5, x = 23 gives round(1.8) = 2, so the point moves to 25.
        int xDelta = 
            Math.round((a.ց- gridOrigin.ց) / gridSpacing.խ);
        int yDelta = 
            Math.round((a.ւ- gridOrigin.ւ) / gridSpacing.ծ);
        return 
            new ol(gridOrigin.ց + xDelta * gridSpacing.խ, gridOrigin.ւ + yDelta * gridSpacing.ծ); 
    }
    /**
     * Constrain a box to the grid.
     */
    el constrainToGrid(el a) {
        // A box narrower than half the spacing can have both corners snap to one line, leaving
        // zero width.
        ol min = constrainToGrid(a.இ());
        ol max = constrainToGrid(a.ୟ());
        return new el(min, max);
    }
    /**
     * Get the value of reshaping GFGO locations for the grid.
     * @return: whether reshaping is constrained to the grid.
     */
    public boolean getConstrainReshaping() {
        return constrainReshaping;
    }
    /**
     * Get the value of translating GFGO locations to the grid.
     * @return: whether translation is constrained to the grid.
     */
    public boolean getConstrainTranslation() {
        return constrainTranslation;
    }
    /**
     * Get the origin of the grid.
     * @return: the origin of the grid.
     */
    public ol getGridOrigin() {
        return gridOrigin;
    }
    /**
     * Get the space "distance" between the grids, in grid coordinates.
     * @return: the distance between the grid.
     */
    public cl getGridSpacing() {
        return gridSpacing;
    }
    /**
     * These events carry no location to constrain and are ignored.
     */
    public void Ճ(GF2DGOEvent e) {;}
    public void Ձ(GF2DGOEvent e) {;}
    public void Ղ(GF2DGOEvent e) {;}
    /**
     * Set the reshaping of GF2DGO instances to be constrained to the grid.
     * @param: doConstrain - whether reshaping is constrained to the grid.
     */
    public void setConstrainReshaping(boolean doConstrain) {
        constrainReshaping = doConstrain;
    }
    /**
     * Set the translation of GF2DGO instances to be constrained to the grid.
     * @param: doConstrain - whether translation is constrained to the grid.
     */
    public void setConstrainTranslation(boolean doConstrain) {
        constrainTranslation = doConstrain;
    }
    /**
     * Set the origin of this grid.  GF2DGO instances will not neccessarily 
     * end up on grid coordinate (0,0), but the "grid" will be offset to pass 
     * through the given origin.
     * @param: x, y - the new point of origin.
     */
    public void setGridOrigin(float x, float y) {
        setGridOrigin(new ol(x, y));
    }
    /**
     * Set the origin of this grid.  GF2DGO instances will not neccessarily 
     * end up on grid coordinate (0,0), but the "grid" will be offset to pass 
     * through the given origin.
     * @param: newOrigin - the new point of origin.
     */
    public void setGridOrigin(ol newOrigin) {
        gridOrigin = newOrigin;
    }
    /**
     * Set the grid spacing, in grid coordinates.
     * @param: width, height - new grid spacing.
     */
    public void setGridSpacing(float width, float height) {
        setGridSpacing(new cl(width, height));
    }
    /**
     * Set the grid spacing, in grid coordinates.
     * @param: spacing - new grid spacing.
     */
    public void setGridSpacing(cl spacing) {
        gridSpacing = spacing;
    }
}
