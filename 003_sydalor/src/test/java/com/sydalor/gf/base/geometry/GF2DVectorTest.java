/*
 * Checks GF2DVector's Liang-Barsky clipping against a 10 by 10 window, and GFRectangle.fromPoints.
 */
package com.sydalor.gf.base.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Point;
import java.awt.Rectangle;

import org.junit.Test;

public class GF2DVectorTest {

	@Test
	public void liangBarskyClipsToTheWindowOrRejects() {
		GF2DRectangle window = new GF2DRectangle(0, 0, 10, 10);
		// The horizontal segment at y 5 running from x -5 to 15 is cut to 0 to 10, and its y stays
		// 5.
		GF2DVector clipped = new GF2DVector(-5, 5, 15, 5).liangBarskyClipTo(window);
		assertEquals(0f, clipped.p1.x, 1e-6f);
		assertEquals(10f, clipped.p2.x, 1e-6f);
		assertEquals(5f, clipped.p2.y, 1e-6f);
		GF2DVector diagonal = new GF2DVector(5, -5, 5, 5).liangBarskyClipTo(window);
		assertEquals(0f, diagonal.p1.y, 1e-6f);
		assertEquals(5f, diagonal.p2.y, 1e-6f);
		// Both segments lie wholly outside the window, one at y 20 and one below y 0, so clipping
		// returns null.
		assertNull(new GF2DVector(-5, 20, 15, 20).liangBarskyClipTo(window));
		assertNull(new GF2DVector(-5, -1, 5, -11).liangBarskyClipTo(window));
	}

	@Test
	public void rectangleFromPointsTakesEachAxisApart() {
		// The corners (1,5) and (3,2) give the left 1, the top 2, a width of 2 and a height of 3.
		assertEquals(new Rectangle(1, 2, 2, 3), GFRectangle.fromPoints(new Point(1, 5), new Point(3, 2)));
	}
}
