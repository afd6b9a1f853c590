package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 *  GFCompositeGOListener provides notification of certain
 *  transitions of a GFCompositeGO. It gives listeners the opportunity
 *  to modify event.
 */

public interface GFCompositeGOListener extends EventListener{
/**
 * Called when a child will be added to GFCompositeGO. This is when a
 * child GO may be rejected from being added (by a constraint listener for
 * example).
 * @param event instance of GFCompositeGOChildEvent
 * @return None
 */

public void aboutToAddGO(GFCompositeGOChildEvent event);
/**
 * Called when a child will be removed from GFCompositeGO. This is when a
 * child GO may be prevented from being removed.
 * @param event instance of GFCompositeGOChildEvent
 * @return None
 */

public void aboutToRemoveGO(GFCompositeGOChildEvent event);
/**
 * Called when a child has been added to GFCompositeGO.
 * @param event instance of GFCompositeGOChildEvent
 * @return None
 */

public void goAdded(GFCompositeGOChildEvent event);
/**
 * Called when a child has been removed from GFCompositeGO.
 * @param event instance of GFCompositeGOChildEvent
 * @return None
 */

public void goRemoved(GFCompositeGOChildEvent event);
}
