package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.el;

import java.awt.Rectangle;

/**
 * A view that renders into a rectangle scaled by stored
 * horizontal and vertical factors.
 */
public class ScaledView extends vm {

    // ---------------------------------------------------------------------
    // Instance Variables
    // ---------------------------------------------------------------------

    /**
     * Horizontal and vertical scaling factors.
     */
    float scaleX = 1.0F;
    float scaleY = 1.0F;

    /**
     * Scale a rectangle and render it.
     */
    protected void _้(final Rectangle rect) {
        final om output = _์();

        // Resize the current bounds by the scaling factors
        final el original = output.ല();
        // Only the size is scaled; the origin of the current bounds is kept.
        final float newWidth = scaleX * rect.width;
        final float newHeight = scaleY * rect.height;
        output.ഹ();
        final el resized = new el(original.կ, original.հ, newWidth, newHeight);
        output.സ(resized, rect);

        output.ข();
    }

    /**
     * Compute the scaling factors from the given bounds.
     */
    protected void _๋(final el bounds) {
        final Rectangle rect = _์().ญ();

        // The factor is bounds size over rect size. Bounds width 200 over rect width 100 gives 2,
        // and _้ later multiplies it back: 2 × 100 = 200.
        scaleX = bounds.ձ / rect.width;
        scaleY = bounds.ղ / rect.height;
    }

}
