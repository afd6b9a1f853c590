package com.sydalor.gf.go.event;

// Empty implementation of GFGOMetaListener; subclasses override only the
// methods they need.

public abstract class GFGOMetaAdapter implements GFGOMetaListener
{
    /**
     * Empty bodies, so a subclass that overrides nothing leaves every event unchanged.
     */
    public void goNeedsPositionState(GFGOMetaEvent e) {}
    public void goNeedsMetaObject(GFGOMetaEvent e) {}
    public void goNeedsAttributeState(GFGOMetaEvent e) {}
}
