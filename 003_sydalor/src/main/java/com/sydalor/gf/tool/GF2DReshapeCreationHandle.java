package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.base.geometry.GFPoint;
import com.sydalor.gf.connect.GFDisplayBoxLocator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * This handle may be used during creation of the owning GO. Given an anchor
 * point, it actively resizes the rectangular display box of the owning GO so that
 * the anchor point is on one of the corners and the diagonally opposed corner
 * follows the mouse cursor.
 * <p>
 * Upon completion, the owning GO against which this handle is attached is removed
 * through the drawing manager if both the width and the height dragged out in view
 * space are less than minWidth and minHeight, respectively. This is taken to mean
 * that the creation is cancelled.
 * <p>
 * The handle "knob" is displayed as a cross glyph.
 * <p>
 * <strong>Note:</strong> Creation handles are to be used ONLY during creation. Otherwise,
 * the behavior of that GO when manipulated will mostly be undefined.
 */
@SuppressWarnings("serial")
public class GF2DReshapeCreationHandle extends GFHandle implements GFCreationHandle {
    static final long serialVersionUID = 3924601506555748522L;

    /**
     * The minimum width default, used to set the initial minimum width of newly created
     * instances of {@link GF2DReshapeCreationHandle}. The default value is <strong>10</strong>.
     */
    public static int defaultMinWidth = 10;

    /**
     * The minimum height default, used to set the initial minimum height of newly created
     * instances of {@link GF2DReshapeCreationHandle}. The default value is <strong>10</strong>.
     */
    public static int defaultMinHeight = 10;

    /**
     * The anchor location of this handle in world space, set on mouse down. The diagonally
     * opposed corner follows the mouse cursor location upon processing thru
     * {@link #processMouseDrag(com.sydalor.gf.base.event.GFDrawingMouseEvent)}.
     */
    protected GF2DPoint anchor = new GF2DPoint(0,0);

    /**
     * The anchor location of this handle in view space. Reference
     * {@link #anchor} for more information.
     */
    protected Point viewAnchor = new Point(0,0);

    /**
     * The corner location of this handle in world space, which follows the mouse cursor
     * location upon processing thru
     * {@link #processMouseDrag(com.sydalor.gf.base.event.GFDrawingMouseEvent)}.
     */
    protected GF2DPoint corner = new GF2DPoint(0,0);

    /**
     * The corner location of this handle in view space. Reference
     * {@link #corner} for more information.
     */
    protected Point viewCorner = new Point(0,0);

    /**
     * The minimum width below which it is meaningless to create an instance of the owning GO.
     * Upon completion, the owning GO is removed if both the dragged width and height are
     * less than minWidth and minHeight, respectively.
     */
    public int minWidth;

    /**
     * The minimum height below which it is meaningless to create an instance of the owning GO.
     * Upon completion, the owning GO is removed if both the dragged width and height are
     * less than minWidth and minHeight, respectively.
     */
    public int minHeight;

    /**
     * The owner, typed to {@link GF2DGO}, cached by {@link #get2DOwner()}.
     */
    protected GF2DGO theOwner = null;

    protected GF2DReshapeCreationHandle() {
        this(null);
    }

    /**
     * Places the locator on the owner's display box corner that lies on the same side
     * of the anchor as the current corner.
     */
    protected void  computeLocator() {
        GF2DGO owner = get2DOwner();
        // With no GF2DGO owner the current locator stays as it is.
        if (owner == null) return;
        GFDisplayBoxLocator locator;
        if (corner.isAbove(anchor))
            if (corner.isLeftOf(anchor))
                locator = GFDisplayBoxLocator.leftTopOf(owner);
            else
                locator = GFDisplayBoxLocator.rightTopOf(owner);
        else
            if (corner.isLeftOf(anchor))
                locator = GFDisplayBoxLocator.leftBottomOf(owner);
            else
                locator = GFDisplayBoxLocator.rightBottomOf(owner);
        setLocator(locator);
    }

    /**
     * Reshapes the owning GO's display box, given the anchor point and the current
     * mouse cursor position upon entry.
     * @param me the current {@link GFDrawingMouseEvent} passed in during processing.
     */
    @Override
    public void processMouseDrag(GFDrawingMouseEvent me) {
        corner = me.getWorldLocation();
        viewCorner = me.getViewLocation();
        beginDamage();
        // The locator is recomputed on every drag so the knob stays on the corner under the mouse.
        // A corner level with the anchor counts as below it, and a corner straight above or below
        // it counts as right of it.
        computeLocator();
        // The box is the same whichever way the mouse went. Example: anchor (100,100) and corner
        // (60,130) give a 40 by 30 box with the anchor and the mouse on opposite corners.
        GF2DRectangle rect = new GF2DRectangle(
                anchor.leftMostAndHighest(corner),
                anchor.absExtent(corner));
        GF2DGO owner = get2DOwner();
        if (owner != null) {
            owner.reshape(rect.x, rect.y, rect.width, rect.height);
            // The event is marked handled only when the owner is a GF2DGO.
            me.setHandled(true);
        }
        endDamage();
    }

    /**
     * Handles the initial mouse down by setting the {@link #anchor}, and the corner
     * with it, to the current mouse position.
     * @param e The current {@link GFDrawingMouseEvent} passed in during processing.
     */
    @Override
    public void processMouseDown(GFDrawingMouseEvent e) {
        super.processMouseDown(e);
        anchor = e.getWorldLocation();
        viewAnchor = e.getViewLocation();
        // The corner starts equal to the anchor, so a click without a drag leaves a zero extent
        // and completed() removes the GO.
        corner = anchor;
        viewCorner = viewAnchor;
        e.setHandled(true);
    }

    /**
     * Places the owner at the mouse location with a zero width and height.
     */
    @Override
    public void initializeCreationTarget(GFDrawingManager mgr, GFDrawingMouseEvent e) {
        GF2DGO owner = get2DOwner();
        if (owner != null) {
            GF2DPoint pt = e.getWorldLocation();
            // The owner starts as a zero-sized box at the mouse, and the following drags grow it
            // from there.
            owner.reshape(pt.x, pt.y, 0, 0);
        }
    }

    /**
     * Processing for completion of all interactive functionality.
     * <p>
     * If the view-space extent between the anchor and the corner is less than
     * {@link #minWidth} in width and less than {@link #minHeight} in height,
     * then it's probably a user "oops" and the newly created GO is removed.
     */
    @Override
    protected void completed(){
        // The extent is measured in view space, so minWidth and minHeight are screen pixels and do
        // not change with zoom.
        Dimension screen = GFPoint.absExtent(viewAnchor, viewCorner);
        // Both sizes must fall short for the GO to be removed. With the default limits of 10, a 9
        // by 9 drag removes it, while a 3 by 200 drag keeps it.
        if (screen.width < minWidth && screen.height < minHeight)
            getManager().remove(get2DOwner());
    }

    /**
     * Returns the owner typed to {@link GF2DGO}, caching it on first successful lookup.
     * @return The owner reference for this object, typed to {@link GF2DGO}, or
     * <strong>null</strong> if the owner is not a {@link GF2DGO}.
     */
    public GF2DGO get2DOwner() {
        // The first GF2DGO owner found is kept, and later calls return it without asking
        // getOwner() again.
        if (theOwner == null) {
            GFGO owner = getOwner();
            if (owner instanceof GF2DGO) {
                theOwner = (GF2DGO) owner;
            }
        }
        return theOwner;
    }

    /**
     * Places class-specific information from this handle into the given one.
     * @param owner the handle to copy into
     * @return the given handle
     */
    @Override
    protected GFHandle copyForOwnerInto(GFHandle owner) {
        GF2DReshapeCreationHandle prototype = (GF2DReshapeCreationHandle) owner;
        super.copyForOwnerInto(prototype);
        // Only the size limits are copied. Anchor and corner are set anew on the next mouse down.
        prototype.minWidth = minWidth;
        prototype.minHeight = minHeight;
        return owner;
    }

    /**
     * Creates a new handle, located at the right bottom of <var>owner</var>
     * if not <strong>null</strong>.
     * @param owner The GF2D<i>something</i>GO that the newly created handle will work with.
     * @param description The descriptive string.
     * @param handleExtent The size of the knob.
     * @param limit The limit flag passed on to {@link GFHandle}.
     * @param snapToGrid Whether or not to snap to the grid.
     */
    public GF2DReshapeCreationHandle(GF2DGO owner, String description, Dimension handleExtent,
                                     boolean limit, boolean snapToGrid) {
        // A null owner leaves the handle with no locator. The right-bottom locator set here is
        // replaced by computeLocator() on the first drag.
        super(owner == null? null : GFDisplayBoxLocator.rightBottomOf(owner),
                description, handleExtent, limit, snapToGrid);
        handleColor = new Color(192,0,64);
        // The limits are taken from the static defaults at construction, so changing those
        // defaults affects only handles built afterwards.
        minWidth = defaultMinWidth;
        minHeight = defaultMinHeight;
    }

    public GF2DReshapeCreationHandle(GF2DGO owner) {
        this(owner, defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);
    }

    @Override
    public void basicDisplayAt(GFGraphics gfg, float x, float y) {
        GFHandle.displayCrossGlyph(gfg.getGraphics(), gfg.getWorldViewTransform().world2View(x, y),
                handleExtent, handleColor);
    }

    /**
     * Returns a copy of this handle for the given owner.
     * @param owner the new GFGO reference that will "own" the returned copy
     */
    @Override
    public GFHandle copyForOwner(GFGO owner) {
        // The cast throws ClassCastException when the new owner is not a GF2DGO.
        return copyForOwnerInto(new GF2DReshapeCreationHandle((GF2DGO)owner));
    }
}
