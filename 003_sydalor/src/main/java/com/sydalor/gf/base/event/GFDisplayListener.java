/*
 * Receives a GFDisplayEvent when a display pass begins and ends.
 */
package com.sydalor.gf.base.event;

import java.util.EventListener;

public interface GFDisplayListener extends EventListener {

public void displayStart	 (GFDisplayEvent evt);
public void displayEnd	  	 (GFDisplayEvent evt);

}
