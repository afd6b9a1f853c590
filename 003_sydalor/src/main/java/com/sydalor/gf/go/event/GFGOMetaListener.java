/*
 * Declares requests for a graphic object's meta object, attribute state and position state.
 */
package com.sydalor.gf.go.event;

import java.util.EventListener;

public interface GFGOMetaListener  extends EventListener
{
    public void goNeedsPositionState(GFGOMetaEvent e);
    public void goNeedsMetaObject(GFGOMetaEvent e);
    public void goNeedsAttributeState(GFGOMetaEvent e);
}
