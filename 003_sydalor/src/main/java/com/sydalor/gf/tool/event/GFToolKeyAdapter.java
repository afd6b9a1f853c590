package com.sydalor.gf.tool.event;

/**
 * <p>
 * Adapter for GFToolKeyListener.
 * </p>
 * 
 * @see GFToolKeyListener
 */
public abstract class GFToolKeyAdapter implements GFToolKeyListener {

	/**
	 * All three callbacks are empty, so a subclass overrides only the key events it needs.
	 */
	public void toolKeyTyped(GFToolKeyEvent ev) {/*do nothing*/}
  public void toolKeyDown(GFToolKeyEvent ev) {/*do nothing*/}
  public void toolKeyUp(GFToolKeyEvent ev) {/*do nothing*/}
}
