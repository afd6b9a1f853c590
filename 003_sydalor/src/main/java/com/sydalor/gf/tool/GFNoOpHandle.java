package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Dimension;

/**
 * Special handle that does nothing when it's dragged.
 */
public class GFNoOpHandle extends GFHandle
{
    static final long serialVersionUID = -5298503773633341396L;

    // --- static -------------------------------------------------------------

    /**
     * Returns an unsorted GFHandles object with 4 handles located in the
     * corners of the receiver.
     */
    public static GFGOArray allCornersOf(GFGO theGO)
    {
        GFUnsortedGOArray    handles = null;

        // Handles are added in a fixed order: left top, right top, left bottom, right bottom.
        handles = new GFUnsortedGOArray(5);
        handles.add(GFNoOpHandle.leftTopOf(theGO));
        handles.add(GFNoOpHandle.rightTopOf(theGO));
        handles.add(GFNoOpHandle.leftBottomOf(theGO));
        handles.add(GFNoOpHandle.rightBottomOf(theGO));
        return handles;
    }

    /**
     * Returns an unsorted GFHandles object with 4 handles located in the
     * centers of the sides of the receiver.
     */
    public static GFGOArray allSidesOf(GFGO theGO)
    {
        GFUnsortedGOArray    handles = null;

        // Side handles are added in the order left, right, top, bottom, which differs from the
        // corner order above.
        handles = new GFUnsortedGOArray(5);
        handles.add(GFNoOpHandle.leftCenterOf(theGO));
        handles.add(GFNoOpHandle.rightCenterOf(theGO));
        handles.add(GFNoOpHandle.topCenterOf(theGO));
        handles.add(GFNoOpHandle.bottomCenterOf(theGO));
        return handles;
    }

    /**
     * Returns an GFNoOpHandle for the bottom center of the receiver.
     */
    public static GFNoOpHandle bottomCenterOf(GFGO theGO)
    {
        // Each factory makes a fresh display-box locator for theGO, so no handle or locator is
        // shared between objects.
        return new GFNoOpHandle(GFDisplayBoxLocator.bottomCenterOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the center of the receiver.
     */
    public static GFNoOpHandle centerOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.centerOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the left bottom of the receiver.
     */
    public static GFNoOpHandle leftBottomOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.leftBottomOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the left center of the receiver.
     */
    public static GFNoOpHandle leftCenterOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.leftCenterOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the left top of the receiver.
     */
    public static GFNoOpHandle leftTopOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.leftTopOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the right bottom of the receiver.
     */
    public static GFNoOpHandle rightBottomOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.rightBottomOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the right center of the receiver.
     */
    public static GFNoOpHandle rightCenterOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.rightCenterOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the right top of the receiver.
     */
    public static GFNoOpHandle rightTopOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.rightTopOf(theGO));
    }

    /**
     * Returns an GFNoOpHandle for the top center of the receiver.
     */
    public static GFNoOpHandle topCenterOf(GFGO theGO)
    {
        return new GFNoOpHandle(GFDisplayBoxLocator.topCenterOf(theGO));
    }

    // --- instance ----------------------------------------------------------

    /**
     * Constructs a handle.
     * @param aLocator a nonzero locator.
     */
    public GFNoOpHandle(GFLocator aLocator)
    {
        // Description and extent take the class defaults; limit and snap-to-grid take the GFHandle
        // defaults through the three-argument constructor.
        this(aLocator, defaultDescription, defaultHandleExtent);
    }
    /**
     * Constructor for cloning.
     */
    protected GFNoOpHandle()
    {
        // Leaves the locator null; copyForOwner passes such a blank instance to copyForOwnerInto.
        this(null);
    }

    
    /**
     * Copies start from a new GFNoOpHandle, so a copied handle keeps this class and its no-op
     * dragging.
     */
    public GFHandle copyForOwner(GFGO newOwner) {
        // Called by Owner cloner to get a new Handle
        return copyForOwnerInto(new GFNoOpHandle(), newOwner);
    }

    /**
     * Constructs a new handle with the given locator, description,
     * and extent.
     * @param aLocator nonzero.
     * @param aDescription a string as a short tooltip name.
     * @param anExtent how big to display it.
     */
    public GFNoOpHandle(GFLocator aLocator, String aDescription, Dimension anExtent)
    {
        // Limit and snap-to-grid are always the GFHandle defaults; only locator, description and
        // extent can be chosen.
        super(aLocator, aDescription, anExtent, GFHandle.defaultLimit, GFHandle.defaultSnapToGrid);
    }

}
