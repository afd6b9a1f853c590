package com.sydalor.gf.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A GO container that also hosts AWT components and maps coordinates between the canvas and the
 * host container.
 */
public interface GFGOHostContainer extends GFGOContainer {
/**
 * Adds the supplied component to the host container.
 */
public void addHost(Component aComponent, Object options, int aPosition);
/**
 * Transform the region's rectangle to the
 * host container coordinate system and answer a
 * rectangle in that coordinate system.
 */
public Rectangle canvasToHostContainer(int originX, int originY, int extentX, int extentY);
/**
 * Rectangle and point overloads of the canvas-to-host mapping.
 */
public Rectangle canvasToHostContainer(Rectangle aRectangle);
public Point canvasToHostContainer(Point aPoint);
public Point canvasToHostContainer(int x, int y);
/**
 * Transform the coordinates from the host container
 * coordinate system to the canvas coordinate system.
 */
public Point hostContainerToCanvas(int originX, int originY);
/**
 * Point overload of the host-to-canvas mapping.
 */
public Point hostContainerToCanvas(Point aPoint);

/**
 * Rectangle overloads of the host-to-canvas mapping.
 */
public Rectangle hostContainerToCanvas(int originX, int originY, int extentX, int extentY);
public Rectangle hostContainerToCanvas(Rectangle aRectangle);
/**
 * Returns the current host container.
 */
public Container getHostContainer();
/**
 * Returns the index of the supplied component if it is a host.
 */
public int getHostIndex(Component aComponent);
/**
 * Removes the supplied component from the host container.
 */
public void removeHost(java.awt.Component aComponent);
}
