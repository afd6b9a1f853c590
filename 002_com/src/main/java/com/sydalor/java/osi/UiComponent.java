/*
 * Declares the operations a wrapped AWT component exposes: adding and removing key and mouse
 * listeners, reading and setting bounds, font and visibility, painting, mapping points between
 * parent and local coordinates, and producing a copy of the component. BaseWrapper implements it
 * by forwarding each call to the Component it holds.
 */
package com.sydalor.java.osi;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public interface UiComponent {	
	public void addKeyListener(KeyListener l);

	public void addMouseListener(MouseListener l);

	public void addMouseMotionListener(MouseMotionListener l);
	
	/**
	 * Returns a separate Component rather than a wrapper; BaseWrapper throws RuntimeException when
	 * it cannot produce one.
	 */
	public Component cloneComponent();

	public Point toParent(int x, int y);

	public Rectangle getBounds();
		
	public Component getComponent();
	
	public java.awt.Font getFont(); 
	
	public boolean isLightweight();
	
	public boolean isVisible();
	
	public void paint(Graphics g);
	
	public Point toLocal(int x, int y);

	
	public void removeKeyListener(KeyListener l);

	public void removeMouseListener(MouseListener l);

	public void removeMouseMotionListener(MouseMotionListener l);
	
	public void setBounds(int x, int y, int width, int height);

	public void setFont(java.awt.Font f);
	
	public void setVisible(boolean onOff);
}
