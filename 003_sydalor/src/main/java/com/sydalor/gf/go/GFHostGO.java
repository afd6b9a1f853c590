package com.sydalor.gf.go;

import com.sydalor.gf.base.GF2DGraphicObject;
import com.sydalor.gf.base.GF2DHostGO;
import com.sydalor.gf.base.GFDrawingCanvas;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFGOHostContainer;
import com.sydalor.gf.base.GFGraphics;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingEvent;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.event.GFDrawingXFormListener;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFDisplayBoxLocator;
import com.sydalor.gf.tool.GF2DReshapeHandle;
import com.sydalor.java.osi.OSIComponentWrapper;
import com.sydalor.java.osi.OSIPanel;
import com.sydalor.java.osi.OSIToolkit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A drawing object that embeds an AWT component through an OSI wrapper. displayBox holds its place
 * in world coordinates, and the update methods keep the box and the component bounds in step.
 */
public class GFHostGO extends GF2DGraphicObject 
						implements GFDrawingXFormListener, MouseListener,
						MouseMotionListener, KeyListener, GF2DHostGO {

	static final long serialVersionUID = -8771804177762908233L;

	public static Font defaultFont = new Font("Helvetica", Font.PLAIN, 12);

	protected OSIComponentWrapper wrapper;
	protected Object hostConstraint;
	protected GF2DRectangle displayBox;
	protected Font font;
	protected boolean toolEventsEnabled = false;
	protected boolean hostEventsEnabled = true;
	
	/**
	 * This flag is transient, so it reads false after deserialization even if listeners were on
	 * the old wrapper. updateHostListeners adds them again.
	 */
	private transient boolean hostListenersAdded = false;
	
public void setHostConstraint(Object constraint) {
	hostConstraint = constraint;
}
/**
 * Maps the component bounds back to world coordinates: host container to canvas, canvas to view,
 * then view to world. This is the inverse of updateHostBounds(GFGOHostContainer).
 */
protected void updateDisplayBox(GFGOHostContainer hostParent) {
	Rectangle hostBounds = wrapper.getBounds();
	
	if (hostParent != null)
		hostBounds = hostParent.hostContainerToCanvas(hostBounds);
		
	displayBox = viewToWorld(canvasToView(hostBounds));
}
/** 
 * Removes the host component from the hostParent component.
 */
public void removeHostFrom(GFGOHostContainer hostParent) {
	hostParent.removeHost(getHostComponent());
}
/** 
 * Returns the extent of the display box.
 */
public GF2DDimension displayExtent() {
	return displayBox.extent();
}
public void processMouseDrag(GFDrawingMouseEvent gfMouseEvent) {
	dispatchEvent(gfMouseEvent);
}
public Rectangle canvasToHost(Rectangle rect) {
	return canvasToHost(rect.x, rect.y, rect.width, rect.height);
}
public OSIComponentWrapper getHostWrapper() {
	return wrapper;
}
public void processMouseDown(GFDrawingMouseEvent gfMouseEvent) {
	dispatchEvent(gfMouseEvent);
}
/**
 * handles mouse click
 */
public void processMouseClick(GFDrawingMouseEvent gfMouseEvent) {
	dispatchEvent(gfMouseEvent);
}
public Point hostToCanvas(Point point) {
	return hostToCanvas(point.x, point.y);
}
/**
 * Dispatches a GF key event as a Java AWT key event to
 * contained Java AWT component, if enabled.
 */
protected void dispatchEvent(GFDrawingKeyEvent gfKeyEvent) {
	// The event is marked handled only when it is forwarded. When host events are disabled it
	// stays unhandled for other receivers.
	if (getHostEventsEnabled()) {
		getHostComponent().dispatchEvent(translateEvent(gfKeyEvent));
		gfKeyEvent.setHandled(true);
	}
}
/**
 * Dispatches a GF mouse event as a Java AWT mouse event to
 * contained Java AWT component, if enabled.
 */
protected void dispatchEvent(GFDrawingMouseEvent gfMouseEvent) {
	if (getHostEventsEnabled()) {
		getHostComponent().dispatchEvent(translateEvent(gfMouseEvent));
		gfMouseEvent.setHandled(true);
	}
}
/**
 * Translates a GF mouse event into a Java AWT mouse event
 * with the correct bounds and location reflected
 */
protected MouseEvent translateEvent(GFDrawingMouseEvent gfMouseEvent) {
	// View coordinates go to canvas, then to host coordinates, so the component sees the point
	// relative to itself. The legacy and extended modifier masks are OR-ed together so neither set
	// is lost.
	Point point = canvasToHost(viewToCanvas(gfMouseEvent.getViewX(), gfMouseEvent.getViewY()));

	return new MouseEvent(
		getHostComponent(),
		gfMouseEvent.getID(),
		gfMouseEvent.getWhen(),
		gfMouseEvent.getModifiers() |  gfMouseEvent.getModifiersEx(),
		point.x, point.y,
		gfMouseEvent.getClickCount(),
		gfMouseEvent.isPopupTrigger(),
		gfMouseEvent.getButton());
}
/**
 * Ensures that a key typed event is dispatched to any enclosed host if events are enabled in GF
 * events are requested from the drawing manager, or consumed
 */
public void keyTyped(KeyEvent e) {
	// Both branches can run. With tool events on, the manager gets a copy sourced on the canvas.
	// With host events off, the original is consumed so the component ignores it.
	if (getToolEventsEnabled())
		getManager().processKeyEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
public void displayShape(GFGraphics g) {
	g.setColor(Color.black);
	g.fillRect(displayBox());
}
public void drawingTransformChanged(GFDrawingEvent event) {
	updateHost();
}
protected Point viewToCanvas(int vx, int vy) {
	OSIPanel canvas = getCanvas();
	// Without a manager or canvas the conversion is the identity.
	return (canvas == null) ? new Point(vx, vy): canvas.contentToCanvas(vx, vy);
}
public void mouseEntered(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
public void mouseDragged(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
public boolean getHostEventsEnabled() {
	return hostEventsEnabled;
}
protected void removeHostListeners() {
	// The flag guards against removing listeners that were never added on this wrapper.
	if (hostListenersAdded) {
		wrapper.removeMouseListener(this);
		wrapper.removeMouseMotionListener(this);
		wrapper.removeKeyListener(this);
		hostListenersAdded = false;
	}
}

public GFGO copyForCreation() {
	// The copy gets a cloned component, because an AWT component can belong to only one container.
	return copyForCreationInto(new GFHostGO(wrapper.cloneComponent()));
}
/**
 * Take a single java.awt.Rectangle in canvas coordinates and convert it into
 * an equivalent rectangle in host component coordinates.  The input rectangle is not modified.
 * @param canvasX, canvasY, canvasWidth, canvasHeight The bounding box of some rectangle in
 * canvas coordinates.
 * @return java.awt.Rectangle A new java.awt.Rectangle in host coordinates.
 */
public Rectangle canvasToHost(int canvasX,
			      int canvasY,
			      int canvasWidth,
			      int canvasHeight) {

	// Only the origin is converted. Width and height are copied unchanged, so this mapping is a
	// pure translation.
	return new Rectangle(canvasToHost(canvasX, canvasY),
			     new Dimension(canvasWidth, canvasHeight));
}
/**
 * Take a single canvas point and determine its equivalent in host components.
 * @param canvasX, canvasY Point to convert to host coordinates.  The coordinates of an
 * equivalent point in host coordinates are returned.
 */
public Point canvasToHost(int canvasX, 
			  int canvasY) {
			      
	return canvasToHost(new Point(canvasX, canvasY));
}
protected Point canvasToView(int cx, int cy) {
	OSIPanel canvas = getCanvas();
	return (canvas == null) ? new Point(cx, cy): canvas.canvasToContent(cx, cy);
}
protected Rectangle canvasToView(int cx, int cy, int cwidth, int cheight) {
	OSIPanel canvas = getCanvas();

	return (canvas == null) ? new Rectangle(cx, cy, cwidth, cheight): canvas.canvasToContent(cx, cy, cwidth, cheight);
}
/**
 * Stores the new world box and pushes it to the component bounds at once. This always reports
 * success.
 */
public boolean basicReshape(float x, float y, float width, float height) {
    displayBox = new GF2DRectangle(x, y, width, height);
    updateHostBounds();
	return true;
}
public void setHostEventsEnabled(boolean hostEventsEnabled) {
    this.hostEventsEnabled = hostEventsEnabled;
	// Changing this flag can change whether listeners are needed at all.
	updateHostListeners();
}
/**
 * Methods for converting host component points and rectangles to the canvas.
 */

/**
 * Take a single java.awt.Rectangle in host coordinates and convert it to an
 * equivalent rectangle in canvas coordinates.  The input rectangle is not modified.
 * @param hostX, hostY, hostWidth, hostHeight The bounding box of some rectangle in
 * host coordinates.
 * @return java.awt.Rectangle A new java.awt.Rectangle in canvas space.
 */
public Rectangle hostToCanvas(int hostX, 
			      int hostY, 
			      int hostWidth, 
			      int hostHeight) {

	return new Rectangle(hostToCanvas(hostX, hostY),
			     new Dimension(hostWidth, hostHeight));
}
public GFGOArray defaultReshapeHandles() {
	// Each corner handle is offset outward by half the extent of the centerOf handle. For example,
	// a 6x6 extent gives a 3,3 offset, with signs flipped per corner.
	GF2DDimension topLeftDistance = GF2DReshapeHandle.
		centerOf(this).displayExtent().divide(2);
	// Four handles are added, in the order top-left, top-right, bottom-right, bottom-left.
	GFUnsortedGOArray handles = new GFUnsortedGOArray(5);

	handles.add(new GF2DReshapeHandle(new GFDisplayBoxLocator(this, 0.0f, 0.0f, -topLeftDistance.width, -topLeftDistance.height),
							  1.0f, 1.0f, -1.0f, -1.0f));
	handles.add(new GF2DReshapeHandle(new GFDisplayBoxLocator(this, 1.0f, 0.0f, topLeftDistance.width, -topLeftDistance.height),
							  0.0f, 1.0f, 1.0f, -1.0f));
	handles.add(new GF2DReshapeHandle(new GFDisplayBoxLocator(this, 1.0f, 1.0f, topLeftDistance.width, topLeftDistance.height),
							  0.0f, 0.0f, 1.0f, 1.0f));
	handles.add(new GF2DReshapeHandle(new GFDisplayBoxLocator(this, 0.0f, 1.0f, -topLeftDistance.width, topLeftDistance.height),
							  1.0f, 0.0f, -1.0f, 1.0f));
	return handles;
}
public Font getFont() {
	// When no font is stored and a wrapper exists, the field is taken from the component once.
	// A stored font is kept as set.
	if (font == null && wrapper != null)
		font = wrapper.getFont();
	return font;
}
protected void updateHostFont() {
	if (getFont() != null)
		wrapper.setFont(GFGraphics.transformFont(getFont(), getWorldViewTransform()));
}
public void mouseClicked(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
/**
 * Take a single host point and determine its equivalent in canvas coordinates.
 * @param hostX, hostY Point to convert to canvas coordinates.  The coordinates of an
 * equivalent point in canvas coordinates are returned.
 */
public Point hostToCanvas(int hostX, 
			  int hostY) {

	// Component coordinates go to its parent, then through the host container to canvas. This is
	// the inverse of canvasToHost(Point).
	Point p = wrapper.componentToParent(hostX, hostY);
	// The parent must be a GFGOHostContainer, otherwise this cast throws.
	GFGOHostContainer parent = (GFGOHostContainer)getParent();
	if (parent != null)
		p = parent.hostContainerToCanvas(p);
	return p;
}
/**
 * Ensures that the mouse exit event is dispatched to any enclosed host if events are enabled in GF
 * events are requested from the drawing manager, or consumed
 */
public void mouseExited(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
public boolean getToolEventsEnabled() {
	return toolEventsEnabled;
}
protected Rectangle viewToCanvas(Rectangle vRect) {
	OSIPanel canvas = getCanvas();
	return (canvas == null) ? vRect: canvas.contentToCanvas(vRect);
}
protected void updateHost() {
    updateHostBounds();
	updateHostFont();
}
/**
 * Convenience conversion utilities
 * One rectangle is taken as input, one is created and returned:
 */
public Rectangle hostToCanvas(Rectangle hostRect) {
	return hostToCanvas(hostRect.x, hostRect.y,
			    hostRect.width, hostRect.height);
}
protected KeyEvent translateEvent(KeyEvent e) {
	// The copy is re-sourced on the canvas so the manager sees it as a canvas key event.
	return new KeyEvent(
		getCanvas(),
		e.getID(),
		e.getWhen(),
		e.getModifiers() |  e.getModifiersEx(),
		e.getKeyCode(),
		e.getKeyChar());
}
/**
 * Ensures that a key pressed event is dispatched to any enclosed host if events are enabled in GF
 * events are requested from the drawing manager, or consumed
 */
public void keyPressed(KeyEvent e) {
	if (getToolEventsEnabled())
		getManager().processKeyEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
protected void updateHostBounds(GFGOHostContainer hostParent) {
	// World coordinates go to view, then canvas, then host container, and the result becomes the
	// component bounds.
	Rectangle cBounds = viewToCanvas(worldToView(displayBox));

	if (hostParent != null)
		cBounds = hostParent.canvasToHostContainer(cBounds);
		
	wrapper.setBounds(cBounds.x, cBounds.y, cBounds.width, cBounds.height);
}
public GF2DDimension getPreferredSize() {
	return viewToWorld(wrapper.getPreferredSize());
}
public GFHostGO(Component comp, GF2DRectangle box, Font font) {
	// Bounds are set first, then the font, so the font transform applies to an already placed
	// component.
	this(comp, box);
	if (font != null) {
		this.font = font;
		updateHostFont();
	}
}
protected void updateDisplayBox() {
	updateDisplayBox((GFGOHostContainer)getParent());
}
public GFHostGO(Component comp, GF2DRectangle box) {
	this(comp);
	// A null box keeps the box taken from the component's own bounds.
	if (box != null) {
		displayBox = box;
		updateHostBounds();
	}
}
public void setHostWrapper(OSIComponentWrapper wrapper) {
	removeHostListeners();
	this.wrapper = wrapper;
	updateHostListeners();
}
protected void basicSetFont(Font font) {
	this.font = font;
	updateHostFont();
}
public void setFont(Font font) {
	basicSetFont(font);
}
/**
 * Take a single canvas point and determine its equivalent in host coordinates.
 * @param cPoint Point to convert to host coordinates.  The coordinates of an
 * equivalent point in host coordinates are returned.
 */
public Point canvasToHost(Point cPoint) {
	GFGOHostContainer parent = (GFGOHostContainer)getParent();
	Point hostContainerSpace = cPoint;

	if (parent != null)
		hostContainerSpace = parent.canvasToHostContainer(cPoint);
		
	return wrapper.parentToComponent(hostContainerSpace.x, hostContainerSpace.y);
}
public void mouseReleased(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
protected GFDrawingCanvas getCanvas() {
	GFDrawingManager manager = getManager();
	return (manager != null) ? manager.getCanvas(): null;
}
protected Rectangle viewToCanvas(int vx, int vy, int vWidth, int vHeight) {
	OSIPanel canvas = getCanvas();

	return (canvas == null) ? new Rectangle(vx, vy, vWidth, vHeight): canvas.contentToCanvas(vx, vy, vWidth, vHeight);
}
public Component getHostComponent() {
	return wrapper.getComponent();
}
protected Rectangle canvasToView(Rectangle cRect) {
	OSIPanel canvas = getCanvas();
	return (canvas == null) ? cRect: canvas.canvasToContent(cRect);
}
public void addHostTo(GFGOHostContainer hostParent) {
	// The bounds are set before adding so the component appears in place.
	updateHostBounds(hostParent);
	// visible heavyweight components are hidden while being added
	boolean visible = !wrapper.isLightweightComponent() && wrapper.isVisible();
	if (visible)
		wrapper.setVisible(false);

	// The component is inserted at the index the container reports for it.
	hostParent.addHost(getHostComponent(), getHostConstraint(),
			   hostParent.getHostIndex(getHostComponent()));

	if (visible) {
		wrapper.setVisible(true);

		// Without a constraint the display box drives the component bounds. With a constraint, the
		// container layout may have moved the component, so the box is read back from it.
		if (hostConstraint == null)
			updateHostBounds();
		else
			updateDisplayBox();
	}
	else
		updateDisplayBox();
}
/**
 * Returns the display box of this host go.
 */
public GF2DRectangle displayBox() {
	return displayBox;
}
public void mouseMoved(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
/**
 * The transform listener moves from the old manager to the new one, so zoom and scroll call
 * updateHost. Nothing is re-registered when the manager is unchanged.
 */
public void basicSetManager(GFDrawingManager manager) {
	GFDrawingManager oldManager = getManager();
	GFDrawingManager newManager = manager;

	if (oldManager != newManager) {
		if (oldManager != null)
			oldManager.removeTransformListener(this);
		if (newManager != null)
			newManager.addTransformListener(this);
	}

	super.basicSetManager(manager);
	// This runs after super because getCanvas depends on the newly set manager.
	updateHostListeners();
}
/**
 * @param		newHostComponent The new host Component.
 */
public void setHostComponent(Component newHostComponent) {
	// Listeners come off the old wrapper, and the old component leaves the container, before the
	// wrapper is replaced. Otherwise they would stay attached to a component this object no longer
	// holds.
	removeHostListeners();

	if (parent != null)
		removeHostFrom((GFGOHostContainer)parent);

	wrapper = OSIToolkit.newComponentWrapperFor(newHostComponent);
	updateHostBounds();

	if (parent != null)
		addHostTo((GFGOHostContainer)parent);
	updateHostListeners();
}
protected Point viewToCanvas(Point vPoint) {
	OSIPanel canvas = getCanvas();
	return (canvas == null) ? vPoint: canvas.contentToCanvas(vPoint);
}
public GFHostGO(Component goComp) {
	// The initial display box and font are taken from the component itself.
	wrapper = OSIToolkit.newComponentWrapperFor(goComp);
	displayBox = new GF2DRectangle(wrapper.getBounds());
	font = wrapper.getFont();
}
/**
 * Handles a key typed by dispatching it to the host component.
 */
public void processKeyTyped(GFDrawingKeyEvent gfKeyEvent) {
	dispatchEvent(gfKeyEvent);
}
protected void updateHostListeners() {
	// Listeners are needed only while a canvas exists and either tool events are on (to forward)
	// or host events are off (to consume). With tool events off and host events on they are
	// removed.
	if (hostListenersAdded) {
		if (getCanvas() == null || (!toolEventsEnabled && hostEventsEnabled))
			removeHostListeners();
	}
	else {
		if (getCanvas() != null && (toolEventsEnabled || !hostEventsEnabled)) {
			wrapper.addMouseListener(this);
			wrapper.addMouseMotionListener(this);
			wrapper.addKeyListener(this);
			hostListenersAdded = true;
		}
	}
}
public void setToolEventsEnabled(boolean toolEventsEnabled) {
	this.toolEventsEnabled = toolEventsEnabled;
	updateHostListeners();
}
public void keyReleased(KeyEvent e) {
	if (getToolEventsEnabled())
		getManager().processKeyEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
protected Point canvasToView(Point cPoint) {
	OSIPanel canvas = getCanvas();
	return (canvas == null) ? cPoint: canvas.canvasToContent(cPoint);
}
protected MouseEvent translateEvent(MouseEvent e) {
	// Host coordinates go to canvas, then to view, and the canvas becomes the source, mirroring
	// the GF-to-host translation.
	Point p = canvasToView(hostToCanvas(e.getX(), e.getY()));

	return new MouseEvent(
		getCanvas(),
		e.getID(),
		e.getWhen(),
		e.getModifiers() | e.getModifiersEx(),
		p.x, p.y, e.getClickCount(),
		e.isPopupTrigger(),
		e.getButton());
}
/**
 * Ensures that a mouse pressed event is dispatched to any enclosed host if events are enabled in GF
 * events are requested from the drawing manager, or consumed
 */
public void mousePressed(MouseEvent e) {
	if (getToolEventsEnabled())
		getManager().processMouseEvent(translateEvent(e));
	if (!getHostEventsEnabled())
		e.consume();
}
protected void updateHostBounds() {
	updateHostBounds((GFGOHostContainer)getParent());
}
public Object getHostConstraint() {
	return hostConstraint;
}
/**
 * Translates a GF key event into a Java AWT key event
 * with the correct source component reference
 */
protected KeyEvent translateEvent(GFDrawingKeyEvent gfKeyEvent) {
	return new KeyEvent(
		getHostComponent(),
		gfKeyEvent.getID(),
		gfKeyEvent.getWhen(),
		gfKeyEvent.getModifiers() | gfKeyEvent.getModifiersEx(),
		gfKeyEvent.getKeyCode(),
		gfKeyEvent.getKeyChar());
}
	/**
	 * Handles a key up by dispatching it to the host component.
	 */
	public void processKeyUp(GFDrawingKeyEvent gfKeyEvent) {
		dispatchEvent(gfKeyEvent);
	}
public void display(GFGraphics g) {
	// Only lightweight components are painted into the drawing graphics. Heavyweight components
	// paint themselves.
	if (wrapper.isLightweightComponent()) {
		Graphics hostGraphics = g.getHostGraphics(this.displayBox(), wrapper.getBounds ());

		try {
			wrapper.paint(hostGraphics);
		}
		catch (IllegalArgumentException iae) {
			System.out.println("GFHostGO#display: " + iae);
		}
		finally {
			hostGraphics.dispose();
		}
	}
}
	/**
	 * Handles a key down by dispatching it to the host component.
	 */
	public void processKeyDown(GFDrawingKeyEvent gfKeyEvent) {
		dispatchEvent(gfKeyEvent);
	}
public void processMouseUp(GFDrawingMouseEvent gfMouseEvent) {
	dispatchEvent(gfMouseEvent);
}
/**
 * Translates the host object by a given amount.
 * @param			deltaX, deltaY 	The delta x & y values in floating point
 *									coordinates
 */
public boolean basicTranslate(float deltaX, float deltaY) {
	// Moves by the deltas and keeps the size. Going through basicReshape makes the component
	// bounds follow.
	return basicReshape(
						displayBox.x + deltaX,
						displayBox.y + deltaY,
						displayBox.width,
						displayBox.height);
}
}
