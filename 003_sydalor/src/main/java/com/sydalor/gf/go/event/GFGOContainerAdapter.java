package com.sydalor.gf.go.event;

/**
 * This abstract class adapts all events for which a GFGOContainerListener is
 * interested. Its method implementations do nothing. It is used as the
 * superclass for user definitions of handler classes that listen for
 * GFGOContainerand GFGOContainerChildEvent.
 *
 */

public abstract class GFGOContainerAdapter
implements GFGOContainerListener {
/**
 * A GraphicObject is about to be added to a GFGOContainer.
 *
 */

public void aboutToAddGO(GFGOContainerChildEvent event) {}
/**
 * A GraphicObject has been added to a GFGOContainer.
 *
 */

public void goAdded(GFGOContainerChildEvent event) {}
/**
 * A GraphicObject is about to be removed from a GFGOContainer.
 *
 */

public void aboutToRemoveGO(GFGOContainerChildEvent event) {}
/**
 * A GraphicObject has been removed from a GFGOContainer.
 *
 */

public void goRemoved(GFGOContainerChildEvent event) {}
}
