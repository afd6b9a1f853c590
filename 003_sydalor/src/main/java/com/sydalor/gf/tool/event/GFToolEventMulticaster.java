/*
 * One multicaster class serves eight tool listener interfaces: each dispatch method casts its
 * halves, a and b, to the matching interface and calls a, then b. The static add overloads pair
 * two listeners and pass the pair through the inherited normalize(), and the remove overloads hand
 * off to the inherited removeInternal. Because a node implements every interface, a chain of nodes
 * can back any of the listener fields, but each half need only implement the interfaces whose
 * methods are actually dispatched through it.
 */
package com.sydalor.gf.tool.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

public class GFToolEventMulticaster extends OSIEventMulticaster implements
    GFToolListener, GFToolMouseListener, GFToolKeyListener,
    GFCreationToolListener, GFConnectionToolListener,
    GFButtonToolListener, GFPopupMenuToolListener,
    GFDirectTextEditListener {
        
    static final long serialVersionUID = 3960439643234322748L;

/**
 * A node built from two GFToolListeners only supports calls whose interfaces both halves
 * implement; calling toolMouseMove on it throws ClassCastException at the first cast unless a is
 * also a GFToolMouseListener.
 */
public void toolCompleted(GFToolEvent ev) {
	((GFToolListener) a).toolCompleted(ev);
	((GFToolListener) b).toolCompleted(ev);
}
/**
 * Both listeners get the same GFPopupMenuToolEvent object in turn, so b sees any menu that a set
 * or vetoed on it.
 */
public void toolNeedsMenu(GFPopupMenuToolEvent ev) {
	((GFPopupMenuToolListener) a).toolNeedsMenu(ev);
	((GFPopupMenuToolListener) b).toolNeedsMenu(ev);
}
/**
 * The add overloads differ only in parameter types, so arguments whose static types fit more than
 * one overload make the call ambiguous at compile time; casting an argument to one interface
 * selects the overload.
 */
public static GFDirectTextEditListener add(
	GFDirectTextEditListener l,
	GFDirectTextEditListener fl) {
	return (GFDirectTextEditListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}

/**
 * Same a-then-b order as every dispatch method here; an exception thrown by a leaves b uncalled.
 */
public void toolConnectionAboutToStart(GFConnectionPreStartEvent ev) {
	((GFConnectionToolListener) a).toolConnectionAboutToStart(ev);
	((GFConnectionToolListener) b).toolConnectionAboutToStart(ev);
}
public void toolConnectionEnding(GFConnectionEndingEvent ev) {
	((GFConnectionToolListener) a).toolConnectionEnding(ev);
	((GFConnectionToolListener) b).toolConnectionEnding(ev);
}
public static GFToolListener add(
	GFToolListener l,
	GFToolListener fl) {
	return (GFToolListener) new GFToolEventMulticaster(l, fl)
		.normalize();
}
public void toolMouseMove(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseMove(ev);
	((GFToolMouseListener) b).toolMouseMove(ev);
}
public static GFPopupMenuToolListener add(
	GFPopupMenuToolListener l,
	GFPopupMenuToolListener fl) {
	return (GFPopupMenuToolListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}
public void toolButtonPressed(GFToolEvent ev) {
	((GFButtonToolListener) a).toolButtonPressed(ev);
	((GFButtonToolListener) b).toolButtonPressed(ev);
}
public void toolMouseDown(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseDown(ev);
	((GFToolMouseListener) b).toolMouseDown(ev);
}
/**
 * The result is cast back, so whatever removeInternal returns must implement
 * GFConnectionToolListener.
 */
public static GFConnectionToolListener remove(
	GFConnectionToolListener l,
	GFConnectionToolListener oldl) {
	return (GFConnectionToolListener) removeInternal(l, oldl);
}
/**
 * Leaves a and b to the superclass constructor; only the two-argument form, used by every add
 * overload, fills both halves.
 */
public GFToolEventMulticaster() {
	super();
}
/**
 * Each creation notification passes the event unchanged to a and then b; the order among
 * toolCreatingGO, toolCreatedGO and toolGOCreationCompleted is set by whoever fires them.
 */
public void toolGOCreationCompleted(GFCreationToolEvent ev) {
	((GFCreationToolListener) a).toolGOCreationCompleted(ev);
	((GFCreationToolListener) b).toolGOCreationCompleted(ev);
}
public void toolConnectionStarting(GFConnectionStartingEvent ev) {
	((GFConnectionToolListener) a).toolConnectionStarting(ev);
	((GFConnectionToolListener) b).toolConnectionStarting(ev);
}
public static GFCreationToolListener add(
	GFCreationToolListener l,
	GFCreationToolListener fl) {
	return (GFCreationToolListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}
public void toolKeyDown(GFToolKeyEvent ev) {
	((GFToolKeyListener) a).toolKeyDown(ev);
	((GFToolKeyListener) b).toolKeyDown(ev);
}
public void toolCreatingGO(GFCreatingGOEvent ev) {
	((GFCreationToolListener) a).toolCreatingGO(ev);
	((GFCreationToolListener) b).toolCreatingGO(ev);
}
public void toolMouseDrag(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseDrag(ev);
	((GFToolMouseListener) b).toolMouseDrag(ev);
}
public static GFToolMouseListener remove(
	GFToolMouseListener l,
	GFToolMouseListener oldl) {
	return (GFToolMouseListener) removeInternal(l, oldl);
}
public void toolKeyUp(GFToolKeyEvent ev) {
	((GFToolKeyListener) a).toolKeyUp(ev);
	((GFToolKeyListener) b).toolKeyUp(ev);
}
public static GFConnectionToolListener add(
	GFConnectionToolListener l,
	GFConnectionToolListener fl) {
	return (GFConnectionToolListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}
public static GFButtonToolListener remove(
	GFButtonToolListener l,
	GFButtonToolListener oldl) {
	return (GFButtonToolListener) removeInternal(l, oldl);
}
/**
 * The halves are plain EventListeners, so type checks wait until the cast inside whichever
 * dispatch method is called.
 */
public GFToolEventMulticaster(EventListener newa, EventListener newb) {
	super(newa, newb);
}
public void toolMouseUp(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseUp(ev);
	((GFToolMouseListener) b).toolMouseUp(ev);
}
public void toolMouseEnter(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseEnter(ev);
	((GFToolMouseListener) b).toolMouseEnter(ev);
}
public void toolConnectionStarted(GFConnectionToolEvent ev) {
	((GFConnectionToolListener) a).toolConnectionStarted(ev);
	((GFConnectionToolListener) b).toolConnectionStarted(ev);
}
/**
 * b receives the same GFAboutToDirectTextEditEvent object that a handled, so any change a makes to
 * it is visible to b.
 */
public void aboutToDirectTextEdit(
	GFAboutToDirectTextEditEvent ev) {
	((GFDirectTextEditListener) a).aboutToDirectTextEdit(ev);
	((GFDirectTextEditListener) b).aboutToDirectTextEdit(ev);
}
public static GFCreationToolListener remove(
	GFCreationToolListener l,
	GFCreationToolListener oldl) {
	return (GFCreationToolListener) removeInternal(l, oldl);
}
public static GFToolListener remove(
	GFToolListener l,
	GFToolListener oldl) {
	return (GFToolListener) removeInternal(l, oldl);
}
public static GFDirectTextEditListener remove(
	GFDirectTextEditListener l,
	GFDirectTextEditListener oldl) {
	return (GFDirectTextEditListener) removeInternal(
		l,
		oldl);
}
public static GFPopupMenuToolListener remove(
	GFPopupMenuToolListener l,
	GFPopupMenuToolListener oldl) {
	return (GFPopupMenuToolListener) removeInternal(l, oldl);
}
/**
 * If normalize() returns the new node, add(add(m1, m2), m3) nests the first node as a, so the
 * delivery order is m1, m2, m3.
 */
public static GFToolMouseListener add(
	GFToolMouseListener l,
	GFToolMouseListener fl) {
	return (GFToolMouseListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}
public static GFToolKeyListener remove(
	GFToolKeyListener l,
	GFToolKeyListener oldl) {
	return (GFToolKeyListener) removeInternal(l, oldl);
}
public static GFButtonToolListener add(
	GFButtonToolListener l,
	GFButtonToolListener fl) {
	return (GFButtonToolListener) new GFToolEventMulticaster(
		l,
		fl)
		.normalize();
}
public void toolMouseClick(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseClick(ev);
	((GFToolMouseListener) b).toolMouseClick(ev);
}
public void toolKeyTyped(GFToolKeyEvent ev) {
	((GFToolKeyListener) a).toolKeyTyped(ev);
	((GFToolKeyListener) b).toolKeyTyped(ev);
}
public void toolMouseExit(GFToolMouseEvent ev) {
	((GFToolMouseListener) a).toolMouseExit(ev);
	((GFToolMouseListener) b).toolMouseExit(ev);
}
public void directTextEditComplete(
	GFDirectTextEditCompleteEvent ev) {
	((GFDirectTextEditListener) a).directTextEditComplete(ev);
	((GFDirectTextEditListener) b)
		.directTextEditComplete(ev);
}
public void toolConnectionEnded(GFConnectionToolEvent ev) {
	((GFConnectionToolListener) a).toolConnectionEnded(ev);
	((GFConnectionToolListener) b).toolConnectionEnded(ev);
}
/**
 * Same pattern as the other add overloads; the normalized node is cast to GFToolKeyListener.
 */
public static GFToolKeyListener add(
	GFToolKeyListener listener,
	GFToolKeyListener listener2) {
	return (GFToolKeyListener) new GFToolEventMulticaster(
		listener,
		listener2)
		.normalize();
}
public void toolCreatedGO(GFCreationToolEvent ev) {
	((GFCreationToolListener) a).toolCreatedGO(ev);
	((GFCreationToolListener) b).toolCreatedGO(ev);
}
}
