/*
 * Handles selection and handle requests for connection graphic objects on behalf of a
 * NetworkEditor. Start and end connection handles are refused, so connection lines cannot be
 * reattached by dragging their ends. An attempt to select any non-text object is vetoed and
 * redirected to the weight text object of the same connection. Selection changes add to or remove
 * from the editor's shared selectedConnectionGOs collection, then refresh the editor's scrollbar.
 */
package com.sydalor.gf.example.networkeditor;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFTextGO;
import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.go.event.GFGOSelectingEvent;
import com.sydalor.gf.go.event.GFGOSelectionAdapter;

class GFConnectionGOAdapter extends GFGOSelectionAdapter implements GFGOHandleListener {

    protected NetworkEditor editor;

    public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {

        // Connections may not have start or end handles.
        e.setHandle(null);

    }

    public void aboutToSelectGO(GFGOSelectingEvent e) {

        GFGO go = e.getGraphicObject();

        if (!(go instanceof GFTextGO)) {

            e.veto();
            // The cast assumes every non-text object reaching this adapter carries a
            // GFNetworkConnectionID meta object; anything else throws ClassCastException.
            GFNetworkConnectionID connID = (GFNetworkConnectionID) go.getMetaObject();
            
            // Selecting a connection line selects the text GO showing
            // the weight of that connection instead.
            
            editor.getWeightGO(connID).select();

        }

    }

    public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {

        // Connections may not have start or end handles.
        e.setHandle(null);

    }

    public void goNeedsPositionHandle(GFGOHandleEvent e) {}

    public void goNeedsHandles(GFGOHandleEvent e) {}

    public void goSelected(GFGOEvent e) {

        // The collection is changed under its own lock, and the scrollbar update runs only after
        // that lock is released.
        synchronized (editor.selectedConnectionGOs) {

            editor.selectedConnectionGOs.add(e.getGraphicObject());

        }

        editor.updateScrollbarFromSelection();

    }

    public void goUnselected(GFGOEvent e) {

        synchronized (editor.selectedConnectionGOs) {

            editor.selectedConnectionGOs.remove(e.getGraphicObject());

        }

        editor.updateScrollbarFromSelection();

    }

    GFConnectionGOAdapter(NetworkEditor nwEd) {

        editor = nwEd;

    }

}
