package com.sydalor.base.draw;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * Implementations draw inside the full component bounds and report through insets how many
 * pixels of each edge they cover.
 */
public interface OSIBorderPolicy
{
/**
Predefined borders.
 */
public static final OSIBorderPolicy LEFT_TOP = new OSIBORDER_LEFT_TOP();
/**
 * These are shared instances, and setBorder maps null to NONE. insets returns shared static
 * Insets, which callers must not modify.
 */
public static final OSIBorderPolicy NONE = new OSIBORDER_NONE();
public static final OSIBorderPolicy NORMAL = new OSIBORDER_NORMAL();
public static final OSIBorderPolicy LEFT_RIGHT_BOTTOM = new OSIBORDER_LEFT_RIGHT_BOTTOM();
public static final OSIBorderPolicy TOP_RIGHT_BOTTOM = new OSIBORDER_TOP_RIGHT_BOTTOM();
public static final OSIBorderPolicy RIGHT_BOTTOM = new OSIBORDER_RIGHT_BOTTOM();
public static final OSIBorderPolicy RIGHT = new OSIBORDER_RIGHT();
public static final OSIBorderPolicy BOTTOM = new OSIBORDER_BOTTOM();
public static final OSIBorderPolicy BUTTON_OUT = new OSIBORDER_BUTTON_OUT();
public static final OSIBorderPolicy BUTTON_IN = new OSIBORDER_BUTTON_IN();
public static final OSIBorderPolicy OUT_3D = new OSIBORDER_OUT_3D();
public static final OSIBorderPolicy IN_3D = new OSIBORDER_IN_3D();

/**
Draw border.
@param g Graphics context.
@param x Left.
@param y Top.
@param width Width.
@param height Height.
 */
void display(Graphics g, int x, int y, int width, int height);

/**
Get border insets.
@returns Border insets as extra space required around content area.
 */
Insets insets();
}
