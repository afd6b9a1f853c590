/*
 * Keeps an ordered, duplicate-free list of ai items, tracks the selected item and the current dd
 * tool it supplies through ___29(), and reports changes to palette listeners. Selection is lazy:
 * getSelectedItem picks the first item when none is set. setSelectedItem updates currentTool,
 * which fires tool-updated. setSource replaces an h handler registered as a listener for the new
 * source, calls _ൌ() on the old source, and passes the current tool to ഫ() on the new one.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.fn;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.event.bk;
import com.sydalor.gf.tool.event.hc;
import com.sydalor.gf.tool.event.ml;
import com.sydalor.gf.tool.event.pb;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class Palette extends fn {
    protected om source;
    protected ai selectedItem;
    protected dd currentTool;
    protected Vector items;
    protected h handler = null;
    protected transient hc paletteListeners;
    protected static final String PALETTE_LISTENER_KEY = "paletteL";

    public Palette(om source) {
        items = new Vector();
        setSource(source);
    }

    public void addItem(ai item) {
        if (!items.contains(item)) {
            items.addElement(item);
            item.___40(this);
            fireItemAdded(item);
            // Called for its side effect: the first item added to an empty palette becomes
            // selected, so item-selected and tool-updated fire right after item-added.
            getSelectedItem();
        }
    }

    public void addPaletteListener(hc newPaletteListener) {
        paletteListeners = ml._ௌ(paletteListeners, newPaletteListener);
    }

    /**
     * Merges the _ّ() vectors of all items in item order and keeps the first occurrence of each
     * element; Vector.contains uses equals, so equal elements from two items appear once.
     */
    public Vector getAllElements() {
        Vector ret = new Vector();
        Enumeration cats = items.elements();
        do {
            if (!cats.hasMoreElements()) {
                break;
            }

            Enumeration el = ((ai)cats.nextElement())._ّ().elements();
            do {
                if (!el.hasMoreElements()) {
                    break;
                }

                Object item = el.nextElement();
                if (!ret.contains(item)) {
                    ret.addElement(item);
                }
            } while (true);
        } while (true);
        return ret;
    }

    public Vector getItems() {
        // Returns the live Vector, so elements added to it directly skip ___40, the events and the
        // default selection.
        return items;
    }

    public ai getSelectedItem() {
        // falls back to the first item when nothing is selected yet
        if (selectedItem == null && items.size() > 0) {
            setSelectedItem((ai)items.elementAt(0));
        }
        return selectedItem;
    }

    public dd getSelectedTool() {
        ai item = getSelectedItem();
        if (item == null) {
            return null;
        } else {
            return item.___29();
        }
    }

    public om getSource() {
        return source;
    }

    public dd getCurrentTool() {
        // Unlike getSelectedTool, this keeps the tool it first finds and does not follow the
        // selected item until setCurrentTool or updateCurrentTool is called.
        if (currentTool == null && getSelectedItem() != null) {
            currentTool = getSelectedItem().___29();
        }
        return currentTool;
    }

    protected boolean ວ(String key, Object data) throws IOException {
        if (super.ວ(key, data)) {
            return true;
        }
        if (PALETTE_LISTENER_KEY == key) {
            addPaletteListener((hc)data);
            return true;
        } else {
            return false;
        }
    }

    public void removeItem(ai item) {
        if (items.contains(item)) {
            items.removeElement(item);
            // The item leaves the list before the selection is cleared, so setSelectedItem(null)
            // falls back to the new first item. For example, removing the selected A from [A, B]
            // selects B, fires item-selected for B twice, and only then fires item-removed for A.
            item.___40(null);
            if (selectedItem == item) {
                setSelectedItem(null);
            }
            fireItemRemoved(item);
        }
    }

    public void removePaletteListener(hc newPaletteListener) {
        paletteListeners = ml._ோ(paletteListeners, newPaletteListener);
    }

    public void setSelectedItem(ai item) {
        if (selectedItem != item) {
            selectedItem = item;
            // When item is null and the list is not empty, getSelectedItem re-enters this method
            // with the first item. By the next line, selectedItem is that item, and the tool is
            // set from it.
            fireItemSelected(getSelectedItem());
            setCurrentTool(selectedItem == null ? ((dd) (null)) : selectedItem.___29());
        }
    }

    public void updateCurrentTool() {
        ai item = getSelectedItem();
        if (item != null) {
            setCurrentTool(item.___29());
        }
    }

    public void setSource(om newSource) {
        // Returning early on the same source keeps the handler from being removed and registered
        // again.
        if (source == newSource) {
            return;
        }
        if (handler != null) {
            removePaletteListener(handler);
            handler = null;
        }
        if (source != null) {
            source._ൌ();
        }
        source = newSource;
        if (source != null) {
            handler = new h(source);
            addPaletteListener(handler);
            // getCurrentTool() may fetch and store the selected item's tool here if none is stored
            // yet.
            source.ഫ(getCurrentTool());
        }
    }

    public synchronized void setCurrentTool(dd newCurrentTool) {
        currentTool = newCurrentTool;
        // The event carries getCurrentTool(). For a null argument, that falls back to the selected
        // item's tool, so listeners may see a non-null tool.
        fireToolUpdated(getSelectedItem(), getCurrentTool());
    }

    public void fireToolChanging(ai item, dd target) {
        if (paletteListeners != null) {
            paletteListeners.ŝ(new pb(this, item, target));
        }
    }

    public void fireItemAdded(ai item) {
        if (paletteListeners != null) {
            paletteListeners.ş(new bk(this, item));
        }
    }

    public void fireItemRemoved(ai item) {
        if (paletteListeners != null) {
            paletteListeners.Ş(new bk(this, item));
        }
    }

    public void fireItemSelected(ai item) {
        if (paletteListeners != null) {
            paletteListeners.ś(new bk(this, item));
        }
    }

    public void fireToolChanged(ai item, dd target) {
        if (paletteListeners != null) {
            paletteListeners.Ś(new pb(this, item, target));
        }
    }

    public void fireToolUpdated(ai item, dd target) {
        if (paletteListeners != null) {
            paletteListeners.Ŝ(new pb(this, item, target));
        }
    }

    protected void ສ(ObjectOutputStream s) throws IOException {
        super.ສ(s);
        ed.ɫ(s, PALETTE_LISTENER_KEY, paletteListeners);
    }

}
