/*
 * Alignment codes numbered 0 to 4, with center as 0.
 */
package com.sydalor.gf.base;

public interface GFConstants {
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_TOP = 1;
    public static final int ALIGN_LEFT = 2;
    public static final int ALIGN_BOTTOM = 3;
    public static final int ALIGN_RIGHT = 4;
}
