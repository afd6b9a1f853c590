/*
 * A panel that hands its coordinate mapping, update bracketing, clipping, buffering and painting
 * to a replaceable renderer of type fm held in renderer. The constructor names the panel from a
 * shared counter and installs the renderer that createRenderer returns. setRenderer releases the
 * previous renderer before attaching the new one to this panel and to the panel's current size. On
 * the first paint, the class name of the Graphics object decides whether a wj renderer takes over,
 * carrying the existing buffer across.
 */
package com.sydalor.java.osi;

import com.sydalor.base.draw.ej;
import com.sydalor.base.draw.fm;
import com.sydalor.base.draw.md;
import com.sydalor.base.draw.pi;
import com.sydalor.base.draw.wj;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class RenderPanel extends rj implements pi {
	
	private static final String DEFAULT_NAME_PREFIX = "#";

	
	/**
	 * Shared by all panels and incremented once per construction, so the first panel is named
	 * "#0", the next "#1".
	 */
	private static int instanceCount;
	
	
	protected fm renderer;
	
	/**
	 * True until the first paint has examined its Graphics object or a renderer has been installed
	 * through setRenderer.
	 */
	private boolean needsGraphicsCheck = true;
	

	public RenderPanel() {
		this(null);
	}
	
	public RenderPanel(LayoutManager mgr) {
		super(mgr);
        setName(new StringBuffer(DEFAULT_NAME_PREFIX).append(instanceCount++).toString());        
		// Runs inside the constructor, so a subclass override of createRenderer executes before
		// that subclass's own field initializers.
		initRenderer();
	}

	public Point toLocal(int x, int y) {
		return renderer._ౌ(x, y);
	}

	public Rectangle toLocal(int x, int y, int width, int height) {
		return renderer._ౌ_2(x, y, width, height);
	}
	
	/**
	 * Builds a new event with the same source, id, time, modifiers, click count and popup flag,
	 * replacing only x and y with the result of toLocal.
	 */
	public MouseEvent toLocal(MouseEvent e) {
		Point p = toLocal(e.getX(), e.getY());
		return new MouseEvent(e.getComponent(), e.getID(), e.getWhen(),
			e.getModifiers(), p.x, p.y, e.getClickCount(), e.isPopupTrigger());
	}
	
	public Point toLocal(Point p){
		return renderer._ౌ_3(p);
	}

	public Rectangle toLocal(Rectangle r){
		return renderer._ౌ_4(r);
	}
	
	/**
	 * Empty hook: the bounds arguments are ignored.
	 */
	public void adjustBounds(Rectangle oldR, Rectangle newR) {
	}

	public Point toParent(int x, int y){
		return renderer._ಂ(x, y);
	}
	
	public Rectangle toParent(int x, int y, int width, int height) {
		return renderer._ಂ_2(x, y, width, height);
	}
	
	public Point toParent(Point p) {
		return renderer._ಂ_3(p);
	}
	
	public Rectangle toParent(Rectangle r) {
		return renderer._ಂ_4(r);
	}
	
	public void beginUpdate(){
		renderer.ಜ();
	}

	public void endUpdate(){
		renderer.ಙ();
	}

	public void setClip(Rectangle r) { 
		renderer._్(r);
	}
	
	public void setRepaintArea(Rectangle r) {
		renderer._ొ(r);
	}
	
	public void reset() {
		renderer.ತ();
	}

	public void refresh() { 
		renderer.ಓ();
	}
	
	public ej getBuffer() {
		return renderer.ಋ();
	}
	
	public Graphics getGraphicsContext(){
		return getGraphics();
	}

	
	protected fm createRenderer(){
		return new md();
	}
	
	public fm getRenderer(){
		return renderer;
	}
	
	protected void initRenderer() {
		setRenderer(createRenderer());
		// setRenderer has just cleared the flag, so it must be set again here, after that call,
		// for the first paint to still examine its Graphics object.
		needsGraphicsCheck = true;
	}
	
	public void paint(Graphics g) {
		// On the first paint, switch to the Swing renderer when painting through Swing graphics
		if (needsGraphicsCheck){
			needsGraphicsCheck = false;
			if (g.getClass().getName().endsWith("SwingGraphics")){
				fm r = new wj();
				// The buffer is read from the current renderer before setRenderer releases it.
				r.ಞ(getRenderer().ಋ());
				setRenderer(r);
			}
		}
		renderer.ಕ(g);
	}
	
	public void preparePaint(Graphics g){
	}
	
	public void finishPaint(Graphics g){
	}
	
	/**
	 * Afterwards renderer is null, so every delegating method throws NullPointerException until
	 * setRenderer installs another one.
	 */
	public void releaseRenderer() {
		if (renderer != null) {
			renderer.ಆ();
			renderer = null;
		}
	}

	public void requestRepaint(long tm, int x, int y, int width, int height){
		repaint(tm, x, y, width, height);
	}
	
	public void flush() {
		renderer.ಊ();
	}
	
	protected void updateSize() {
		// Always anchored at (0,0); for a 200×100 panel the renderer receives (0,0,200,100).
		Rectangle r = new Rectangle(0, 0, getWidth(), getHeight());
		renderer.ಣ(r);
	}

	
	public void setOffset(int x, int y) {
		renderer.ಟ(x, y);
	}
	
	public void setBuffer(ej b) {
		renderer.ಞ(b);
	}
	
	public void setRenderer(fm newR) {
		// Passing the installed renderer again returns at once, so it is neither released nor
		// re-attached.
		if (renderer == newR)
			return;
		releaseRenderer();
		newR.ಢ(this);
		newR.ಣ(new Rectangle(size()));
		renderer = newR;
		needsGraphicsCheck = false;
	}
}
