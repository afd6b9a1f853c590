package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 * GFGOContainerListener provides notification of certain
 * transitions of a GFGOContainer and gives listeners the opportunity
 * to modify event.
 */

public interface GFGOContainerListener extends EventListener {
/**
 * Called when a child GO will be added to a GFGOContainer. This is when a
 * child may be rejected from being added (by a constraint listener for
 * example).
 * @param GFGOContainerChildEvent
 * @return None
 */

public void aboutToAddGO(GFGOContainerChildEvent event);
/**
 * Called when a child will be removed from a GFGOContainer. This is when a
 * child may be prevented from being removed.
 * @param GFGOContainerChildEvent
 * @return None
 */

public void aboutToRemoveGO(GFGOContainerChildEvent event);
/**
 * Called when a child has been added to a GFGOContainer.
 * @param  GFGOContainerChildEvent
 * @return None
 */

public void goAdded(GFGOContainerChildEvent event);
/**
 * Called when a child has been removed from a GFGOContainer.
 * @param GFGOContainerChildEvent
 * @return None
 */

public void goRemoved(GFGOContainerChildEvent event);
}
