/*
 * Combines GFUIEventListener instances into one listener, so a source can hold a single reference.
 * add wraps two listeners in a new multicaster and returns the result of normalize, and remove
 * returns what removeInternal gives. Each of the ten callbacks forwards the event to listener a
 * and then to listener b. Because a or b may itself be a multicaster, a call travels down the
 * chain in that order, and an exception from a stops b from being called.
 */
package com.sydalor.gf.base.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

public class GFUIEventMulticaster extends OSIEventMulticaster
   implements GFUIEventListener {

static final long serialVersionUID = -6008729809458025302L;

//-----------------------------------------------------------------------------
public static GFUIEventListener add(GFUIEventListener a, GFUIEventListener b) {
   // Callers store the returned value in place of their old listener reference. The cast requires
   // normalize to return a GFUIEventListener.
   return (GFUIEventListener)(new GFUIEventMulticaster(a, b).normalize());
}

//-----------------------------------------------------------------------------
public static GFUIEventListener remove(GFUIEventListener l, GFUIEventListener oldl) {
   // The result replaces the caller's reference. It is cast to GFUIEventListener, so what
   // removeInternal leaves must implement that interface or be null.
   return (GFUIEventListener)(removeInternal(l, oldl));
}

//-----------------------------------------------------------------------------
public void processMouseClick(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseClick(evt);
   ((GFUIEventListener)b).processMouseClick(evt);
}

//-----------------------------------------------------------------------------
public void processMouseDown(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseDown(evt);
   ((GFUIEventListener)b).processMouseDown(evt);
}

//-----------------------------------------------------------------------------
public void processMouseDrag(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseDrag(evt);
   ((GFUIEventListener)b).processMouseDrag(evt);
}

//-----------------------------------------------------------------------------
public void processMouseEnter(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseEnter(evt);
   ((GFUIEventListener)b).processMouseEnter(evt);
}

//-----------------------------------------------------------------------------
public void processMouseExit(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseExit(evt);
   ((GFUIEventListener)b).processMouseExit(evt);
}

//-----------------------------------------------------------------------------
public void processMouseMove(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseMove(evt);
   ((GFUIEventListener)b).processMouseMove(evt);
}

//-----------------------------------------------------------------------------
public void processMouseUp(GFDrawingMouseEvent evt) {
   ((GFUIEventListener)a).processMouseUp(evt);
   ((GFUIEventListener)b).processMouseUp(evt);
}

//-----------------------------------------------------------------------------
public void processKeyDown(GFDrawingKeyEvent evt) {
   ((GFUIEventListener)a).processKeyDown(evt);
   ((GFUIEventListener)b).processKeyDown(evt);
}

//-----------------------------------------------------------------------------
public void processKeyTyped(GFDrawingKeyEvent evt) {
   ((GFUIEventListener)a).processKeyTyped(evt);
   ((GFUIEventListener)b).processKeyTyped(evt);
}

//-----------------------------------------------------------------------------
public void processKeyUp(GFDrawingKeyEvent evt) {
   ((GFUIEventListener)a).processKeyUp(evt);
   ((GFUIEventListener)b).processKeyUp(evt);
}


public GFUIEventMulticaster() {
}

/**
 * Both arguments are typed EventListener, but the forwarding methods cast them to
 * GFUIEventListener. Passing anything else therefore fails only when an event is dispatched.
 */
public GFUIEventMulticaster(EventListener a, EventListener b) {
	super(a, b);
}

}
