package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DPolygon;
import com.sydalor.gf.connect.GF2DIndexedPointLocator;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.GFPolylineGO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * This is the class that is used by GFPolylineGO to handle
 * the creation of a polyline by adding and moving its last point.
 */
public class GFPolylineCreationHandle extends GFHandle implements GFCreationHandle {

    static final long serialVersionUID = 6163109373388528613L;

    // temporarily used in the creation process to store
    // the anchor point

    protected boolean creatingVertices     = false;
    protected GF2DPoint anchor               = new GF2DPoint(0.0f,0.0f);
    protected Point     viewAnchor           = new Point(0,0);
    protected GF2DPoint corner               = new GF2DPoint(0.0f,0.0f);
    protected GF2DPoint initialPoint;

    // cache this stuff...
    protected GFPolylineGO theOwner = null;

    // --- static -------------------------------------------------------------

// Defer out to a specific method which computes a locator.
// This provides a cleaner method for subclasses to add, change, and
// otherwise deal with specialized cases of locators.
    protected void computeLocator() {
        // This local shadows the field; getPolyOwner fills and reads the cached one.
        GFPolylineGO theOwner = getPolyOwner();
        if (theOwner == null)
            return ;
        // The locator always targets the last point, the one being placed.
        GFLocator theLocator =
            new GF2DIndexedPointLocator(theOwner, theOwner.getNumPoints() - 1);
        setLocator(theLocator);
    }

    // --- instance ----------------------------------------------------------

    public void processMouseDrag(GFDrawingMouseEvent e) {
        GFPolylineGO theOwner = getPolyOwner();
        if (theOwner != null) {
            // Movement is measured from mouseDownEvent and added to initialPoint; e.g. down at
            // (10,10) and drag to (13,14) puts the last point at (13,14).
            GF2DPoint deltaPoint = e.getWorldLocation().subtract(mouseDownEvent.getWorldLocation());
            GF2DPoint newPoint = initialPoint.add(deltaPoint);
            theOwner.setPoint(theOwner.getNumPoints() - 1, newPoint);
            e.setHandled(true);
        }
    }

    /**
     * A double click removes the last point and completes the creation.
     */
    public void processMouseClick(GFDrawingMouseEvent e) {
        if (e.getClickCount() == 2) {
            GFPolylineGO theOwner = getPolyOwner();
            if (theOwner != null) {
                GF2DPolygon   p     = theOwner.getPolygon();
                beginDamage();
                // The locator moves to the new last index (n-2) before the polygon shrinks, so it
                // never points past the end; e.g. 5 points become 4.
                computeLocator(p.getNumPoints() - 2);
                endDamage();
                theOwner.setPolygon(new GF2DPolygon(p.points, p.getNumPoints() - 1));
            }
            // Creation completes on a double click even when the owner is not a polyline.
            complete();
            e.setHandled(true);
        }
    }

    /**
     * Adds a new point at the mouse location.
     */
    public void processMouseDown(GFDrawingMouseEvent e) {
        // Calls super before adding the point, so the base handle handles the mouse down first.
        super.processMouseDown(e);
        GFPolylineGO theOwner = getPolyOwner();
        if (theOwner != null) {
            initialPoint = e.getWorldLocation();
            theOwner.setPolygon(theOwner.getPolygon().addPoint(initialPoint));
            // The locator change is bracketed by beginDamage and endDamage, the same order
            // processMouseClick uses.
            beginDamage();
            computeLocator();
            endDamage();
            e.setHandled(true);
        }
    }



/**
 * Sets the locator to the point at the given index of the owning polyline.
 */
    protected void computeLocator(int theIndex) {
        if (getPolyOwner() == null) return;
        GFLocator theLocator =
            new GF2DIndexedPointLocator(getPolyOwner(), theIndex);
        setLocator(theLocator);
    }


    /**
     *	Construct a handle for a polyline
     *
     */
    public GFPolylineCreationHandle(GFPolylineGO newOwner, String newDescription, Dimension newExtent, boolean newLimit, boolean newSnapToGrid) {
        // A null owner gives a null locator; an owner with no points gives index -1 here, which
        // initializeCreationTarget later corrects after adding a point.
        super(newOwner == null ? null : new GF2DIndexedPointLocator(newOwner, newOwner.getNumPoints() - 1), newDescription, newExtent, newLimit, newSnapToGrid);
        this.handleColor = new Color(192, 0, 64);
    }





    /**
     * Get the polyline that owns this handle.
     */
    public GFPolylineGO    getPolyOwner()       {
        // Cached after the first successful lookup; an owner that is not a polyline yields null
        // and is looked up again on every call.
        if (theOwner == null) {
            GFGO wo = getOwner();
            if (wo instanceof GFPolylineGO) theOwner =
                (GFPolylineGO) wo;
        }
        return theOwner;
    }

    /**
     *	Construct a handle
     *
     */
    public GFPolylineCreationHandle(GFPolylineGO	newOwner) {
        this(newOwner, defaultDescription, defaultHandleExtent,
            defaultLimit, defaultSnapToGrid);
    }


     /**
      * No-argument form for cloning; it has no owner and so no locator.
      */
     protected GFPolylineCreationHandle()	{
         this(null);
     }

    /**
     *	Draw the creation handle
     *
     */
    public void basicDisplayAt(GFGraphics g, float wx, float wy)	{
        Point vcenterPoint    = g.getWorldViewTransform().world2View(wx,wy);
        displayCrossGlyph(g.getGraphics(),vcenterPoint, handleExtent, handleColor);
    }

    public GFHandle copyForOwner(GFGO newOwner) {
        // Called by Owner cloner to get a new Handle
            return copyForOwnerInto(new GFPolylineCreationHandle((GFPolylineGO)newOwner));
    }


    /**
     * The creation tool invokes this method in order to set the starting
     * point of the graphic object. The polyline is opened, given a point
     * if it has none, and moved so that its last point lies under the
     * mouse.
     */
     public void initializeCreationTarget(GFDrawingManager view,
        GFDrawingMouseEvent initialMouseDownEvent) {
        GFPolylineGO theOwner = getPolyOwner();
        if (theOwner != null) {
            GF2DPolygon		p;
            GF2DPoint			deltaMove;

            initialMouseDownEvent.getWorldLocation();

            // An empty polyline gets one point at the origin so that a last point exists to place
            // under the mouse.
            theOwner.makeOpen();
            if (theOwner.getNumPoints()	 < 1)	{
                GF2DPoint	P[]	= new GF2DPoint[1];
                
                P[0]	= new GF2DPoint(0.0f, 0.0f);
                theOwner.setPolygon(new GF2DPolygon(P));
            }
               
            // All right, we have to fix up the last point so that it is placed
            // under the user's mouse.  
            //
            p	= theOwner.getPolygon();
            GF2DPoint lastPoint = p.points[p.getNumPoints()-1];

            // The whole polyline shifts by the mouse minus the last point; e.g. last point (5,5)
            // and mouse (20,30) shift it by (15,25).
            deltaMove = initialMouseDownEvent.getWorldLocation().subtract(lastPoint);
                                      
            theOwner.translate(deltaMove);

            // now update the locator so the handle is correct
            computeLocator();
        }
    }

    public void processMouseUp(GFDrawingMouseEvent	e) {
         // Mouse up acts as a final drag, so the last point ends at the release location.
         processMouseDrag(e);
     }
}
