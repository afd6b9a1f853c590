package com.sydalor.gf.tool.swing;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.swing.event.GFJPopupMenuToolEvent;
import com.sydalor.gf.tool.swing.event.GFJPopupMenuToolListener;
import com.sydalor.gf.tool.swing.event.GFJToolEventMulticaster;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * When the user presses the popup trigger mouse button over the canvas, a popup
 * menu will appear. The Tool's own menu is used if it has one; otherwise the
 * registered GFJPopupMenuToolListeners are asked for a menu.
 * 
 * @see GFJPopupMenuToolEvent
 * @see GFJPopupMenuToolListener
 */
public class GFJPopupMenuTool extends GFTool
{
    static final long serialVersionUID = 5085903866957062096L;

    protected static String defaultImageName;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label menu
     */
    protected JPopupMenu backgroundMenu;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label visibleMenu
     */
    protected transient JPopupMenu visibleMenu;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label parent
     */
    protected transient Container parent;

    /**
     * Should we select the object that we press on? Default is <code>true</code>
     */
    protected boolean selectGO = true;

    protected boolean asyncPopup = true;

    protected transient PopupMenuListener popupMenuListener = null;

    protected transient MouseListener popupMouseListener = null;

    /**
     * Listeners asked for a menu when the Tool has none of its own.
     */
    protected transient GFJPopupMenuToolListener menuListener;

    protected static final String menuListenerK = "menuL";

    static Class jComponentClass;
    static Class jRootPaneClass;

    /**
     * Constructor
     * 
     * @param menu
     *            The JPopupMenu to pop
     */
    public GFJPopupMenuTool(JPopupMenu menu)
    {
        setMenu(menu);
    }

    /**
     * Constructor
     */
    public GFJPopupMenuTool()
    {
        this(null);
    }

    /**
     * Add a GFJPopupMenuToolListener to this GFJPopupMenuTool.
     * 
     * @param l
     *            GFJPopupMenuToolListener The listener being added
     */
    public void addPopupMenuToolListener(GFJPopupMenuToolListener l)
    {
        menuListener = GFJToolEventMulticaster.add(menuListener, l);
    }

    /**
     * Remove a GFJPopupMenuToolListener from this GFJPopupMenuTool
     * 
     * @param l
     *            GFJPopupMenuToolListener The listener being removed
     */
    public void removePopupMenuToolListener(GFJPopupMenuToolListener l)
    {
        menuListener = GFJToolEventMulticaster.remove(menuListener, l);
    }

    /**
     * Assume we are the currentTool if someone takes this action. We enable the
     * background menu if there is one (found at Triggering time).
     * 
     */
    protected void processPopupTrigger(GFDrawingMouseEvent e)
    {
        // Use the tool's menu, else ask the listeners for one
        visibleMenu = backgroundMenu;
        // The tool's own menu wins, so listeners are asked only while backgroundMenu is null. With
        // no listeners, triggerNeedsMenuEvent returns that same null menu.
        if (visibleMenu == null) visibleMenu = triggerNeedsMenuEvent(e);

        // A null menu, either absent or vetoed by a listener, shows nothing and installs no
        // listeners.
        if (visibleMenu != null)
        {
            // The canvas is both the anchor for finding the parent and the component whose later
            // mouse event shows the menu.
            Component gfc = getManager().getCanvas();

            // Get the parent Container
            parent = SwingUtilities.getAncestorOfClass(jComponentClass == null? (
                jComponentClass = classForName("javax.swing.JComponent")) : jComponentClass,
                gfc);
            
            // Retarget to an enclosing root pane whose glass pane is visible
            if (parent != null)
            {
                // Walks outward through every enclosing JRootPane. Later matches overwrite parent,
                // so the outermost root pane with a visible glass pane wins. If none is visible,
                // parent stays the nearest JComponent ancestor of the canvas.
                JRootPane rp = SwingUtilities.getRootPane(parent);
                while (rp != null)
                {
                    if (rp.getGlassPane().isVisible()) 
                        parent = rp;

                    // The class is resolved once and cached in a static field. A missing class
                    // surfaces as NoClassDefFoundError.
                    rp =  (JRootPane)SwingUtilities.getAncestorOfClass(jRootPaneClass == null? (
                            jRootPaneClass = classForName("javax.swing.JRootPane")) :
                                jRootPaneClass, rp);
                }
            }
            
            // Created once and reused across triggers. It reads visibleMenu when called, not the
            // menu it was added to.
            if (popupMenuListener == null)
                popupMenuListener = new PopupMenuListener()
                {
                    public void popupMenuWillBecomeVisible(
                            PopupMenuEvent e)
                    {
                        // Do nothing
                    }

                    public void popupMenuWillBecomeInvisible(
                            PopupMenuEvent e)
                    {
                        // Hiding detaches the listener, clears visibleMenu and ends the tool's
                        // action with complete(). The cleared field also makes a still-pending
                        // popupMouseListener show nothing.
                        visibleMenu.removePopupMenuListener(this);
                        visibleMenu = null;
                        complete();
                    }

                    public void popupMenuCanceled(
                            PopupMenuEvent e)
                    {
                        // Do nothing
                    }
                };

            visibleMenu.addPopupMenuListener(popupMenuListener);

            // Show the menu on the next mouse event arriving at the canvas
            if (popupMouseListener == null)
                popupMouseListener = new MouseInputAdapter()
                {
                    // The listener removes itself first, so it acts at most once per registration.
                    // The menu is placed 5 left of and 10 above the event point; a press at (100,
                    // 50) shows it at (95, 40).
                    public void popupMouseMenu(MouseEvent e)
                    {
                        ((Component) e.getSource()).removeMouseListener(this);

                        if (visibleMenu != null)
                            visibleMenu.show(parent, e.getX() - 5, e.getY() - 10);

                        // Cleared after use so the tool does not keep the container; the next
                        // trigger recomputes it.
                        parent = null;
                    }

                    public void mousePressed(MouseEvent e)
                    {
                        popupMouseMenu(e);
                    }

                    public void mouseReleased(MouseEvent e)
                    {
                        popupMouseMenu(e);
                    }

                    public void mouseClicked(MouseEvent e)
                    {
                        popupMouseMenu(e);
                    }
                };
            // The menu does not appear during this trigger but on a later press, release or click
            // delivered to the canvas.
            gfc.addMouseListener(popupMouseListener);

            // Marks the event handled only when a menu is pending; the mouse handlers in this
            // class have already set it.
            e.setHandled(true);
        }
    }

    /**
     * Handle a Drawing Mouse Up in the context of currentTool. Assume we are the
     * currentTool if someone takes this action.
     * 
     * @param e
     *            The Drawing Mouse Event that caused us to be called in the first place
     */
    protected void basicProcessMouseUp(GFDrawingMouseEvent e)
    {
        // Up, down and click all test isPopupTrigger, because AWT reports the trigger on different
        // events depending on the platform.
        if (e.isPopupTrigger())
        {
            GFGO go = e.getGraphicObject();
            // The object under the pointer is selected before the menu is chosen;
            // setSelectGO(false) turns this off.
            if (go != null && selectGO) selectGO(go, e);

            e.setHandled(true);
            processPopupTrigger(e);
        }
    }

    /**
     * Handle a Drawing Mouse Down; pops up the menu if the event is a popup trigger.
     * 
     * @param e
     *            The Drawing Mouse Event that caused us to be called in the first place
     */
    protected void basicProcessMouseDown(GFDrawingMouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            GFGO go = e.getGraphicObject();
            if (go != null && selectGO) selectGO(go, e);

            e.setHandled(true);
            processPopupTrigger(e);
        }
    }

    /**
     * Process a Mouse Click initiated by the user.
     * 
     * @param e
     *            The Drawing Mouse Event that caused us to be called in the first place
     */
    protected void basicProcessMouseClick(GFDrawingMouseEvent e)
    {
        if (e.isPopupTrigger())
        {
            GFGO go = e.getGraphicObject();
            if (go != null && selectGO) selectGO(go, e);

            e.setHandled(true);
            processPopupTrigger(e);
        }
    }

    /**
     * Fire the Menu Trigger Event. If nobody listens, then use our menu.
     * 
     * @param e
     *            GFDrawingMouseEvent EventObject that caused us to need a Menu
     */
    protected JPopupMenu triggerNeedsMenuEvent(GFDrawingMouseEvent e)
    {
        // Read once into a local so a concurrent remove cannot null the field between the check
        // and the call.
        GFJPopupMenuToolListener l = menuListener;
        if (l != null)
        {
            // The event starts with the tool's menu, which is null on the path from
            // processPopupTrigger. Whatever menu the listeners leave on it is returned, null
            // meaning vetoed.
            GFJPopupMenuToolEvent ev = new GFJPopupMenuToolEvent(this, e);
            l.toolNeedsMenu(ev);
            return ev.getMenu();
        }
        else
            return getMenu();
    }

    public boolean getSelectGO()
    {
        return selectGO;
    }

    public void setSelectGO(boolean select)
    {
        selectGO = select;
    }

    /**
     * Answer the Menu
     * 
     * @return JPopupMenu the Menu for this Tool
     */
    public JPopupMenu getMenu()
    {
        return backgroundMenu;
    }

    /**
     * Set the Menu for this Tool
     * 
     * @param menu
     *            JPopupMenu
     */
    public void setMenu(JPopupMenu menu)
    {
        backgroundMenu = menu;
    }

    public String getDefaultImageName()
    {
        // Borrowed from GFSelectionTool on first use and cached in a static shared by all
        // instances.
        if (defaultImageName == null) defaultImageName = new GFSelectionTool()
                .getDefaultImageName();

        return defaultImageName;
    }

    public boolean getAsyncPopup()
    {
        return asyncPopup;
    }

    public void setAsyncPopup(boolean newValue)
    {
        asyncPopup = newValue;
    }

    /**
     * Register a listener read back under the given key.
     * 
     * @return true if the key was recognized
     * @exception IOException
     *                Description of Exception
     * @see #writeEventListeners
     */
    protected boolean registerEventListener(String listenerType,
            Object listenerObject) throws IOException
    {
        // Keys known to the superclass are handled there first. Only menuListenerK is added here;
        // any other key returns false.
        if (super.registerEventListener(listenerType, listenerObject)) return true;

        if (menuListenerK == listenerType)
            addPopupMenuToolListener((GFJPopupMenuToolListener) listenerObject);
        else
            return false;

        return true;
    }

    /**
     * Write the menu listeners to the stream.
     * 
     * @param oos
     *            The stream to write to
     * @exception IOException
     *                Description of Exception
     * @see #registerEventListener
     */
    protected void writeEventListeners(ObjectOutputStream oos)
            throws IOException
    {
        super.writeEventListeners(oos);
        // menuListener is transient, so this write under menuListenerK is what carries it through
        // serialization for registerEventListener to restore.
        OSIEventMulticaster.save(oos, menuListenerK, menuListener);
    }

    static Class classForName(String name) {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e1)
        {
            // Turns the checked exception into an Error so callers need no try block.
            throw new NoClassDefFoundError(e1.getMessage());
        }
    }

}
