/*
 * Declares a two-dimensional graphical object: geometry changes, place in z order within a
 * container, location listeners and centered display. Many operations come as a public form and a
 * basic form returning boolean; the interface does not fix what that boolean means. Z order is
 * held two ways, as neighbour links set through basicSetPrevGO and basicSetNextGO, and as a float
 * index that GF2DGOZOrderComparator reads.
 */
package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GF2DGOLocationListener;

public interface GF2DGO
	extends GFGO
{
	/**
	 * The GF2DRectangle overload passes the same four values as one object.
	 */
	public void reshape(float x,
							  float y,
							  float width,
							  float height);

	public void reshape(GF2DRectangle bounds);

	public GFGOArray defaultReshapeHandles();

	public boolean basicReshape(float x,
										  float y,
										  float width,
										  float height);

	/**
	 * The angle is in radians; the float overload gives the rotation point as two coordinates.
	 */
	public void rotate(float angleInRadians,
							 GF2DPoint rotationPoint);

	public void rotate(float angleInRadians,
							 float x,
							 float y);

	public boolean basicRotate(float angleInRadians,
										GF2DPoint rotationPoint);

	public void translate(GF2DPoint offset);

	public void translate(float x,
								 float y);

	public boolean basicTranslate(float x,
										float y);

	public void translateLeftTop(GF2DPoint point);

	/**
	 * Each corner and center variant takes its target either as a GF2DPoint or as two floats, and
	 * the float order follows the name, for example right before top.
	 */
	public void translateLeftTop(float left,
										 float top);

	public void translateRightTop(GF2DPoint point);

	public void translateRightTop(float right,
											float top);

	public void translateLeftBottom(GF2DPoint point);

	public void translateLeftBottom(float left,
											  float bottom);

	public void translateRightBottom(float right,
											   float bottom);

	public void translateRightBottom(GF2DPoint point);

	public void translateCenter(GF2DPoint point);

	public void translateCenter(float x,
											  float y);

	public GF2DPoint translationOrigin();

	public GF2DPoint creationOrigin();

	// Neighbouring GOs in z order.

	public GF2DGO getPrevGO();

	public GF2DGO getNextGO();

	public void basicSetPrevGO(GF2DGO prevGO);

	public void basicSetNextGO(GF2DGO nextGO);

	// Used for z order comparisons by GF2DGOZOrderComparator.

	public float getZOrderIndex();

	/**
	 * Compared with Float.compare by GF2DGOZOrderComparator, so two GOs with equal indices compare
	 * as 0.
	 */
	public void basicSetZOrderIndex(float zOrderIndex);

	public boolean isFirst();

	public boolean isLast();

	public void bringToFront();

	public void bringForward();

	public void sendBackward();

	public void sendToBack();

	public boolean isInFrontOf(GF2DGO other);

	public boolean isInBackOf(GF2DGO other);

	// Returns the GOs used to compare this GO and other for z order, or
	// null if the two GOs are not in the same container.

	public GF2DGO[] getCommonParent(GF2DGO other);

	public void addLocationListener(GF2DGOLocationListener listener);

	public void removeLocationListener(
		GF2DGOLocationListener listener);

	public void displayCenteredAt(GFGraphics g,
											GF2DPoint point);

	public void displayShapeCenteredAt(GFGraphics g,
												 GF2DPoint point);
}
