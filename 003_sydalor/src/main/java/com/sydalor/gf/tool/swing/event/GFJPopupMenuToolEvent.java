package com.sydalor.gf.tool.swing.event;

import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFToolEvent;
import com.sydalor.gf.tool.swing.GFJPopupMenuTool;

import javax.swing.JPopupMenu;

/**
 * Fired in response to the need to create a popup menu for the GFJPopupMenuTool.
 *
 * @see GFJPopupMenuTool
 * @see GFJPopupMenuToolListener
 * @see GFDrawingMouseEvent
 */
public class GFJPopupMenuToolEvent extends GFToolEvent
{
    static final long serialVersionUID = -6208981420082990345L;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label menu
     */
    protected JPopupMenu menu;

    /**
     * @shapeType AggregationLink
     * @clientCardinality 0..1
     * @supplierCardinality 1
     * @label mouseEvent
     */
    protected GFDrawingMouseEvent mouseEvent;

    /**
     * Get the value of the menu attribute.
     *
     * @return JPopupMenu
     */
    public JPopupMenu getMenu()
    {
        return menu;
    }

    /**
     * Get the value of the mouseEvent attribute.
     *
     * @return GFDrawingMouseEvent
     */
    public GFDrawingMouseEvent getMouseEvent()
    {
        return mouseEvent;
    }

    /**
     * Set the value of the menu attribute, also on the Tool.
     *
     * @param v
     *            The new Menu value
     */
    public void setMenu(JPopupMenu v)
    {
        // Also stores the menu on the tool, whose own menu takes precedence, so later triggers use
        // it without asking listeners again.
        menu = v;
        ((GFJPopupMenuTool)getTool()).setMenu(v);  // Allow permanent setting
    }

    /**
     * Answer whether no menu is to be shown.
     *
     * @return true if the menu is null
     */
    public boolean isVetoed()
    {
        return menu == null;
    }

    /**
     * Changes only this event's menu; the tool's menu is left as it is.
     */
    public void setMenuOnce(JPopupMenu v)
    {
        menu = v;
    }

    /**
     * Constructor that will be given to the GFJPopupMenuTool
     *
     * @param source
     *            The Tool to inform
     * @param mouse
     *            The Mouse Event that triggered the menu
     */
    public GFJPopupMenuToolEvent(GFJPopupMenuTool source, GFDrawingMouseEvent mouse)
    {
        super(source);
        mouseEvent = mouse;
        // Starts from the tool's menu, so the event counts as vetoed when the tool has none and no
        // listener supplies one.
        menu = source.getMenu();
    }

    /**
     * Prevent the GFJPopupMenuTool from using a popup Menu.
     */
    public void veto()
    {
        // A later listener in the chain can still set a menu after this veto.
        menu = null;
    }
}
