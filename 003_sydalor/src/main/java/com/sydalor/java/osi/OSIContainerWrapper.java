package com.sydalor.java.osi;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.Point;

/**
 * Defines the common interface that AWT or Swing Containers provide
 * in order to allow either type of component to be embedded in a
 * Container. An implementation of this interface will support a
 * Swing or heavy weight AWT component.
 */
public interface OSIContainerWrapper  extends OSIComponentWrapper{
    
    public boolean canContain(Component potentialChild);

    public Component[] getChildren();
    
    public LayoutManager getLayout();

    public Container getHostContainer();
    
    /**
     * Converts a point from the parent's coordinates into this container's; containerToParent maps
     * the other way.
     */
    public Point parentToContainer(int x, int y);
    
    public Point containerToParent(int x, int y);
    
    public void setLayout(LayoutManager layout);

    public void addChild(Component child, Object layoutConstraint, int index);

    public void removeChild(Component child);
    
}
