/*
 * Event carrying a popup menu and context for an ae tool; the constructor takes the menu from the
 * tool's _̞. setPopup stores a menu and also hands it to the tool's _̚, while assignPopup and
 * clearPopup change only this event.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.tool.ae;

import java.awt.PopupMenu;

/**
* an event carrying information for a popup menu
*/

public class PopupEvent extends ToolEvent {
	protected PopupMenu popup;
	protected xi context;

	public PopupEvent( ae pTool, xi pContext) {
		super(pTool);
		context = pContext;
		popup = pTool._̞();
		}
	public PopupMenu getPopup() {
		return popup;
		}
	public xi getContext() {
		return context;
		}
	public boolean hasNoPopup() {
		if (popup == null)
			return true;
		else
			return false;
		}
	public void setPopup(PopupMenu pPop) {
		popup = pPop;
		((ae) getTool())._̚(popup);
		}
	public void assignPopup(PopupMenu pPop) {
		popup = pPop;
		}

	public void clearPopup() {
		popup = null;
		}
}
