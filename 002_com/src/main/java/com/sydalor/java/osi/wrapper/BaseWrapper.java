/*
 * Wraps one AWT Component and implements UiComponent by forwarding listener, bounds, font,
 * visibility and paint calls to it. Coordinate mapping subtracts or adds the component's bounds
 * origin. cloneComponent first attempts a copy through Java serialization and falls back to
 * createCopy, which subclasses extend to copy type-specific state after this class has set bounds,
 * colours and font.
 */
package com.sydalor.java.osi.wrapper;

import com.sydalor.java.osi.UiComponent;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.peer.LightweightPeer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BaseWrapper implements UiComponent {
	/**
	 * Set once in the constructor and never replaced; a null component makes every forwarding
	 * method throw NullPointerException.
	 */
	private Component component;

	public BaseWrapper(Component component) {
		this.component = component;
	}

	public void addKeyListener(KeyListener l){
		component.addKeyListener(l);
	}

	public void addMouseListener(MouseListener l){
		component.addMouseListener(l);
	}

	public void addMouseMotionListener(MouseMotionListener l){
		component.addMouseMotionListener(l);
	}

	protected Component createCopy() {
		Component	cloneMe;
		
		try {
			// Needs an accessible no-argument constructor on the runtime class; any exception,
			// including a failing constructor, makes this method return null.
			cloneMe = (Component)component.getClass().newInstance();
		} catch (Exception e) {
			return null;
		}
		
		// Copies bounds, background, foreground and font only; listeners and other state are not
		// transferred here.
		cloneMe.setBounds(component.getBounds());

		cloneMe.setBackground(component.getBackground());
		cloneMe.setForeground(component.getForeground());
		cloneMe.setFont(component.getFont());
		
		return cloneMe;
	}

	protected Component copyBySerialization(){
		// Component implements Serializable, so this branch is taken for any Component, and null
		// comes back only when writing or reading throws.
		if (component instanceof Serializable) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);

				oos.writeObject(component);
				oos.flush();

				ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
				ObjectInputStream ois = new ObjectInputStream(bais);
			
				// Deserializing the bytes just written yields an independent object graph rather
				// than a shared reference.
				return (Component)ois.readObject();			
			} catch (Exception e) {
			}
		}
		return null;
	}
	public Component cloneComponent() {
		// Prefer a serialized deep copy; fall back to a fresh instance with copied properties
		Component cloneMe =	copyBySerialization();
		if (cloneMe == null) {
			cloneMe = createCopy();		
		}
		if (cloneMe == null) {
			// Reached only when both serialization and reflective construction have failed.
			throw new RuntimeException("Unable to clone or copy component: " + component.toString());
		}
		return cloneMe;
	}
	
	public Point toParent(int x, int y) {
		Rectangle r = getBounds();
		// For bounds at (10,20), toParent(5,5) gives (15,25); toLocal reverses this, turning
		// (15,25) back into (5,5).
		return new Point(r.x + x, r.y + y);
	}
	
	public Rectangle getBounds(){
		return component.getBounds();
	}
	
	public Component getComponent(){
		return component;
	}

	public java.awt.Font getFont(){
		return component.getFont();
	}
    
	public boolean isLightweight() {
		// Peer-based: a component whose peer is a LightweightPeer counts as lightweight, while any
		// other peer, or none, returns false.
		return component.getPeer() instanceof LightweightPeer;
	}
    
	public boolean isVisible() {
		return component.isVisible();
	}
	
	public void paint(Graphics g) {
		component.paint(g);
	}
	
	public Point toLocal(int x, int y) {
		Rectangle r = getBounds();
		return new Point(x - r.x, y - r.y);
	}

	public void removeKeyListener(KeyListener l){
		component.removeKeyListener(l);
	}

	public void removeMouseListener(MouseListener l){
		component.removeMouseListener(l);
	}

	public void removeMouseMotionListener(MouseMotionListener l){
		component.removeMouseMotionListener(l);
	}
			
	public void setBounds(int x, int y, int width, int height) {
		component.setBounds(x, y, width, height);
	}
	
	public void setFont(java.awt.Font f){
		component.setFont(f);
	}
    
	public void setVisible(boolean visible) {
		component.setVisible(visible);
	}
	
}
