/*
 * Handles mouse events on ticket number objects. A double-click opens the number edit dialog, and
 * a menu request builds a popup whose items report back to actionPerformed. goNeedsMenu stores the
 * clicked object with bench.setMenuGO, and the edit item later reads it back with bench.getMenuGO,
 * so the menu must be built before that item fires. Cut, copy, paste and delete are passed
 * straight to the bench.
 */
package com.fensaro.ticket.graphicobjects;

import com.fensaro.ticket.ui.dialog.EditTicketNumberDialog;
import com.fensaro.ticket.ui.dialog.TextFieldKeyAdapter;
import com.fensaro.ticketbench.fk;
import com.sellerex.util.messagebox.MessageBox;
import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOMenuEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class GFTicketNumberGOSelectionAdapter extends GFGOSelectionAdapter implements ActionListener, Serializable {
	/**
	 * This field is not written with the adapter and is filled again in readObject.
	 */
	transient fk bench = null;
	public GFTicketNumberGOSelectionAdapter(fk bench) {
		this.bench = bench;
	}
	public void actionPerformed(ActionEvent e) {
		// These strings must match the MenuItem labels built in goNeedsMenu, because AWT uses the label as
		// the default action command.
		if(e.getActionCommand() == "Edit Ticket Number") {
			openNumberDialog((GFTicketNumberGO)bench.getMenuGO());
		} else if (e.getActionCommand() == "Cut") {
			bench.cut();
		} else if (e.getActionCommand() == "Copy") {
			bench.copy();
		} else if (e.getActionCommand() == "Paste") {
			bench.paste();
		} else if (e.getActionCommand() == "Delete") {
			bench.delete();
		}
	}
	public void goDoubleClicked(GFGOEvent e){
		openNumberDialog((GFTicketNumberGO)e.getGraphicObject());
	}
	/**
	 * A new menu is built on each request: Edit Ticket Number, a separator, Cut, Copy, Paste,
	 * another separator, then Delete. The items have the shortcut keys J, X, C, V and D.
	 */
	public void goNeedsMenu(GFGOMenuEvent e){
		PopupMenu menu = new PopupMenu();
		MenuItem item1 = new MenuItem("Edit Ticket Number",new MenuShortcut(KeyEvent.VK_J));
		item1.addActionListener(this);
		menu.add (item1);
		menu.addSeparator();
		MenuItem cutItem = new MenuItem("Cut", new MenuShortcut(KeyEvent.VK_X));
		cutItem.addActionListener(this);
		menu.add(cutItem);
		MenuItem copyItem = new MenuItem("Copy", new MenuShortcut(KeyEvent.VK_C));
		copyItem.addActionListener(this);
		menu.add(copyItem);
		MenuItem pasteItem = new MenuItem("Paste", new MenuShortcut(KeyEvent.VK_V));
		pasteItem.addActionListener(this);
		menu.add(pasteItem);
		// Paste is disabled whenever bench.isClipboardEmpty() returns true.
		if(bench.isClipboardEmpty())
			pasteItem.setEnabled(false);
		menu.addSeparator();
		MenuItem deleteItem = new MenuItem("Delete", new MenuShortcut(KeyEvent.VK_D));
		deleteItem.addActionListener(this);
		menu.add(deleteItem);
		bench.setMenuGO(e.getGraphicObject());
		e.setMenuOnce(menu);
	}
	/**
	 * Selecting the object needs no action here.
	 */
	public void goSelected(GFGOEvent e){
	}
	/**
	 * The dialog receives the bench, the bench's list of ticket number objects and the object
	 * being edited. The drawing manager redraws after show is called, so edits made in the dialog
	 * appear in the drawing.
	 */
	public void openNumberDialog(GFTicketNumberGO go) {
		EditTicketNumberDialog dlg = new EditTicketNumberDialog(bench, bench.getTicketNumberGOs(), go, true);
		dlg.addKeyListeners(new TextFieldKeyAdapter(dlg)); 
		dlg.show();
		bench.getDrawingManager().redraw();
	}
	public void openRotateGODialog(Object go) {
		MessageBox.showInfo(new Frame(),"Rotate is under construction.");
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// bench is transient, so it is restored from fk.getInstance() after reading. Without that,
		// menu actions would dereference null.
		bench = fk.getInstance();
	}
}
