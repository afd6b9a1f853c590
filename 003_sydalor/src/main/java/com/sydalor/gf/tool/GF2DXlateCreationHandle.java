package com.sydalor.gf.tool;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Color;
import java.awt.Dimension;

/**
 * A translation handle used during creation of the owning GO. On initialization
 * it moves the owner so that its creation origin is at the mouse location; dragging
 * then behaves as in {@link GF2DXlateHandle#processMouseDrag(GFDrawingMouseEvent)}.
 * <p>
 * The handle "knob" is displayed as a cross glyph.
 * <p>
 * <strong>Note:</strong> Creation handles are to be used ONLY during creation. Otherwise,
 * the behavior of that GO when manipulated will mostly be undefined.
 */
@SuppressWarnings("serial")
public class GF2DXlateCreationHandle extends GF2DXlateHandle implements GFCreationHandle {
	static final long serialVersionUID = -6412858699062126913L;

	/**
	 * Delegates to the main constructor with default handle attributes.
	 *
	 * @param gfgo      GO this instance is to be attached to.
	 * @param xRatio x-ratio associated with the produced handle
	 * @param yRatio y-ratio associated with the produced handle
	 */
	public GF2DXlateCreationHandle(GF2DGO gfgo, float xRatio, float yRatio) {
		this(gfgo, xRatio, yRatio, defaultDescription, defaultHandleExtent, defaultLimit, defaultSnapToGrid);
	}
	public GF2DXlateCreationHandle(GF2DGO gfgo) {
		this(gfgo, defaultXRatio, defaultYRatio);
	}

	@Override
	public void basicDisplayAt(GFGraphics gfg, float x, float y) {
		GFHandle.displayCrossGlyph(
				gfg.getGraphics(),
				gfg.getWorldViewTransform().world2View(x, y),
				handleExtent, handleColor);
	}

	@Override
	public void initializeCreationTarget(GFDrawingManager mgr, GFDrawingMouseEvent e) {
		GF2DGO owner = get2DOwner();
		// With no GF2DGO owner the creation target is left where it is.
		if (owner != null) {
			GF2DPoint pt = e.getWorldLocation();
			// The translation moves the creation origin onto the mouse. Example: origin (10,20)
			// and mouse (110,70) give a translation of (100,50).
			GF2DPoint val = pt.subtract(owner.creationOrigin());
			owner.translate(val);
		}
	}

	protected GF2DXlateCreationHandle() {
		// A null owner leaves the handle with no locator.
		this(null);
	}
	/**
	 * Main constructor. The locator is derived from <var>gfgo</var>.
	 *
	 * @param gfgo			GO this instance is to be attached to
	 * @param xRatio 						Ratio of x movement applied to the new point computed
	 * 										during processMouseDrag.
	 * @param yRatio						Ratio of y movement applied to the new point computed
	 * 										during processMouseDrag.
	 * @param 		descStr						The descriptive string.
	 * @param handleExtent			The size of the knob.
	 * @param limit								The limit flag passed on to {@link GFHandle}.
	 * @param snapToGrid					Whether or not to snap to the grid.
	 */
	public GF2DXlateCreationHandle (GF2DGO gfgo, float xRatio, float yRatio,
				String descStr, Dimension handleExtent, boolean limit, boolean snapToGrid) {
		// The super constructor gets no locator, and copyOwnerInto sets it right after from gfgo.
		super((GFLocator)null, xRatio, yRatio, descStr, handleExtent, limit, snapToGrid);
		// This calls the overridable getLocatorForOwner during construction, so an override runs
		// before its own subclass fields are initialized.
		copyOwnerInto(this, gfgo);
		handleColor = new Color(192,0,64);
	}

	/**
	 * Sets the locator of <var>handle</var> to the one obtained from
	 * {@link #getLocatorForOwner(GF2DGO)} for <var>owner</var>.
	 * @param owner The GO for which the locator is obtained.
	 * @param handle Handle whose locator is set.
	 * @return the given handle
	 */
	protected GFHandle copyOwnerInto(GFHandle handle, GFGO owner) {
		// The cast throws ClassCastException when owner is not a GF2DGO. A null owner gives a null
		// locator.
		handle.setLocator(getLocatorForOwner((GF2DGO)owner));
		return handle;
	}

	/**
	 * Answers a locator relative to the owner's creation origin.
	 * Subtypes can return whatever they desire.
	 *
	 * Reference {@link GF2DXlateCreationHandle#copyOwnerInto} for more info.
	 * @param owner The GF2D<i>something</i>GO to locate the handle on.
	 * @return The locator, or <strong>null</strong> if <var>owner</var> is <strong>null</strong>.
	 */
	protected GFLocator getLocatorForOwner(GF2DGO owner)  {
		return owner == null? null :
			GFDisplayBoxLocator.atCenterRelative(owner, owner.creationOrigin());
	}

	/**
	 * Returns a copy of this handle for the given owner.
	 * @param owner The GF2D<i>something</i>GO that the newly created handle will work with.
	 */
	public GFHandle copyForOwner(GFGO owner) {
		return copyForOwnerInto(new GF2DXlateCreationHandle(), owner);
	}
}
