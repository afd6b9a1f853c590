/*
 * Keeps a scale text field in step with the drawing manager's transform by showing the average of
 * its x and y world-to-view scales.
 */
package com.sydalor.gf.example.draw;

import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingXFormAdapter;

import java.awt.TextField;

class ScaleFieldAdapter extends GFDrawingXFormAdapter {
    protected TextField field;
    protected float previousScale = 0.0f;

    public ScaleFieldAdapter (TextField scaleField) {
        super();

        field = scaleField;
    } // end ScaleFieldAdapter constructor

    public void drawingTransformChanged(GFDrawingEvent evt) {
        GFDrawingManager theManager = evt.getManager();

        // For example, scales 2.0 and 1.0 give 1.5.
        float newScale = (theManager.getWorld2ViewXScale() +
            theManager.getWorld2ViewYScale()) / 2.0f;
        // The field is rewritten only when the average changes. Because the stored value starts at
        // 0, the first non-zero scale is always shown.
        if (newScale != previousScale) {
            field.setText(String.valueOf(newScale));
        } // end scale test
        previousScale = newScale;
    } // end drawingTransformChanged
} // end class ScaleFieldAdapter
