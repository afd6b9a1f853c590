/*
 * Chains drawing transform listeners and selection listeners into one listener object. add pairs
 * two listeners in a new multicaster and returns what normalize gives back, and remove returns
 * what removeInternal gives. Each event method calls listener a first and then listener b with the
 * same event. Both listener kinds share this one class, so each dispatch method casts a and b to
 * its own interface.
 */
package com.sydalor.gf.base.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

public class GFDrawingEventMulticaster extends OSIEventMulticaster
   implements GFDrawingXFormListener,
              GFDrawingSelectListener {

static final long serialVersionUID = 5977090048745430801L;

//-----------------------------------------------------------------------------
public static GFDrawingXFormListener add(GFDrawingXFormListener a,
										 GFDrawingXFormListener b) {
   // The result is cast back to the interface type, so whatever normalize returns must implement
   // GFDrawingXFormListener.
   return (GFDrawingXFormListener)(new GFDrawingEventMulticaster(a, b).normalize());
}

//-----------------------------------------------------------------------------
public static GFDrawingSelectListener add(GFDrawingSelectListener a,
										  GFDrawingSelectListener b) {
   return (GFDrawingSelectListener)(new GFDrawingEventMulticaster(a, b).normalize());
}

//-----------------------------------------------------------------------------
public static GFDrawingXFormListener remove(GFDrawingXFormListener l,
											GFDrawingXFormListener oldl) {
   return (GFDrawingXFormListener)(removeInternal(l, oldl));
}

//-----------------------------------------------------------------------------
public static GFDrawingSelectListener remove(GFDrawingSelectListener l,
											 GFDrawingSelectListener oldl) {
   return (GFDrawingSelectListener)(removeInternal(l, oldl));
}

//-----------------------------------------------------------------------------
public void drawingTransformChanged(GFDrawingEvent  evt) {
   ((GFDrawingXFormListener)a).drawingTransformChanged(evt);
   ((GFDrawingXFormListener)b).drawingTransformChanged(evt);
}

//-----------------------------------------------------------------------------
public void drawingSelectionChanged(GFDrawingEvent evt) {
   ((GFDrawingSelectListener)a).drawingSelectionChanged(evt);
   ((GFDrawingSelectListener)b).drawingSelectionChanged(evt);
}


public GFDrawingEventMulticaster() {
}

/**
 * Takes plain EventListener so that both add overloads can share it. a and b must implement the
 * interface whose events reach them, or the dispatch cast throws ClassCastException.
 */
public GFDrawingEventMulticaster(EventListener a, EventListener b) {
	super(a, b);
}

}
