package com.sydalor.gf.tool;

import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.hj;
import com.sydalor.gf.base.jn;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.fg;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The connection used to drag and change the size of shapes.<BR>
 * It has several factors that will influence change of X,Y,Width and Height
 *
 * By calculating new Rect with the factors, we avoid code duplications for
 * corner-specific move operations. The possibility of negative width or
 * height is avoided this way.<br>
 */
public class lc extends ak
{
	/* by default, all types will have the same minimal size. */
	public static int defaultMinX = 10, defaultMinY = 10;
	/**
	 * The Integer.MAX_VALUE defaults leave sizes effectively unclamped above.
	 */
	public static int defaultMaxX = Integer.MAX_VALUE, defaultMaxY = Integer.MAX_VALUE;

	public float posFactorX, posFactorY;  /* are the x,y influenced by dx,dy? */
	public float sizeFactorX, sizeFactorY;  /* the width/height factor */
	public int minX, minY;  /* clips negative (or too small) sizes */
	public int maxX, maxY;  /* clips max-sizes */

	protected el startRect;  /* the original size at action start */
	protected Point moveThreshold;  /* the click jitter */
	protected boolean moved;  /* the move exceeded the moveThreshold */
	protected jn target = null; /* the owning node */
	
	protected lc() {
		this(null, 0, 0, 0, 0);
	}

	public lc(a aConnector, float px, float py, float sx, float sy) {
		this(aConnector, px, py, sx, sy, ak.ҵ, ak.Ҵ, ak.Ҷ, ak.ҷ);
	}


	public lc(a aConnector, float px, float py, float sx, float sy, String aTitle, Dimension aSize, boolean allowDel, boolean allowMove) {
		super(aConnector, aTitle, aSize, allowDel, allowMove);
		posFactorX = px;
		posFactorY = py;
		sizeFactorX = sx;
		sizeFactorY = sy;
		minX = defaultMinX; minY = defaultMinY;
		maxX = defaultMaxX; maxY = defaultMaxY;
	}
	
	/**
	 * Four corners plus the centre, five handles in all.
	 */
	public static rc createHandles(jn aNode) {
		rc handles = createCorners(aNode);
		handles.ƥ(createCenter(aNode));
		return handles;
	}
	
	/**
	 * Creates 4 handles, one for each corner in the shape's bounding box.
	 */
	public static rc createCorners(jn aNode) {
		hj col = new hj(5);
		col.ƥ(createTopLeft(aNode));
		col.ƥ(createBottomLeft(aNode));
		col.ƥ(createTopRight(aNode));
		col.ƥ(createBottomRight(aNode));
		return col;
	}

	/**
	 * Creates a center-handle, in the middle of the shape's bounding box.
	 */
	public static lc createCenter(jn aNode) {
		// Position factors 1 and size factors 0 move the whole shape without resizing it.
		return new lc(fg.Ҡ(aNode), 1, 1, 0, 0);
	}
	
	public ak ঢ়(gf aGO) {
		lc copy = new lc();
		return _ৌ_2(copy, aGO);
	}

	protected ak _ৌ(ak destination) {
		lc copy = (lc)destination;
		super._ৌ(destination);
		copy.posFactorX = posFactorX;
		copy.posFactorY = posFactorY;
		copy.sizeFactorX = sizeFactorX;
		copy.sizeFactorY = sizeFactorY;
		copy.minX = minX; copy.minY = minY;
		copy.maxX = maxX; copy.maxY = maxY;
		// The Point is duplicated so the copy and the original never share one mutable threshold.
		copy.moveThreshold = (moveThreshold == null ? null
			: new Point(moveThreshold.x, moveThreshold.y));
		return destination;
	}

	/**
	 * Cached on the first call, and only when the owner is a jn. Otherwise it stays null and the
	 * drag changes nothing.
	 */
	public jn getTarget() {
		if (target == null) {
			gf owner = ৠ();
			if (owner instanceof jn)
				target = (jn)owner;
		}
		return target;
	}

	/**
	 * Creates a single handle in the top-right corner of the shape's
	 * bounding box.
	 */
	public static lc createTopRight(jn aNode) {
		return new lc(fg.Ҥ(aNode), 1, 0, -1, 1);
	}

	public static lc createTopLeft(jn aNode) {
		// Dragging 10 right moves x by +10 and shrinks width by 10, so the right edge stays put.
		return new lc(fg.ң(aNode), 1, 1, -1, -1);
	}

	/**
	 * Adjusts the rectangle <b>original</b> by the given deltas. This will
	 * only affect the attributes x,y,width or height.
	 */
	public el adjustRect(el original, float dx, float dy) {
		float newX = original.կ + posFactorX * dx;
		float newY = original.հ + posFactorY * dy;
		float newWidth = original.ձ + sizeFactorX * dx;
		float newHeight = original.ղ + sizeFactorY * dy;
		// Clamping only applies when the size factor is non-zero, which also keeps the division
		// defined.
		if (sizeFactorX != 0) {
			if (newWidth < minX) {
				// Top-left handle: width 50, minX 10, dx=45 gives width 5. Then cf=(10-50)/-1=40,
				// so x moves 40 and width becomes 10, keeping the right edge fixed.
				int cf = (int)((minX - original.ձ) / sizeFactorX);
				newX = original.կ + (int)(posFactorX * cf);
				newWidth = minX;
			}
			if (newWidth > maxX) {
				int cf = (int)((maxX - original.ձ) / sizeFactorX);
				newX = original.կ + (int)(posFactorX * cf);
				newWidth = maxX;
			}				
		}
		if (sizeFactorY != 0) {
			if (newHeight < minY) {
				int cf = (int)((minY - original.ղ) / sizeFactorY);
				newY = original.հ + (int)(posFactorY * cf);
				newHeight = minY;
			}
			if (newHeight > maxY) {
				int cf = (int)((maxY - original.ղ) / sizeFactorY);
				newY = original.հ + (int)(posFactorY * cf);
				newHeight = maxY;
			}				
		}
		return new el(newX, newY, newWidth, newHeight);
	}

	public void ప(xi evt) {
		super.ప(evt);
		// Reset on every press so each drag must cross the threshold again.
		moved = false;
		gf aTarget = getTarget();
		if (aTarget != null) {
			startRect = aTarget.Г();
			evt.ϊ(true);
		}		
	}	
	
	public void ర(xi evt) {
		super.ర(evt);
		// Drag events are ignored until the pointer leaves the threshold box. A null threshold
		// resizes immediately.
		if (moveThreshold != null && !moved) {
			int dx = Math.abs(evt._۬() - Ӈ._۬());
			int dy = Math.abs(evt._۪() - Ӈ._۪());
			if (dx > moveThreshold.x || dy > moveThreshold.y)
				moved = true;
			else
				return;
		}
		
		// Deltas are measured from the press event and applied to startRect, never to the current
		// bounds.
		jn aTarget = getTarget();
		if (aTarget != null) {
			el to = adjustRect(startRect, evt._ۢ() - Ӈ._ۢ(),
				evt._ۡ() - Ӈ._ۡ());
			aTarget.Ⴄ(to.կ, to.հ, to.ձ, to.ղ);
			evt.ϊ(true);
		}
	}

	/**
	 * Creates a single handle in the bottom-right corner of the shape's
	 * bounding box.
	 */
	public static lc createBottomRight(jn aNode) {
		// Origin fixed, so width and height grow with the pointer.
		return new lc(fg.ҥ(aNode), 0, 0, 1, 1);
	}
	public static lc createBottomLeft(jn aNode) {
		return new lc(fg.ҡ(aNode), 0, 1, 1, -1);
	}

	public void setMoveThreshold(int boxSize) {
		setMoveThreshold(boxSize, boxSize);
	}

	public void setMoveThreshold(int boxWidth, int boxHeight) {
		moveThreshold = new Point(boxWidth, boxHeight);
	}

	public void setStartRect(el aStartRect) {
		startRect = aStartRect;
	}

}
