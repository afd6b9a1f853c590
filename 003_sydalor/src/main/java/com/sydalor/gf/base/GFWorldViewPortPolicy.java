package com.sydalor.gf.base;

import com.sydalor.gf.base.geometry.GF2DRectangle;

import java.awt.Rectangle;
import java.io.Serializable;

/**
 * GF2D, a nifty utility package for creating and using Graphical Objects (GO) in 2 dimensional
 * space. (GO=Graphical Object)
 * 
 * <p>
 * 
 * <i>This system is designed to allow developers to easily create graphical objects, aggregate
 * them into bigger or more complex objects, display them, move, resize, create new versions of
 * objects and otherwise have a generic set of objects which they may use to create applications.
 * </i>
 * 
 * <p>
 * 
 * The GFWorldViewPortPolicy describes a policy for managing changes in the drawing system's size
 * or view. It is used to maintain consistency between the current view, the world and resizings
 * of the display system. By default a resize of the display system only sets the view port.
 * 
 * <p>
 * Attributes
 * <ul>
 * <li>manager
 * </ul>
 */

public class GFWorldViewPortPolicy implements Serializable {
    // Keep the Java compiler from generating a new serialVersionUID all the time
    static final long serialVersionUID = -1251993164106339226L;

    /** The current manager */
    protected GFDrawingManager manager;

    /** Called when the displaySystem resizes */
    protected void displaySystemResized(Rectangle newBounds) {
        // By default only the view follows the display. The world port is left as it is, so the
        // same world region is stretched over the new view.
        getManager().basicSetViewPort(newBounds);
    } // displaySystemResized

    /** Called when the GFDrawingManager resizes its world viewport */
    protected void worldPortResized(GF2DRectangle newBounds) {
    } // worldPortResized

    /** Stores the manager whose ports we are adjusting */
    protected void basicSetManager(GFDrawingManager man) {
        // Only records the manager and registers nothing. Callers go through setManager, which
        // works through the manager.
        manager = man;
    } // basicSetManager

    public GFDrawingManager getManager() {
        return manager;
    }

    /** Registers this policy with the given manager */
    public void setManager(GFDrawingManager man) {
        // man must be non-null. This method does not assign the manager field itself.
        man.setWorldViewPortPolicy(this);
    } // setManager
} // class GFWorldViewPortPolicy

/******************************************************************************
 * End of Document
 *****************************************************************************/
