package com.sydalor.gf.base;

import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.event.GFDrawingXFormListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.gf.tool.event.GFToolDelegate;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * GraphicFramework class whose instances are a indicator on a view of a
 * GraphicObject that can be manipulated to change something about the
 * underlying GraphicObject such as its shape.
 *
 * GraphicHandle has a little functionality itself and
 * provides common functionality for all of its subclasses.
 * A handle keeps track of where it is on the view of a Target, what its
 * extent is in view coordinates (pixels) and holds information for hit
 * detection and repaint.
 * A handle can draw itself or, if set, get
 * this functionality indirectly by holding onto another display
 * GraphicObject (see {@link #getDisplayGO()}).
 */
public abstract class GFHandle extends GF2DGraphicObject implements GFToolDelegate, GFGOParent, GFDrawingXFormListener {


    /**
     * Changing this value prevents reading handles that were serialized with the current value.
     */
    static final long serialVersionUID = 8101592912895611138L;
    /**
     * This default is shared and mutable. Handles built with the one-argument constructor hold
     * this same Dimension as their handleExtent, so changing its fields resizes all of them.
     */
    public static Dimension defaultHandleExtent = new Dimension(6,6);
    public static String defaultDescription = "";
    public static boolean defaultLimit = true;
    public static boolean defaultSnapToGrid = true;

/*-- Display Variables-----------------------------------------------------------------------*/
    protected String description;
    /**
     * When non-null, this object does the drawing and defines the display extent, and this handle
     * is its parent.
     */
    protected GF2DGO displayGO; /* Display object */
    protected GFLocator locator;
    protected Dimension handleExtent;
    protected Color handleColor = Color.black;
    /**
     * Kept in view pixels; getHitTestWorldMargin converts it to world units and caches the result.
     */
    protected Dimension hitTestMargin = new Dimension(1,1);  /* "FAT" factor in sensor view coords 1/2 each side*/
    protected boolean limit = true; /*	Limit to area of target shape */
    protected boolean snapToGrid = true;  /* Snap to grid position */

/*-- Memento Instance Variables-----------------------------------------------------------------------*/
    protected boolean scroll = false;  /* Scroll container when dragged by default (all handles) */
    protected String mementoType;  /* Memento to start transform (if not same as type) */

/*-- Transient Attributes----------------------------------------------------------------------------------*/
    protected transient GF2DDimension handleWorldExtent;    /* Cached size in world coordinates  */
    protected transient GF2DDimension hitTestWorldMargin;  /* Cached fat factor in world coordinates */

/*-- Temporary Work Variables During Tracking----------------------------------------------------------- */
    protected GFTool parentTool=null;
    protected GFDrawingMouseEvent mouseDownEvent;
    /**
     * True only while complete() runs, so a nested call to complete() returns at once.
     */
    protected boolean completing=false;

/**
 * Perform copy for owner into this one
 * Copy everything but the owner (done previously) and locator (done by copyOwnerInto)
 */
    protected GFHandle copyForOwnerInto (GFHandle result) {
        // The display object is copied and attached through setDisplayGO, so its parent becomes
        // the new handle.
        result.setDisplayGO(displayGO == null ? null : (GF2DGO)displayGO.copyForCreation());
        result.description = description;
        // Fresh Dimension objects keep the copy from sharing mutable extents with this handle.
        result.handleExtent = new Dimension(handleExtent.width,handleExtent.height);
        result.handleColor = new Color(handleColor.getRGB(), true);
        result.hitTestMargin = new Dimension(hitTestMargin.width,hitTestMargin.height);
        result.limit = limit;
        result.snapToGrid = snapToGrid;
        return result;
    }

/**
 * Remove graphic object from display
 * Remove displayGO graphicobject without changing coordinates
 * Return true if successful
 */
    public boolean basicRemove(GFGO go) {
        // This is an identity test, so only this handle's own display object can be removed here;
        // it is detached, not moved.
        if (go != null && go == displayGO) {
            setDisplayGO(null);
            return true;
        } else
            return false;
    }

/**
 * Basic display at the specified world view location
 * @param GF2DPoint point to display
 */
    protected void basicDisplayAt (GFGraphics g,float x, float y) {
            // handleExtent is in pixels, so the glyph keeps its size at any zoom.
            displayRectangleGlyph(g.getGraphics(),g.getWorldViewTransform().world2View(x,y),handleExtent,handleColor);
    }

/**
 * Called when mouse moves within bounds of target shape
 * Nothing in base class
 */
    public void processMouseMove (GFDrawingMouseEvent evt) {
    }

/**
 * Constructs a handle for the given locator with given description etc.
 */
    public GFHandle (GFLocator locator,String desc, Dimension extent,boolean lim,boolean grid) {
        super();
        setLocator(locator);
        description = desc;
        // The extent is stored by reference, not copied.
        handleExtent = extent;
        limit = lim;
        snapToGrid = grid;
    }

/**
 * Returns GFDrawingMouseEvent modified if needed to snap to grid and limit based on current settings
 * Also stores it as the mouse down event
 */
    protected GFDrawingMouseEvent snapToGridAndLimitMouseDown (GFDrawingManager mgr,GFDrawingMouseEvent evt){
        // The stored mouse-down event is the snapped and limited one, not the raw event.
        evt = snapToGridAndLimitMouse(mgr,evt);
        mouseDownEvent = evt;
        return evt;
    }

/**
 * Set hit test margin
 * @param Dimension hitTestMargin
 */
    public void setHitTestMargin (Dimension hitTestMargin) {
        this.hitTestMargin = hitTestMargin;
        // Dropping the cached world margin makes the next hit test convert the new value.
        hitTestWorldMargin = null;  /*Reset cached world coordinate */
    }

/**
 * Sets the GF2DGO that is used to display this handle
 * @param GF2DGO go [nullable]
 */
    public void setDisplayGO (GF2DGO go) {
        // The old display object is detached first so it no longer names this handle as its
        // parent.
        if (displayGO != null)
            displayGO.basicSetParent(null);    /* Remove as parent */
        displayGO = go;
        if (displayGO != null)
            displayGO.basicSetParent(this); /* Add as parent */
    }

/**
 * Store a memento before interface
 */
    public void storeMementoForInterface (GFDrawingManager mgr) { return; }

/**
 * Called when mouse to exits bounds of target shape
 * Nothing in base class
 */
    public void processMouseExit (GFDrawingMouseEvent evt) {
    }

/**
 * Return the target of the locator, or null if there is no locator
 */
    public GFGO getOwner() {
        return getLocator() == null ? null : getLocator().getTarget();
    }

/**
 * Perform copy for owner for copying this handle
 * Copy locator so it will be attached to the new owner
 */
    protected GFHandle copyOwnerInto(GFHandle result,GFGO owner) {
        // Without a locator, the result keeps whatever locator it already had.
        if (getLocator() != null)
            result.setLocator(getLocator().copyForTarget(owner));
        return result;
    }

/**
 * Undo connection with delegating or composite tool
 * So tool can be freed up
 */
    protected void undelegate() {
    if (parentTool != null)
        parentTool.removeDelegate(this);
    }

/**
 * Get hit test margin in hit test world coordinates
 * @return GF2DDimension
 */
    protected GF2DDimension getHitTestWorldMargin() {
        if (hitTestWorldMargin == null)
            hitTestWorldMargin = getWorldViewTransform().view2World(hitTestMargin);
        return hitTestWorldMargin;
    }

/**
 * Set all manager related attributes to their defaults
 * Used after copying with transients nulled out
 * Set all these from default manager
 */
    public void basicSetAllManagerAttributes(GFDrawingManager mgr) {
        super.basicSetAllManagerAttributes(mgr);
        if (displayGO != null)
            displayGO.basicSetAllManagerAttributes(mgr);
    }

/**
 * Return hitTestMargin which is hit margin to get to this handle in
 * view coordinates
 * @return Dimension hit test margin
 */
    public Dimension getHitTestMargin() {
        return hitTestMargin;
    }

/**
 * Return whether handle is used for particular graphic object
 */
    public boolean isFor (Object someone) {return getOwner() == someone; }

/**
 * Memento type hook
 * Nothing in base class
 */
    public void mementoType() {
    }

/**
 * Return whether handle can be connected to (default is no)
 * @return boolean Default is false for handles
 */
    public boolean canBeConnected() {return false;}

/**
 * Display the given + sign glyph
 * in the given color with white surrounding
 */
    protected static void displayCrossGlyph (Graphics g,Point pt, Dimension extents, Color color) {
    // Even sizes are moved in by one pixel and made odd so there is a single middle line. For
    // example, x 10 with width 6 becomes x 11 with width 5, giving centerX 13.
    int x = pt.x, y = pt.y, width = extents.width, height= extents.height;
        if (width % 2 == 0)
            {x += 1; width -= 1;} /* Ensure width is odd */
        if (height % 2 == 0)
            {y += 1; height -= 1;} /* Ensure height is odd */
    int centerX = x + (width - 1)/2; /* Location of X line*/
    int centerY = y + (height - 1)/2; /* Location of Y line*/
        g.setColor(Color.white);
        // The 3-pixel white bands lie under the 1-pixel colored lines so the cross stands out on
        // any background.
        g.fillRect(x,centerY - 1,width,3); /* Horizontal line fat and with surrounding white*/
        g.fillRect(centerX - 1,y,3,height);	 /* Vertical line fat and with surrounding white*/
        g.setColor(color);
        g.drawLine(x,centerY,x + width - 1,centerY);	/* Horizontal line */
        g.drawLine(centerX,y,centerX,y + height - 1);	/* Vertical line */
    }

/** Return array of default handles for copyForOwner
 */

    public GFGOArray defaultHandles() {
        return new GFUnsortedGOArray(0);
    }

/*
 * Display the given X
 * in the given color with white surrounding
 */
    protected static void displayXGlyph (Graphics g,Point pt, Dimension extents, Color color) {
    // xEnd and yEnd are the last pixel inside the extent, inclusive.
    int xEnd = pt.x + extents.width - 1, yEnd = pt.y + extents.height - 1;
        g.setColor(Color.white);
        // White lines one pixel to either side of each diagonal give it a white border.
        g.drawLine(pt.x + 1,pt.y,xEnd,yEnd - 1);	/* Down and to right */
        g.drawLine(pt.x,pt.y + 1,xEnd - 1,yEnd);	/* Down and to right */
        g.drawLine(pt.x,yEnd - 1,xEnd - 1,pt.y);	/* Up and to right */
        g.drawLine(pt.x + 1,yEnd,xEnd,pt.y + 1);	/* Up and to right*/
        g.setColor(color);
        g.drawLine(pt.x,pt.y,xEnd,yEnd);	/* Down and to right */
        g.drawLine(xEnd,pt.y,pt.x,yEnd);	/* Down and to left */
    }

/** Memento type hook for the given key
 * Nothing in base class
 */
    public void mementoType (Object key) {
    }

/**
 * Return the GF2DGO used for display of handle; this may be null which means the handle performs
 * it's own drawing
 * @return com.sydalor.gf.base.GF2DGO display handle or null
 */
    public GF2DGO getDisplayGO() {  return displayGO;}

/** Return whether handle is active (always true)
 */

    public boolean isActive() { return true; }

/*
 * Called when activated in given manager
 * Nothing in base class
 */
    public void activated (GFDrawingManager mgr) {
   }

/**
 * Display at the given world view location, the upper left hand corner
 * of the bounding box used for user interface purposes.
 * If the handle has a display GO it is moved there and displayed;
 * only if that is null will the handle do its own drawing.
 */
    public void displayAt (GFGraphics g, float x, float y) {
        if (displayGO != null) {
        // The display object is moved by the difference so its left top lands on x,y.
        GF2DPoint w2V = displayGO.displayLeftTop(); /* Translate */
            displayGO.basicTranslate(x - w2V.x,y - w2V.y);
            displayGO.display(g);
        } else
            basicDisplayAt(g,x,y);
    }

/**
  * Return snapped to grid and limited mouse event if required, else original event
  */
    protected GFDrawingMouseEvent snapToGridAndLimitMouse (GFDrawingManager mgr,GFDrawingMouseEvent evt){
        return mgr.snapToGridAndLimit(evt,snapToGrid,limit);
    }

/*
 * Called when mouse to enters bounds of target shape
 * Nothing in base class
 */
    public void processMouseEnter (GFDrawingMouseEvent evt) {
    }

/**
 * Return true if point is contained by the display box expanded by the hit test margin
 * @param gfp GF2DPoint point to test
 * @return boolean true if point is contained
 */
    public boolean containsPoint(GF2DPoint gfp){
          GF2DRectangle rect = displayBox();
          /* Expand rectangle by "fat" hit test margin */
          GF2DDimension margin = getHitTestWorldMargin();
          rect = rect.expandBy(margin.width,margin.height);
      return rect.inside(gfp);
    }

/**
 * Store memento
 * Nothing in base class
 */
    public void storeMemento() {
    }

/* Return the display box in world coordinates, centered on the locator point
 * @return GF2DRectangle box to display
 */
	public GF2DRectangle displayBox() {
       // This needs a non-null locator. The box is centered on the locator point; for example,
       // extent 6 by 4 at point (10,10) gives a box starting at (7,8).
       GF2DDimension extent = displayExtent();
       return new GF2DRectangle(
         getLocator().toPoint().translateBy(-extent.width/2.0f,-extent.height/2.0f),
         extent);
    }

/**
 * Set the GFDrawingManager for the drawing the receiver is in or is being composed for
 * Registers as listener for transforms
 * @param GFDrawingManager mgr (nullable)
 */
    public void basicSetManager(GFDrawingManager mgr) {
    // The previous manager must be read before super.basicSetManager replaces it; it is used
    // to unregister when the manager is changed or cleared.
    GFDrawingManager prev = getManager();
        if (prev != mgr) {
            if (prev != null)
                prev.removeTransformListener(this);
            if (mgr != null)
                mgr.addTransformListener(this);
        }
        super.basicSetManager(mgr); /*Do before display GO!!!*/
        if (displayGO != null)
            displayGO.basicSetManager(mgr);
    }

/*
 * The receiver's locator
 * Tracks where the receiver is on the view of its owner
 */
    public GFLocator	getLocator() {
        return locator;
    }

/**
 * Key was typed
 */
    public void processKeyTyped(GFDrawingKeyEvent evt) {
    }

/**
 * Called whenever handle no longer needed
 * Unregisters itself by undelegating from parentTool
 */
    public void complete() {
        if (completing) return;
        completing = true;
        completed();   /* Tell subclass for its processing done before undelegation from parent*/
        undelegate();  //Inform parentTool
        completing = false;
    }


/**
 * Unregister delegate
 */
   public void endDelegationFor (GFTool tool) {
       parentTool = null;
    }

/**
 * Registers contained subtool with parent
 */
    public void beginDelegationFor(GFTool tool) {
        parentTool = tool;
    }

/**
 * Set the GFLocator
 */
    public void setLocator(GFLocator loc) {
        this.locator = loc;
    }

/*
 *  KeyUp
 */
	public void processKeyUp(GFDrawingKeyEvent evt) {
    }

/**
 * Display at top left of its display box
 * @param GFGraphics g graphics to use for display and associated transform in world view coordinates
 */
    public void display (GFGraphics g) {
    GF2DPoint lt = displayLeftTop();
         displayAt(g,lt.x,lt.y);
    }

/*
 *  Key was pushed down
 */
	public void processKeyDown(GFDrawingKeyEvent evt) {
    }

/**
 * Perform copy for owner for copying this handle
 */
    protected GFHandle copyForOwnerInto (GFHandle result,GFGO owner) {
        // The locator is copied first because copyForOwnerInto(GFHandle) does not copy it.
        copyOwnerInto(result,owner);
        return copyForOwnerInto(result);
    }


/*
 * Return the layer this object would be in when in given manager
 */
	public GFDrawingLayer getLayerFor (GFDrawingManager mgr) {
           return mgr.getHandleLayer();
    }

/**
 * Return a copy with display box at given point in world coordinates
 * and suitable to be used for owner
 */
    public abstract GFHandle copyForOwner (GFGO owner);

    /**
     * After reading, set this handle as parent attribute of the display GO
     */
    private void readObject (ObjectInputStream in) throws IOException,ClassNotFoundException {
        // Serialization calls this method; the transient caches stay null and are rebuilt on use.
        in.defaultReadObject();
        // The display object's parent link is set again here through basicSetParentAttribute.
        if (displayGO != null)
        	displayGO.basicSetParentAttribute(this);
    }

/**
 * Called when mouse up
 * Finishes the drag and completes the handle
 */
    public void processMouseUp(GFDrawingMouseEvent evt) {
        // The final drag step runs at the mouse-up position before the handle completes.
        processMouseDrag(evt);
        complete();
        evt.setHandled(true);  /*Don't pass to tool */
    }

/**
 * Do whateven needed when still active (i.e. provide feedback)
 */
      public void processMouseDrag(GFDrawingMouseEvent evt) {
        return;
    }

/**
 * Called when done so caller can do stuff required before delegate is removed
 */
    protected void completed() {return;}

/**
 * Called on click
 * Nothing in base class
 */
    public void processMouseClick (GFDrawingMouseEvent evt) { }

/**
 * Called when mouse is pushed down
 * Stores the mouse down event
 */
    public void processMouseDown (GFDrawingMouseEvent evt) {
        mouseDownEvent = evt;
    }

/**
 * Show menu for interface
 * Nothing in base class
 */
    public void menu() {return;}

/**
 * Return the extent for display (may be different from handleExtent
 * which is for interaction) as defined by displayGO or self if no displayGO
 * which draws in handleExtent pixel area
 * @return GF2DDimension Extent in world coordinates to display
 */
	public GF2DDimension displayExtent() {
      if (displayGO == null) {
        // Computed lazily from handleExtent and cleared by drawingTransformChanged.
        if (handleWorldExtent == null)
				handleWorldExtent = getWorldViewTransform().view2World(handleExtent);
        return handleWorldExtent;
      } else
		return displayGO.displayExtent();
    }

/**
 * Deactivated from given manager
 * @param com.sydalor.gf.base GFDrawingManager
 */
    public void deactivated (GFDrawingManager mgr) {
        // Deactivation runs complete, which calls completed and then detaches from the parent
        // tool.
        complete();
    }

/**
 * Display a hollow square glyph with a white outline, a line in the given color
 * and a white interior
 */
    protected static void displayHollowRectangleGlyph (Graphics g, Point pt, Dimension extents, Color color) {
            g.setColor(Color.white);
            // For a 6 by 6 extent this draws a 6-pixel white outline, a 4-pixel colored ring
            // inside it and a 2 by 2 white interior. Extents below 4 give negative sizes, so the
            // inner parts are not drawn.
            g.drawRect(pt.x,pt.y, extents.width - 1, extents.height - 1);	/*Outline white*/
            g.setColor(color);
            g.drawRect(pt.x + 1,pt.y + 1, extents.width - 3, extents.height - 3);	/* Display color line*/
            g.setColor(Color.white);
            g.fillRect(pt.x + 2,pt.y + 2, extents.width - 4, extents.height - 4);	/* White interior area */
    }
/**
 * Display a filled square glyph with a white outline and an interior in the given color
 */
    protected static void displayRectangleGlyph (Graphics g, Point pt, Dimension extents, Color color) {
            g.setColor(Color.white);
            // For a 6 by 6 extent this draws a 6-pixel white outline around a 4 by 4 colored
            // interior.
            g.drawRect(pt.x,pt.y, extents.width - 1, extents.height - 1);	/*Outline white*/
            g.setColor(color);
            g.fillRect(pt.x + 1,pt.y + 1, extents.width - 2, extents.height - 2);	/* Display color interior area */
    }

/**
 * Draws this handle by filling its display box in black
 * @param g com.sydalor.gf.base GFGraphics Display graphics
 */
	public void displayShape(GFGraphics g) {
        g.setColor(Color.black);
       g.fillRect(displayBox());
    }

/**
 * Handle changes its displayExtent & hitTestWorldMargin so clear cached values
 */
	public void drawingTransformChanged(GFDrawingEvent evt) {
        // Both cached sizes come from the world-view transform, so they must be recomputed after
        // it changes.
        handleWorldExtent = null;
        hitTestWorldMargin = null;
    }

/**
 * Nothing in base class
 */
	public void isPsiObjectGO() {
    }

/**
 * Construct a handle for the given locator with default attributes
 */
	public GFHandle (GFLocator loc) {
          // The static defaults are read at construction, so changing them affects only handles
          // built afterwards; the default extent object itself is shared, not copied.
          this(loc,
               defaultDescription,
               defaultHandleExtent,
               defaultLimit,
               defaultSnapToGrid);
    }
}
