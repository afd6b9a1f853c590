/*
 * Static helpers over two java.awt Points, returning the absolute size between them as a Dimension
 * or a new Point built from their per-coordinate minimum or maximum.
 */
package com.sydalor.gf.base.geometry;

import java.awt.Dimension;
import java.awt.Point;

public class GFPoint {

	private GFPoint() {

	}

	public static Dimension absExtent(Point corner1, Point corner2) {
		return new Dimension(Math.abs(corner1.x - corner2.x), Math.abs(corner1.y - corner2.y));
	}

	public static Point leftMostAndHighest(Point p1, Point p2) {
		return new Point(Math.min(p1.x, p2.x), Math.min(p1.y, p2.y));
	}

	public static Point rightMostAndLowest(Point p1, Point p2) {
		return new Point(Math.max(p1.x, p2.x), Math.max(p1.y, p2.y));
	}

}
