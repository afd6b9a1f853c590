package com.sydalor.gf.example.howto;

import static com.sydalor.gf.example.Examples.*;
import static org.junit.Assert.*;

import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.example.howto.gridconstraint.GridConstraint;
import com.sydalor.gf.example.howto.lockinggos.LockingGOs;
import com.sydalor.gf.example.howto.text.Text;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;

import java.awt.Color;
import java.awt.TextField;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;

/** Each how-to started as its main does, driven through its own palette and controls. */
public class HowTosTest {
	static final Predicate<GFTool> SELECTION = t -> t.getClass() == GFSelectionTool.class;

	static Predicate<GFTool> creating(Class<?> type) {
		return t -> t instanceof GFCreationTool && type.isInstance(((GFCreationTool) t).getPrototype());
	}

	static GF2DGO last(GFDrawingManager m) {
		return (GF2DGO) m.getContents().elementAt(m.getContents().size() - 1);
	}

	@After
	public void tearDown() throws Exception {
		close();
	}

	@Test
	public void gridConstraintKeepsAMovedObjectOnTheGrid() throws Exception {
		GridConstraint h = start(GridConstraint.class);
		GFDrawingManager m = h.getManager();
		pick(h, creating(GFRectangleGO.class));
		drag(m, 30, 30, 100, 100);
		GF2DGO go = last(m);
		assertEquals(new GF2DRectangle(36, 36, 72, 72).toString(), go.displayBox().toString());
		pick(h, SELECTION);
		drag(m, 60, 60, 70, 85);
		GF2DRectangle box = go.displayBox();
		assertEquals(54, box.x, 0.01);
		assertEquals(0, box.y % 36, 0.01);
	}

	@Test
	public void lockingGOsRefusesToMoveALockedObject() throws Exception {
		LockingGOs h = start(LockingGOs.class);
		GFDrawingManager m = h.getManager();
		pick(h, creating(GFRectangleGO.class));
		drag(m, 30, 30, 100, 100);
		GFClosedPathGO go = (GFClosedPathGO) last(m);
		pick(h, SELECTION);
		click(m, 45, 45);
		use(field(h, "lockButton"));
		assertEquals(Color.red, go.getFillColor());
		String before = go.displayBox().toString();
		drag(m, 45, 45, 105, 75);
		assertEquals(before, go.displayBox().toString());
		click(m, 45, 45);
		use(field(h, "unlockButton"));
		drag(m, 45, 45, 105, 75);
		assertNotEquals(before, go.displayBox().toString());
	}

	@Test
	public void textReWrapsWhenTheWidthFieldChanges() throws Exception {
		Text h = start(Text.class);
		GFDrawingManager m = h.getManager();
		GFTextGO text = (GFTextGO) last(m);
		assertEquals(27, m.getContents().size());
		float height = text.displayBox().height;
		TextField width = field(h, "maxWidthField");
		width.setText("40");
		use(width);
		assertTrue(text.displayBox().width <= 40);
		assertTrue(text.displayBox().height > height);
	}
}
