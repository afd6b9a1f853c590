package com.sydalor.gf.tool.swing;

import com.sydalor.java.osi.OSIContainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Utility class that shows a JPopupMenu on the event dispatch thread, parented to the
 * nearest JComponent ancestor of a container.
 */
public class OSIJPopupInvoker implements PopupMenuListener,
                                                         Runnable
{
    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label menu
     */
    JPopupMenu menu;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label component
     */
    JComponent component;

    Point location;

    OSIJPopupInvoker(OSIContainer container, JPopupMenu menu, Point location)
    {
        // May be null; the constructor only prints a message and still keeps menu and location.
        component = getJParent(container);
        if (component == null)
            System.out
                    .println("JPopupMenus MUST have a JComponent parent - no JComponent parent found");
        this.menu = menu;
        this.location = location;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
        // Do nothing
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        // On hide the menu is taken off the component and this invoker detaches itself, so one
        // invoker serves one showing.
        component.remove(menu);
        menu.removePopupMenuListener(this);
    }

    public void popupMenuCanceled(PopupMenuEvent e)
    {
        // Do nothing
    }

    /**
     * Same root pane walk as GFJPopupMenuTool: the outermost root pane with a visible glass pane
     * replaces the nearest JComponent ancestor. Returns null when no JComponent encloses the
     * component.
     */
    public static JComponent getJParent(Component component)
    {
        Container parent = SwingUtilities.getAncestorOfClass(jComponentClass == null? (
                jComponentClass = classForName("javax.swing.JComponent")) : jComponentClass, component);
        if (parent != null)
        {
            JRootPane rp = SwingUtilities.getRootPane(parent);
            while (rp != null)
            {
                if (rp.getGlassPane().isVisible()) parent = rp;
                rp = (JRootPane) SwingUtilities.getAncestorOfClass(jRootPaneClass == null? (
                        jRootPaneClass = classForName("javax.swing.JRootPane")) : jRootPaneClass, rp);
            }
        }
        return (JComponent)parent;
    }

    public void run()
    {
        if (component == null) return;
        // Locking on the component serializes shows for the same parent.
        synchronized (component)
        {
            menu.addPopupMenuListener(this);
            // The listener is attached before show so the hide that follows always finds it.
            menu.show(component, location.x, location.y);  // point should be relative to container
        }
    }

    /**
     * Show the JPopupMenu.
     * @param point The place to show it, relative to container.
     */
    public static void show(OSIContainer container, JPopupMenu menu, Point point)
    {
        OSIJPopupInvoker popupShower = new OSIJPopupInvoker(container, menu, point);

        // Every call queues the show on the event dispatch thread and returns at once; the menu appears asynchronously.
        SwingUtilities.invokeLater(popupShower);
    }

    static Class jComponentClass;
    static Class jRootPaneClass;
    
    static Class classForName(String name) {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e1)
        {
            throw new NoClassDefFoundError(e1.getMessage());
        }
    }
}
