package com.sydalor.gf.example.networkeditor;

import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.tool.event.GFConnectionEndingEvent;
import com.sydalor.gf.tool.event.GFConnectionPreStartEvent;
import com.sydalor.gf.tool.event.GFConnectionStartingEvent;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;
import com.sydalor.gf.tool.event.GFConnectionToolListener;

/** 
A connection adapter connects the network nodes when the connection tool connects a start GO with an end GO.
*/

class GFConnectionAdapter implements GFConnectionToolListener {

	protected NetworkEditor editor;

	public void toolConnectionAboutToStart(GFConnectionPreStartEvent e) {

	}

	public void toolConnectionEnded(GFConnectionToolEvent e) {

	}

	public void toolConnectionEnding(GFConnectionEndingEvent e) {
		/* A connection will automatically be prevented if the 
		 * user tries to connect a GO with itself.	*/
		if (e.getStartGO() == e.getEndGO()) {
			e.vetoConnection();
		}
		 /* A connection will be prevented if there is already a connection
		    between these GOs.
		*/
		else if (e.getNumExistingGOConnections() > 0) {
			e.vetoConnection();
		}

		// Either veto above stops here before the network changes; the connecting GO is then cast
		// to GFLineGO for connectNodes.
		if (e.isConnectionVetoed()) return;

		// If everything is OK we go ahead with the actual
		// network connection.
		editor.connectNodes(e.getStartGO(), e.getEndGO(), (GFLineGO) e.getConnectingGO(),
				editor.getDefaultWeight());
	}

	public void toolConnectionStarted(GFConnectionToolEvent e) {
	}

	public void toolConnectionStarting(GFConnectionStartingEvent e) {
	}

	/**
	 * editor must be non-null because toolConnectionEnding uses it.
	 */
	GFConnectionAdapter(NetworkEditor editor) {

		this.editor = editor;

	}

}
