package com.sydalor.gf.go.event;

// Empty implementation of GFGOHandleListener; subclasses override only the
// methods they need.

public abstract class GFGOHandleAdapter implements GFGOHandleListener
{
    /**
     * All four do nothing, so a subclass that overrides none adds no handles to any request.
     */
    public void goNeedsPositionHandle(GFGOHandleEvent e) {}
    public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {}
    public void goNeedsHandles(GFGOHandleEvent e) {}
	public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {}
}
