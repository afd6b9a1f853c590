package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * Implementations draw inside the full component bounds and report through getInsets how many
 * pixels of each edge they cover.
 */
public interface Border
{
/**
Predefined borders.
 */
public static final Border TOP_LEFT = new TopLeftBorder();
/**
 * These are shared instances, and setBorder maps null to NONE. getInsets returns shared static
 * Insets, which callers must not modify.
 */
public static final Border NONE = new EmptyBorder();
public static final Border OUTLINE = new OutlineBorder();
public static final Border LEFT_RIGHT_BOTTOM = new LeftRightBottomBorder();
public static final Border TOP_RIGHT_BOTTOM = new TopRightBottomBorder();
public static final Border RIGHT_BOTTOM = new RightBottomBorder();
public static final Border RIGHT = new RightBorder();
public static final Border BOTTOM = new BottomBorder();
public static final Border OTHER = new yg();
public static final Border LOWERED_EDGE = new LoweredEdgeBorder();
public static final Border RAISED_BEVEL = new RaisedBevelBorder();
public static final Border LOWERED_BEVEL = new LoweredBevelBorder();

/**
Draw border.
@param g Graphics context.
@param x Left.
@param y Top.
@param width Width.
@param height Height.
 */
void draw(Graphics g, int x, int y, int width, int height);

/**
Get border insets.
@returns Border insets as extra space required around content area.
 */
Insets getInsets();
}
