package com.sydalor.gf.base.geometry;

/**
 * Utility for clipping segments
 */
class GFLiangBarskyClipTestValues
{
    /**
     * Parametric bounds along the segment, narrowed from 0 and 1 by lbClipTest.
     */
    float u1;
    float u2;
    GFLiangBarskyClipTestValues(float u1, float u2) {
        this.u1 = u1;
        this.u2 = u2;
    }
}
