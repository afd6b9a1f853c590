/*
 * Tool that, when ǩ is invoked, starts a new thread that notifies the registered button listener
 * with a km event and then calls ɯ(). Listeners are merged and split through jl. The listener
 * field is transient, so ສ hands it to ed.ɫ under BUTTON_LISTENER_KEY, and ວ adds it back when it
 * receives that key.
 */
package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.om;
import com.sydalor.gf.tool.event.jl;
import com.sydalor.gf.tool.event.km;
import com.sydalor.gf.tool.event.xl;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ButtonTool extends dd implements Runnable {
    protected transient xl buttonListener;
    protected static final String BUTTON_LISTENER_KEY = "buttonL";

    public ButtonTool() {
    }

    public ButtonTool(Image newIcon) {
        ਈ(newIcon);
    }

    public ButtonTool(String newName) {
        ਈ(newName);
    }

    public void addButtonListener(xl newButtonListener) {
        buttonListener = jl.வ(buttonListener, newButtonListener);
    }

    protected void ǩ(om ss) {
        // listeners are notified on a separate thread
        (new Thread(this, "ButtonTool Activator")).start();
    }

    protected boolean ວ(String key, Object data) throws IOException {
        if (super.ວ(key, data)) {
            return true;
        }
        // The key is compared by reference, so it matches only the constant itself or an equal
        // string literal, which Java interns to the same instance.
        if (BUTTON_LISTENER_KEY == key) {
            addButtonListener((xl)data);
            return true;
        } else {
            return false;
        }
    }

    public void removeButtonListener(xl newButtonListener) {
        buttonListener = jl.ஷ(buttonListener, newButtonListener);
    }

    /**
     * Runs on the thread started by ǩ, so ɯ() is called only after the listener call has returned,
     * or right away when no listener is registered.
     */
    public void run() {
        notifyButtonListener();
        ɯ();
    }

    protected void notifyButtonListener() {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if another thread removes it in between.
        xl bl = buttonListener;
        if (bl != null) {
            bl.హ(new km(this));
        }
    }

    protected void ສ(ObjectOutputStream s) throws IOException {
        super.ສ(s);
        ed.ɫ(s, BUTTON_LISTENER_KEY, buttonListener);
    }
}
