package com.sydalor.gf.base;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/**
 * Contains font metrics in the local (aka Java) coordinate system.
 */
class GFFontMetrics extends FontMetrics
{
  static final long serialVersionUID = -2551313149264556576L;

  /**
   * Used to retrieve the font metrics for the font
   * corresponding to the view.
   */
  protected FontMetrics viewMetrics;
  /**
   * Transformation of the world to view coordinate system.
   */
  protected GF2DWorldViewTransform xform;

/**
 * Return the maximum advance width of any character
 * in the font, scaled by the transformation.
 * <P>
 * Returns -1 if the view metrics report a negative value.
 *
 * @return 		the maximum advance width of any
 *              	character in the Font.
 * @see 		java.awt.FontMetrics#getMaxAdvance
 */

public int getMaxAdvance() {
  int realAdvance = viewMetrics.getMaxAdvance();
  // A negative view advance is reported as -1 and is not scaled.
  return ((realAdvance < 0) ? -1 : (Math.round(realAdvance
    * xform.getWorld2ViewXScale())));
}

/**
 * Return the descent of the font metrics.
 * <P>
 * The descent is the distance from the baseline to the
 * bottom of the line.
 *
 * @return 		descent of the line of text.
 * @see 		java.awt.FontMetrics#getDescent
 */
public int getDescent() {
    // Vertical metrics use the Y scale and widths use the X scale. For example, descent 3 at Y
    // scale 1.5 gives 4.5, which rounds to 5.
    return Math.round(viewMetrics.getDescent() * xform.getWorld2ViewYScale());
}

/**
 * Return the width of a character, given in integer.
 *
 * @param ch 		the character to be measured.
 * @return 		the available width of character.
 * @see 		java.awt.FontMetrics#charWidth
 */

public int charWidth(char ch) {
  // Each call rounds separately, so widths do not add up exactly. Two characters of width 5 at
  // scale 1.1 give 6 each, a total of 12, while stringWidth of the pair gives 11.
  return Math.round(viewMetrics.charWidth(ch) * xform.getWorld2ViewXScale());
}

/**
 * Return the leading information of the font metrics.
 * <P>
 * The leading is the blank space between the descent of one line of characters
 * and the ascent of the next.
 *
 * @return 		leading space between two lines of text.
 * @see 		java.awt.FontMetrics#getLeading
 */

public int getLeading() {
  return Math.round(viewMetrics.getLeading() * xform.getWorld2ViewYScale());
}

/**
 * Return the width of a string, given in integer.
 *
 * @param str 		the string to be measured.
 * @return 		the available width of string.
 * @see 		java.awt.FontMetrics#stringWidth
 */

public int stringWidth(String str) {
  return Math.round(viewMetrics.stringWidth(str) * xform.getWorld2ViewXScale());
}

/**
 * Return the maximum ascent of any character above
 * the baseline in this font metrics.
 *
 * @return 		the maximum ascent of the Font.
 * @see 		java.awt.FontMetrics#getMaxAscent
 */
public int getMaxAscent() {
    return Math.round(viewMetrics.getMaxAscent() * xform.getWorld2ViewYScale());
}

/**
 * Return the height of the font metrics.
 *
 * @return 		height of a line of text.
 * @see 		java.awt.FontMetrics#getHeight
 */

public int getHeight() {
    return Math.round(viewMetrics.getHeight() * xform.getWorld2ViewYScale());
}

/**
 * Creates metrics for a font, computed from the metrics of the
 * view font scaled by the transformation.
 *
 * @param aFont 	the font described by these metrics.
 * @param viewFont 	the font corresponding to the view.
 * @param transform 	the world to view transformation.
 */
protected GFFontMetrics(Font aFont, Font viewFont, GF2DWorldViewTransform transform) {
  super(aFont);
  // Values come from viewFont's metrics; aFont is only passed to the superclass.
  viewMetrics = Toolkit.getDefaultToolkit().getFontMetrics(viewFont);
  xform = transform;
}

public int getAscent() {
  return Math.round(viewMetrics.getAscent() * xform.getWorld2ViewYScale());
}

public int getMaxDescent() {
  return Math.round(viewMetrics.getMaxDescent() * xform.getWorld2ViewYScale());
}

}
