package com.sydalor.gf.tool;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.connect.GFLocator;

import java.awt.Color;

 /**
 * A GFConnectionHandle allows a connection to be created between the graphic object
 * it represents and another GraphicObject.
 * <P>
 * See the GFConnectionTool class in the Tools package for details of how it responds
 * when it detects a connectionHandle which can be attached to.
 * <P>Sample code:
 * <pre class="code">
 *    connectMgr.setStartHandle (new GFConnectionHandle(connectMgr.getStartHandle().getLocator()));
 * </pre>
 */
public class GFConnectionHandle extends GFHandle {
	/**
	 * Changing this value stops previously serialized handles from being read back.
	 */
	static final long serialVersionUID = -8719542886231666490L;
	
/**
 * @param goOwner
 * @return an GFUnsortedGOArray containing leftTop, rightTop, leftBottom, rightBottom
 * connection points.
 */
public static GFGOArray allCornersOf (GFGO goOwner) {
	// Exactly four handles are added, in the order leftTop, rightTop, leftBottom, rightBottom;
	// callers indexing the result rely on this order.
	GFGOArray result = new GFUnsortedGOArray (5);

	result.add (GFConnectionHandle.leftTopOf (goOwner));
	result.add (GFConnectionHandle.rightTopOf (goOwner));
	result.add (GFConnectionHandle.leftBottomOf (goOwner));
	result.add (GFConnectionHandle.rightBottomOf (goOwner));
	
	return result;
}

/**
 * Creates a connection handle.
 * @param connectLocator used to determine where to place the handle location
 * @param descriptionPrototype a description of the handle
 * @param extentPrototype the width and height of the handle box
 */
public GFConnectionHandle (GFLocator connectLocator, String descriptionPrototype, java.awt.Dimension extentPrototype) {
	super (connectLocator, descriptionPrototype, extentPrototype, 
	   GFHandle.defaultLimit, GFHandle.defaultSnapToGrid);
	// Set after super(), so it replaces whatever handleColor the GFHandle constructor left.
	this.handleColor = new Color (192, 0, 64);
}

/**
 * Creates a left-centered connection handle
 */
public static GFConnectionHandle leftCenterOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.leftCenterOf (goOwner));
}

/**
 * Creates a left-top connection handle
 */
public static GFConnectionHandle leftTopOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.leftTopOf (goOwner));
}

/**
 * Creates a right-bottom connection handle
 */
public static GFConnectionHandle rightBottomOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.rightBottomOf (goOwner));
}

/**
 * Creates a connection handle with standard size and shape.
 * @param connectLocator used to determine where to place the handle location
 */
public GFConnectionHandle (GFLocator connectLocator) {
	// The default description and extent come from GFHandle, so all handles built this way share
	// one size.
	this (connectLocator, GFHandle.defaultDescription, GFHandle.defaultHandleExtent);
}

/**
 * Creates a bottom-centered connection handle
 */
public static GFConnectionHandle bottomCenterOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.bottomCenterOf (goOwner));
}

/**
 * Creates a right-centered connection handle
 */
public static GFConnectionHandle rightCenterOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.rightCenterOf (goOwner));
}

/**
 * Creates a centered connection handle
 */
public static GFConnectionHandle centerOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.centerOf (goOwner));
}

/**
 * Displays the connection handle itself with an "X" glyph at the supplied location.
 * @param g  a GF-Wrapped graphics object that allows you to access platform-dependent
 *		graphices methods through the abstract geometry of graphics framework
 * @param xViewCenter  x location of the center of the cross glyph
 * @param yViewCenter  y location of the center of the cross glyph
 * @see #displayXGlyph
 */
public void basicDisplayAt (GFGraphics g, float xViewCenter, float yViewCenter) {
	// The passed point is treated as world coordinates and converted with world2View before
	// drawing, despite the parameter names.
	displayXGlyph (g.getGraphics(), g.getWorldViewTransform().world2View (xViewCenter, yViewCenter),
		this.handleExtent, this.handleColor);
}

/**
 * Creates an instance of a GFConnectionHandle without a locator
 */
protected GFConnectionHandle () {
	// This has a null locator; it serves only as an empty target that copyForOwnerInto fills in.
	this(null);
}

/**
 * @param goOwner
 * @return an GFGOArray containing leftCenter, rightCenter, topCenter, bottomCenter
 * connection points.
 */
public static GFGOArray allSidesOf (GFGO goOwner) {
	GFGOArray result = new GFUnsortedGOArray (5);

	result.add (GFConnectionHandle.leftCenterOf (goOwner));
	result.add (GFConnectionHandle.rightCenterOf (goOwner));
	result.add (GFConnectionHandle.topCenterOf (goOwner));
	// Exactly four side handles are added, in the order leftCenter, rightCenter, topCenter,
	// bottomCenter.
	result.add (GFConnectionHandle.bottomCenterOf (goOwner));
	
	return result;
}

/**
 * Creates a right-top connection handle
 */
public static GFConnectionHandle rightTopOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.rightTopOf (goOwner));
}
	
/**
 * Creates a left-bottom connection handle
 */
public static GFConnectionHandle leftBottomOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.leftBottomOf (goOwner));
}

/**
 * Creates a top-centered connection handle
 */
public static GFConnectionHandle topCenterOf (GFGO goOwner) {
	return new GFConnectionHandle (GFDisplayBoxLocator.topCenterOf (goOwner));
}

/**
 * Creates a copy of this handle
 */
public GFHandle copyForOwner(GFGO goOwner) {
	// A fresh GFConnectionHandle is the copy target, so the copy keeps this class and still draws
	// the X glyph.
	return this.copyForOwnerInto(new GFConnectionHandle (), goOwner);
}
}
