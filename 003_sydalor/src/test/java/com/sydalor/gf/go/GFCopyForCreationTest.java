package com.sydalor.gf.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.lineend.GFGOLineEnd;
import com.sydalor.gf.go.lineend.GFLineEnd;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GFCopyForCreationTest {

	/** The copy is a new GO with the same box and colours; moving it leaves the original where it was. */
	@Test
	public void copyHasTheGeometryAndAttributesButIsDistinct() {
		GFRectangleGO r = new GFRectangleGO(1, 2, 30, 40);
		r.setLineColor(Color.red);
		r.setLineWidth(3);
		r.setFillColor(Color.blue);
		GFRectangleGO c = (GFRectangleGO) r.copyForCreation();
		assertNotSame(r, c);
		assertEquals(r.displayBox(), c.displayBox());
		assertTrue(c.getLineColor() == Color.red && c.getLineWidth() == 3 && c.getFillColor() == Color.blue);
		c.translate(5, 5);
		assertEquals(new GF2DRectangle(1, 2, 30, 40).expandBy(1.5f, 1.5f), r.displayBox());
	}

	/** A line's end is copied and bound to the copied line. */
	@Test
	public void lineEndsAreCopiedOntoTheCopy() {
		GFLineGO l = new GFLineGO(0, 0, 100, 0);
		l.setLineEnd(-1, GFGOLineEnd.newArrow(10, 6, Color.red, Color.blue));
		GFLineGO c = (GFLineGO) l.copyForCreation();
		GFLineEnd end = c.getLineEnd(-1);
		assertNotSame(l.getLineEnd(-1), end);
		assertSame(c, end.getLine());
	}

	/** A composite's copy holds copies of its children, in order, and keeps the group mode. */
	@Test
	public void compositeCopiesItsChildren() {
		GFRectangleGO r = new GFRectangleGO(0, 0, 10, 10);
		GFEllipseGO e = new GFEllipseGO(20, 0, 10, 10);
		GFCompositeGO g = new GFCompositeGO(Arrays.asList(r, e));
		g.setGroupMode(true);
		GFCompositeGO c = (GFCompositeGO) g.copyForCreation();
		List kids = c.getChildren();
		assertEquals(2, kids.size());
		assertTrue(kids.get(0) instanceof GFRectangleGO && kids.get(1) instanceof GFEllipseGO);
		assertTrue(kids.get(0) != r && kids.get(1) != e);
		assertEquals(g.displayBox(), c.displayBox());
		assertTrue(c.getGroupMode());
	}
}
