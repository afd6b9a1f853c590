/*
 * Declares the uniform surface through which AWT and Swing components are handled: visibility,
 * font, bounds, painting, listener registration, coordinate mapping and access to the wrapped
 * Component. OSIToolkit picks an implementing class by the component's class and builds it through
 * a public constructor taking a single Component, so each implementation must provide one.
 */
package com.sydalor.java.osi;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Defines the common interface that AWT components provide or can be wrapped to provide
 * to allow consistent access between AWT and Swing components.
 */
public interface OSIComponentWrapper {

    
    public void setVisible(boolean onOrOff);

    public void setFont(Font font);
    
    
    public Rectangle getBounds();
    
    public void addMouseListener(MouseListener listener);
    public void removeMouseListener(MouseListener listener);

    
    public void addMouseMotionListener(MouseMotionListener listener);
    public void removeMouseMotionListener(MouseMotionListener listener);
    
    public void addKeyListener(KeyListener listener);
    public void removeKeyListener(KeyListener listener);

    /**
     * OSIToolkit.cloneComponent builds a fresh wrapper for a component and returns the result of
     * this method on it.
     */
    public Component cloneComponent();
    
    public void setBounds(int x, int y, int w, int h);

    public Dimension getPreferredSize();

    public boolean isLightweightComponent();

    public void paint(Graphics g);

    public boolean isVisible();

    public Point parentToComponent(int x, int y);
    public Point componentToParent(int x, int y);
    
    public Font getFont();
    
    public Component getComponent();

}
