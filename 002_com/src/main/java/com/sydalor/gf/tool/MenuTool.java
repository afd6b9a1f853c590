package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.tool.event.jl;
import com.sydalor.gf.tool.event.o;
import com.sydalor.gf.tool.event.oh;

import java.awt.PopupMenu;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class MenuTool extends Tool {
	
	/**
	 * Static, so one cached name is shared by every MenuTool.
	 */
	protected static String		name;
	protected PopupMenu		menu;
	protected transient oh	menuListener;
	protected static final String			MENU_LISTENER		= "menuL";

public MenuTool() {
	this(null);
}

public MenuTool(PopupMenu _menu) {
	setMenu(_menu);
}

public void addMenuListener(oh a) {
	menuListener = jl.வ(menuListener, a);
}

protected void onMouseDrag(xi e) {
	if (e._ۣ()) {
		gf v = e._ँ();
		if (v != null) {
			updateSelection(v, e);
		}
		// Deal with menus:
		if (e.ۥ()) {
			showMenu(e);
		}
		// The event is consumed even when no view was under the mouse and no menu was shown.
		e.ϊ(true);
	}
}

protected void onMouseUp(xi e) {
	// Deal with menus:
	if (e.ۥ()) {
		showMenu(e);
		e.ϊ(true);
	}
}
/**
 * Returns the name, taken once from zm and cached.
 */
public String getName() {
	if (name == null) {
		name = new zm()._ਂ();
	}
	return name;
}

public PopupMenu getMenu() {
	return menu;
}
/**
 * Shows the popup menu of the view under the event, or else
 * the menu from createMenu().
 */
protected void showMenu(xi e) {

	PopupMenu menu = null;

	// Search for a popup menu from the current view:
	gf v = e._ँ();
	if (v != null) {
		menu = v.ϫ(e);
	}

	// A menu from the view under the mouse takes precedence over createMenu().
	if (menu == null) {
		menu = createMenu(e);
	}
	if (menu != null) {
		getView().ŭ()._ु(menu, e._۫(), false);
		e.ϊ(true);
	}
}

protected boolean ວ(String n, Object v) throws IOException {

	if (super.ວ(n, v)) {
		return true;
	}

	// Keys are compared by reference, so n must be the same String object as MENU_LISTENER.
	if (MENU_LISTENER == n) {
		addMenuListener((oh) v);
		return true;
	}

	return false;
}

public void removeMenuListener(oh a) {
	menuListener = jl.ஷ(menuListener, a);
}

public void setMenu(PopupMenu m) {
	menu = m;
}

protected PopupMenu createMenu(xi e) {
	
	// Read once into a local, so a listener added or removed during the call does not affect it.
	oh l = menuListener;
	if (l != null) {
		o event = new o(this, e);
		l.___42(event);
		// Whatever the event holds after the listeners run replaces getMenu().
		return event.s();
	}
	
	// Else, no menu listener, so just return:
	return getMenu();
}

protected void ສ(ObjectOutputStream b) throws IOException {
	super.ສ(b);
	ed.ɫ(b, MENU_LISTENER, menuListener);
}

}
