package com.sydalor.gf.example.swing.draw;

import com.sydalor.gf.go.GFHostGO;
import com.sydalor.gf.tool.event.GFCreationToolAdapter;
import com.sydalor.gf.tool.event.GFCreationToolEvent;

import javax.swing.JCheckBox;

/**
 * Adapt when user created an instance of
 * the GFHostGO.
 */
public class HostGOCreationAdapter
	extends GFCreationToolAdapter {
	protected JCheckBox liveCheckbox;
	public HostGOCreationAdapter(JCheckBox aCheckbox) {
		liveCheckbox = aCheckbox;
	}
/**
 * Set the live state appropriately on creation.
 */
public void toolCreatedGO(GFCreationToolEvent evt) {
	GFHostGO go = (GFHostGO) evt.getGraphicObject();
	// Exactly one receives events: when the live box is selected, the host gets them, otherwise
	// the drawing tools do.
	go.setToolEventsEnabled(!liveCheckbox.isSelected());
	go.setHostEventsEnabled(liveCheckbox.isSelected());
}
}
