/*
 * Builds a popup menu for the popup menu tool only when the mouse is over an object's handle,
 * naming the handle's class and the meta object of the object that owns it.
 */
package com.sydalor.gf.example.howto.jdk11.popupmenus;

import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.tool.event.GFPopupMenuToolAdapter;
import com.sydalor.gf.tool.event.GFPopupMenuToolEvent;

import java.awt.MenuItem;
import java.awt.PopupMenu;

class PopupToolAdapter extends GFPopupMenuToolAdapter
{
public void toolNeedsMenu(GFPopupMenuToolEvent evt)
{
    GFHandle h = evt.getMouseEvent().getGraphicObjectHandle();
    // When no handle is under the mouse, no menu is set here.
    if (h != null)
    {
        // We are over a handle, so create a unique meta-menu
        // to explain such.
        PopupMenu m = new PopupMenu();
        m.add(new MenuItem("== Menu for " + h.getClass().getName() + " ==") );
        m.add(new MenuItem("Handle manipulates " + h.getOwner().getMetaObject()) );

        evt.setMenuOnce(m);
    }
}
}
