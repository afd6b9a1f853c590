/*
 * Callbacks a drawing UI receives for mouse and key input. Each is given the wrapped drawing event
 * with its modifiers, its handled flag and, for mouse events, world-position hit-tests.
 */
package com.sydalor.gf.base.event;

import java.util.EventListener;

public interface GFUIEventListener extends EventListener {

public void  processMouseClick	(GFDrawingMouseEvent evt);
public void  processMouseDrag	(GFDrawingMouseEvent evt);
public void  processMouseDown	(GFDrawingMouseEvent evt);
public void  processMouseEnter	(GFDrawingMouseEvent evt);
public void  processMouseExit	(GFDrawingMouseEvent evt);
public void  processMouseMove	(GFDrawingMouseEvent evt);
public void  processMouseUp		(GFDrawingMouseEvent evt);
public void  processKeyDown	    (GFDrawingKeyEvent evt);
public void  processKeyTyped	(GFDrawingKeyEvent evt);
public void  processKeyUp		(GFDrawingKeyEvent evt);

}
