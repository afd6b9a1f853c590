/*
 * An OSIContainer that hands painting, printing, damage repair, scrolling and canvas-to-content
 * coordinate mapping to a replaceable OSIGraphicsDisplaySystem. The constructor installs the
 * default from getDefaultDisplaySystem, and each resize passes the new size to the display system
 * as bounds at the origin. On the first paint, if a Swing ancestor is double buffering, the panel
 * swaps in an OSIAsyncDisplaySystem carrying over the current border, unless a display system was
 * set explicitly before that. Most public methods forward straight to displaySystem, so they need
 * one installed.
 */
package com.sydalor.java.osi;

import com.sydalor.base.draw.OSIAsyncDisplaySystem;
import com.sydalor.base.draw.OSIBorderPolicy;
import com.sydalor.base.draw.OSIDisplaySystemParent;
import com.sydalor.base.draw.OSIGraphicsDisplaySystem;
import com.sydalor.base.draw.OSIScrolledDisplaySystem;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class OSIPanel extends OSIContainer implements OSIDisplaySystemParent {
    /**
     * Null after releaseDisplaySystem until another is set; the forwarding methods need it
     * non-null.
     */
    protected OSIGraphicsDisplaySystem displaySystem;

    private static final String base = "#";
    /**
     * Separate from OSIContainer's counter; the constructor overwrites the name the superclass
     * just gave, so a panel's final name comes from this count.
     */
    private static int nameCounter = 0;

    static final long serialVersionUID  = 2534649939757773686L;
    
    /**
     * True only while the default display system is in place and no paint has happened since it
     * was installed.
     */
    private boolean switchDisplaySystemIfSwing = true;
    
    public OSIPanel() {
        this(null);
    }
    
    /**
     *  Override to provide a default display system suitable for this type of panel.
     */
    protected OSIGraphicsDisplaySystem getDefaultDisplaySystem() {
        return new OSIScrolledDisplaySystem();
    }

    public Rectangle canvasToContent(Rectangle r) {
        return displaySystem.canvasToContent(r);
    }

    public void setBorder(OSIBorderPolicy _borderPolicy) {
        displaySystem.setBorder(_borderPolicy);
    }
    
    public Rectangle canvasToContent(int x, int y, int width, int height) {
        return displaySystem.canvasToContent(x, y, width, height);
    }

    /**
     * Return the location of a content point in the canvas.
     */
    public Point contentToCanvas(Point p) {
        return displaySystem.contentToCanvas(p);
    }

    /**
     * The flag is cleared before the check, so the ancestor walk runs at most once per default
     * installation, even when no swap happens.
     */
    public void paint(Graphics g) {
        if (switchDisplaySystemIfSwing) {
            switchDisplaySystemIfSwing = false;
            if (isDoubleBufferingInEffect()) {
                OSIGraphicsDisplaySystem system = new OSIAsyncDisplaySystem();
                system.setBorder(getDisplaySystem().getBorder());
                setDisplaySystem(system);
            }
        }
        displaySystem.awtPaint(g);
    }
    
    public void print(Graphics g) {
        displaySystem.awtPrint(g);
    }

    public Point canvasToContent(int x, int y) {
        return displaySystem.canvasToContent(x, y);
    }

    /**
     * override to customize
     */
    public void paintContents(Graphics g) {
    }

    public void printContents(Graphics g) {
    }

    public void contentBoundsChanged(Rectangle old, Rectangle _new) {}

    public OSIBorderPolicy getBorder() {
        return displaySystem.getBorder();
    }

    public Point canvasToContent(Point p) {
        return displaySystem.canvasToContent(p);
    }

    public void damageContentRegion(Rectangle contentRegion) {
        displaySystem.damageContentRegion(contentRegion);
    }

    public void scroll(int xAmount, int yAmount) {
        displaySystem.scroll(xAmount, yAmount);
    }
    
    public Point contentToCanvas(int x, int y) {
        return displaySystem.contentToCanvas(x, y);
    }

    public void setDisplaySystem(OSIGraphicsDisplaySystem _displaySystem) {
        if (displaySystem == _displaySystem) return;
        
        // The old system is released before the new one is attached and sized to the panel's
        // current size at origin 0,0; the flag is cleared so an explicitly chosen system is never
        // replaced by the first paint.
        releaseDisplaySystem();
        _displaySystem.setParent(this);
        _displaySystem.setBounds(new Rectangle(getSize()));
        displaySystem = _displaySystem;
        switchDisplaySystemIfSwing = false;
    }
    
    public OSIGraphicsDisplaySystem getDisplaySystem() {
        return displaySystem;
    }
    
    public void repairDamage() {
        displaySystem.repairDamage();
    }

    public void paintOverlays(Graphics g) {
    }

    public void printOverlays(Graphics g) {
    }
    
    /**
     * Map the given content rectangle to canvas coordinates.
     */
    public Rectangle contentToCanvas(Rectangle contentRect) {
        return displaySystem.contentToCanvas(contentRect);
    }

    protected void initializeDefaultDisplaySystem() {
        setDisplaySystem(getDefaultDisplaySystem());
        // Must come after setDisplaySystem, which clears the flag, so the default stays eligible
        // for the double-buffering swap.
        switchDisplaySystemIfSwing = true;
    }
    
    public void damageCanvasRegion(Rectangle canvasRegion) {
        displaySystem.damageCanvasRegion(canvasRegion);
    }

    public OSIPanel(LayoutManager manager) {
        super(manager);
        setName(base + nameCounter++ );
        initializeDefaultDisplaySystem();
    }

    public void damageAll() {
        displaySystem.damageAll();
    }

    public void disableRepair() {
        displaySystem.disableRepair();
    }

    public Graphics getCanvasGraphics() {
        return getGraphics();
    }
    
    public void damageAllContents() {
        displaySystem.damageAllContents();
    }

    public void enableRepair() {
        displaySystem.enableRepair();
    }

    public MouseEvent canvasToContent(MouseEvent event) {
        // Only the position is translated; the new event keeps source, id, time, click count,
        // popup flag and button, with the old and extended modifier masks ORed together.
        Point p = canvasToContent(event.getX(), event.getY());

        if (event.isPopupTrigger()) {
            event.getModifiers();
        }
        
        return new MouseEvent(event.getComponent(),
                              event.getID(),
                              event.getWhen(),
                              event.getModifiers() | event.getModifiersEx(),
                              p.x,
                              p.y,
                              event.getClickCount(),
                              event.isPopupTrigger(),
                              event.getButton());
    }

    public void releaseDisplaySystem() {
        if (displaySystem !=  null) {
            displaySystem.release();
            displaySystem = null;
        }
    }

    public Rectangle contentToCanvas(int x, int y, int w, int h) {
        return displaySystem.contentToCanvas(x, y, w, h);
    }

    /**
     * Subclasses can override this method to take specific actions when the canvas is resized.
     */
    protected void resized() {
        // Runs from componentResized; the display system gets the panel's width and height at
        // origin 0,0, read from the copy OSIContainer keeps.
        Rectangle _bounds;
        _bounds = new Rectangle(0,0,getWidth(), getHeight());
        displaySystem.setBounds(_bounds);
    }

    public void repaintCanvas(long l, int x, int y, int width, int height) {
        repaint(l, x, y, width, height);
    }

}
