/*
 * Supplies a popup menu for each handle. When the mouse event that asked for a menu hit a graphic
 * object's handle, it builds a two-item menu naming the handle's class and its owner's meta
 * object. Otherwise it sets no menu.
 */
package com.sydalor.gf.example.swing.popup;

import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.tool.swing.event.GFJPopupMenuToolAdapter;
import com.sydalor.gf.tool.swing.event.GFJPopupMenuToolEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class PopupToolAdapter extends GFJPopupMenuToolAdapter {
    
    public void toolNeedsMenu(GFJPopupMenuToolEvent event) {
        GFHandle menuHandle = event.getMouseEvent().getGraphicObjectHandle();
        if (menuHandle != null) {
        	JPopupMenu menu = new JPopupMenu();
            menu.add(new JMenuItem("== Menu for " + menuHandle.getClass().getName() + " ==") );
            menu.add(new JMenuItem("Handle manipulates " + menuHandle.getOwner().getMetaObject()) );
            event.setMenuOnce(menu);
        }
    }
}
