package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFPopupMenuToolEvent;
import com.sydalor.gf.tool.event.GFPopupMenuToolListener;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;

import java.awt.PopupMenu;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * The GFPopupMenuTool acts on popup gestures: it selects the object
 * under the mouse and shows a popup menu supplied by that object,
 * by the registered listeners, or the background menu.
 */

public class GFPopupMenuTool extends GFTool  {

    static final long serialVersionUID = -8659130822301581764L;

    /**
     * Static, so one lazily filled name is shared by every instance.
     */
    protected static String defaultImageName;

    protected PopupMenu backgroundMenu;

    // Listeners, event firing etc..

    protected transient GFPopupMenuToolListener menuListener;

    protected static final String menuListenerK = "menuL";


    public void addPopupMenuToolListener(GFPopupMenuToolListener l) {
        menuListener = GFToolEventMulticaster.add(menuListener, l);
    }


    /**
     * On a popup trigger, selects the object under the mouse and then
     * processes the popup event for this selection.
     */
    protected void basicProcessMouseUp(GFDrawingMouseEvent e) {

        // The popup trigger is checked on down, up and click because AWT platforms differ in which
        // mouse event reports it.
        if (e.isPopupTrigger()) {
            GFGO aGO = e.getGraphicObject();
            if (aGO != null) {
                // Selecting first makes the clicked object the selection the menu acts on.
                selectGO(aGO, e);
            }
            e.setHandled(true);
            processPopupTrigger(e);
        }
    }

    public void removePopupMenuToolListener(GFPopupMenuToolListener l) {
        menuListener = GFToolEventMulticaster.remove(menuListener, l);
    }

    public PopupMenu getMenu() {
        return backgroundMenu;
    }

    protected void processPopupTrigger(GFDrawingMouseEvent e) {
        // Send this event off to the graphic selection object - allows object
        // specific popups.  If none, then send to ourselves
        PopupMenu menu = null;
        GFGO aGO = e.getGraphicObject();
        if (aGO != null) {
            // The object's own menu comes first, then the listeners, then the background menu.
            menu = aGO.triggerNeedsMenuEvent(e);
        }
        if (menu == null)
            menu = triggerNeedsMenuEvent(e);

        if (menu != null) {
            // When every source returns null, no menu is shown.
            getManager().getCanvas().show(menu, e.getViewLocation(), false);
            e.setHandled(true);
        }
    }

    public String getDefaultImageName() {
        // Get the selection tools image ...

        if (defaultImageName == null)
            {
            // A throwaway GFSelectionTool is built only to read its image name, at most once per
            // class load while the result is non-null.
            GFSelectionTool      asel = new GFSelectionTool();
            defaultImageName = asel.getDefaultImageName();
            }
        return defaultImageName;
    }

    /**
     * Asks the registered listeners for a menu; without listeners the
     * background menu is used.
     */
    protected PopupMenu triggerNeedsMenuEvent(GFDrawingMouseEvent e) {
        GFPopupMenuToolListener l = menuListener;
        if (l != null) {
            // Once any listener is registered, its answer is used even when null; the background
            // menu is then never the fallback.
            GFPopupMenuToolEvent e2 = new GFPopupMenuToolEvent(this, e);
            l.toolNeedsMenu(e2);
            return e2.getMenu();
        }
        return getMenu();
    }

    /**
     * Sets a background menu for when all else fails.
     */
    public GFPopupMenuTool(PopupMenu menuToUseInBackground) {
        this.setMenu(menuToUseInBackground);
    }

    public void setMenu(PopupMenu newBackgroundMenu) {
        backgroundMenu = newBackgroundMenu;
    }

    protected boolean registerEventListener(String eventName, Object listener) throws IOException {
        if (super.registerEventListener(eventName, listener))
            return true;
        else if (menuListenerK == eventName) {
            addPopupMenuToolListener((GFPopupMenuToolListener) listener);
            return true;
        } else
            return false;
    }

    public GFPopupMenuTool() {
        // With no background menu, a popup appears only when the object or a listener supplies
        // one.
        this(null);
    }



    protected void writeEventListeners(ObjectOutputStream s) throws IOException {
        super.writeEventListeners(s);
        // Saved under menuListenerK, the same key that registerEventListener matches when
        // listeners are restored.
        OSIEventMulticaster.save(s, menuListenerK, menuListener);
    }

    /**
     * On a popup trigger, selects the object under the mouse and then
     * processes the popup event. Does not call super.
     */
    protected void basicProcessMouseDown(GFDrawingMouseEvent e) {

        if (e.isPopupTrigger()) {
            GFGO aGO = e.getGraphicObject();
            if (aGO != null) {
                selectGO(aGO, e);
            }
            e.setHandled(true);
            processPopupTrigger(e);
        }
    }

    /**
     * On a popup trigger, selects only the object under the mouse and then
     * processes the popup event.
     */
    protected void basicProcessMouseClick(GFDrawingMouseEvent e) {
        if (e.isPopupTrigger()) {
            GFGO aGO = e.getGraphicObject();
            if (aGO != null) {
                selectGO(aGO, e);
            }
            e.setHandled(true);
            processPopupTrigger(e);
        }
    }



}
