/*
 * Ties one drawing to an optional canvas, an active editing tool and a world/view transform.
 * Canvas mouse and key events are wrapped as drawing events and passed to the active tool.
 * Selection lives in a set guarded by its own lock; selecting adds the object's handles and
 * unselecting removes them, and each change notifies one multicast selection listener. World-port
 * changes go through basic setters that update the transform and notify transform listeners, while
 * the public setters also mark the whole view port damaged. Adds and removes go to the layer each
 * graphic object reports for this manager, and host-coordinate mapping is the identity here.
 */
package com.sydalor.gf.base;

import com.sydalor.base.draw.OSIGraphicsDisplaySystem;
import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.base.event.OSIHashedEventDispatcher;
import com.sydalor.gf.base.event.GFDisplayEvent;
import com.sydalor.gf.base.event.GFDisplayListener;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingEventMulticaster;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.event.GFDrawingSelectListener;
import com.sydalor.gf.base.event.GFDrawingXFormListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.GFRubberSelectionTool;
import com.sydalor.gf.tool.GFSelectionTool;
import com.sydalor.gf.tool.GFTool;
import com.sydalor.java.osi.OSIPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * <code>GFDrawingManager</code> does the following:
 * <ul>
 * <li>Manages the selections for a host drawing
 * <li>Dispatches drawing mouse and key events to the currently active editing 
 * <code>tool</code>.
 * <li>Maintains the World / View transformation parameters.
 * <li>Converts view parameters to world parameters and vice versa.
 * <li>Maps from the view coordinate system of the host canvas to the
 * coordinate system of the view as hosted in a containing panel or frame.
 * <li>Enables and disables repair of the display system of the canvas.
 * </ul>
 */
 
public class GFDrawingManager extends GFCursorManager 
                              implements GFGOHostContainer,
                                         Serializable {

    /**
     * Fixed stream identifier that Java serialization uses to match saved managers with this
     * class.
     */
    static final long serialVersionUID = -4806769681086614356L;

    public    boolean debug         = false;
    /**
     * Set true just before each tool mouse callback and cleared only when the callback returns
     * normally, so a thrown exception leaves it true and later non-press mouse events are dropped.
     * Being transient, it is false in a deserialized manager.
     */
    transient boolean toolException = false;

    protected GFDrawingCanvas     canvas;
    protected GF2DWorldViewTransform worldViewXform;
    protected GFWorldViewPortPolicy  worldViewPortPolicy;
    protected GFTool              activeTool;

    protected GFDrawing			drawing;
    /**
     * Set of selected graphic objects, so selecting an object twice keeps one entry. Every access
     * locks on the set itself, and readers get copies rather than the live set.
     */
    protected HashSet				selections;
    protected GFDrawingLayer		activeLayer;
    /**
     * Taken from the drawing's handle layer in basicSetDrawing and cleared in releaseDrawing. Only
     * damageHandlesFor checks it for null; the other handle methods need a drawing to be set.
     */
    protected GFHandleLayer			handles;
    
	/**
	 * Transient, so it is null after deserialization until readObject or addTransformListener
	 * recreates it.
	 */
	protected transient OSIHashedEventDispatcher
		transformDispatcher = new OSIHashedEventDispatcher();
	
	/**
	 * Chain built by GFDrawingEventMulticaster.add and remove; null means no selection listener is
	 * registered.
	 */
	protected transient GFDrawingSelectListener selectionListener;

	/**
	 * Tags that writeEventListeners saves under and registerEventListener matches, by reference,
	 * when listeners are read back.
	 */
	protected static final String transformListenerK = "transformL";
	protected static final String selectionListenerK = "selectionL";

	/**
	 * Copied from the static default when the manager is constructed. Being transient, it stays
	 * null after deserialization until setDisplayListener is called.
	 */
	protected transient GFDisplayListener displayListener = GFDrawingManager.defaultDisplayListener;
	/**
	 * Read only by the field initializer, so changing it affects managers created afterwards, not
	 * existing ones.
	 */
	public static GFDisplayListener defaultDisplayListener;

	/**
	 * @return Container - Returns the hosting container.
	 */

	public Container getHostContainer() {
		// Null while no canvas is attached.
		return getCanvas();
	}

	protected void triggerSelectionChangedEvent() {
		// Reads the field once, so the null check and the call use the same listener even if the
		// field is replaced in between.
		GFDrawingSelectListener l = selectionListener;
		if (l != null) {
			l.drawingSelectionChanged(
				new GFDrawingEvent(this));
		}	
	}
	
	/**
	 * Keeps the current world port's height-to-width ratio and makes the port just large enough to
	 * hold the box, centred on the shorter axis. An empty box leaves the port unchanged.
	 */
	public void setWorldPortToFit(GF2DRectangle box) {
		if (box.isEmpty()) 
			return;

		GF2DRectangle wp    = getWorldPort();	
		float         ratio = wp.height / wp.width;
		// Height the port needs at the box's width. Example: a 100x50 port gives ratio 0.5; for a
		// 40x30 box nh is 20, which is under 30, so the width branch below is taken.
		float         nh    = ratio   * box.width;

		// The box height fits, so use the box width and shift y up by half the extra height.
		if (nh >= box.height) {
			setWorldPort(box.x , 
			             box.y + (box.height - nh) / 2.0f, 
			             box.width, nh);
			return;
		}

		// Continuing the example, nw = 30 / 0.5 = 60, so the port becomes 60x30 with x moved left
		// by (40 - 60) / 2 = -10.
		float nw = box.height / ratio;
		setWorldPort(box.x + (box.width - nw) / 2.0f, 
			             box.y, nw, box.height);
	}

	public void processMouseEvent(MouseEvent me) {
		GFTool toolCopy;

		GFDrawingMouseEvent evt = new GFDrawingMouseEvent(this, me);

		// Local copy, so every callback below goes to the tool that was active when the event
		// arrived, even if a callback calls setTool.
		toolCopy  = getTool();
		if (toolCopy == null) return;

		// After a tool failure, ignore everything until the next press
		if (toolException && evt.getID() != MouseEvent.MOUSE_PRESSED) return;

		// Each case raises toolException before calling the tool and lowers it after, so only a
		// callback that throws leaves it set. Event IDs not listed here never reach the tool.
		switch (evt.getID()) {
			case MouseEvent.MOUSE_CLICKED:
				toolException = true;
				toolCopy.processMouseClick(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_PRESSED:
				toolException = true;
				toolCopy.processMouseDown(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_RELEASED:
				toolException = true;
				toolCopy.processMouseUp(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_MOVED:
				toolException = true;
				toolCopy.processMouseMove(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_DRAGGED:
				toolException = true;
				toolCopy.processMouseDrag(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_ENTERED:
				toolException = true;
				toolCopy.processMouseEnter(evt);
				toolException = false;
				break;
	
			case MouseEvent.MOUSE_EXITED:
				toolException = true;
				toolCopy.processMouseExit(evt);
				toolException = false;
				break;
		}
	}

	public void setWorldPortOrigin(float wx, float wy) {
		setWorldPortOrigin(new GF2DPoint(wx, wy));
	}

	public GF2DRectangle viewToWorld(Rectangle aRectangle) {
		return(worldViewXform.view2World(aRectangle));
	}

	/**
	 * Does nothing while no drawing, and so no handle layer, is set.
	 */
	public void damageHandlesFor(GFGO go) {
		if (handles != null)
			handles.damageHandlesFor(go);
	}

	/**
	 * Makes the world port as large as the view port times the given world-per-pixel scales, with
	 * wLoc as its x/y corner. Example: an 800x600 view port at scale 0.5 gives a 400x300 world
	 * port. A zero scale gives an empty port, which setWorldPort ignores.
	 */
	public void setWorld2ViewScale(GF2DPoint wLoc, float xScale, float yScale) {
		Rectangle vr;

		vr  = getViewPort();

		float w = xScale * vr.width;
		float h = yScale * vr.height;

		setWorldPort(wLoc.x, wLoc.y, w, h);
	}

	/**
	 * Placement is done by the layer that the object reports for this manager, not by this
	 * manager.
	 */
	public void addBefore(GFGO aGO, GFGO beforeGO) {
		aGO.getLayerFor(this).addBefore(aGO, beforeGO);
	}

	public void resetShowHandles() {
		getHandleLayer().resetShow();
	}

	/**
	 * Picks the last handle in the sorted order built by graphicObjectHandlesContaining, or null
	 * when no owned handle contains the point.
	 */
	public GFHandle graphicObjectHandleContaining(GF2DPoint aPoint) {
		GFGOArray  contained;

		contained = graphicObjectHandlesContaining(aPoint);

		return((contained.size() == 0) 
			   ? null 
			   : (GFHandle)contained.elementAt(contained.size()-1));

	}

	/**
	 * Ungroups all groups in the current selection.
	 */
	public void ungroupSelection() {
		Iterator it;

		// Walks a copy of the selection, so ungroup can change the selection set during the loop.
		it = getSelectedGOs().iterator();
		while (it.hasNext()) ungroup((GFGO)it.next());
	}

	public void removeAll(GFGOArray aGOArray) {
		int i, len;
			
		// Only the first size() slots of elements() are read, since the size is taken separately
		// from the array.
		GFGO go[] = aGOArray.elements();
		GFGO elem;
		
		for (i = 0, len = aGOArray.size(); i < len;  i++) {
			elem = go[i];
			remove(elem);
		}
	}

	/**
	 * Gives the superclass first claim on the tag, then matches this class's two tags by
	 * reference. Returns false for any other tag, and a listener of the wrong type fails at the
	 * cast.
	 */
	protected boolean registerEventListener(String tag, Object listener)
		  throws IOException {
			
		if (super.registerEventListener(tag, listener)) return true;

		if (transformListenerK == tag) {
			addTransformListener((GFDrawingXFormListener)listener);
			return true;
		}

		if (selectionListenerK == tag) {
			addSelectionListener((GFDrawingSelectListener)listener);
			return true;
		}

		return false;
	}

	public void addAll(Collection aCollection) {
		addAllLast(aCollection);
	}

	public GFDrawingManager() {
		// Builds its own empty drawing through defaultDrawing.
		this(defaultDrawing());
	}

	/**
	 * Canvas and host coordinates are the same in this class. The int overloads return new
	 * objects, while the Point and Rectangle overloads return the argument itself, so changing
	 * their result changes the caller's object.
	 */
	public Point canvasToHost(int vx, int vy) {
		return(new Point(vx, vy));
	}

	public GFGOArray graphicObjectsContainedBy(GF2DRectangle aRect) {
		return getActiveLayer().graphicObjectsContainedBy(aRect);
	}

	/**
	 * The lock covers only the set change; adding the handles and notifying the listener happen
	 * outside it.
	 */
	protected void basicSelect(GFGO go) {
		synchronized (selections) { selections.add(go); }
		// Each handle is placed by addLast in the layer it reports for this manager.
		addAll(go.getHandles());
		triggerSelectionChangedEvent();
	}

	public void releaseCanvas() {
		if (canvas == null) return;

		// The drawing is detached from this host while the canvas is still set, and only then does
		// the canvas drop its manager.
		GFDrawing drawing = getDrawing();
		if (drawing != null) drawing.removeHostFrom(this);

		canvas.basicReleaseManager();
		canvas = null;
	}

	public void removeAll(Vector aVector) {
		int i;
		Object elem;
		// Entries that are not graphic objects are skipped.
		for (i = 0; i < aVector.size(); i++) {
			elem = aVector.elementAt(i);
			if (elem instanceof GFGO) 
				remove((GFGO)elem);
		}
	}

	public Rectangle worldToView(Rectangle aRectangle) {
        return(worldViewXform.world2View(aRectangle));
    }

	public void select(GFGO go) {
		// Delegates to the object instead of changing the selection set here.
		go.select();
	}

	public void setWorldPortToFit(float deltaX, float deltaY) {
		GF2DRectangle db;

  		db = getDrawing().getDrawingLayersDisplayBox();
		// The growth passed to expandBy is a fraction of the box size; deltaX 0.1 on a 200-wide
		// box passes 20.
		db = db.expandBy(db.width * deltaX, db.height * deltaY);
		setWorldPortToFit(db);
	}

	public void display(Graphics g) {
		// The start event wraps the Graphics with the current transform, and the drawing paints
		// through its GFGraphics. A drawing must be set.
		GFDisplayEvent  evt = triggerDisplayStart(g, getWorldViewTransform());
		GFGraphics	    gfg = evt.getGFGraphics();

		getDrawing().display(gfg);
		triggerDisplayEnd(evt);
	}

	public Point worldToView(Point aPoint) {
        return(worldViewXform.world2View(aPoint));
    }

	public void scrollViewPort(int dx, int dy) {
		GF2DDimension del;
		GF2DRectangle wp;

		// Turns the pixel delta into a world delta. If 10 pixels convert to 20 world units, origin
		// x drops by 20 and the display system scrolls by -10.
		del = viewToWorld(new Dimension(dx, dy));
		wp  = getWorldPort();

		// Uses the basic setter, so only transform listeners are told; the display system is
		// scrolled instead of damaging the whole view port.
		basicSetWorldPortOrigin(new GF2DPoint(wp.x - del.width, wp.y - del.height));

		OSIGraphicsDisplaySystem ds = getDisplaySystem();
		if (ds != null) ds.scroll(-dx, -dy);
	}

	public Point worldToView(float wx, float wy) {
        return(worldViewXform.world2View(wx, wy));
    }

	public void setWorldPortOrigin(GF2DPoint wPoint) {
		// Unlike setWorldPort, this does not tell the viewport policy about the change.
		basicSetWorldPortOrigin(wPoint);
		damageViewPort();
	}

	protected void enableRepair() {
		// Does nothing without a canvas and display system.
		OSIGraphicsDisplaySystem ds = getDisplaySystem();
		if (ds != null) ds.enableRepair();
	}

	public void setWorldPortCenter(GF2DPoint wCenter) {
		basicSetWorldPortCenter(wCenter);
		damageViewPort();
	}

	/**
	 * @return GFGOArray - a copy of the current selection
	 */

	public GFGOArray getSelection() {
		// Returns a snapshot; later selection changes do not show in it.
		synchronized (selections) { 
			return new GFUnsortedGOArray(selections);
		}
	}
	
	public void unselect(GFGO go) {
		go.unselect();
	}

	public Rectangle hostToCanvas(Rectangle aRectangle) {
		return(aRectangle);
	}
	
	public void unselectAll(GFGOArray aGOArray) {
		int i, len;
			
		GFGO go[] = aGOArray.elements();
		GFGO elem;
		
		for (i = 0, len = aGOArray.size(); i < len;  i++) {
			elem = go[i];
			unselect(elem);
		}
	}

	public GF2DRectangle getWorldPort() {
		return getWorldViewTransform().getWorldPort();
	}

	public void removeAllHandles() {
		getHandleLayer().removeAll();
	}

	public void addAllFirst(Vector aVector) {
		int i;
		Object elem;
		// Goes backwards so the repeated addFirst calls leave the elements in vector order: for
		// [a, b, c], c is added first, then b, then a, giving a, b, c at the front.
		for (i = aVector.size() - 1; i >= 0; i--) {
			elem = aVector.elementAt(i);
			if (elem instanceof GFGO) addFirst((GFGO)elem);
		}
	}

    public Rectangle getViewPort() {
        return getWorldViewTransform().getViewPort();
    }

	public void damageViewPort() {
		// Damages the whole view port in view pixels; without a display system nothing happens.
		OSIGraphicsDisplaySystem ds = getDisplaySystem();
		if (ds != null) ds.damageContentRegion(getViewPort());
	}

	public Dimension worldToView(Dimension aDim) {
        return(worldViewXform.world2View(aDim));
    }

	/**
	 * Like setWorld2ViewScale, but wLoc becomes the centre. Example: an 800x600 view port at scale
	 * 0.5 gives a 400x300 port starting at wLoc minus (200, 150).
	 */
	public void setWorld2ViewCentered(GF2DPoint wLoc, float xScale, 
													  float yScale) {
		Rectangle vr;

		vr  = getViewPort();

		float w = xScale * vr.width;
		float h = yScale * vr.height;

		setWorldPort(wLoc.x - w / 2.0f, wLoc.y - h / 2.0f, w, h);
	}

	public void setDrawing(GFDrawing aDrawing) {
		// Repaints only when the drawing actually changed.
		if (basicSetDrawing(aDrawing))
			damageViewPort();
	}
	
	public GFDrawingManager(GFDrawing aDrawing) {

		super();

		// Created before basicSetDrawing because releaseDrawing and unselectAll use it.
		selections    = new HashSet();

		basicSetDrawing(aDrawing);

		// The tool is activated here, before worldViewXform and the viewport policy exist, so its
		// activated callback sees neither.
		setTool(new GFSelectionTool().setSubTool(new GFRubberSelectionTool()));

		worldViewXform    = new GF2DWorldViewTransform();

		setWorldViewPortPolicy(defaultWorldViewPortPolicy());
	}

	public void addAllFirst(GFGOArray aGOArray) {
		GFGO[] elems = aGOArray.elements();

		int i;
		// Backwards for the same reason as addAllFirst(Vector): the array order is kept at the
		// front.
		for (i = aGOArray.size() - 1; i >= 0;  i--) addFirst(elems[i]);
	}

	public GF2DDimension viewToWorld(Dimension aDim) {
		return(worldViewXform.view2World(aDim));
	}

	public void sendBackward(GF2DGO ago) {
		ago.sendBackward();
	}

	public void addAllFirst(Object[] elems) {
        addAllFirst(elems, elems.length);
    }

	public void addAll(Object[] elems) {
		addAllLast(elems);
	}

	public void addAllFirst(Collection aCollection) {
		addAllFirst(aCollection.toArray());
	}

	public void damageRegion(GF2DRectangle aRegion) {

		OSIGraphicsDisplaySystem ds = getDisplaySystem();
		if (ds != null) {
			// Clips the region to the visible world port before converting it to view pixels, so
			// only the visible part is damaged.
			GF2DRectangle visRect = 
					getWorldPort().intersection(aRegion);
			ds.damageContentRegion(worldToView(visRect));
		}
	}

	public Rectangle canvasToHost(Rectangle aRect) {
		return(aRect);
	}

	public void triggerDisplayEnd(GFDisplayEvent evt) {
		 // Read once into a local so the null check and the call use the same listener.
		 GFDisplayListener l = displayListener;
		 if (l != null) l.displayEnd(evt);
	}

	protected void triggerTransformChangedEvent() {
		// One event object is shared by every transform listener.
		GFDrawingEvent evt = new GFDrawingEvent(this);
		Iterator       eit = transformDispatcher.getListeners();
		while (eit.hasNext())
			((GFDrawingXFormListener)eit.next()).drawingTransformChanged(evt);
	}

	public void setWorldPortCenter(float wx, float wy) {
		setWorldPortCenter(new GF2DPoint(wx, wy));
	}

	public List getZOrderedSelectedGOs() {
		Object selArray[];

		// Copies under the lock and sorts outside it, so the lock is not held during comparisons.
		// The list from Arrays.asList is fixed-size: elements can be replaced but not added or
		// removed.
		synchronized (selections) {	
			selArray = selections.toArray();
		}
		Arrays.sort(selArray, new GF2DGOZOrderComparator());
		return(Arrays.asList(selArray));
	}

	public GF2DPoint viewToWorld(Point aPoint) {
		return(worldViewXform.view2World(aPoint));
	}

	public boolean isContainerFor(GFGO aGO) {
		return aGO.getContainer() == this;
	}

	public static GFCompositeGO group(GFGOArray aGOArray) {
		// Returns null for zero or one object. The new group is not added to any layer;
		// groupSelection does that.
		if (aGOArray.size() <= 1) return(null);

		GFCompositeGO cgo;

		cgo = new GFCompositeGO(aGOArray);
		cgo.setGroupMode(true);

		return(cgo);
	}

	public GF2DWorldViewTransform getWorldViewTransform() {

		return worldViewXform;
	}

	public boolean basicRemove(GFGO aGO) {
		GFGOParent parent = aGO.getParent();

		// Refuses objects with no parent, objects managed elsewhere, and objects whose parent is
		// this manager; any other case is left to the parent.
		if (parent == null || aGO.getManager() != this) return(false);
		if (parent == this) return(false);
		
		return parent.basicRemove(aGO);
	}

	public GFTool getTool() {
		return activeTool;
	}

	public void addAllLast(Vector aVector) {

		int i;
		Object elem;
		for (i = 0; i < aVector.size(); i++) {
			elem = aVector.elementAt(i);
			if (elem instanceof GFGO) addLast((GFGO)elem);
		}
	}

	public OSIGraphicsDisplaySystem getDisplaySystem() {
		OSIPanel canvas = getCanvas();

		// Null when no canvas is attached.
		return((canvas != null) ? canvas.getDisplaySystem() : null);
	}

	public Rectangle hostContainerToCanvas(Rectangle aBounds) {
		return hostToCanvas(aBounds);
	}

	public GFGOArray handlesContaining(GF2DPoint aPoint) {
		return getHandleLayer().graphicObjectsContaining(aPoint);
	}

	public void hideHandles() {
		getHandleLayer().hide();
	}

	public void releaseTool() {
		// The current tool gets its deactivated callback, and no tool replaces it.
		setTool(null);
	}

	public Point hostToCanvas(int vx, int vy) {
		return(new Point(vx, vy));
	}

	public Rectangle hostToCanvas(int vx, int vy, int w, int h) {
		return(new Rectangle(vx, vy, w, h));
	}

	public void releaseDisplaySystem() {
		OSIPanel canvas = getCanvas();
		if (canvas != null) canvas.releaseDisplaySystem();
	}

	public float getWorld2ViewYScale() {
		return getWorldViewTransform().getWorld2ViewYScale();
	}

	public Rectangle worldToView(GF2DRectangle aRectangle) {
        return(worldViewXform.world2View(aRectangle));
    }

	public GFGOArray getContents() {
		return getActiveLayer().getContents();
	}

	public void removeHost(Component aComponent) {
		GFDrawingCanvas c = getCanvas();
		if (c != null) c.removeManaged(aComponent);
	}

	public void addAllLast(Collection aCollection) {
		Iterator        eit;
		Object          elem;

		eit = aCollection.iterator();
		while (eit.hasNext()) {
			elem = eit.next();
			if (elem instanceof GFGO) addLast((GFGO)elem);
		}
	}

	public Rectangle hostContainerToCanvas(int vx, int vy, int w, int h) {
		return hostToCanvas(vx, vy, w, h);
	}

	/**
	 * Repairs the damage collected so far right away; does nothing without a display system.
	 */
	public void redraw() {
        OSIGraphicsDisplaySystem ds = getDisplaySystem();
        if (ds != null) ds.repairDamage();
	}

	public void addAllLast(Object[] elems, int range) {
		int i;

		Object elem;
		// Reads only the first range entries; a range larger than the array throws.
		for (i = 0; i < range; i++) {
			elem = elems[i];
			if (elem instanceof GFGO) addLast((GFGO)elem);
		}
	}

	public void disableRedraw() {
		// Paired with enableRedraw around ungroup and groupSelection, so the steps between them
		// are repaired together.
		disableRepair();
	}

	/**
	 * addHost - Add a component to the canvas, if there is one
	 * @param aHost - a Component
	 * @param tag - a Object
	 * @param gbc - an int
	 * @return None
	 */
	public void addHost(Component aHost, Object tag, int gbc) {
		GFDrawingCanvas c = getCanvas();
		if (c != null) c.addManaged(aHost, tag, gbc);
	}

	public void showHandles() {
		getHandleLayer().show();
	}

	public void addAllLast(Object[] elems) {
		addAllLast(elems, elems.length);
	}

	public GF2DRectangle viewToWorld(float vx, float vy, float w, float h) {
		return(worldViewXform.view2World(vx, vy, w, h));
	}

	public Enumeration contentElements() {
		return getActiveLayer().contentElements();
	}

	public void setWorldPort(GF2DRectangle wPort) {
		// An empty port is ignored. The transform is updated and transform listeners notified
		// before the policy hears of the new size.
		if (wPort.isEmpty()) return;
		basicSetWorldPort(wPort);
		getWorldViewPortPolicy().worldPortResized(wPort);
		damageViewPort();
	}

	protected GFDrawingMouseEvent 
		snapToGridAndLimit(GFDrawingMouseEvent aME,
						   boolean snap,
						   boolean limit) {

		// Returns the event unchanged in this class; both flags are ignored.
		return(aME);
	}

	public GFDrawingCanvas getCanvas() {

		return canvas;
	}

	protected GFWorldViewPortPolicy defaultWorldViewPortPolicy() {
		// Used by the constructor; a subclass can override it to supply another policy.
		return new GFScaledWorldViewPolicy();
	}

	public void enableRedraw() {
		enableRepair();
	}

	public void addLast(GFGO aGO) {
		aGO.getLayerFor(this).addLast(aGO);
	}
	
	public void add(GFGO aGO) {
		addLast(aGO); 
	}

	public int getHostIndex(Component aHost) {
		// Always -1 in this class.
		return(-1);
	}

	public Rectangle canvasToHostContainer(int vx, int vy, int w, int h) {
		return canvasToHost(vx, vy, w, h);
	}

	protected void disableRepair() {
		OSIGraphicsDisplaySystem ds = getDisplaySystem();
		if (ds != null) ds.disableRepair();
	}

	public void ungroup(GFGO aGO) {
		if (!(aGO instanceof GFCompositeGO)) return;

		GFCompositeGO groupGO;
		boolean       sel;
		List          children;

		groupGO  = (GFCompositeGO)aGO;
		// The selection flag and child list are read before ungroup runs, since ungrouping may
		// change both.
		sel      = groupGO.isSelected();
		children = groupGO.getChildren();

		disableRedraw();

		groupGO.ungroup();
		// Children are selected only when the group itself was selected.
		if (sel) selectAll(children);

		enableRedraw();
	}

	public Dimension worldToView(GF2DDimension aSize) {
        return(worldViewXform.world2View(aSize));
    }

	protected void basicSetWorldPortCenter(GF2DPoint wCenter) {
		// Only transform listeners are told; nothing is damaged.
		getWorldViewTransform().setWorldPortCenter(wCenter);
		triggerTransformChangedEvent();
	}

	public Point hostToCanvas(Point aPoint) {
		return(aPoint);
	}

	public void removeAll(Collection aCollection) {
		Iterator        eit;
		Object          elem;

		eit = aCollection.iterator();
		while (eit.hasNext()) {
			elem = eit.next();
			if (elem instanceof GFGO) remove((GFGO)elem);
		}
	}

	public void setWorldPortToFitActiveLayer(float deltaX, float deltaY) {
		// Fits the drawing's primary layer, which may differ from the layer set through
		// setActiveLayer.
		GF2DRectangle db = getDrawing().getPrimaryLayerDisplayBox();
		db = db.expandBy(db.width * deltaX, db.height * deltaY);
		setWorldPortToFit(db);
	}

	protected void basicSetViewPort(Rectangle vp) {
		getWorldViewTransform().setViewPort(vp);		
		triggerTransformChangedEvent();
	}

	public void removeAll(Object[] elems) {
		 removeAll(elems, elems.length);
	}

	/**
	 * lastGO - Returns the last GO of the active layer
	 * @return GF2DGO -
	 */
	public GF2DGO lastGO() {
		return getActiveLayer().lastGO();
	}

	public void processKeyEvent(KeyEvent ke) {

		GFDrawingKeyEvent    evt;
		GFTool toolCopy;

		evt     = new GFDrawingKeyEvent(this, ke);
		toolCopy    = getTool();

		// Unlike mouse handling, key events are not filtered after a tool failure; event IDs not
		// listed are ignored.
		if (toolCopy == null) return;

		switch (evt.getID()) {
			case KeyEvent.KEY_TYPED:
				toolCopy.processKeyTyped(evt);
				break;
	
			case KeyEvent.KEY_PRESSED:
				toolCopy.processKeyDown(evt);
				break;
	
			case KeyEvent.KEY_RELEASED:
				toolCopy.processKeyUp(evt);
				break;
		}

	}

	public GFDisplayEvent triggerDisplayStart(Graphics g, 
											  GF2DWorldViewTransform xForm) {
		// The event is built even with no listener, because display needs its GFGraphics.
		GFDisplayEvent evt = new GFDisplayEvent(this, g, xForm);
		 GFDisplayListener l = displayListener;
		 if (l != null) l.displayStart(evt);

		 return evt;
	}
	
	public void selectAll(GFGOArray aGOArray) {
		int i, len;
			
		GFGO go[] = aGOArray.elements();
		GFGO elem;
		
		for (i = 0, len = aGOArray.size(); i < len;  i++) {
			elem = go[i];
			select(elem);
		}
	}

	public Rectangle canvasToHost(int vx, int vy, int w, int h) {
		return(new Rectangle(vx, vy, w, h));
	}

	public Point canvasToHostContainer(Point aPoint) {
		return canvasToHost(aPoint);
	}
	
	public void removeAll(Object[] elems, int range) {
		int i;
		Object elem;
		for (i = 0; i < range; i++) {
			elem = elems[i];
			if (elem instanceof GFGO) 
				remove((GFGO)elem);
		}
	}

	public void removeSelectionListener(GFDrawingSelectListener l) {

		// Unlinks l from the multicaster chain held in selectionListener.
		selectionListener = 
			GFDrawingEventMulticaster.remove(selectionListener, l);
	}

	public boolean includes(GFGO aGO) {
		return aGO.getManager() == this;
	}

	public void addAfter(GFGO aGO, GFGO afterGO) {
		aGO.getLayerFor(this).addAfter(aGO, afterGO);
	}

	public GFHandle handleContaining(GF2DPoint aPoint) {
		return (GFHandle)getHandleLayer().graphicObjectContaining(aPoint);
	}
	
	public static GFCompositeGO group(Collection aGOCollection) {
		// Same rule as the array form: fewer than two objects returns null.
		if (aGOCollection.size() <= 1) return(null);

		GFCompositeGO cgo;

		cgo = new GFCompositeGO(aGOCollection);
		cgo.setGroupMode(true);

		return(cgo);
	}

	protected boolean basicSetDrawing(GFDrawing aDrawing) {
		// Passing the current drawing does nothing and returns false, so setDrawing skips the
		// repaint.
		if (drawing == aDrawing) return false;

		// The old drawing is unselected and detached before the new one is wired in.
		releaseDrawing();
		drawing = aDrawing;
		// A null drawing that differs from the current one fails here, after the old drawing has
		// already been released.
		drawing.basicSetParent(this);

		setActiveLayer(drawing.getPrimaryLayer());
		// The handle layer always comes from the drawing now being set.
		handles = aDrawing.getHandleLayer();

		drawing.addHostTo(this);
		return true;
	}

	public GFWorldViewPortPolicy getWorldViewPortPolicy() {
		return worldViewPortPolicy;
	}

	public GF2DRectangle getSelectionDisplayBox() {
		Set	           selected;	

		GF2DRectangle    db;
		GFGO tempGO;

		// Starts from the empty rectangle, so an empty selection returns it unchanged.
		db       = GF2DRectangle.getEmptyRectangle();

		selected = getSelectedGOs();

		Iterator it = selected.iterator();
		while (it.hasNext()) {
			tempGO = (GFGO)it.next();
			db     = db.union(tempGO.displayBox());
		}

		return(db);
	}

	public Set getSelectedGOs() {
		// Shallow copy: the set is new, but the graphic objects are shared.
		synchronized (selections) { return((Set)selections.clone()); }
	}

    public int getSelectionCount() {
		synchronized (selections) { return selections.size(); }
	}

	/**
	 * groupSelection - groups the selected GOs in z-order and selects the group
	 * @return GFCompositeGO - the new group, or null if fewer than two GOs are selected
	 */
	
	public GFCompositeGO groupSelection() {
		// Repainting is turned off first, and the early return turns it back on.
		disableRedraw();

		GFCompositeGO gfgo = group(getZOrderedSelectedGOs());
		if (gfgo == null) {
			enableRedraw();
			return null;
		}

		// The group is added before unselectAll clears the old members, and only then is it
		// selected alone.
		add(gfgo);
		unselectAll();
		select(gfgo);
		enableRedraw();

		return(gfgo);
	}

	public void selectAll(Collection aCollection) {
		Iterator it = aCollection.iterator();
		while (it.hasNext()) select((GFGO)it.next());
	}

	public void addAllLast(GFGOArray aGOArray) {

		int i, len;

		GFGO[] elems = aGOArray.elements();
		for (i = 0, len = aGOArray.size(); i < len; i++) addLast(elems[i]);
	}

	public Point canvasToHost(Point aPoint) {

		return(aPoint);
	}

    public void addAll(Object[] object, int size) {
        addAllLast(object, size);
    }

	public void setWorldViewPortPolicy(GFWorldViewPortPolicy wvs) {
		// The old policy is detached before the new one is linked. A null policy fails after the
		// field has been replaced.
		if (worldViewPortPolicy != null) worldViewPortPolicy.basicSetManager(null);
		worldViewPortPolicy = wvs;
		worldViewPortPolicy.basicSetManager(this);
	}

	public GFGOArray graphicObjectsContaining(GF2DPoint aPoint) {
		return getActiveLayer().graphicObjectsContaining(aPoint);
	}

	public void addSelectionListener(GFDrawingSelectListener l) {
		
		selectionListener = 
			GFDrawingEventMulticaster.add(selectionListener, l);
	}

	/**
	 * firstGO - Returns the first GO of the active layer
	 * @return GF2DGO -
	 */
	
	public GF2DGO firstGO() {

		return getActiveLayer().firstGO();
	}

	/**
	 * Does nothing: this manager is its own manager.
	 */
	public void basicSetManager(GFDrawingManager newManager) {

	}

	public Rectangle worldToView(float wx, float wy, float ww, float wh) {

		return(worldViewXform.world2View(wx, wy, ww, wh));
	}

	public GFHandleLayer getHandleLayer() {

		return handles;
	}

	public void removeHandlesFor(GFGO go) {

		getHandleLayer().removeAllFor(go);
	}

	public boolean canContain(GFGO aGO) {
		return aGO.getLayerFor(this).canContain(aGO);
	}

	public GFGOArray graphicObjectsIntersecting(GF2DRectangle aRect) {

		return getActiveLayer().graphicObjectsIntersecting(aRect);
	}

	public void addAll(GFGOArray aGOArray) {
		addAllLast(aGOArray);
	}

	protected void basicSetWorldViewPorts(GF2DRectangle wr, Rectangle vr) {
		// Sets both ports, then sends one transform event instead of two.
		GF2DWorldViewTransform t = getWorldViewTransform();
		t.setWorldPort(wr);
		t.setViewPort(vr);
		triggerTransformChangedEvent();
	}

	public GF2DPoint viewToWorld(int vx, int vy) {
		return(worldViewXform.view2World(vx, vy));
	}

	private void readObject(ObjectInputStream s) 
		throws IOException, ClassNotFoundException {
		// Restores the non-transient fields; the transient ones get default values.
		s.defaultReadObject();
		if (transformDispatcher == null) transformDispatcher = new OSIHashedEventDispatcher();
		
		GFCompositeGO d = getDrawing();
		if (d == null) return;
			
		// Lets the drawing pass this manager's settings to its contents.
		d.basicSetAllManagerAttributes(this);
	}

	public void removeAll() {
		// Removes the active layer's children one at a time through remove.
		removeAll(getChildren());
	}

	public void releaseDrawing() {
		if (drawing == null) return;
		// Runs while the drawing and handle layer are still set, before they are cleared below.
		unselectAll();
		drawing.removeHostFrom(this);
		drawing.basicSetParent(null);
		setActiveLayer(null);
		drawing  = null;
		handles  = null;
	}

	public GFDrawing getDrawing() {

		return drawing;
	}

	public void addTransformListener(GFDrawingXFormListener l) {

		// Recreates the dispatcher if deserialization left it null.
		if (transformDispatcher == null) transformDispatcher = new OSIHashedEventDispatcher();
		transformDispatcher.addListener(l);
	}

	public void removeTransformListener(GFDrawingXFormListener l) {

		transformDispatcher.removeListener(l);
	}

	public void setCanvas(GFDrawingCanvas aCanvas) {
		// The same canvas does nothing. A different one releases the old canvas first, and a null
		// canvas fails after that release.
		if (canvas == aCanvas) return;

		releaseCanvas();
		canvas = aCanvas;
		canvas.basicSetManager(this);

		GFDrawing d = getDrawing();
		// Registers the current drawing with the new canvas.
		if (d != null) d.addHostTo(this);

		updateCursor();
	}

	public Point hostContainerToCanvas(Point aPoint) {
		return hostToCanvas(aPoint);
	}

	public void setActiveLayer(GFDrawingLayer aLayer) {
		activeLayer = aLayer;
	}

	public GFDrawingLayer getActiveLayer() {

		return activeLayer;
	}

	public void bringToFront(GF2DGO ago) {
		ago.bringToFront();
	}

	public Rectangle canvasToHostContainer(Rectangle aBounds) {
		return canvasToHost(aBounds);
	}

	protected void basicSetWorldPortOrigin(GF2DPoint wPoint) {
		// Only transform listeners are told; nothing is damaged.
		getWorldViewTransform().setWorldPortOrigin(wPoint);
		triggerTransformChangedEvent();
	}

	public void setWorldPortToFitSelection(float deltaX, float deltaY) {
		// An empty selection gives the empty rectangle.
		GF2DRectangle db = getSelectionDisplayBox();
		db = db.expandBy(db.width * deltaX, db.height * deltaY);
		setWorldPortToFit(db);
	}

	public void setDisplaySystem(OSIGraphicsDisplaySystem ds) {
		OSIPanel canvas = getCanvas();
		if (canvas != null) canvas.setDisplaySystem(ds);
	}

	protected void basicUnselect(GFGO aGO) {
		// Mirrors basicSelect: the set changes under the lock, handle removal and notification
		// happen outside it.
		synchronized (selections) { selections.remove(aGO); }
		removeHandlesFor(aGO);
		triggerSelectionChangedEvent();
	}

	public void unselectAll() {

		// Works on a copy, so unselecting can change the live set during the loop.
		unselectAll(getSelectedGOs());
	}

	public Point worldToView(GF2DPoint aPoint) {
        return(worldViewXform.world2View(aPoint));
    }

	public void setWorldPort(float wx, float wy, float ww, float wh) {
		setWorldPort(new GF2DRectangle(wx, wy, ww, wh));
	}

	public void addFirst(GFGO aGO) {
		aGO.getLayerFor(this).addFirst(aGO);
	}

	public void basicSetAllManagerAttributes(GFDrawingManager parent) {

	}

	public GFGO graphicObjectContaining(GF2DPoint aPoint) {
		return getActiveLayer().graphicObjectContaining(aPoint);
	}

	public void addAll(Vector aVector) {
		addAllLast(aVector);
	}

	public GFDrawingManager getManager() {

		return this;
	}

	public void displaySystemResized(Rectangle newBounds) {
		// Leaves the reaction to a resized display system to the viewport policy.
		getWorldViewPortPolicy().displaySystemResized(newBounds);
	}

	public void unselectAll(Collection aCollection) {
		Iterator it = aCollection.iterator();
		while (it.hasNext()) unselect((GFGO)it.next());
	}

	public float getWorld2ViewXScale() {
		return getWorldViewTransform().getWorld2ViewXScale();
	}

	public void bringForward(GF2DGO ago) {
		ago.bringForward();
	}

	public Point hostContainerToCanvas(int vx, int vy) {
		return hostToCanvas(vx, vy);
	}

	public boolean remove(GFGO aGO) {
		GFGOContainer c = aGO.getContainer();

		// Same rules as basicRemove, but through the container: objects with no container, managed
		// elsewhere, or contained by this manager are refused.
		if (c == null || aGO.getManager() != this) return(false);
		if (c == this) return(false);
		
		return c.remove(aGO);
	}

	public List getChildren() {
		return getActiveLayer().getChildren();
	}

	protected void writeEventListeners(ObjectOutputStream s)
			  throws IOException {
			
			super.writeEventListeners(s);
			// Saved under the same tags that registerEventListener matches when the stream is read
			// back.
			transformDispatcher.save(s, transformListenerK);
			OSIEventMulticaster.save(s, selectionListenerK, selectionListener);
    }

	protected static GFDrawing defaultDrawing() {

		return new GFDrawing();
	}

	protected void basicSetWorldPort(GF2DRectangle wr) {
		// Only transform listeners are told; no policy call and no damage, unlike setWorldPort.
		getWorldViewTransform().setWorldPort(wr);
		triggerTransformChangedEvent();
	}

	public void addAllFirst(Object[] elems, int range) {
		int i;

		Object elem;
		// Backwards over the first range entries, so they end up at the front in array order.
		for (i = range - 1; i >= 0; i--) {
			elem = elems[i];
			if (elem instanceof GFGO) addFirst((GFGO)elem);
		}
	}

	public boolean isSelected(GFGO aGO) {
		synchronized (selections) { return selections.contains(aGO); }
	}

	public GFGOArray graphicObjectHandlesContaining(GF2DPoint aPoint) {
		GFSortedGOArray sorted;
		GFGOArray   oa;
		GFHandle    h;
		int         i;

		// Handles without an owner are left out of the result; the sorted array is sized to the
		// candidate count.
		oa = handlesContaining(aPoint);

		sorted = new GFSortedGOArray(oa.size());
		for (i = 0; i < oa.size(); i++) {
			h = (GFHandle)oa.elementAt(i);
			if (h.getOwner() != null) 
				sorted.add(h);
		}

		return(sorted);
	}

	public void setTool(GFTool aTool) {

		// Setting the current tool again does nothing. Otherwise the old tool is deactivated
		// before the new one is activated, and null leaves no tool active.
		if (activeTool == aTool) return;

		if (activeTool != null) activeTool.deactivated(this);
		activeTool = aTool;
		if (activeTool != null) activeTool.activated(this);
	}

	public void sendToBack(GF2DGO ago) {
		ago.sendToBack();
	}

	public void setDisplayListener(GFDisplayListener l) {
		// Replaces the single display listener; there is no multicasting here.
		displayListener = l;
	}

	public Point canvasToHostContainer(int vx, int vy) {
		return canvasToHost(vx, vy);
	}
}
