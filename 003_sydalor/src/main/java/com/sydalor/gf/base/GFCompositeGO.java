/*
 * Groups 2D graphic objects into one object whose children sit in an ordered list, and that order
 * is also the stacking order: the end of the list is the front, as bringToFront and sendToBack
 * show. Every insertion checks canContain and asks the composite listener, which can veto. It then
 * links the child and registers host children with the host container once a drawing manager is
 * set. Last, it fires an added event and marks the child damaged; removal mirrors these steps.
 * Host-container calls and coordinate conversions go up to the parent when it is a host container.
 * In group mode hit tests report the composite itself instead of its children.
 */
package com.sydalor.gf.base;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.go.event.GFCompositeGOChildEvent;
import com.sydalor.gf.go.event.GFCompositeGOListener;
import com.sydalor.gf.go.event.GFGOEventMulticaster;
import com.sydalor.gf.tool.GF2DXlateCreationHandle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class GFCompositeGO extends GF2DGraphicObject
        implements GFGOHostContainer {

    static final long serialVersionUID = -7969207382512861408L;

    /**
     * Children in stacking order; created by initializeGOList from the constructor, so a subclass
     * can supply another list.
     */
    protected GFGOList graphicObjects;
    /**
     * When true, the hit-testing methods answer with this composite instead of the child that was
     * hit; copied by copyForCreationInto.
     */
    protected boolean grouped;

    /**
     * Multicaster chaining the composite listeners; transient, so it is written by
     * writeEventListeners and re-attached through registerEventListener under
     * compositeGOListenerK.
     */
    protected transient GFCompositeGOListener compositeListener;
    protected static final String compositeGOListenerK =
            "compositeGOL";

    /**
     * Fills dest with a fresh copy of every child, each made by the child's own copyForCreation
     * and appended so the order is kept, then copies the group flag. dest must be a GFCompositeGO
     * or the cast fails.
     */
    protected GFGO copyForCreationInto(GFGO dest) {
        super.copyForCreationInto(dest);
        GFCompositeGO copy = (GFCompositeGO) dest;
        GF2DGO nextnext;
        for (GF2DGO next = firstGO(); next != null; next = nextnext) {
            nextnext = next.getNextGO();
            copy.add(next.copyForCreation());
        }
        copy.grouped = grouped;
        return dest;
    }

    /**
     * Returns the parent's host container, or null when the parent is not a host container, so
     * nested composites resolve to the nearest real container above them.
     */
    public Container getHostContainer() {
        GFGOParent parent = getParent();

        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.getHostContainer();
        }
        return null;
    }

    /**
     * Without a host-container parent the point comes back unchanged, so host and canvas
     * coordinates are treated as the same.
     */
    public Point hostToCanvas(Point hostCoordinates) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.hostContainerToCanvas(hostCoordinates);
        }
        return hostCoordinates;
    }

    /**
     * Redraw is off for the whole batch so each remove does not repaint on its own; elements that
     * are not GFGO are skipped.
     */
    public void removeAll(Collection goList) {

        disableRedraw();
        Iterator iter = goList.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof GFGO) {
                GFGO go = (GFGO) obj;
                remove(go);
            }
        }
        enableRedraw();
    }

    /**
     * Draws every child's shape in list order, back to front, reading the next link before each
     * child draws.
     */
    public void displayShape(GFGraphics g) {
        GF2DGO next = firstGO();
        GF2DGO nextnext;
        while (next != null) {
            nextnext = next.getNextGO();
            next.displayShape(g);
            next = nextnext;
        }
    }

    public void setGroupMode(boolean mode) {

        grouped = mode;

    }

    /**
     * Inserts newGO in front of existingGO; a null existingGO is passed on to the list. Nothing
     * happens if either object is not a GF2DGO or a listener vetoes the add.
     */
    public void addBefore(GFGO newGO, GFGO existingGO) {
        if ((canContain(newGO))
                && ((existingGO == null)
                || (canContain(existingGO)))) {
            if (!triggerAboutToAddGOEvent(newGO)) {
                return;
            }
            graphicObjects.addBefore((GF2DGO) newGO,
                    (GF2DGO) existingGO);

            // Host children attach to the host container only once a drawing manager exists;
            // basicSetManager attaches them when one is set later.
            if ((newGO instanceof GF2DHostGO) &&
                    (getManager() != null)) {
                ((GF2DHostGO) newGO).addHostTo(this);
            }
            // The added event goes out only after the child is linked, so listeners see it in
            // place.
            triggerGOAddedEvent(newGO);
            newGO.damaged();
        }
    }

    public GF2DGO lastGO() {
        return graphicObjects.lastGO();
    }

    /**
     * Only the first size() entries of the backing array are removed, with redraw off for the
     * batch.
     */
    public void removeAll(GFGOArray list) {
        disableRedraw();
        int count = list.size();
        GFGO[] nodes = list.elements();
        for (int i = 0; i < count; i++) {
            remove(nodes[i]);
        }
        enableRedraw();
    }

    public void removeAll(Object[] list) {
        removeAll(list, list.length);
    }

    /**
     * The superclass gets the first chance at the listener; the composite key attaches it as a
     * composite listener. Returns false when neither handles the event type.
     */
    protected boolean registerEventListener(String eventType,
                                            Object listener)
            throws java.io.IOException {
        if (super.registerEventListener(eventType, listener))
            return true;

        if (compositeGOListenerK == eventType) {
            addCompositeListener((GFCompositeGOListener) listener);
        } else {
            return false;
        }
        return true;
    }

    public void addAll(Collection goList) {
        addAllLast(goList);
    }

    /**
     * Starts with an empty child list and group mode off.
     */
    public GFCompositeGO() {
        initializeGOList();
        grouped = false;
    }

    /**
     * Returns an unchanged rectangle when no host container is above.
     */
    public Rectangle canvasToHost(int x, int y, int width, int height) {

        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.canvasToHostContainer(x, y, width, height);
        }
        return new Rectangle(x, y, width, height);
    }

    public Point canvasToHost(int x, int y) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.canvasToHostContainer(x, y);
        }
        return new Point(x, y);
    }

    public Point canvasToHostContainer(Point canvasCoordinates) {
        return canvasToHost(canvasCoordinates);
    }

    public GFGOArray graphicObjectsContainedBy(GF2DRectangle rect) {
        return graphicObjects.elementsContainedBy(rect);
    }

    /**
     * Processes only the first count entries, skipping anything that is not a GFGO; a count above
     * list.length throws.
     */
    public void removeAll(Object[] list, int count) {
        disableRedraw();
        for (int i = 0; i < count; i++) {
            Object element = list[i];
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                remove(go);
            }
        }
        enableRedraw();
    }

    /**
     * Fired after the child has left the list; no event object is built when no listener is
     * registered.
     */
    protected void triggerGORemovedEvent(GFGO go) {
        if (compositeListener != null) {
            GFCompositeGOChildEvent evt = new
                    GFCompositeGOChildEvent(this, go);
            compositeListener.goRemoved(evt);
        }
    }

    public void removeAll(Vector list) {
        disableRedraw();
        for (int i = 0; i < list.size(); i++) {
            Object element = list.elementAt(i);
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                remove(go);
            }
        }
        enableRedraw();
    }

    /**
     * True when go is this composite or lies anywhere in its subtree, since each child's includes
     * is asked in turn.
     */
    public boolean includes(GFGO go) {
        if (this == go) {
            return true;
        }
        GF2DGO next = firstGO();
        while (next != null) {
            if (next.includes(go)) {
                return true;
            }
            next = next.getNextGO();
        }
        return false;
    }

    /**
     * Same checks and steps as addBefore, but places newGO after existingGO.
     */
    public void addAfter(GFGO newGO, GFGO existingGO) {
        if ((canContain(newGO)) &&
                ((existingGO == null) ||
                        (canContain(existingGO)))) {
            if (!triggerAboutToAddGOEvent(newGO)) {
                return;
            }

            graphicObjects.addAfter((GF2DGO) newGO,
                    (GF2DGO) existingGO);

            if ((newGO instanceof GF2DHostGO) &&
                    (getManager() != null)) {
                ((GF2DHostGO) newGO).addHostTo(this);
            }
            triggerGOAddedEvent(newGO);
            newGO.damaged();
        }
    }

    public Rectangle hostToCanvas(int x, int y, int width,
                                  int height) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted =
                    (GFGOHostContainer) parent;
            return hosted.hostContainerToCanvas(x, y, width,
                    height);
        }
        return new Rectangle(x, y, width, height);
    }

    public Rectangle hostToCanvas(Rectangle boundingBox) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted =
                    (GFGOHostContainer) parent;
            return hosted.hostContainerToCanvas(boundingBox);
        }
        return boundingBox;
    }

    /**
     * Chained through the multicaster, so several listeners can be registered at once.
     */
    public void addCompositeListener(
            GFCompositeGOListener aListener) {
        compositeListener =
                GFGOEventMulticaster.add(compositeListener,
                        aListener);
    }

    /**
     * Appends in array order, so the elements end the list in the order given.
     */
    public void addAllLast(GFGOArray elements) {
        int count = elements.size();
        GFGO[] nodes = elements.elements();
        for (int i = 0; i < count; i++) {
            addLast(nodes[i]);
        }
    }

    public Point canvasToHost(Point canvasCoordinates) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.canvasToHostContainer(canvasCoordinates);
        }
        return canvasCoordinates;
    }

    public void addAll(Object[] newGOs, int count) {
        addAllLast(newGOs, count);
    }

    /**
     * Walks backwards and calls addFirst so the elements end at the front in their original order:
     * [A, B, C] adds C, then B, then A, leaving A, B, C first.
     */
    public void addAllFirst(Vector list) {
        for (int i = list.size() - 1; i >= 0; --i) {
            Object element = list.elementAt(i);
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                addFirst(go);
            }
        }
    }

    /**
     * Children release their resources before this object releases its own.
     */
    public void releaseAllResources() {
        graphicObjects.releaseElementResources();
        super.releaseAllResources();
    }

    /**
     * In group mode the result is either empty or holds only this composite, depending on whether
     * any child contains loc.
     */
    public GFGOArray graphicObjectsContaining(GF2DPoint loc) {

        GFGOArray retval = graphicObjects.elementsContaining(loc);
        if (getGroupMode()) {
            GFUnsortedGOArray newRetval = new GFUnsortedGOArray();

            if (retval.size() > 0) {
                newRetval.add(this);
            }
            return newRetval;
        }
        return retval;

    }

    /**
     * Each GFGO in the collection is appended, through addAll and addAllLast.
     */
    public GFCompositeGO(Collection goList) {
        this();
        addAll(goList);
    }

    public GF2DGO firstGO() {
        return graphicObjects.firstGO();
    }

    /**
     * Every host child is removed from its host when it had a manager, and re-added when it gets
     * one. The removal test uses the manager read before the super call.
     */
    public void basicSetManager(GFDrawingManager aManager) {
        GFDrawingManager theManager = getManager();
        super.basicSetManager(aManager);
        GF2DGO next = firstGO();
        GF2DGO nextnext;
        while (next != null) {
            nextnext = next.getNextGO();
            next.basicSetManager(aManager);

            if ((next instanceof GF2DHostGO) && (theManager != null)) {
                ((GF2DHostGO) next).removeHostFrom(this);
            }

            if ((next instanceof GF2DHostGO) && (aManager != null)) {
                ((GF2DHostGO) next).addHostTo(this);
            }
            next = nextnext;
        }
    }

    /**
     * Appends every element of the array to a fresh, empty composite.
     */
    public GFCompositeGO(GFGOArray elements) {
        this();
        addAll(elements);
    }

    /**
     * Only 2D graphic objects can be children; every add and remove path checks this before it
     * casts.
     */
    public boolean canContain(GFGO aGO) {
        return aGO instanceof GF2DGO;
    }

    public void addAllFirst(GFGOArray elements) {
        GFGO[] es = elements.elements();
        for (int i = elements.size() - 1; i >= 0; --i) {
            addFirst(es[i]);
        }
    }

    /**
     * Works like graphicObjectsContaining, but for a rectangle: in group mode it returns only this
     * composite if any child intersects rect.
     */
    public GFGOArray graphicObjectsIntersecting(GF2DRectangle rect) {
        GFGOArray retval =
                graphicObjects.elementsIntersecting(rect);
        if (getGroupMode()) {
            GFUnsortedGOArray newRetval = new GFUnsortedGOArray();
            if (retval.size() > 0) {
                newRetval.add(this);
            }
            return newRetval;
        }
        return retval;
    }

    public void addAll(GFGOArray elements) {
        addAllLast(elements);
    }

    /**
     * Moves aGO one step toward the back by inserting it before its predecessor; nothing happens
     * if aGO is first or not found. The move runs through addBefore, so listeners get add events
     * and can veto it.
     */
    public void sendBackward(GF2DGO aGO) {
        Enumeration contents = graphicObjects.elements();
        GF2DGO prev = null;
        GF2DGO  node = null;
        while (contents.hasMoreElements()) {
            prev = node;
            node = (GF2DGO) contents.nextElement();
            if (aGO == node) {
                if (null == prev) {
                    return;
                }
                addBefore(aGO, prev);
                return;
            }
        }
    }

    /**
     * Returns false when a listener vetoed the removal; with no listener the removal goes ahead.
     */
    protected boolean triggerAboutToRemoveGOEvent(GFGO go) {
        if (compositeListener != null) {
            GFCompositeGOChildEvent evt = new
                    GFCompositeGOChildEvent(this, go);
            compositeListener.aboutToRemoveGO(evt);
            return (!evt.isVetoed());
        }
        return true;
    }

    public void removeCompositeListener(
            GFCompositeGOListener aListener) {
        compositeListener =
                GFGOEventMulticaster.remove(compositeListener,
                        aListener);
    }

    public void addAllFirst(Object[] list) {
        addAllFirst(list, list.length);
    }

    public void addAll(Object[] list) {
        addAllLast(list);
    }

    /**
     * After default deserialization each child's parent attribute is pointed back at this
     * composite.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        stream.defaultReadObject();
        List children = getChildren();
        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            GFGO go = (GFGO) iter.next();
            go.basicSetParentAttribute(this);
        }
    }

    /**
     * Removes every child through remove, so each removal can be vetoed on its own.
     */
    public void removeAll() {
        removeAll(getChildren());
    }

    public void addAllFirst(Collection goList) {
        addAllFirst(goList.toArray());
    }

    public Rectangle canvasToHost(Rectangle boundingBox) {
        GFGOParent parent = getParent();

        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted =
                    (GFGOHostContainer) parent;
            return hosted.canvasToHostContainer(
                    boundingBox);
        }
        return boundingBox;
    }

    public GFHandle defaultCreationHandle() {
        return new GF2DXlateCreationHandle(this);
    }

    /**
     * Goes through graphicObjectsIntersecting, so group mode does not change the answer.
     */
    public boolean intersects(GF2DRectangle rect) {
        return graphicObjectsIntersecting(rect).size() > 0;
    }

    /**
     * Membership is judged by the child's container reference, not by searching the list.
     */
    public boolean isContainerFor(GFGO aGO) {
        return aGO.getContainer() == this;
    }

    /**
     * Unlinks without vetoes, unselecting or damage; returns false if aGO is not a GF2DGO or the
     * list does not remove it. Host children detach only when a manager is set, matching how they
     * were attached, and the removed event fires only on success.
     */
    public boolean basicRemove(GFGO aGO) {
        if (canContain(aGO)) {
            GF2DGO theGO = (GF2DGO) aGO;
            boolean retval = graphicObjects.remove(theGO);
            if (retval) {
                GFDrawingManager theManager = getManager();
                if ((aGO instanceof GF2DHostGO) &&
                        (theManager != null))
                    ((GF2DHostGO) aGO).removeHostFrom(this);
                triggerGORemovedEvent(aGO);
            }
            return retval;
        }
        return false;
    }

    public Point hostContainerToCanvas(Point hostCoordinates) {
        return hostToCanvas(hostCoordinates);
    }

    public void addAllLast(Vector list) {
        for (int i = 0; i < list.size(); i++) {
            Object element = list.elementAt(i);
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                addLast(go);
            }
        }
    }

    public GFGO copyForCreation() {
        return copyForCreationInto(new GFCompositeGO());
    }

    /**
     * Re-adds a contained child at the end of the list unless it is already last; because this
     * runs through addLast, listeners get aboutToAdd and added events for the move.
     */
    public void bringToFront(GF2DGO aGO) {
        if (isContainerFor(aGO)) {
            if (!aGO.isLast()) {
                addLast(aGO);
            }
        }
    }

    public Rectangle canvasToHostContainer(Rectangle cb) {
        return canvasToHost(cb);
    }

    public Rectangle hostContainerToCanvas(Rectangle cb) {
        return hostToCanvas(cb);
    }

    /**
     * Inserts at the front of the list, the back of the stack, with the same veto, host and event
     * steps as addLast.
     */
    public void addFirst(GFGO newGO) {
        if (canContain(newGO)) {
            if (!triggerAboutToAddGOEvent(newGO)) {
                return;
            }

            GF2DGO theGO = (GF2DGO) newGO;
            graphicObjects.addFirst(theGO);
            if ((newGO instanceof GF2DHostGO) &&
                    (getManager() != null)) {
                ((GF2DHostGO) newGO).addHostTo(this);
            }
            triggerGOAddedEvent(theGO);
            theGO.damaged();
        }
    }

    /**
     * Overridable factory for the child list, which is given this composite as its owner.
     */
    protected void initializeGOList() {
        graphicObjects =
                new GFGOLinkedList(this);
    }

    public Point hostToCanvas(int x, int y) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            return hosted.hostContainerToCanvas(x, y);
        }
        return new Point(x, y);

    }

    public GFGOArray getContents() {
        return graphicObjects.toArray();
    }

    /**
     * Dissolves the composite into its container. It saves the following sibling and the child
     * list before removing itself, then inserts each child in order before that sibling. The
     * children thus take the composite's place in the stacking order. Does nothing without a
     * container.
     */
    public void ungroup() {
        GFGOContainer parent = getContainer();
        if (null != parent) {
            GF2DGO next = this.nextGO;
            List children = getChildren();
            parent.remove(this);
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                GFGO go = (GFGO) iterator.next();
                parent.addBefore(go, next);
            }
        }
    }

    /**
     * In group mode a hit on any child returns this composite; otherwise the hit child or null.
     */
    public GFGO graphicObjectContaining(GF2DPoint loc) {
        GFGO retval = graphicObjects.elementContaining(loc);

        if (getGroupMode()) {
            if (retval == null) {
                return null;
            } else {
                return this;
            }
        }
        return retval;
    }

    /**
     * Forwarded to the parent host container and dropped when there is none.
     */
    public void removeHost(Component host) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted =
                    (GFGOHostContainer) parent;
            hosted.removeHost(host);
        }
    }

    public void addAllLast(Collection goList) {
        Iterator iter = goList.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                addLast(go);
            }
        }
    }

    public Rectangle hostContainerToCanvas(int x, int y,
                                           int width, int height) {
        return hostToCanvas(x, y, width, height);
    }

    /**
     * Entries in the first count slots that are not GFGO are skipped.
     */
    public void addAllLast(Object[] list, int count) {

        for (int i = 0; i < count; i++) {
            Object element = list[i];
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                addLast(go);
            }
        }
    }

    /**
     * Sets the manager attributes on this object first, then recursively on each child.
     */
    public void basicSetAllManagerAttributes(GFDrawingManager
                                                     aManager) {
        super.basicSetAllManagerAttributes(aManager);
        List children = getChildren();
        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            GFGO go = (GFGO) iter.next();
            go.basicSetAllManagerAttributes(aManager);
        }
    }

    /**
     * Forwarded to the parent host container and dropped when there is none.
     */
    public void addHost(Component host, Object constraint, int insertionIndex) {
        GFGOParent parent = getParent();
        if (parent instanceof GFGOHostContainer) {
            GFGOHostContainer hosted = (GFGOHostContainer) parent;
            hosted.addHost(host, constraint, insertionIndex);
        }
    }

    public void addAll(Vector newGOs) {
        addAllLast(newGOs);
    }

    public void addAllLast(Object[] list) {
        addAllLast(list, list.length);
    }

    public boolean getGroupMode() {
        return grouped;
    }

    /**
     * Fired after insertion; no event object is built when no listener is registered.
     */
    protected void triggerGOAddedEvent(GFGO go) {
        if (compositeListener != null) {
            GFCompositeGOChildEvent evt = new GFCompositeGOChildEvent(this, go);
            compositeListener.goAdded(evt);
        }
    }

    public Enumeration contentElements() {
        return graphicObjects.elements();
    }

    /**
     * Moves aGO one step toward the front by inserting it after the element that followed it;
     * nothing happens if aGO is last or absent. Like sendBackward, the move passes through
     * addAfter and its events.
     */
    public void bringForward(GF2DGO aGO) {
        Enumeration contents = graphicObjects.elements();
        GF2DGO node;
        while (contents.hasMoreElements()) {
            node = (GF2DGO) contents.nextElement();
            if (aGO == node) {
                if (contents.hasMoreElements()) {
                    addAfter(aGO, (GF2DGO) contents.nextElement());
                }
                return;
            }
        }
    }

    public Point hostContainerToCanvas(int x, int y) {
        return hostToCanvas(x, y);
    }

    /**
     * Children as a List from the child list; ungroup, removeAll, getHostIndex and readObject
     * iterate this.
     */
    public List getChildren() {
        return graphicObjects.toList();
    }

    /**
     * Acts only on a direct child that no listener vetoes. With redraw off, it unselects the child
     * and damages its area without an event, cuts its connectors and unlinks it. Returns false
     * when any check fails.
     */
    public boolean remove(GFGO go) {
        if (canContain(go)) {
            GF2DGO theGO = (GF2DGO) go;
            if (isContainerFor(theGO)) {
                if (triggerAboutToRemoveGOEvent(go)) {
                    disableRedraw();
                    theGO.unselect();
                    theGO.damagedWithoutEvent();
                    theGO.disconnectAllConnectors();
                    basicRemove(theGO);
                    enableRedraw();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Goes through graphicObjectContaining, so the answer is true exactly when some child contains
     * loc, in either mode.
     */
    public boolean containsPoint(GF2DPoint loc) {
        return (graphicObjectContaining(loc) != null);
    }

    /**
     * Saves the composite listener under compositeGOListenerK after the superclass listeners, the
     * key registerEventListener looks for.
     */
    protected void writeEventListeners(
            ObjectOutputStream theStream)
            throws java.io.IOException {
        super.writeEventListeners(theStream);
        OSIEventMulticaster.save(theStream,
                compositeGOListenerK, compositeListener);
    }

    /**
     * Union of the children's display boxes; an empty composite yields the empty rectangle.
     */
    public GF2DRectangle displayBox() {
        GF2DRectangle retval = GF2DRectangle.getEmptyRectangle();

        GF2DGO next = firstGO();

        while (next != null) {
            retval = retval.union(next.displayBox());
            next = next.getNextGO();
        }
        return retval;
    }

    /**
     * Walks backwards from count - 1 so the first count elements end at the front in input order.
     */
    public void addAllFirst(Object[] list, int count) {
        for (int i = count - 1; i >= 0; --i) {
            Object element = list[i];
            if (element instanceof GFGO) {
                GFGO go = (GFGO) element;
                addFirst(go);
            }
        }
    }

    /**
     * Appends at the end of the list, the front of the stack, once canContain passes and no
     * listener vetoes.
     */
    public void addLast(GFGO newGO) {
        if (canContain(newGO)) {
            if (!triggerAboutToAddGOEvent(newGO)) {
                return;
            }

            GF2DGO theGO = (GF2DGO) newGO;
            graphicObjects.addLast(theGO);

            if ((newGO instanceof GF2DHostGO) && (getManager() != null)) {
                ((GF2DHostGO) newGO).addHostTo(this);
            }
            triggerGOAddedEvent(theGO);
            theGO.damaged();
        }
    }

    public void add(GFGO newGO) {
        addLast(newGO);
    }

    /**
     * Returns false when a listener vetoed the add; with no listener the add goes ahead.
     */
    protected boolean triggerAboutToAddGOEvent(GFGO newGO) {
        if (compositeListener != null) {
            GFCompositeGOChildEvent evt = new
                    GFCompositeGOChildEvent(this, newGO);
            compositeListener.aboutToAddGO(evt);
            return (!evt.isVetoed());
        }
        return true;
    }

    /**
     * Re-adds a contained child at the front of the list unless it is already first; the move
     * fires add events through addFirst.
     */
    public void sendToBack(GF2DGO aGO) {

        if ((isContainerFor(aGO)) && (!aGO.isFirst())) {
            addFirst(aGO);
        }

    }

    /**
     * Counts only host children, scanning from the last child back to the first, so index 0 is the
     * topmost host. With children [H1, A, H2], H2 gives 0 and H1 gives 1, since A is skipped.
     * Returns -1 when no host child holds theHost.
     */
    public int getHostIndex(Component theHost) {

        int retval = 0;
        List children = getChildren();
        ListIterator iterator = children.listIterator(children.size());
        while (iterator.hasPrevious()) {
            Object element = iterator.previous();
            if (element instanceof GF2DHostGO) {
                Component hostObject = ((GF2DHostGO) element).getHostComponent();
                if (hostObject == theHost) {
                    return retval;
                }
                retval++;
            }
        }
        return -1;
    }

    /**
     * Marks each child damaged; this object itself is not marked.
     */
    public void damageAll() {
        GF2DGO next = firstGO();
        while (next != null) {
            next.damaged();
            next = next.getNextGO();
        }
    }

    public Rectangle canvasToHostContainer(int x, int y, int width,
                                           int height) {
        return canvasToHost(x, y, width, height);
    }

    /**
     * Draws only the children whose display area meets the clip, in the order the list returns
     * them; a null clip draws nothing.
     */
    public void display(GFGraphics g) {
        GF2DRectangle clipRect = g.getClipRect();
        if (clipRect == null) {
            return;
        }
        GFGOArray gos =
                graphicObjects.elementsIntersectingDisplay(clipRect);
        GFGO[] goNodes = gos.elements();
        int noOfGOs = gos.size();
        for (int i = 0; i < noOfGOs; i++) {
            goNodes[i].display(g);
        }
    }

    public Point canvasToHostContainer(int x, int y) {
        return canvasToHost(x, y);
    }

    /**
     * Moves every child by the given amounts; a zero move skips the walk. Always reports true.
     */
    public boolean basicTranslate(float xamt, float yamt) {
        if ((xamt != 0.0f) || (yamt != 0.0f)) {
            GF2DGO next = firstGO();
            while (next != null) {
                next.translate(xamt, yamt);
                next = next.getNextGO();
            }
        }
        return true;
    }
}
