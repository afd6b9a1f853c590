package com.sydalor.gf.tool.adapter;

import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.event.GFToolAdapter;
import com.sydalor.gf.tool.event.GFToolEvent;
import com.sydalor.gf.tool.GFToolPalette;

/**
* An internal utility adapter
* listening for tools completing their work.
* If the event comes from a tool other than
* the palette's default tool, the default tool
* is selected again.
*/

public class GFDefaultToolSelector extends GFToolAdapter {
	protected GFToolPalette palette;

	public GFDefaultToolSelector(GFToolPalette palette) {
		this.palette = palette;
		}
	/**
	 * The tools are compared by identity, not equals. Only an event whose tool is a different
	 * object makes the palette select its default tool.
	 */
	public void toolCompleted(GFToolEvent e) {
		GFTool tool = palette.getDefaultTool();
		if (e.getTool() != tool)
			palette.setTool(tool);
		}
}
