package com.sydalor.gf.tool.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sydalor.gf.go.GFRectangleGO;
import com.sydalor.gf.tool.GFCreationTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;
import com.sydalor.gf.tool.event.GFToolListener;

import org.junit.Test;

public class GFDefaultToolSelectorTest {

	/** The selector and a second listener share the tool's multicaster chain. */
	@Test
	public void completedToolHandsBackToDefaultThroughTheListenerChain() {
		GFToolPalette palette = new GFToolPalette(null);
		GFToolCategory category = new GFToolCategory();
		GFTool select = new GFSelectionTool();
		GFTool create = new GFCreationTool(new GFRectangleGO(0, 0, 10, 10));
		category.addTool(select);
		category.addTool(create);
		palette.addCategory(category);
		int[] heard = {0};
		GFToolListener counter = e -> heard[0]++;
		GFDefaultToolSelector selector = new GFDefaultToolSelector(palette);
		create.addToolListener(selector);
		create.addToolListener(counter);

		palette.setTool(create);
		create.triggerCompletedEvent();
		assertSame(select, palette.getTool());
		assertEquals(1, heard[0]);

		create.removeToolListener(selector);
		palette.setTool(create);
		create.triggerCompletedEvent();
		assertSame(create, palette.getTool());
		assertEquals(2, heard[0]);
	}
}
