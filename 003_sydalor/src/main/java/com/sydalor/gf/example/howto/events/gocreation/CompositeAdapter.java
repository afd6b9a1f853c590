/*
 * On each creating event, builds a grouped composite of a pink rounded rectangle sized around a
 * bold numbered label, and hands it to the tool in place of its own graphic object. The count
 * belongs to each adapter instance, so the first creation is labelled 1.
 */
package com.sydalor.gf.example.howto.events.gocreation;

import com.sydalor.gf.base.GFCompositeGO;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.go.GFRoundedRectangleGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;

import java.awt.Color;
import java.awt.Font;

/**
 * As a second example, we hand the GFCreationTool a new composite
 * graphic object during creation.
 * <P>
 */
class CompositeAdapter extends GFCreationToolAdapter {

    protected int count = 0;

    public void toolCreatingGO(GFCreatingGOEvent e) {
        count++;
        GFTextGO label = new GFTextGO("Rounded Rect #" + count);
        label.setFont(new Font("Helvetica", Font.BOLD, 12));
        // The label is measured first so the rectangle can be grown by 30 in each dimension; a 100
        // by 14 label gives a 130 by 44 rectangle, leaving 15 on each side once the label is
        // centered.
        GF2DDimension d = label.displayExtent();
        GFRoundedRectangleGO rrect =
                new GFRoundedRectangleGO(new GF2DPoint(0.0f, 0.0f),
                        d.add(30.0f, 30.0f));
        rrect.setFillColor(new Color(241, 205, 236));
        label.translateCenter(rrect.displayCenter());
        GFCompositeGO composite = new GFCompositeGO();
        composite.add(rrect);
        composite.add(label);
        composite.setGroupMode(true);
        e.setGraphicObject(composite);
    }
}
