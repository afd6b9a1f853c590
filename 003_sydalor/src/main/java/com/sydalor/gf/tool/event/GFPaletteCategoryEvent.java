package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.GFToolCategory;
import com.sydalor.gf.tool.GFToolPalette;

/**
 * <p>
 * Event for GFPaletteListener concerning a tool category.
 * </p>
 * 
 * @see GFPaletteListener
 */
public class GFPaletteCategoryEvent extends GFPaletteEvent {
    
  static final long serialVersionUID = -2551101438326850967L;

  protected GFToolCategory category;

  public GFToolCategory getCategory() {
    return category;
  }

  /**
   * The palette becomes the event source; the category is stored as given, with no null check.
   */
  public GFPaletteCategoryEvent(GFToolPalette pal, GFToolCategory cat) {
    super(pal);
    category = cat;
  }
}
