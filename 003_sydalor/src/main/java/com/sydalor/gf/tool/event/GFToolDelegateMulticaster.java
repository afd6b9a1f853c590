/*
 * Combines two tool delegates, forwarding each delegate call to a and then b. As the class is not
 * abstract, the UI event methods of GFToolDelegate must come from GFUIEventMulticaster. Either
 * half may itself be a multicaster, so one delegate field can front a chain.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.event.GFUIEventMulticaster;
import com.sydalor.gf.tool.GFTool;

import java.util.EventListener;

public class GFToolDelegateMulticaster extends GFUIEventMulticaster implements GFToolDelegate {
    
    static final long serialVersionUID = 6371724054572064914L;
    
public void endDelegationFor(com.sydalor.gf.tool.GFTool tool) {
	((GFToolDelegate) a).endDelegationFor(tool);
	((GFToolDelegate) b).endDelegationFor(tool);
}
public void deactivated(GFDrawingManager canvas) {
	((GFToolDelegate) a).deactivated(canvas);
	((GFToolDelegate) b).deactivated(canvas);
}
public void beginDelegationFor(GFTool tool) {
	((GFToolDelegate) a).beginDelegationFor(tool);
	((GFToolDelegate) b).beginDelegationFor(tool);
}
/**
 * Calls the removeInternal declared on OSIEventMulticaster; its result is cast, so it must be a
 * GFToolDelegate.
 */
public static GFToolDelegate remove(
	GFToolDelegate l,
	GFToolDelegate oldl) {
	return (GFToolDelegate) OSIEventMulticaster.removeInternal(l, oldl);
}
public void complete() {
	((GFToolDelegate) a).complete();
	((GFToolDelegate) b).complete();
}
public GFToolDelegateMulticaster(EventListener newa, EventListener newb) {
	super(newa, newb);
}
public GFToolDelegateMulticaster() {
	super();
}
/**
 * Each half must implement GFToolDelegate, because every forwarding method here casts both a and b
 * to it.
 */
public static GFToolDelegate add(GFToolDelegate l, GFToolDelegate newl) {
	return (GFToolDelegate) new GFToolDelegateMulticaster(l, newl).normalize();
}
public void activated(GFDrawingManager canvas) {
	((GFToolDelegate) a).activated(canvas);
	((GFToolDelegate) b).activated(canvas);
}
}
