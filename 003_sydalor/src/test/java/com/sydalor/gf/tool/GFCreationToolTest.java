package com.sydalor.gf.tool;

import static org.junit.Assert.assertEquals;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.GFRectangleGO;

import java.awt.Canvas;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class GFCreationToolTest {

	private static void drag(GFDrawingManager manager, int x1, int y1, int x2, int y2) {
		Canvas c = new Canvas();
		manager.processMouseEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x1, y1, 1, false));
		manager.processMouseEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x2, y2, 0, false));
		manager.processMouseEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y2, 1, false));
	}

	@Test
	public void dragCreatesTheGOThroughItsCreationHandle() {
		GFDrawingManager manager = new GFDrawingManager();
		manager.setTool(new GFCreationTool(new GFRectangleGO(0, 0, 0, 0)));
		drag(manager, 10, 10, 60, 40);
		assertEquals(1, manager.getContents().size());
		GF2DGO go = (GF2DGO) manager.getContents().elementAt(0);
		assertEquals(new GF2DRectangle(10, 10, 50, 30).toString(), go.displayBox().toString());
		// A drag shorter than the handle's minimum size removes the new GO again.
		drag(manager, 100, 100, 105, 105);
		assertEquals(1, manager.getContents().size());
	}
}
