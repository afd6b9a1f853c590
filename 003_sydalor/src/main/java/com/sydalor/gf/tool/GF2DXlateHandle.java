package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A handle that translates the 2D GO to which it is attached.
 * <p>
 * Translation uses ratios to determine how changes in mouse position
 * affect the location of the owning GO. The <i>x</i> and <i>y</i> changes
 * since mouse down are multiplied by <var>xRatio</var> and <var>yRatio</var>
 * (typically 1.0, -1.0, or 0.0), so that horizontal and/or vertical translation
 * can be limited.
 * <p>
 * Subclasses may override
 * {@link #newPointFrom(com.sydalor.gf.base.geometry.GF2DPoint, float, float)}
 * to compute the new point differently.
 * <p>
 * Translation only begins once the mouse has moved outside the area defined by
 * {@link #dragThreshold}, if set. The owner is not moved on mouse down, only
 * during drags.
 */
@SuppressWarnings("serial")
public class GF2DXlateHandle extends GFHandle  {
	static final long serialVersionUID = 6880232831535294801L;

	/**
	 * The default <var>xRatio</var> value, giving pure translation.
	 */
	public static float defaultXRatio = 1.0f;
	/**
	 * The default <var>yRatio</var> value, giving pure translation.
	 */
	public static float defaultYRatio = 1.0f;

	/**
	 * The x-ratio is used to affect movement of the new x position, based upon
	 * how much the mouse moved along the x axis since mouseDown. -1.0 would move
	 * it the negated number of units whereas 0.0 doesn't move it at all.
	 */
	public float xRatio;
	/**
	 * The y-ratio is used to affect movement of the new y position, based upon
	 * how much the mouse moved along the y axis since mouseDown. -1.0 would move
	 * it the negated number of units whereas 0.0 doesn't move it at all.
	 */
	public float yRatio;
	/**
	 * The owner's translation origin on mouse down, from which newly created points
	 * are derived during the course of interaction.
	 */
	protected GF2DPoint initialOrigin;
	/**
	 * Optional view-space distance the mouse must move away from the mouse down location
	 * before dragging translates the owner. <strong>null</strong> means no threshold.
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

	protected GF2DXlateHandle() {
		this((GFLocator)null);
	}

	/**
	 * Answers a translation handle located at the center of the display box of <var>gfgo</var>.
	 *
	 * @param gfgo The GO whose display box the handle is located on.
	 * @return The new handle.
	 */
	public static GFHandle centerOf(GFGO gfgo) {
		// The 0.5 fractions place the handle at the middle of the owner's display box.
		return new GF2DXlateHandle(
				new GFDisplayBoxLocator(gfgo, 0.5f, 0.5f, 0.0f, 0.0f));
	}

	/**
	 * Translates the owner so that its translation origin moves from the initial origin
	 * by the ratio-weighted world distance dragged since mouse down, once the drag has
	 * moved past {@link #dragThreshold}.
	 * @param me The current {@link GFDrawingMouseEvent}.
	 */
	@Override
	public void processMouseDrag(GFDrawingMouseEvent me) {
		super.processMouseDrag(me);
		if (dragThreshold != null && !dragThresholdFlag) {
			// The threshold is compared in view pixels, while the translation uses world
			// distances.
			int dx = Math.abs(me.getViewX() - mouseDownEvent.getViewX());
			int dy = Math.abs(me.getViewY() - mouseDownEvent.getViewY());
			// Drags are ignored only while the mouse stays within the threshold on both axes.
			// Passing it on either axis starts translation, and the flag stops further checks
			// until the next mouse down.
			if (dx <= dragThreshold.x && dy <= dragThreshold.y)
				return;
			dragThresholdFlag = true;
		}
		// Distances are measured from the mouse down, so the first move after the threshold
		// applies the whole distance covered so far.
		GF2DGO owner = get2DOwner();
		if (owner != null && initialOrigin != null) {
			GF2DPoint pt = newPointFrom(initialOrigin,
				me.getWorldX() - mouseDownEvent.getWorldX(),
				me.getWorldY() - mouseDownEvent.getWorldY());
			// The target comes from the mouse-down origin, and the owner is moved by the target's
			// distance from its current origin. Each drag therefore sets an absolute position, and
			// events do not add up. Example: initial origin (50,50), drag (+10,+4), xRatio 1 and
			// yRatio 0 give target (60,50), so an owner now at (57,50) is translated by (3,0).
			GF2DPoint val = pt.subtract(owner.translationOrigin());
			owner.translate(val);
			me.setHandled(true);
		}
	}

	/**
	 * Stores the owner's current translation origin, used by
	 * {@link #processMouseDrag(GFDrawingMouseEvent)}, and resets the drag threshold state.
	 * @param e The {@link GFDrawingMouseEvent} that initiates the interaction.
	 */
	@Override
	public void processMouseDown(GFDrawingMouseEvent e) {
		super.processMouseDown(e);
		dragThresholdFlag = false;
		GF2DGO owner = get2DOwner();
		if (owner != null) {
			// initialOrigin is set only when the owner is a GF2DGO.
			initialOrigin = owner.translationOrigin();
			e.setHandled(true);
		}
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
	 * Computes the new point by adding the ratio-weighted drag distances to <var>origin</var>.
	 *
	 * @param origin The origin point to which the weighted distances are added.
	 * @param mdrag change in <i>x</i> since mouse down
	 * @param ddrag change in <i>y</i> since mouse down
	 * @return The new point.
	 */
	public GF2DPoint newPointFrom (GF2DPoint origin, float mdrag, float ddrag) {
		// A negative ratio mirrors the drag. With xRatio -1, a drag of +8 in x puts the point 8
		// left of origin, and a ratio of 0 keeps that axis fixed.
		float xff = origin.x + (xRatio * mdrag);
		float yff = origin.y + (yRatio * ddrag);
		return new GF2DPoint(xff, yff);
	}

	/**
	 * Establishes <var>dragThreshold</var>.
	 */
	public void setDragThreshold (int x, int y) {
		dragThreshold = new Point(x, y);
	}
	public void setDragThreshold(int xy) {
		setDragThreshold(xy, xy);
	}

	/**
	 * Places class-specific information from this handle into the given one.
	 * Subclasses must override this method to copy any new instance variables.
	 * @param owner the handle to copy into
	 * @return the given handle
	 */
	protected GFHandle copyForOwnerInto(GFHandle owner) {
		GF2DXlateHandle prototype = (GF2DXlateHandle)owner;
		super.copyForOwnerInto(prototype);
		// Only the ratios are copied. The copy starts with no drag threshold, and its initial
		// origin is set on its next mouse down.
		prototype.xRatio = xRatio;
		prototype.yRatio = yRatio;
		return owner;
	}

	/**
	 * Creates a translation handle with the default ratios.
	 *
	 * @param locator The locator for this handle.
	 */
	public GF2DXlateHandle(GFLocator locator) {
		this(locator, defaultXRatio, defaultYRatio);
	}

	/**
	 * Delegates to the main constructor with default handle attributes.
	 *
	 * @param locator Locator used to place the handle.
	 * @param xRatio x-ratio associated with the produced handle
	 * @param yRatio y-ratio associated with the produced handle
	 */
	public GF2DXlateHandle (GFLocator locator, float xRatio, float yRatio) {
		this(locator, xRatio, yRatio, defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);
	}

	/**
	 * Main constructor.
	 *
	 * @param locator						This gets sent on to GFHandle superclass
	 * @param xRatio 						Ratio of x movement applied to the new point computed
	 * 									during processMouseDrag.
	 * @param yRatio						Ratio of y movement applied to the new point computed
	 * 									during processMouseDrag.
	 * @param 	descriptor					The descriptive string.
	 * @param 	handSize					The size of the knob.
	 * @param 	limit						The limit flag passed on to {@link GFHandle}.
	 * @param autoGridAssist				Whether or not to snap to the grid.
	 */
	public GF2DXlateHandle (GFLocator locator, float xRatio, float yRatio,
						String descriptor, Dimension handSize, boolean limit, boolean autoGridAssist) {
		super(locator, descriptor, handSize, limit, autoGridAssist);
		this.xRatio = xRatio;
		this.yRatio = yRatio;
	}

	/**
	 * Returns a copy of this handle for the given owner.
	 * @param owner The GF2D<i>something</i>GO that the newly created GFHandle will work with.
	 */
	public GFHandle copyForOwner(GFGO owner) {
		return copyForOwnerInto(new GF2DXlateHandle(), owner);
	}
}
