/*
 * Checks GFDrawingManager without a canvas: adding, selecting and removing children together with
 * the handle layer and the selection listener, and converting between world and view after a
 * resize and a centred zoom. Each test counts listener calls in a one-element array, because a
 * lambda can only change captured state through such a holder.
 */
package com.sydalor.gf.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFEllipseGO;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import org.junit.Test;

public class GFDrawingManagerTest {

	/** Selecting shows the GO's handles and tells the listener; removing a selected GO unselects it. */
	@Test
	public void addSelectAndRemove() {
		GFDrawingManager m = new GFDrawingManager();
		GFRectangleGO a = new GFRectangleGO(0, 0, 10, 10);
		GFEllipseGO b = new GFEllipseGO(20, 0, 10, 10);
		m.add(a);
		m.add(b);
		assertEquals(Arrays.asList(a, b), m.getChildren());
		int[] heard = {0};
		m.addSelectionListener(e -> heard[0]++);

		// Selecting fills the handle layer with exactly the selected GO's handles and fires the
		// selection listener once.
		m.select(a);
		assertTrue(m.isSelected(a));
		assertEquals(a.getHandles().size(), m.getHandleLayer().getContents().size());
		assertEquals(1, heard[0]);

		// Removing a selected GO returns true and also unselects it, so no handles are left
		// behind; a second remove of the same GO returns false.
		assertTrue(m.remove(a));
		assertEquals(Arrays.asList(b), m.getChildren());
		assertEquals(0, m.getSelectionCount());
		assertEquals(0, m.getHandleLayer().getContents().size());
		assertFalse(m.remove(a));
	}

	/** A zoom about a centre drives both conversions, and a resized view keeps the scale. */
	@Test
	public void worldViewTransform() {
		GFDrawingManager m = new GFDrawingManager();
		int[] heard = {0};
		m.addTransformListener(e -> heard[0]++);
		m.displaySystemResized(new Rectangle(0, 0, 200, 100));
		// With a 200 by 100 view, a factor of 0.5 and the centre (60,45), the world point (60,45)
		// must map to the view's middle, (100,50), and back again.
		m.setWorld2ViewCentered(new GF2DPoint(60, 45), 0.5f, 0.5f);
		assertEquals(new Point(100, 50), m.worldToView(new GF2DPoint(60, 45)));
		assertEquals(new GF2DPoint(60, 45), m.viewToWorld(100, 50));
		assertEquals(0.5f, m.getWorld2ViewXScale(), 1e-6f);
		// The count of 2 covers the resize and the centred zoom together.
		assertEquals(2, heard[0]);

		// The expected port keeps the corner (10,20), which is (60,45) less half of a 100 by 50
		// port, and doubles to 200 by 100 together with the view, so the 0.5 factor is unchanged.
		m.displaySystemResized(new Rectangle(0, 0, 400, 200));
		assertEquals(new GF2DRectangle(10, 20, 200, 100), m.getWorldPort());
	}
}
