package com.sydalor.gf.go.event;

import java.util.EventListener;

/**
 *  provides notification of certain transitions of a GraphicObject
 * 	and gives listeners the opportunity to modify the transition event.
 */

public interface GF2DGOLocationListener extends EventListener {
/**
 * Called when a GraphicObject is about to be reshaped.
 * This is when a GraphicObject may be halted from another location.
 * @param event instance of GF2DGOReshapingEvent.
 * @return None.
 */

public void aboutToReshapeGO(GF2DGOReshapingEvent event);
/**
 * Called when a GraphicObject is about to be rotated.
 * This is when a GraphicObject may be halted from another location.
 * @param event instance of GF2DGORotatingEvent.
 * @return None.
 */

public void aboutToRotateGO(GF2DGORotatingEvent event);
/**
 * Called when a GraphicObject is about to be translated.
 * This is when a GraphicObject may be halted from another location.
 * @param event instance of GF2DGOTranslatingEvent.
 * @return None.
 */

public void aboutToTranslateGO(GF2DGOTranslatingEvent event);
/**
 * Called when a GraphicObject has been reshaped.
 * @param event instance of GF2DGOEvent.
 * @return None.
 */

public void goReshaped(GF2DGOEvent event);
/**
 * Called when a GraphicObject has been rotated.
 * @param event instance of GF2DGOEvent.
 * @return None.
 */

public void goRotated(GF2DGOEvent event);
/**
 * Called when a GraphicObject has been translated.
 * @param event instance of GF2DGOEvent
 * @return None
 */

public void goTranslated(GF2DGOEvent event);
}
