package com.sydalor.gf.base;

import java.awt.Component;

/**
 * A graphic object backed by an AWT component that host containers add and remove.
 */
public interface GF2DHostGO extends GF2DGO {
/**
 * add the indicated host to the container.
 */
public void addHostTo(GFGOHostContainer container);

/**
 * Get the host component of the sydalor component.
 */
public Component getHostComponent();

/**
 * Remove a host component from its graphic object.
 */
public void removeHostFrom(GFGOHostContainer container);
}
