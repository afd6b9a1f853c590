/*
 * Keeps the editor's selectedNodeGOs collection in step with node selection, adding or removing
 * each graphic object under the collection's own lock, then refreshes the editor's buttons outside
 * that lock.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

class GFNodeGOSelectionAdapter extends GFGOSelectionAdapter {
	protected NetworkEditor editor;

	public void goSelected(GFGOEvent e) {
		synchronized (editor.selectedNodeGOs) {
			editor.selectedNodeGOs.add(e.getGraphicObject());
		}
		editor.updateButtonsFromSelection();
	}

	public void goUnselected(GFGOEvent e) {
		synchronized (editor.selectedNodeGOs) {
			editor.selectedNodeGOs.remove(e.getGraphicObject());
		}
		editor.updateButtonsFromSelection();
	}

	GFNodeGOSelectionAdapter(NetworkEditor nwEd) {
		editor = nwEd;
	}

}
