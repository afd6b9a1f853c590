package com.sydalor.gf.base;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DDimension;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.connect.GFLocator;
import com.sydalor.gf.go.event.GFGODamageListener;
import com.sydalor.gf.go.event.GFGOEvent;
import com.sydalor.gf.go.event.GFGOEventMulticaster;
import com.sydalor.gf.go.event.GFGOHandleEvent;
import com.sydalor.gf.go.event.GFGOHandleListener;
import com.sydalor.gf.go.event.GFGOMenuEvent;
import com.sydalor.gf.go.event.GFGOMetaEvent;
import com.sydalor.gf.go.event.GFGOMetaListener;
import com.sydalor.gf.go.event.GFGOSelectingEvent;
import com.sydalor.gf.go.event.GFGOSelectionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>A GFGraphicObject is a graphic object managed by a drawing manager.</p>
 */

public abstract class GFGraphicObject extends GFEventModel implements GFGO, Serializable {
    /**
     * Keep this value fixed so streams written earlier can still be read.
     */
    static final long      serialVersionUID = -5902427755311945332L;
    protected static Color DefaultLineColor = null;

    ////////////////////////////////////////////////////////////////////
    //                    instance variables                          //
    ////////////////////////////////////////////////////////////////////

    protected transient GFGOParent        parent;
    protected transient GFDrawingManager  manager;
    protected static GF2DWorldViewTransform unityTransform = new GF2DWorldViewTransform();
    protected transient Object            metaObject;  // semantic data of the object, written by writeObject when serializable

    /**
     * Not transient, so the connectors are serialized with the object.
     */
    protected Vector      connectors = new Vector();
    protected PopupMenu   contextMenu;

    /** don't make this a persistent field! */
    transient protected GFGODamageListener    damageListener;
    /** don't make this a persistent field! */
    transient protected GFGOHandleListener    handleListener;
    /** don't make this a persistent field! */
    transient protected GFGOMetaListener      metaListener;
    /** don't make this a persistent field! */
    transient protected GFGOSelectionListener selectionListener;

    protected static final  String damageListenerK    = "damageL";
    protected static final  String handleListenerK    = "handleL";
    protected static final  String metaListenerK      = "metaL";
    protected static final  String selectionListenerK = "selectionL";

////////////////////////////////////////////////////////////////////
//                       methods                                  //
////////////////////////////////////////////////////////////////////

    public Dimension worldToView(GF2DDimension worldDimension) {
        return getWorldViewTransform().world2View(worldDimension);
    }

    protected GFGO copyForCreationInto(GFGO subject) {
      // Returns the subject unchanged by default.
      return subject;
    }

    public void basicRemoveConnector(GFConnector connector) {
       basicGetConnectors().removeElement(connector);
    }

    public GF2DRectangle viewToWorld(Rectangle r) {
        return getWorldViewTransform().view2World(r);
    }

    public abstract void displayShape(GFGraphics graphics);

    /** unselects this object and notifies listeners of change */
    public void unselect() {
      // isSelected is false without a manager, so this does nothing when no manager is set. A veto
      // leaves the selection unchanged and sends no unselected event.
      if (this.isSelected()) {
        if (this.triggerAboutToUnselectEvent().isVetoed())
          return;
         getManager().basicUnselect(this);
         triggerUnselectedEvent();
      }
    }

    public float displayLeft() {
        return displayBox().left();
    }

    protected boolean registerEventListener(String key, Object listener) throws IOException {
        // Keys are compared by identity, so only a key that is the same String instance as one of
        // the constants below is recognised. The superclass gets the first chance to claim it.
        // Returns false when no key matched.
        if (super.registerEventListener(key, listener)) return true;
        else if (damageListenerK    == key) addDamageListener((GFGODamageListener) listener);
        else if (handleListenerK    == key) addHandleListener((GFGOHandleListener) listener);
        else if (metaListenerK      == key) addMetaListener((GFGOMetaListener) listener);
        else if (selectionListenerK == key) addSelectionListener((GFGOSelectionListener) listener);
        else return false;
        return true;
    }

    protected void damagedWithoutEvent(GF2DRectangle region) {
        damageRegion(region);
        // Handle damage is skipped without a manager, but the region still goes to the parent.
        GFDrawingManager currentManager = getManager();
        if (currentManager != null) 
            currentManager.damageHandlesFor(this);

    }

    /** removes a listener from this object */
    public void removeMetaListener(GFGOMetaListener listener) {
        this.metaListener = GFGOEventMulticaster.remove(this.metaListener, listener);
    }

    public GF2DPoint displayLeftBottom() {
        return displayBox().leftBottom();
    }

    /** Converts a rectangle from world to view coordinates */
    public Rectangle worldToView(Rectangle worldRectangle) {
        return getWorldViewTransform().world2View(worldRectangle);
    }

/** Returns whether or not this graphic object contains another.
  */
    public boolean includes(GFGO go) {
        // At this level an object includes only itself.
        return this == go;
    }

    /** Returns whether this graphic object is contained in the
      * rectangle or not (assumes orthogonal axes).
      */
    public boolean containedBy(GF2DRectangle selectionRectangle) {
      // The display box must lie inside the selection rectangle; mere overlap is not enough.
      return selectionRectangle.inside(this.displayBox());
    }

/** Returns the semantic object for the graphic object; if none is set,
  * meta listeners are asked for one.
  */
    public Object getMetaObject() {
        // A meta object supplied by a listener is cached. If the listeners leave it null, they are
        // asked again on the next call.
        if (this.metaObject == null) {
            this.metaObject = triggerNeedsMetaObjectEvent();
        }
        return this.metaObject;
    }

/** Retrieves a copy of the vector of the connectors for this graphic object
  */
    public Vector getConnectors() {
        // The clone is shallow: the vector is new, but the connectors are shared.
        return (Vector) basicGetConnectors().clone();
    }

    /** removes the graphicobject from its parent */
    public boolean remove() {
        // Only a parent that is a container can remove this object. Any other parent, or no
        // parent, gives false.
        GFGOContainer cont = this.getContainer();
        if (cont != null) {
            return cont.remove(this);
        } else {
            return false;
        }
    }

    public Point worldToView(Point worldPoint) {
        return getWorldViewTransform().world2View(worldPoint);
    }

    public GF2DPoint displayTopCenter() {
        return displayBox().topCenter();
    }

    /** add a listener to listen to changes to the graphic object */
    public void addHandleListener(GFGOHandleListener listener) {
        this.handleListener = GFGOEventMulticaster.add(this.handleListener, listener);
    }

    protected void triggerUnselectedEvent() {
        if (selectionListener != null) {
            selectionListener.goUnselected(new GFGOEvent(this));
        }
    }

    public float displayRight() {
        return displayBox().right();
    }

    public void basicAddConnector(GFConnector connector) {
        // Keeps the list free of duplicates as judged by equals.
        if (!basicGetConnectors().contains(connector))
        basicGetConnectors().addElement(connector);
    }

    public GF2DPoint displayLeftCenter() {
        return displayBox().leftCenter();
    }

    public Point worldToView(float x, float y) {
        return getWorldViewTransform().world2View(x, y);
    }

    public GF2DPoint displayRightBottom() {
       return displayBox().rightBottom();
    }

    protected GFGOSelectingEvent triggerAboutToUnselectEvent() {
      GFGOSelectingEvent e = new GFGOSelectingEvent(this);
      if (selectionListener != null)
        selectionListener.aboutToUnselectGO(e);
      return e;
    }

/** Creates a vector of the source connectors for the graphic object
  * at the given locator
  */
    public Vector getSourceConnectors(GFLocator locator) {
        Vector       results              = new Vector();
        Enumeration  sourceConnectorIter  = getSourceConnectors().elements();
        GFConnector  connector            = null;

        while (sourceConnectorIter.hasMoreElements()) {
            connector = (GFConnector) sourceConnectorIter.nextElement();
            // The locator must be non-null; a connector with a null locator never matches.
            if (locator.equals(connector.getLocator())) {
                results.addElement(connector);
            }
        }
        return results;
    }

    public GFGOArray getEndConnectionHandles() {
        return triggerNeedsEndConnectionHandlesEvent();
    }

    /**
     * Marks the region as damaged so it is redrawn in the next update
     * and notifies damage listeners. Returns the argument for convenience,
     * in world coordinates.
     */
    protected GF2DRectangle damaged(GF2DRectangle region) {
        // Region damage and handle damage happen before listeners are notified. The region is
        // returned unchanged.
        damagedWithoutEvent(region);
        triggerDamagedEvent();
        return region;
    }

    /** Specifies the default handle used for restricted position setting
        (setting the object in the correct position within a container)
        within a container.
     */
    public abstract GFHandle defaultPositionHandle();

    /**
     * Damages the current box without an event. Called before a geometry change and paired with
     * endDamage after it, this covers both the old and the new display box.
     */
    public void beginDamage() {
        damagedWithoutEvent();
    }

    public float displayBottom() {
        return displayBox().bottom();
    }

    public void releaseAllResources() {
        releaseResources();
    }

    public Dimension worldToView(Dimension worldDimension) {
        return getWorldViewTransform().world2View(worldDimension);
    }

/** Returns an array holding this graphic object if it contains p,
  * otherwise an empty array.
  */
    public GFGOArray graphicObjectsContaining(GF2DPoint p) {
        // A new array is built on every call, so callers may keep or change it.
        GFUnsortedGOArray results = new GFUnsortedGOArray();
        if (containsPoint(p)) {
            results.add(this);
        }
        return results;
    }

    public GFGOArray getStartConnectionHandles() {
        return triggerNeedsStartConnectionHandlesEvent();
    }

    /** called when this graphic object receives a double click. generates
      * an event if a interested client has subscribed.
     */
    public void doubleClicked() {
        triggerDoubleClickedEvent();
    }

    public PopupMenu getMenu() {
        return contextMenu;
    }

/** returns the vector of connectors for the graphic object.
  */
    public Vector basicGetConnectors() {
      return connectors;
    }

/** sets the drawing manager which manages the graphic object.
  */
    public void basicSetManager(GFDrawingManager manager) {
      this.manager = manager;
    }

/** removes a listener from this object */
    public void removeSelectionListener(GFGOSelectionListener listener) {
        this.selectionListener = GFGOEventMulticaster.remove(this.selectionListener, listener);
    }

    public Rectangle worldToView(float left, float bottom, float right, float top) {
        return getWorldViewTransform().world2View(left, bottom, right, top);
    }

/** Returns a vector of connectors for which the graphic object is the source
  */
    public Vector getSourceConnectors() {
        Vector       results              = new Vector();
        Enumeration  sourceConnectorIter  = basicGetConnectors().elements();
        GFConnector  connector            = null;

        while (sourceConnectorIter.hasMoreElements()) {
            connector = (GFConnector) sourceConnectorIter.nextElement();
            // A connector counts as a source connector only when its source is this very object,
            // compared by identity.
            if (connector.getSource() == this) {
                    results.addElement(connector);
            }
        }
        return results;
    }

    /** add a listener to listen to changes to the graphic object */
    public void addMetaListener(GFGOMetaListener listener) {
        this.metaListener = GFGOEventMulticaster.add(this.metaListener, listener);
    }

    protected GFGOArray triggerNeedsHandlesEvent() {
        // Starts from defaultHandles(). Target connectors adjust the event first, then the handle
        // listener, so the listener sees any changes the connectors made.
        GFGOHandleEvent e = new GFGOHandleEvent(this, defaultHandles());
        Enumeration iter = getTargetConnectors().elements();
        while (iter.hasMoreElements()) {
            ((GFConnector) iter.nextElement()).targetNeedsHandles(e);
        }

        if (handleListener != null) {
            handleListener.goNeedsHandles(e);
        }
        return e.getHandles();
    }

/** Sends the about to select event to all listeners.
  * Return value is checked to see if objects have vetoed
  * the object's selection.
  */
    protected GFGOSelectingEvent triggerAboutToSelectEvent() {
      GFGOSelectingEvent e = new GFGOSelectingEvent(this);
      if (selectionListener != null)
          selectionListener.aboutToSelectGO(e);
      return e;
    }

    public GF2DDimension viewToWorld(Dimension viewDimension) {
        return getWorldViewTransform().view2World(viewDimension);
    }

/** returns the parent of the graphic object.
  */
    public GFGOParent getParent() {
        return parent;
    }

    public GFGOArray graphicObjectsIntersecting(GF2DRectangle r) {
        GFUnsortedGOArray results = new GFUnsortedGOArray();

        if (intersects(r)) {
            results.add(this);
        }

        return results;                 
    }

    public Object triggerNeedsMetaObjectEvent() {
      // The event starts out holding the current meta object, and listeners may replace it. The
      // result is not stored here; getMetaObject does that.
      GFGOMetaEvent e= new GFGOMetaEvent(this, metaObject);
      if (metaListener != null)
          metaListener.goNeedsMetaObject(e);
      return e.getMetaObject();
    }

    public GF2DPoint viewToWorld(int x, int y) {
        return getWorldViewTransform().view2World(x, y);
    }

    public GF2DPoint displayBottomCenter() {
        return displayBox().bottomCenter();
    }

/** 
  * Return a finite array of connection points.
  * Each of these points is a location where connections to the object will end.
 */
    public abstract GFGOArray defaultConnectionHandles();

    protected static void setDefaultLineColor(Color defaultLineColor) {
        DefaultLineColor = defaultLineColor;
    }

    public GF2DPoint displayCenter() {
        return displayBox().center();
    }

    /**
     * Reads the default fields first, then the meta object, mirroring writeObject. Parent and
     * manager are transient and stay null until basicSetParent or basicSetManager is called again.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();     // read in standard stuff
        this.metaObject = in.readObject();   // read in meta object
    }

    public void triggerDamagedEvent() {
      if (damageListener != null)
        damageListener.goDamaged(new GFGOEvent(this));
    }

    public void endDamage() {
        // Damages the current display box and notifies damage listeners.
        damaged();
    }

    /**
      * Passes a damaged region on to the parent, if any.
      */
    public void damageRegion(GF2DRectangle rectangle) {
        // Without a parent the damage goes nowhere.
        GFGOParent lparent = getParent();

        if (lparent != null) {
            lparent.damageRegion(rectangle);
        }
    }

    public GF2DDimension displayExtent() {
        return displayBox().extent();
    }

    /** add a listener to listen to changes to the graphic object */
    public void addSelectionListener(GFGOSelectionListener listener) {
        this.selectionListener = GFGOEventMulticaster.add(this.selectionListener, listener);
    }

    protected GFGOArray triggerNeedsEndConnectionHandlesEvent() {
        // Only the handle listener may change these handles; connectors are not consulted.
        GFGOHandleEvent e = new GFGOHandleEvent(this, defaultConnectionHandles());
        if (handleListener != null) {
            handleListener.goNeedsEndConnectionHandles(e);
        }
        return e.getHandles();
    }

    public GFHandle defaultCreationHandle() {
      // No creation handle by default.
      return null;
    }

    public void disconnectConnector(GFConnector r) {
      // Only connectors in this object's own list are disconnected.
      if (basicGetConnectors().contains(r))
        r.disconnect();
    }

    /**
     * Clearing the parent also clears the manager. A new parent passes on its manager only if it
     * has one; otherwise the current manager is kept.
     */
    public void basicSetParent(GFGOParent parent) {
      this.parent = parent;
      if (this.parent == null) {
        if (this.manager != null)
          basicSetManager(null);
      }
      else {
        GFDrawingManager m = this.parent.getManager();
        if (m != null)
          basicSetManager(m);
      }
    }

    public boolean intersects(GF2DRectangle region) {
        return region.intersects(displayBox());
    }

/** Asks the selection listeners for a context menu; without listeners
  * the object's own menu is returned.
  */
    public PopupMenu triggerNeedsMenuEvent(GFDrawingMouseEvent ae) {
        // With a selection listener, its event decides the result, which may be null; contextMenu
        // is not read on this path.
        if (selectionListener != null) {
            GFGOMenuEvent go= new GFGOMenuEvent(this, ae);
            selectionListener.goNeedsMenu(go);
            return go.getMenu();
        } else //no listeners
            return getMenu();
    }

    public GFHandle getPositionHandle() {
        return triggerNeedsPositionHandleEvent();
    }

    public void removeDamageListener(GFGODamageListener listener) {
        this.damageListener = GFGOEventMulticaster.remove(this.damageListener, listener);
    }

    public GF2DPoint viewToWorld(Point p) {
        return getWorldViewTransform().view2World(p);
    }

    public GF2DPoint displayRightCenter() {
        return displayBox().rightCenter();
    }

    public GF2DWorldViewTransform getWorldViewTransform() {
        GFGOParent currentParent = getParent();
        // Without a parent, all objects share one static transform, so callers must not modify the
        // returned transform.
        return currentParent != null ? currentParent.getWorldViewTransform() : unityTransform;
    }

/** returns a vector of all the connectors connected to the graphic object at
  * a given local point.
  */
    public Vector getConnectors(GF2DPoint p) {
        Vector      results       = new Vector();
        Enumeration connectorIter = basicGetConnectors().elements();
        GFConnector connector     = null;

        while (connectorIter.hasMoreElements()) {
            connector = (GFConnector) connectorIter.nextElement();
            // p must be non-null; locations are compared with equals.
            if (p.equals(connector.getLocation())) {
                results.addElement(connector);
            }
        }
        return results;
    }

    public GFGO copyForCreation() {
      // No copy by default; null means the object offers no creation copy.
      return null;
    }

/** Creates a vector of the target connectors for the graphic object
  * at the given locator
  */
    public Vector getTargetConnectors(GFLocator locator) {
        Vector       results              = new Vector();
        Enumeration  targetConnectorIter  = getTargetConnectors().elements();
        GFConnector  connector            = null;

        while (targetConnectorIter.hasMoreElements()) {
            connector = (GFConnector) targetConnectorIter.nextElement();
            if (locator.equals(connector.getLocator())) {
                results.addElement(connector);
            }
        }
        return results;
    }

/** Returns the handles for the object. Includes those needed
  * for moving position and those needed for resizing.
  */
    public GFGOArray getHandles() {
        return triggerNeedsHandlesEvent();
    }

    public boolean intersectsDisplay(GF2DRectangle r) {
          return r.intersects(displayBox());
     }

/** Creates a vector of the source connectors for the graphic object originating
  * at the given local point
  */
    public Vector getSourceConnectors(GF2DPoint p) {
        Vector results              = new Vector();
        Enumeration  sourceConnectorIter  = getSourceConnectors().elements();
        GFConnector  connector            = null;

         while (sourceConnectorIter.hasMoreElements()) {
            connector = (GFConnector) sourceConnectorIter.   nextElement();
            if (p.equals(connector.getLocation())) {
                results.addElement(connector);
            }
        }
        return results;
    }

/** called to release resources explicitly, subclasses should call
  * super if they have internal state which should be cleared.
  */
    public void releaseResources() {}

    /** add a listener to listen to changes to the graphic object */
    public void addDamageListener(GFGODamageListener listener) {
        this.damageListener = GFGOEventMulticaster.add(this.damageListener, listener);
    }

    public Point worldToView(GF2DPoint world) {
        return getWorldViewTransform().world2View(world);
    }

    protected GFHandle triggerNeedsPositionHandleEvent() {
          // Same order as triggerNeedsHandlesEvent: target connectors before the handle listener.
          // The result is a single handle, which may be null.
          GFGOHandleEvent e = new GFGOHandleEvent(this, defaultPositionHandle());
          Enumeration iter = getTargetConnectors().elements();
          while (iter.hasMoreElements()) {
              ((GFConnector) iter.nextElement()).targetNeedsPositionHandle(e);
          }

          if (handleListener != null) {
                  handleListener.goNeedsPositionHandle(e);
          }
          return e.getHandle();
    }

/** disable interactive part of graphicObject.
  * like handles, self mutating behaviour, etc!
  *
  * does nothing by default
  */
    public void disableInteraction( ) {
    }

    public Rectangle worldToView(GF2DRectangle world) {
        return getWorldViewTransform().world2View(world);
    }

    /**
     * Sets only the manager field, with no other bookkeeping.
     */
    public void basicSetAllManagerAttributes(GFDrawingManager manager) {
      this.manager = manager;
    }

/** returns this graphic object if it contains the given local point, otherwise null.
  */
    public GFGO graphicObjectContaining(GF2DPoint p) {
      return containsPoint(p) ? this : null;
    }

/** Redraws through the drawing manager, if any.
 */
    public void redraw() {
        // Does nothing without a manager; the same holds for disableRedraw and enableRedraw.
        GFDrawingManager lmanager = getManager();
        if (lmanager != null)
            lmanager.redraw();
    }

/** Sends the selected event to all listeners
 */
    protected void triggerSelectedEvent() {
      if (selectionListener != null)
        selectionListener.goSelected(new GFGOEvent(this));
    }

    /**
     * Sets only the parent field. Unlike basicSetParent, the manager is left untouched.
     */
    public void basicSetParentAttribute(GFGOParent container) {
        this.parent = container;
    }

/** Disable redraw of current graphic object.
 */
    public void disableRedraw() {
        GFDrawingManager lmanager = getManager();
        if (lmanager != null)
            lmanager.disableRedraw();
    }

/** Returns the default handles for the object. Includes those needed
  * for moving position and those needed for resizing.
  */
    public abstract GFGOArray defaultHandles();

/** selects this object and sends the selected event.
  * a no op if there is no drawing manager or the
  * object is already selected.
  */
    public void select() {
        GFDrawingManager lmanager = getManager();
        // The veto is checked before the manager changes anything, and the selected event is sent
        // only after basicSelect.
        if ((lmanager != null) && (!this.isSelected())) {
          if (this.triggerAboutToSelectEvent().isVetoed())
             return;
          lmanager.basicSelect(this);
          this.triggerSelectedEvent();
        }
    }

    public GF2DPoint displayLeftTop() {
       return displayBox().leftTop();
    }

/** returns the drawing manager which manages the graphic object.
  */
    public GFDrawingManager getManager() {
      return manager;
    }

/** Sends the double mouse clicked event to all listeners.
  */
    public void triggerDoubleClickedEvent() {
      if (selectionListener != null)
        selectionListener.goDoubleClicked(new GFGOEvent(this));
    }

    public GF2DRectangle viewToWorld(float left, float bottom, float right, float top) {
        return getWorldViewTransform().view2World(left, bottom, right, top);
    }

    public GFGOContainer getContainer() {
        GFGOParent lparent = getParent();
        return lparent instanceof GFGOContainer ? (GFGOContainer) lparent : null;
    }

    public boolean containsPoint(GF2DPoint p) {
        return displayBox().inside(p);
    }

/** returns whether or not the graphic object is an open path */
    public boolean isOpenPathGO() {
      return false;
    }

/** Saves the event listeners to the stream
 * to implement serialization correctly.
 */
    protected void writeEventListeners(ObjectOutputStream out) throws IOException {
        // Each listener is saved with its key after the superclass listeners. These keys are the
        // ones registerEventListener matches when the listeners are restored.
        super.writeEventListeners(out);
        OSIEventMulticaster.save(out, damageListenerK, damageListener);
        OSIEventMulticaster.save(out, handleListenerK, handleListener);
        OSIEventMulticaster.save(out, metaListenerK, metaListener);
        OSIEventMulticaster.save(out, selectionListenerK, selectionListener);
    }

    public Vector getTargetConnectors() {
        Vector       results              = new Vector();
        Enumeration  sourceConnectorIter  = basicGetConnectors().elements();
        GFConnector  connector            = null;

        while (sourceConnectorIter.hasMoreElements()) {
            connector = (GFConnector) sourceConnectorIter.nextElement();
            // Identity test against the connector's target; a connector whose source and target
            // are both this object appears in both lists.
            if (connector.getTarget() == this) {
                results.addElement(connector);
            }
        }
        return results;
    }

    public abstract GF2DRectangle displayBox();

/** returns a vector of all the connectors at a given locator for the graphic object.
  */
    public Vector getConnectors(GFLocator locator) {
        Vector      results           = new Vector();
        Enumeration connectorEnumeration = basicGetConnectors().elements();
        GFConnector connector         = null;
        while (connectorEnumeration.hasMoreElements()) {
                connector = (GFConnector) connectorEnumeration.nextElement();
                if (locator.equals(connector.getLocator())) {
                        results.addElement(connector);
                }
        }
        return results;
    }

/** enables redraw for current graphic object
 */
    public void enableRedraw() {
        GFDrawingManager lmanager = getManager();
        if (lmanager != null)
            lmanager.enableRedraw();
    }

/** returns whether the object is active; false by default.
  */
    public boolean isActive() {
        return  false;
    }

    protected GFGOArray triggerNeedsStartConnectionHandlesEvent() {
      // Starts from the same default connection handles as the end-connection event; only the
      // handle listener can change them.
      GFGOHandleEvent e = new GFGOHandleEvent(this, defaultConnectionHandles());

      if (handleListener != null) {
        handleListener.goNeedsStartConnectionHandles(e);
      }
      return (e.getHandles());
    }

    public GF2DPoint displayRightTop() {
        return displayBox().rightTop();
    }

    public void setMetaObject(Object metaObject) {
        this.metaObject = metaObject;
    }

/** removes a listener from this object */
    public void removeHandleListener(GFGOHandleListener listener) {
        this.handleListener = GFGOEventMulticaster.remove(this.handleListener, listener);
    }

    protected static Color getDefaultLineColor() {
        // Lazily defaults to black. The colour is static, so a change affects every graphic
        // object.
        if (DefaultLineColor == null) {
            setDefaultLineColor(Color.black);
        }
        return DefaultLineColor;
    }

/** disconnect all connectors attached
  */
    public void disconnectAllConnectors() {
      // Iterates a copy, so the connector vector may change during disconnect without upsetting
      // the enumeration.
      Enumeration iter = getConnectors().elements();
      while (iter.hasMoreElements()) {
        disconnectConnector((GFConnector)iter.nextElement());
      }
    }

    public GF2DRectangle damaged() {
        return damaged(displayBox());
    }

    /**
     * The meta object is transient but written by hand after the default fields, and readObject
     * must read it back in the same order. A meta object that is not Serializable is written as
     * null, so after reading, getMetaObject asks the meta listeners for it again.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (metaObject instanceof Serializable) {
            out.writeObject(metaObject);
        } else {
            out.writeObject(null);
        }
    }

    public void setMenu(PopupMenu newMenu) {
        this.contextMenu = newMenu;
    }

    public void damagedWithoutEvent() {
        damagedWithoutEvent(displayBox());
    }

/** displays the graphic object.
  */
     public abstract void display(GFGraphics g);

 /** described by interface 
  *  Query whether GF Go is currently Selected
  */
     public boolean isSelected() {
         GFDrawingManager lmanager = getManager();
         // An object without a manager is never selected.
         return lmanager == null ? false : lmanager.isSelected(this);
     }

/** Creates a vector of the target connectors for the graphic object originating
  * at the given local point
  */
    public Vector getTargetConnectors(GF2DPoint p) {
        Vector       results              = new Vector();
        Enumeration  targetConnectorIter  = getTargetConnectors().elements();
        GFConnector  connector            = null;

      while (targetConnectorIter.hasMoreElements()) {
            connector = (GFConnector) targetConnectorIter.nextElement();
            if (p.equals(connector.getLocation())) {
                    results.addElement(connector);
            }
        }
        return results;
    }

/** Returns the drawing layer to draw on for the given manager or null
 */
    public GFDrawingLayer getLayerFor(GFDrawingManager lmanager) {
        // lmanager must be non-null; a null result can only come from getActiveLayer.
        return lmanager.getActiveLayer();
     }

    public float displayTop() {
        return displayBox().top();
    }
}
