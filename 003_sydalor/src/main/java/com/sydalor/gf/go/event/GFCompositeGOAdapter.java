package com.sydalor.gf.go.event;

/**
 * This abstract class adapts all events for which a GFCompositeGOListener is
 * interested. Its method implementations do nothing. It is used as the
 * superclass for user definitions of handler classes that listen for
 * GFCompositeGOEvents.
 *
 */

public abstract class GFCompositeGOAdapter
	implements GFCompositeGOListener{
/**
 * A GraphicObject is about to be added to a GFCompositeGO.
 *
 */

public void aboutToAddGO(GFCompositeGOChildEvent event){}
/**
 * A GraphicObject is about to be removed from a GFCompositeGO.
 *
 */

public void aboutToRemoveGO(GFCompositeGOChildEvent event){}
/**
 * A GraphicObject has been added to a GFCompositeGO.
 *
 */

public void goAdded(GFCompositeGOChildEvent event){}
/**
 * A GraphicObject has been removed from a GFCompositeGO.
 *
 */

public void goRemoved(GFCompositeGOChildEvent event){}
}
