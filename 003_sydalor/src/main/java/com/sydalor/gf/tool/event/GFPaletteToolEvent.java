package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

/**
 * <p>
 * Palette event concerning a single tool within a category.
 * </p>
 * 
 * @see GFPaletteListener
 */
public class GFPaletteToolEvent extends GFPaletteCategoryEvent {
    
    static final long serialVersionUID = 4670286135522563169L;	 
	protected GFTool tool;

	/**
	 * This extends the category event, so listeners receive the tool together with its category
	 * and palette.
	 */
	public GFPaletteToolEvent(
		GFToolPalette p,
		GFToolCategory c,
		GFTool t) {
		super(p, c);
		tool = t;
	}
	public GFTool getTool() {return tool;}
}
