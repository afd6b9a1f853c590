package com.sydalor.gf.go.event;

/**
 * This abstract class handels all events for which a GraphicObjectListener is interested.
 * Its method implementations do nothing. It is used as the superclass for user
 * definitions of handler classes that listen for GraphicObjectEvents.
 *
 */

public abstract class GF2DGOLocationAdapter implements GF2DGOLocationListener {
/**
 * A GraphicObject is about to be reshaping.
 *
 */

public void aboutToReshapeGO(GF2DGOReshapingEvent event) {}
/**
 * A GraphicObject is about to be rotated.
 *
 */

public void aboutToRotateGO(GF2DGORotatingEvent event) {}
/**
 * A GraphicObject is about to be translated.
 *
 */

public void aboutToTranslateGO(GF2DGOTranslatingEvent event) {}
/**
 * A GraphicObject has been reshaped.
 *
 */

public void goReshaped(GF2DGOEvent event) {}
/**
 * A GraphicObject has been rotated.
 *
 */

public void goRotated(GF2DGOEvent event) {}
/**
 * A GraphicObject has been translated.
 *
 */

public void goTranslated(GF2DGOEvent event) {}
}
