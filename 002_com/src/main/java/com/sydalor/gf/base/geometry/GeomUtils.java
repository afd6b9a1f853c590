/*
 * Static helpers on java.awt Point and Rectangle values; the class has no instances and no state.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Point;
import java.awt.Rectangle;

public class GeomUtils {

	private GeomUtils() {

	}

	/**
	 * Halves round up, so width 5 gives x + 3 and width 4 gives x + 2.
	 */
	public static final Point center(int x, int y, int width, int height) {
		return new Point(x + (width + 1) / 2, y + (height + 1) / 2);
	}

	public static final Point center(Rectangle r) {
		return center(r.x, r.y, r.width, r.height);
	}

	/**
	 * Edges may coincide, so a rectangle contains itself.
	 */
	public static final boolean contains(Rectangle outer, Rectangle inner) {
		if ((inner.x >= outer.x) && (inner.y >= outer.y) && (inner.x + inner.width <= outer.x + outer.width)
				&& (inner.y + inner.height <= outer.y + outer.height)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Works on a copy so the caller's rectangle is untouched; Rectangle.grow moves each side
	 * outward, so the width grows by 2 * dx.
	 */
	public static final Rectangle grow(Rectangle rect, int dx, int dy) {
		Rectangle result = new Rectangle(rect.x, rect.y, rect.width, rect.height);
		result.grow(dx, dy);
		return result;
	}

	public static final Rectangle grow(Rectangle rect, Point delta) {
		return grow(rect, delta.x, delta.y);
	}

	public static final Rectangle rectangleFromCorners(Point aCorner, Point oppositeCorner) {
		Point min = PointUtils.minPoint(aCorner, oppositeCorner);
		Point max = PointUtils.maxPoint(aCorner, oppositeCorner);
		return new Rectangle(min.x, min.y, max.x - min.x, max.y - min.y);
	}
}
