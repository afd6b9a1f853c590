package com.sydalor.gf.tool.event;

import java.util.EventListener;

/**
 * <p>
 * Listener interface for notifications from palettes.
 * </p>
 */
public interface GFPaletteListener extends EventListener {
	
	/**
	 * A tool is removed from the pallette
	 * 
	 * @param ev
	 *            GFPaletteToolEvent event.
	 */
	public void toolRemoved(com.sydalor.gf.tool.event.GFPaletteToolEvent ev);
	/**
	 * A new tool is added to the palette.
	 * 
	 * @param ev
	 *            GFPaletteToolEvent event.
	 */
	public void toolAdded(GFPaletteToolEvent ev);
	/**
	 * A category was added to the palette.
	 * 
	 * @param ev
	 *            GFPaletteCategoryEvent event.
	 */
	public void toolCategoryAdded(GFPaletteCategoryEvent ev);
	/**
	 * A category was removed from the palette.
	 * 
	 * @param ev
	 *            GFPaletteCategoryEvent event.
	 */
	public void toolCategoryRemoved(GFPaletteCategoryEvent ev);
	/**
	 * A category was selected from the palette.
	 * 
	 * @param ev
	 *            GFPaletteCategoryEvent event.
	 */
	public void toolCategorySelected(GFPaletteCategoryEvent ev);
	/**
	 * A tool was selected from the palette.
	 * 
	 * @param ev
	 *            GFPaletteToolEvent event.
	 */
	public void toolSelected(GFPaletteToolEvent ev);
}
