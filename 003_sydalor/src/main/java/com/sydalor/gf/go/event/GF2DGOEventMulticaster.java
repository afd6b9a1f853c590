package com.sydalor.gf.go.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

/**
 * Class used to multiplex GraphicObjectEvents to multiple listeners. The
 * multicaster coordinates event notification to registered event listeners.
 */

public class GF2DGOEventMulticaster 
extends OSIEventMulticaster 
implements GF2DGOLocationListener{
	 static final long serialVersionUID = -8376474145153810619L;
public GF2DGOEventMulticaster() {
	super();
}
protected GF2DGOEventMulticaster(EventListener first, EventListener second) {
	super(first, second);
}

/**
 * a is notified before b, and both get the same event object, so b sees any box, points or
 * translation that a has already changed. Both must implement GF2DGOLocationListener or the cast
 * throws ClassCastException.
 */
public void aboutToReshapeGO(GF2DGOReshapingEvent event) {
	((GF2DGOLocationListener) a).aboutToReshapeGO(event);
	((GF2DGOLocationListener) b).aboutToReshapeGO(event);
}
/**
 * Adds a GraphicObjectListener and returns a multicaster containing the
 * new listener.
 *
 */

public static GF2DGOLocationListener add(GF2DGOLocationListener first, GF2DGOLocationListener second) {
	return (GF2DGOLocationListener) new GF2DGOEventMulticaster(first, second).normalize();
}

public void aboutToRotateGO(GF2DGORotatingEvent event) {
	((GF2DGOLocationListener) a).aboutToRotateGO(event);
	((GF2DGOLocationListener) b).aboutToRotateGO(event);
}

public void aboutToTranslateGO(GF2DGOTranslatingEvent event) {
	((GF2DGOLocationListener) a).aboutToTranslateGO(event);
	((GF2DGOLocationListener) b).aboutToTranslateGO(event);
}

public void goReshaped(GF2DGOEvent event) {
	((GF2DGOLocationListener) a).goReshaped(event);
	((GF2DGOLocationListener) b).goReshaped(event);
}

public void goRotated(GF2DGOEvent event) {
	((GF2DGOLocationListener) a).goRotated(event);
	((GF2DGOLocationListener) b).goRotated(event);
}
public void goTranslated(GF2DGOEvent event) {
	((GF2DGOLocationListener) a).goTranslated(event);
	((GF2DGOLocationListener) b).goTranslated(event);
}
/**
 * Removes a GraphicObjectListener and returns a multicaster without
 * the removed listener.
 *
 */

public static GF2DGOLocationListener remove(GF2DGOLocationListener first, GF2DGOLocationListener second) {
	return (GF2DGOLocationListener) OSIEventMulticaster.removeInternal(first, second);
}
}
