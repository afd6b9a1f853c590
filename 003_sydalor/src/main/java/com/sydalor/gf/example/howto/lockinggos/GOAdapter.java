package com.sydalor.gf.example.howto.lockinggos;

import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.go.GFClosedPathGO;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.tool.GFNoOpHandle;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;

import java.awt.Color;
import java.util.Hashtable;

/**
 * The lock state is a static table, so every GOAdapter instance sees the same locked GOs. Only key
 * presence matters.
 */
class GOAdapter implements GFCreationToolListener, GFGOHandleListener {

protected static Hashtable lockDict = new Hashtable();

public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {
}

public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {
}

/**
 * Unlocking a GO that is not locked is harmless, but a closed path still gets its fill reset to
 * green.
 */
public void unlock(GFGO go) {

	// remove the go from the set of locked gos.

	lockDict.remove(go);

	// change the fill color back to green if a closed path.

	if (go instanceof GFClosedPathGO)

		((GFClosedPathGO) go).setFillColor(Color.green);
}

public void lock(GFGO go) {

	// The empty string is a placeholder value. Locking an already locked GO just replaces the
	// entry. Hashtable rejects null keys, so a null GO throws NullPointerException.
	lockDict.put(go, "");

	// set the fill color to red if shape.

	if (go instanceof GFClosedPathGO)

		((GFClosedPathGO) go).setFillColor(Color.red);
}

public boolean isLocked(GFGO go) {

	return lockDict.containsKey(go);
}

// to prevent every GO from getting a handle listener,
// the GOAdapter adds itself as a handle listener only
// to every GO created via a CreationTool.

public void toolCreatingGO(GFCreatingGOEvent e) {

	// Only GOs made by tools carrying this listener get their handles swapped, so locking any
	// other GO changes its colour but not its handles.
	e.getGraphicObject().addHandleListener(this);
}

public void toolGOCreationCompleted(GFCreationToolEvent e) {
}

public void goNeedsPositionHandle(GFGOHandleEvent e) {

	// No position handle is returned, which keeps a locked GO from being moved.
	if (isLocked(e.getGraphicObject())) {

		// set the handle to null if locked.
		e.setHandle(null);
	}
}

public void goNeedsHandles(GFGOHandleEvent e) {

	if (isLocked(e.getGraphicObject())) {

		// replace the handles with no-op handles so the
		// go cannot be reshaped.

		e.setHandles(GFNoOpHandle.allCornersOf(e.getGraphicObject()));
	}
}

public void toolCreatedGO(GFCreationToolEvent e) {
}
}
