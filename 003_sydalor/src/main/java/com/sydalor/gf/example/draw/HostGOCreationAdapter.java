/*
 * Applies the Live checkbox state to each host object a creation tool makes. A new host object
 * takes host events when the box is checked and tool events otherwise, never both.
 */
package com.sydalor.gf.example.draw;

import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

import java.awt.Checkbox;

public class HostGOCreationAdapter extends GFCreationToolAdapter {
    protected Checkbox liveCheckbox;
 
    // ----------------------------------------------
    // Constructors
    // ----------------------------------------------
    
    public HostGOCreationAdapter(Checkbox hostEvents) {
        liveCheckbox = hostEvents;
    } // end constructor
    
    // ----------------------------------------------
    // Event handling
    // ----------------------------------------------
 
    public void toolCreatedGO(GFCreationToolEvent evt) {
        // The cast requires that the tool creates only GFHostGO objects; any other type throws
        // ClassCastException.
        GFHostGO hostGO =
             (GFHostGO)evt.getGraphicObject();
 
        hostGO.setToolEventsEnabled(!liveCheckbox. getState());
        hostGO.setHostEventsEnabled(liveCheckbox. getState());
    } // end toolCreatedGO method
} // end class HostGOCreationAdapter
