package com.sydalor.gf.tool.event;

import com.sydalor.gf.tool.GFToolPalette;

import java.util.EventObject;

/**
 * <p>
 * Base event for notifications from a tool palette.
 * </p>
 * 
 * @see GFPaletteListener
 */
public class GFPaletteEvent extends EventObject {

  static final long serialVersionUID = 3258407317079790049L;

  public GFPaletteEvent(GFToolPalette palette) {
    super(palette);
  }

  /**
   * The constructor only takes a GFToolPalette, so this cast holds; the transient source is null
   * after deserialization.
   */
  public GFToolPalette getPalette() {return (GFToolPalette) getSource();}
}
