/*
 * A background grid that draws evenly spaced vertical and horizontal lines over whatever area the
 * graphics clip rectangle exposes. Spacing and origin fix where the lines fall, and each direction
 * has its own colour and width. A null colour turns that direction off. Public setters store the
 * value and call damaged(), while the basicSet methods used by the constructor only store. The
 * display box is the manager's world port, or an empty rectangle when there is no manager.
 */
package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Color;

public class GFGridGO extends GF2DGraphicObject {
	protected GF2DDimension gridSpacing;
	protected GF2DPoint gridOrigin;
	protected Color verticalColor = Color.black;
	protected Color horizontalColor = Color.black;
	/**
	 * Both widths start at 0, because only horizontalLineWidth has an initializer and a float
	 * field defaults to 0.
	 */
	protected float verticalLineWidth, horizontalLineWidth = 0;


	public GFGridGO(float xPitch, float yPitch) {
		this(new GF2DDimension(xPitch, yPitch));
	}
	public GFGridGO(float xPitch, float yPitch, float xOrigin, float yOrigin) {
		this(new GF2DDimension(xPitch, yPitch), new GF2DPoint(xOrigin, yOrigin));
	}
	public GFGridGO(GF2DDimension aPitch) {
		this(aPitch, new GF2DPoint(0, 0));
	}
	public GFGridGO(GF2DDimension aPitch, GF2DPoint anOrigin) {
		basicSetGridSpacing(aPitch);
		basicSetGridOrigin(anOrigin);
	}
	public GFGO copyForCreation() {
		// The copy shares the spacing and origin objects, and colours and widths are then copied
		// through setters that call damaged() on the new grid.
		return copyForCreationInto(new GFGridGO(gridSpacing, gridOrigin));
	}
	protected GFGO copyForCreationInto(GFGO newInstance) {
		super.copyForCreationInto(newInstance);
		GFGridGO newGrid = (GFGridGO) newInstance;
		newGrid.setVerticalColor(getVerticalColor());
		newGrid.setHorizontalColor(getHorizontalColor());
		newGrid.setVerticalLineWidth(getVerticalLineWidth());
		newGrid.setHorizontalLineWidth(getHorizontalLineWidth());
		return newInstance;
	}
	public GF2DRectangle displayBox() {
		GFDrawingManager mgr = getManager();
		return (mgr == null) ? GF2DRectangle.getEmptyRectangle() : mgr.getWorldPort();
	}

	// Draws the grid lines that fall inside the current clip rectangle.
	protected void basicDisplay(GFGraphics aGraphics, Color vColor, Color hColor) {
		float lastXCoord, lastYCoord;
		int mInd, nInd;
		int lastHorizontalIndex;
		int lastVerticalIndex;
		GF2DRectangle clipRect = aGraphics.getClipRect();
		if (vColor != null) {
			aGraphics.setColor(vColor);
			aGraphics.setLineWidth(getVerticalLineWidth());
			// This takes the index of the first line at or near the clip's left edge. With origin
			// 0, spacing 10 and left 25, (int)2.5 gives 2, so the first x is 20. The cast
			// truncates toward zero, so for left -25 the index is -2 and the first x is -20. The
			// spacing width must be positive for the loop below to advance.
			mInd = (int)((clipRect.left() - gridOrigin.x) / gridSpacing.width);
			lastVerticalIndex = mInd;
			lastXCoord = gridOrigin.x + lastVerticalIndex * gridSpacing.width;
			// Each vertical line spans the full clip height. x is recomputed from the index
			// instead of by adding the spacing repeatedly, so float rounding does not build up.
			while (lastXCoord <= clipRect.right()) {
				aGraphics.drawLine(lastXCoord, clipRect.top(), lastXCoord, clipRect.bottom());
				lastVerticalIndex++;
				lastXCoord = gridOrigin.x + lastVerticalIndex * gridSpacing.width;
			}
		}
		if (hColor != null) {
			aGraphics.setColor(hColor);
			aGraphics.setLineWidth(getHorizontalLineWidth());
			// This works the same way vertically, stepping y up from near top() until it passes
			// bottom(). The spacing height must be positive for the loop to end.
			nInd = (int)((clipRect.top() - gridOrigin.y) / gridSpacing.height);
			lastHorizontalIndex = nInd;
			lastYCoord = gridOrigin.y + lastHorizontalIndex * gridSpacing.height;
			while (lastYCoord <= clipRect.bottom()) {
				aGraphics.drawLine(clipRect.left(), lastYCoord, clipRect.right(), lastYCoord);
				lastHorizontalIndex++;
				lastYCoord = gridOrigin.y + lastHorizontalIndex * gridSpacing.height;
			}
		}
	}
	public void display(GFGraphics aGraphics) {
		basicDisplay(aGraphics, verticalColor, horizontalColor);
	}
	public void displayShape(GFGraphics aGraphics) {
		// A null colour stays null, so a direction switched off in display also stays off in the
		// shape, and any other colour becomes black.
		Color vDrawingColor = (verticalColor == null) ? null : Color.black;
		Color hDrawingColor = (horizontalColor == null) ? null : Color.black;
		basicDisplay(aGraphics, vDrawingColor, hDrawingColor);
	}

	public GF2DDimension getGridSpacing() {
		return gridSpacing;
	}
	public GF2DPoint getGridOrigin() {
		return gridOrigin;
	}
	protected void basicSetGridOrigin(GF2DPoint anOrigin) {
		gridOrigin = anOrigin;
	}
	protected void basicSetGridSpacing(GF2DDimension aPitch) {
		gridSpacing = aPitch;
	}
	/**
	 * Each public setter calls damaged() after storing, whereas the basicSet methods do not.
	 */
	public void setHorizontalColor(Color aColor) {
		horizontalColor = aColor;
		damaged();
	}
	public void setVerticalColor(Color aColor) {
		verticalColor = aColor;
		damaged();
	}
	public void setHorizontalLineWidth(float newLineWidth) {
		horizontalLineWidth = newLineWidth;
		damaged();
	}
	public void setVerticalLineWidth(float newLineWidth) {
		verticalLineWidth = newLineWidth;
		damaged();
	}
	public void setGridSpacing(float width, float height) {
		setGridSpacing(new GF2DDimension(width, height));
	}
	public void setGridSpacing(GF2DDimension aPitch) {
		basicSetGridSpacing(aPitch);
		damaged();
	}
	public void setGridOrigin(float x, float y) {
		setGridOrigin(new GF2DPoint(x, y));
	}
	public void setGridOrigin(GF2DPoint newOrigin) {
		basicSetGridOrigin(newOrigin);
		damaged();
	}
	public float getHorizontalLineWidth() {
		return horizontalLineWidth;
	}
	public Color getHorizontalColor() {
		return horizontalColor;
	}
	public Color getVerticalColor() {
		return verticalColor;
	}
	public float getVerticalLineWidth() {
		return verticalLineWidth;
	}
	static final long serialVersionUID = 7702366685875035095L;
}
