package com.sydalor.gf.tool.event;

/**
 * <p>
 * Adapter for GFPaletteListener.
 * </p>
 * 
 * @see GFPaletteListener
 */
public abstract class GFPaletteAdapter implements GFPaletteListener {

  /**
   * All six callbacks are empty, so a subclass overrides only the palette events it needs.
   */
  public void toolRemoved(GFPaletteToolEvent ev) {/*do nothing*/}

  public void toolAdded(GFPaletteToolEvent ev) {/*do nothing*/}

  public void toolCategoryAdded(GFPaletteCategoryEvent ev) {/*do nothing*/}

  public void toolCategoryRemoved(GFPaletteCategoryEvent ev) {/*do nothing*/}

  public void toolCategorySelected(GFPaletteCategoryEvent ev) {/*do nothing*/}

  public void toolSelected(GFPaletteToolEvent ev) {/*do nothing*/}
}
