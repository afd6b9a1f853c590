package com.sydalor.gf.base;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import org.junit.Test;

public class GFDrawingManagerTest {

	@Test
	public void hostContainerToCanvasKeepsTheBounds() {
		assertEquals(new Rectangle(3, 4, 50, 60), new GFDrawingManager().hostContainerToCanvas(3, 4, 50, 60));
	}
}
