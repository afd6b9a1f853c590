package com.sydalor.gf.example.howto.jdk11.popupmenus;

import com.sydalor.gf.go.event.GFGOMenuEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.text.DateFormat;
import java.util.Date;

/**
 * Builds a fresh menu each time the blue rectangle asks for one, rather than holding a fixed menu.
 */
class BlueRectMenuAdapter extends GFGOSelectionAdapter
{
public void goNeedsMenu(GFGOMenuEvent evt)
{
    // The item reads "Rect Border" when the mouse lies outside the display box shrunk by 5 on each
    // side.
    PopupMenu m = new PopupMenu();

    // Use the meta object to help identify what went through here
    m.add(new MenuItem("== Menu for " + evt.getGraphicObject().getMetaObject() + " ==") );

    // Current date as a menu item
    m.add(new MenuItem(DateFormat.getDateInstance().format(new Date())) );

    // Use the mouse location of the GFGOMenuEvent to tell border from interior
    if (!evt.getGraphicObject().displayBox().insetBy(5,5).inside(evt.getMouseEvent().getWorldLocation()))
        m.add(new MenuItem("Rect Border") );
    else
        m.add(new MenuItem("Rect Interior") );

    // A new menu is built on every call, so the date and the border or interior item match this
    // click.
    evt.setMenuOnce(m);
}
}
