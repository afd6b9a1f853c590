/*
 * Carries the popup menu proposed for a graphic object, starting from the object's own menu; a
 * null menu means vetoed.
 */
package com.sydalor.gf.go.event;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;

import java.awt.PopupMenu;

public class GFGOMenuEvent extends GFGOEvent
{
	static final long serialVersionUID = -6982995947688489551L;

	public void setMenuOnce(PopupMenu menu) {
		this.menu = menu;
	}

	protected PopupMenu menu;
	public PopupMenu getMenu() {
		return menu;
	}

	/**
	 * Unlike setMenuOnce, also stores the menu on the graphic object, so it outlasts this event.
	 */
	public void setMenu(PopupMenu m) {
		menu = m;
		getGraphicObject().setMenu(m);
	}

	public boolean isVetoed() {
		return menu == null;
	}

	protected GFDrawingMouseEvent mouseEvent;
	public GFDrawingMouseEvent getMouseEvent() {
		return mouseEvent;
	}

	public GFGOMenuEvent(
		GFGO theObject,
		GFDrawingMouseEvent mouseEvent) {
		super(theObject);
		this.mouseEvent = mouseEvent;
		menu = theObject.getMenu();
	}
	
	public void veto() {
		menu = null;
	}
}
