package com.sydalor.gf.base.geometry;

/**
 * Utility for clipping segments
 */
class ClipRange
{
    /**
     * Parametric bounds along the segment, narrowed from 0 and 1 by clipTest.
     */
    float tMin;
    float tMax;
    ClipRange(float min, float max) {
        tMin = min;
        tMax = max;
    }
}
