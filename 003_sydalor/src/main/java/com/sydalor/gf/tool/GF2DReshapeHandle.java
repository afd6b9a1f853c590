package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A handle that reshapes the display box of the 2D GO to which it is attached.
 * <p>
 * Instances of this class use ratios to determine how changes in mouse
 * position affect the display box. During mouse drags, the <var>x</var>,
 * <var>y</var>, width and height of the initial display box are altered by
 * the corresponding ratio (typically 1.0, -1.0, or 0.0) multiplied by the
 * change in mouse position since mouse down. In the case of the right bottom
 * of the GO, an increasing mouse value increases the width and height, while
 * <i>x</i> and <i>y</i> stay put.
 * <p>
 * The resulting width and height are kept within {@link #minWidth},
 * {@link #maxWidth}, {@link #minHeight} and {@link #maxHeight}.
 */
@SuppressWarnings("serial")
public class GF2DReshapeHandle extends GFHandle {
    static final long serialVersionUID = 4563299250006218131L;
    /**
     * The minimum width default, used to set the initial minimum width of newly created
     * instances of {@link GF2DReshapeHandle}. The default value is <strong>10</strong>.
     */
    public static int defaultMinWidth = 10;
    /**
     * The minimum height default, used to set the initial minimum height of newly created
     * instances of {@link GF2DReshapeHandle}. The default value is <strong>10</strong>.
     */
    public static int defaultMinHeight = 10;
    /**
     * The maximum width default, used to set the initial maximum width of newly created
     * instances of {@link GF2DReshapeHandle}. The default value is <strong>Integer.MAX_VALUE</strong>.
     */
    public static int defaultMaxWidth = Integer.MAX_VALUE;
    /**
     * The maximum height default, used to set the initial maximum height of newly created
     * instances of {@link GF2DReshapeHandle}. The default value is <strong>Integer.MAX_VALUE</strong>.
     */
    public static int defaultMaxHeight = Integer.MAX_VALUE;
    /**
     * The ratio of <i>x</i> movement to the <i>x</i> origin of the newly created rectangle.
     */
    public float xRatio;
    /**
     * The ratio of <i>y</i> movement to the <i>y</i> origin of the newly created rectangle.
     */
    public float yRatio;
    /**
     * The ratio of <i>x</i> movement to dimensional width of the newly created rectangle.
     */
    public float widthRatio;
    /**
     * The ratio of <i>y</i> movement to dimensional height of the newly created rectangle.
     */
    public float heightRatio;
    /**
     * The minimum width below which it is meaningless to reshape a GO.
     * <p>
     * Note that:<br>
     * <ul>
     *     <li>minWidth should be positive and non-zero</li>
     *     <li>minHeight should be positive and non-zero</li>
     *     <li>maxWidth should be realistic for the app</li>
     *     <li>maxHeight should be realistic for the app</li>
     * </ul>
     */
    public int minWidth;
    /**
     * The minimum height below which it is meaningless to reshape a GO.
     */
    public int minHeight;
    /**
     * The maximum width above which it is meaningless to reshape a GO.
     */
    public int maxWidth;
    /**
     * The maximum height above which it is meaningless to reshape a GO.
     */
    public int maxHeight;
    /**
     * The display box, taken on mouse down, from which newly created display boxes
     * are derived during the course of interaction.
     */
    protected GF2DRectangle initialDisplayBox;
    /**
     * Optional view-space distance the mouse must move away from the mouse down location
     * before dragging reshapes the owner. <strong>null</strong> means no threshold.
     */
    protected Point dragThreshold;
    /**
     * Set once the current drag has moved past {@link #dragThreshold}; cleared on mouse down.
     */
    protected boolean dragThresholdFlag;
    /**
     * The owner, typed to {@link GF2DGO}, cached by {@link #get2DOwner()}.
     */
    protected GF2DGO theOwner = null;

    /**
     * Creates a reshape handle with explicit ratios and handle attributes.
     *
     * @param l The GFLocator passed on to the super class for locating the handle.
     * @param x The ratio of x movement applied to the x origin.
     * @param y The ratio of y movement applied to the y origin.
     * @param w The ratio of x movement applied to the width.
     * @param h The ratio of y movement applied to the height.
     * @param descStr The descriptive string.
     * @param handleExtent The size of the knob.
     * @param limit The limit flag passed on to {@link GFHandle}.
     * @param snapToGrid Whether or not to snap to the grid.
     */
    public GF2DReshapeHandle(GFLocator l, float x, float y, float w, float h,
                             String descStr, Dimension handleExtent, boolean limit, boolean snapToGrid) {
        super(l, descStr, handleExtent, limit, snapToGrid);
        xRatio = x;
        yRatio = y;
        widthRatio = w;
        heightRatio = h;
        minWidth = defaultMinWidth;
        minHeight = defaultMinHeight;
        maxWidth = defaultMaxWidth;
        maxHeight = defaultMaxHeight;
    }

    public GF2DReshapeHandle(GFLocator locator, float x, float y, float w, float h) {
        this(locator, x, y, w, h, defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);
    }

    protected GF2DReshapeHandle() {
        // With all ratios zero this handle leaves the box unchanged until ratios are copied into
        // it.
        this(null, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Answers the reshape handle that reshapes the GO from its left top corner.
     *
     * @param owner GF2DGO whose display box the returned handle is located on.
     * @return The new {@link GF2DReshapeHandle} instance that needs attachment
     * to the owner, if any.
     */
    public static GF2DReshapeHandle leftTopOf(GF2DGO owner) {
        // Ratios are in the order x, y, width, height. Moving the origin with the mouse and
        // shrinking the size by the same amount keeps the right-bottom corner fixed.
        return new GF2DReshapeHandle(
                GFDisplayBoxLocator.leftTopOf(owner), 1.0f, 1.0f, -1.0f, -1.0f);
    }

    public static GF2DReshapeHandle rightTopOf(GF2DGO owner) {
        return new GF2DReshapeHandle(
                GFDisplayBoxLocator.rightTopOf(owner), 0.0f, 1.0f, 1.0f, -1.0f);
    }

    public static GF2DReshapeHandle leftBottomOf(GF2DGO owner) {
        return new GF2DReshapeHandle(
                GFDisplayBoxLocator.leftBottomOf(owner), 1.0f, 0.0f, -1.0f, 1.0f);
    }

    public static GF2DReshapeHandle rightBottomOf(GF2DGO owner) {
        return new GF2DReshapeHandle(
                GFDisplayBoxLocator.rightBottomOf(owner), 0.0f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * The center handle moves x and y with the mouse and leaves the size unchanged, so it drags
     * the whole box.
     */
    public static GF2DReshapeHandle centerOf(GF2DGO owner) {
        return new GF2DReshapeHandle(
                GFDisplayBoxLocator.centerOf(owner), 1.0f, 1.0f, 0.0f, 0.0f);
    }

    public static GFGOArray allCornersOf(GF2DGO owner) {
        // It is created with 5 to leave room for the center handle that allCornersAndCenterOf
        // adds.
        GFUnsortedGOArray rhandles = new GFUnsortedGOArray(5);
        rhandles.add(GF2DReshapeHandle.leftTopOf(owner));
        rhandles.add(GF2DReshapeHandle.rightTopOf(owner));
        rhandles.add(GF2DReshapeHandle.leftBottomOf(owner));
        rhandles.add(GF2DReshapeHandle.rightBottomOf(owner));
        return rhandles;
    }

    public static GFGOArray allCornersAndCenterOf(GF2DGO owner) {
        GFGOArray rhandles = GF2DReshapeHandle.allCornersOf(owner);
        rhandles.add(GF2DReshapeHandle.centerOf(owner));
        return rhandles;
    }

    /**
     * Deduces a newly computed rectangle based upon the drag distance and the ratios.
     * Obeys {@link #maxWidth}, {@link #maxHeight}, {@link #minWidth},
     * and {@link #minHeight} in the determination.
     *
     * @param old   The {@link GF2DRectangle} to be transformed.
     * @param mdrag The change in <i>x</i> from the position on mouseDown.
     * @param ddrag The change in <i>y</i> from the position on mouseDown.
     * @return The resulting {@link GF2DRectangle}, with its width and height clamped
     * to the "min" and "max" limits.
     */
    public GF2DRectangle newRectFrom(GF2DRectangle old, float mdrag, float ddrag) {
        float xOrigin = old.x + xRatio * mdrag;
        float yOrigin = old.y + yRatio * ddrag;
        float wOff = old.width + widthRatio * mdrag;
        float hOff = old.height + heightRatio * ddrag;
        // A zero width ratio, as on the center handle, skips the clamp entirely. The width keeps
        // its old value and there is no division by zero.
        if (widthRatio != 0) {
            if (wOff < minWidth) {
                // Dividing by widthRatio gives the drag that would reach minWidth exactly, and the
                // origin is moved only that far. Example for the left-top handle (xRatio 1,
                // widthRatio -1): box x 100, width 50, drag +45 gives width 5. Then minDrag = (10
                // - 50) / -1 = 40, so x becomes 140 and width 10, and the right edge stays at 150.
                int minDrag = (int) ((minWidth - old.width) / widthRatio);
                // The drag and the origin offset are cast to int, which truncates toward zero, so
                // with fractional ratios or sizes the clamped origin is a whole-unit offset from
                // old.x.
                xOrigin = old.x + (int) (xRatio * minDrag);
                wOff = minWidth;
            }
            // The max check runs after the min check, so when minWidth exceeds maxWidth the width
            // ends at maxWidth.
            if (wOff > maxWidth) {
                int maxDrag = (int) ((maxWidth - old.width) / widthRatio);
                xOrigin = old.x + (int) (xRatio * maxDrag);
                wOff = maxWidth;
            }
        }
        // This is the same clamping as for the width, applied on the y axis with heightRatio,
        // minHeight and maxHeight.
        if (heightRatio != 0) {
            if (hOff < minHeight) {
                int minDrag = (int) ((minHeight - old.height) / heightRatio);
                yOrigin = old.y + (int) (yRatio * minDrag);
                hOff = minHeight;
            }
            if (hOff > maxHeight) {
                int maxDrag = (int) ((maxHeight - old.height) / heightRatio);
                yOrigin = old.y + (int) (yRatio * maxDrag);
                hOff = maxHeight;
            }
        }
        return new GF2DRectangle(xOrigin, yOrigin, wOff, hOff);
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
     * Sets the display box from which reshaping is computed.
     * @param idb The display box on which reshaping is based.
     */
    public void setInitialDisplayBox(GF2DRectangle idb) {
        initialDisplayBox = idb;
    }

    /**
     * Places class-specific information from this handle into the given one.
     * Subclasses must override this method to copy any new instance variables.
     * @param owner the handle to copy into
     * @return the given handle
     */
    @Override
    protected GFHandle copyForOwnerInto(GFHandle owner) {
        GF2DReshapeHandle prototype = (GF2DReshapeHandle) owner;
        super.copyForOwnerInto(prototype);
        prototype.xRatio = xRatio;
        prototype.yRatio = yRatio;
        prototype.widthRatio = widthRatio;
        prototype.heightRatio = heightRatio;
        prototype.minWidth = minWidth;
        prototype.minHeight = minHeight;
        prototype.maxWidth = maxWidth;
        prototype.maxHeight = maxHeight;
        // The threshold point is copied so the two handles never share one Point.
        prototype.dragThreshold = dragThreshold == null ? null :
                new Point(dragThreshold.x,dragThreshold.y);
        return owner;
    }

    public GFHandle copyForOwner(GFGO owner) {
        // The copy starts from the zero-ratio constructor and gets its ratios, limits and
        // threshold from copyForOwnerInto.
        return copyForOwnerInto(new GF2DReshapeHandle(), owner);
    }

    /**
     * Establishes <var>dragThreshold</var>.
     */
    public void setDragThreshold(int x, int y) {
        dragThreshold = new Point(x, y);
    }

    public void setDragThreshold(int xy) {
        setDragThreshold(xy, xy);
    }

    /**
     * Reshapes the owner from the initial display box by the world distance dragged
     * since mouse down, once the drag has moved past {@link #dragThreshold}.
     * @param me The current {@link GFDrawingMouseEvent}.
     */
    public void processMouseDrag(GFDrawingMouseEvent me) {
        super.processMouseDrag(me);
        if (dragThreshold != null && !dragThresholdFlag) {
            // The threshold is compared in view pixels, while the reshape itself uses world
            // distances.
            int dx = Math.abs(me.getViewX() - mouseDownEvent.getViewX());
            int dy = Math.abs(me.getViewY() - mouseDownEvent.getViewY());
            // The drag is ignored only while the mouse stays within the threshold on both axes.
            // Passing it on either axis starts reshaping.
            if (dx <= dragThreshold.x && dy <= dragThreshold.y)
                return;
            // Once set, the flag stops the threshold from being checked again until the next mouse
            // down.
            dragThresholdFlag = true;
        }
        // Distances are measured from the mouse down, not from where the threshold was crossed, so
        // the first reshape applies the whole distance moved so far.
        GF2DRectangle rect = newRectFrom(initialDisplayBox,
                me.getWorldX() - mouseDownEvent.getWorldX(),
                me.getWorldY() - mouseDownEvent.getWorldY());
        GF2DGO owner = get2DOwner();
        if (owner != null) {
            owner.reshape(rect.x, rect.y, rect.width, rect.height);
            me.setHandled(true);
        }
    }

    /**
     * Stores the owner's current display box, used by
     * {@link #processMouseDrag(GFDrawingMouseEvent)}, and resets the drag threshold state.
     * @param e The {@link GFDrawingMouseEvent} that initiates the interaction.
     */
    @Override
    public void processMouseDown(GFDrawingMouseEvent e) {
        super.processMouseDown(e);
        dragThresholdFlag = false;
        GFGO owner = get2DOwner();
        if (owner != null) {
            // initialDisplayBox is set only when the owner is a GF2DGO. Every drag starts again
            // from this box, so results do not accumulate across drag events.
            initialDisplayBox = owner.displayBox();
            e.setHandled(true);
        }
    }
}
