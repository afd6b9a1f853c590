/*
 * Carries a popup menu request from a GFPopupMenuTool to its listeners, which may swap or withhold
 * the menu. The event starts with the tool's current menu, and isVetoed() is true whenever that
 * reference is null.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFPopupMenuTool;

import java.awt.PopupMenu;

/**
 * <p>
 * GFToolEvent for when a menu needs to be displayed.
 * </p>
 * 
 * @see GFToolEvent
 */
public class GFPopupMenuToolEvent extends GFToolEvent {

	  static final long serialVersionUID = 4616384469324330978L;
	  protected PopupMenu menu;
	  protected GFDrawingMouseEvent mouseEvent;

	public void setMenuOnce(PopupMenu m) {
		menu = m;
	}
	public PopupMenu getMenu() {
		return menu;
	}
	/**
	 * Unlike setMenuOnce, also stores the menu on the tool; the cast holds because the constructor
	 * only takes a GFPopupMenuTool.
	 */
	public void setMenu(PopupMenu m) {
		menu = m;
		GFPopupMenuTool tool = (GFPopupMenuTool) getTool();
		tool.setMenu(menu);
	}
	
	public boolean isVetoed() {return menu == null; }
	public GFPopupMenuToolEvent(
		GFPopupMenuTool t,
		GFDrawingMouseEvent e) {
		super(t);
		mouseEvent = e;
		menu = t.getMenu();
	}
	
	public GFDrawingMouseEvent getMouseEvent() {
		return mouseEvent;
	}
	
	/**
	 * Clears only the event's reference: with tool menu M, veto() makes isVetoed() true while the
	 * tool still holds M.
	 */
	public void veto() {
		menu = null;
	}
}
