/*
 * A lightweight AWT Container that keeps its own copy of its bounds, paints in a fixed background,
 * component, children order, and answers whether a Swing ancestor is double buffering. Each
 * setBounds and reshape variant updates the _bounds copy under the tree lock before delegating,
 * and getX, getY, getWidth and getHeight read only that copy. The container registers itself as
 * its own ComponentListener so a resize reaches the resized hook that subclasses override. Popup
 * menus are shown through OSIPopupInvoker, which stores the active menu in popupMenu under this
 * object's monitor.
 */
package com.sydalor.java.osi;

import com.sydalor.base.lang.OSIPlatform;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

public class OSIContainer extends Container implements ComponentListener {

    /**
     * Read once at class load; when false, setCursor ignores every request.
     */
    public static boolean cursorSupport = OSIPlatform.isJDK11CursorSupported();

    private static final String base = "#";
    /**
     * Shared by all instances, giving names #0, #1 and so on in construction order.
     */
    private static int nameCounter = 0;
    protected PopupMenu popupMenu;
    /**
     * Last processed event id; transient, so it starts at zero after deserialization.
     */
    protected transient int previousEventID;

    /**
     * Kept in step by every bounds setter here, so the position and size getters never ask the
     * superclass.
     */
    Rectangle _bounds = new Rectangle();

    
    static final long serialVersionUID  = 4270367664234495895L;
    
    public OSIContainer() {
        this(null);
    }
    
    public void componentHidden(ComponentEvent e) {
    }

    public void setBounds(Rectangle r) {
        synchronized (getTreeLock()) {
            _bounds.setBounds(r);
            super.setBounds(r);
        }
    }
    
    public int getHeight() {
        return _bounds.height;
    }

    /**
     * With synchronous true the popup is shown on the calling thread while this method still holds
     * the container's monitor; otherwise a new thread runs the invoker, which waits on that
     * monitor until this method returns.
     */
    public synchronized void show(PopupMenu menu, Point location, boolean synchronous) {
        OSIPopupInvoker popupInvoker = new OSIPopupInvoker(this, menu, location);
        if (synchronous) {
            popupInvoker.run();
        } else {
            new Thread(popupInvoker, "Popup Menu Shower").start();
        }
    }

    public boolean isOpaque() {
        return true;
    }
    
    public synchronized void setCursor(Cursor aCursor) {
        if (!cursorSupport) {
            return;
        }
        Cursor currentCursor = getCursor();        
        
        // Only a null cursor or a change of cursor type is forwarded, so repeated calls with the
        // same type do nothing.
        if (currentCursor == null || aCursor == null ||
            currentCursor.getType() != aCursor.getType()) {
            super.setCursor(aCursor);
        }
    }

    protected void paintComponent(Graphics g) {
    }

    public void paintBackground(Graphics g) {
        Rectangle clip = g.getClipBounds();
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(clip.x, clip.y, clip.width, clip.height);
        }
    }

    public void printBackground(Graphics g) {
        paintBackground(g);
    }

    public void setBounds(int x, int y, int w, int h) {
        synchronized(getTreeLock()) {
            _bounds.setBounds(x, y, w, h);
            super.setBounds(x, y, w, h);
        }
    }

    protected boolean isPaintRequired(Graphics g) {
        return true;
    }

    /**
     * toolAbbrev is a package prefix ending in a dot; for example "javax.swing." yields
     * javax.swing.RepaintManager and javax.swing.JComponent, then
     * currentManager(sourceComponent).isDoubleBufferingEnabled() is called by reflection. Any
     * failure, such as a missing class or a source that is not a JComponent, gives false.
     */
    public boolean isDoubleBufferingEnabled(String toolAbbrev, java.awt.Component sourceComponent) {
        try {
            Class repaintManager = Class.forName(toolAbbrev + "RepaintManager");
            Class jComponentClass = Class.forName(toolAbbrev + "JComponent");
            Method currentManager =
                repaintManager.getMethod("currentManager", new Class[] { jComponentClass });
            Object manager = currentManager.invoke(repaintManager, new Object[] { sourceComponent });
            Method isDBEnabled = repaintManager.getMethod("isDoubleBufferingEnabled", new Class[0]);
            return ((Boolean) isDBEnabled.invoke(manager, new Object[0])).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Background first, then the subclass hook, then children through Container.paint, so children
     * draw over both.
     */
    public void paint(Graphics g) {
        paintBackground(g);
        paintComponent(g);
        paintChildren(g);
    }

    public void paintChildren(Graphics g) {
        super.paint(g);
    }
    
    protected void printComponent(Graphics g) {
    }
    
    /**
     * Unlike paint, children are printed before printComponent runs, so that hook draws on top of
     * them.
     */
    public void print(Graphics g) {
        printBackground(g);
        printChildren(g);
        printComponent(g);
    }

    public void printChildren(Graphics g) {
        super.print(g);
    }
    
    /**
     * Calls paint directly, so every update goes through the background, component, children
     * order.
     */
    public void update(Graphics g) {
        paint(g);
    }
    
    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        resized();
    }
    
    public int getX() {
        return _bounds.x;
    }
    
    public int getY() {
        return _bounds.y;
    }

    public void componentShown(ComponentEvent e) {
    }

    /**
     * Every event, dropped or not, updates previousEventID, so only the press immediately after an
     * exit is dropped and a second press goes through; a dropped press neither takes focus nor
     * reaches listeners.
     */
    protected void processEvent(AWTEvent event) {
        if (event instanceof MouseEvent) {
            int type = event.getID();
        
            switch(type) {                
            case MouseEvent.MOUSE_PRESSED:
                // a press right after the mouse left the component is swallowed
                if (previousEventID != MouseEvent.MOUSE_EXITED) {
                    requestFocus();
                } else {
                    previousEventID = event.getID();
                    return;
                }
                break;
            }
        }
        previousEventID = event.getID();
        super.processEvent(event);
    }

    protected void resized() {
    }

    public int getWidth() {
        return _bounds.width;
    }
    
    /**
     * Adding itself as listener is what routes componentResized to resized().
     */
    public OSIContainer(LayoutManager layout) {
        setName(base + nameCounter++ );
        setLayout(layout);
        addComponentListener(this);
    }

    
    public void reshape(int x, int y, int w, int h) {
        synchronized(getTreeLock()) {
            _bounds.setBounds(x, y, w, h);
            super.reshape(x, y, w, h);
        }
    }

    protected void enableUIEvents(long eventsToEnable) {
        enableEvents(eventsToEnable);
    }

    /**
     * Check if the given component is in an ancestor that is double buffered.
     */
    public boolean isDoubleBufferingInEffect() {
        // Walks up from the parent; the first ancestor whose public isDoubleBuffered() returns
        // true and whose class name contains ".swing" decides. For javax.swing.JPanel the index is
        // 5 and the prefix taken is the first 12 characters, "javax.swing.". Ancestors lacking the
        // method or throwing are skipped, and a double-buffered ancestor outside such a package is
        // passed over.
        Component parent = getParent();

        while(parent != null) {
            try {
                Class containerClass = parent.getClass();
                Method isDoubleBufferedMethod = containerClass.getMethod("isDoubleBuffered", new Class[0]);
                if (((Boolean) isDoubleBufferedMethod.invoke(parent, new Object[0])).booleanValue()) {
                    String className = containerClass.getName();
                    int index = className.indexOf(".swing");
                    
                    if (index > -1) {
                        return isDoubleBufferingEnabled(className.substring(0, index + 7), parent);
                    }
                }
            } catch (Exception e) {
            }
            
            parent = parent.getParent();
        }
        return false;
    }
}
