package com.sydalor.gf.tool.adapter;

import com.sydalor.gf.tool.dd;
import com.sydalor.gf.tool.event.SelectionAdapter;
import com.sydalor.gf.tool.event.ToolEvent;
import com.sydalor.gf.tool.wf;

/**
* An internal utility adapter
* listening for tool selection changes.
* If the selection event comes from a tool other than
* the owner's current tool, the owner's current tool
* is selected again.
*/

public class SelectionSyncAdapter extends SelectionAdapter {
	protected wf owner;

	public SelectionSyncAdapter(wf pOwner) {
		owner = pOwner;
		}
	/**
	 * The tools are compared by identity, not equals. Only an event whose tool is a different
	 * object makes the owner re-select its current tool.
	 */
	public void selectionChanged(ToolEvent e) {
		dd tool = owner.Ѱ();
		if (e.getTool() != tool)
			owner.Ѯ(tool);
		}
}
