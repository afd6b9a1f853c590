/*
 * Fans each graphic-object event out to two listeners, a and b, held by the superclass. It calls a
 * first and then b, passing both the same event object. Whatever a changes on that event, such as
 * a veto, a menu or added handles, is what b sees and what the sender reads back after both
 * return. Static add and remove pairs, one per listener interface, grow or shrink a chain through
 * the superclass's normalize and removeInternal. Each pair casts the result back to the interface
 * asked for.
 */
package com.sydalor.gf.go.event;

import com.sydalor.base.event.OSIEventMulticaster;

import java.util.EventListener;

/**
 * Implementing all six interfaces lets one multicaster stand as a or b inside another, so the
 * casts in every forwarding method hold for nested chains.
 */
public class GFGOEventMulticaster extends OSIEventMulticaster
    implements GFGODamageListener, GFGOHandleListener, GFGOMetaListener,
    GFGOSelectionListener, GFCompositeGOListener, GFGOContainerListener
{
	/**
	 * Fixed so serialized instances stay readable; changing it makes earlier serialized forms fail
	 * to load.
	 */
	static final long serialVersionUID = 5182738824787846147L;

	public GFGOEventMulticaster() {}

	//
	// GFCompositeGOListener
	//
	public void aboutToRemoveGO(GFCompositeGOChildEvent e) {
		((GFCompositeGOListener) a).aboutToRemoveGO(e);
		((GFCompositeGOListener) b).aboutToRemoveGO(e);
	}

	/**
	 * Overload for composite child events; the container-event overloads further down reuse these
	 * names, and the event's declared type picks the one that runs.
	 */
	public void aboutToAddGO(GFCompositeGOChildEvent e) {
		((GFCompositeGOListener) a).aboutToAddGO(e);
		((GFCompositeGOListener) b).aboutToAddGO(e);
	}

	public void goRemoved(GFCompositeGOChildEvent e) {
		((GFCompositeGOListener) a).goRemoved(e);
		((GFCompositeGOListener) b).goRemoved(e);
	}

	public void goAdded(GFCompositeGOChildEvent e) {
		((GFCompositeGOListener) a).goAdded(e);
		((GFCompositeGOListener) b).goAdded(e);
	}

	//
	// GFGODamageListener
	//
	public void goDamaged(GFGOEvent e) {
		((GFGODamageListener)a).goDamaged(e);
		((GFGODamageListener)b).goDamaged(e);
	}

	//
	// GFGOHandleListener
	//
	public void goNeedsHandles(GFGOHandleEvent e) {
		((GFGOHandleListener) a).goNeedsHandles(e);
		((GFGOHandleListener) b).goNeedsHandles(e);
	}
	/**
	 * Each listener may add handles to the same GFGOHandleEvent, so the sender gets both sets with
	 * a's first, unless one calls a set method, which discards what came before.
	 */
	public void goNeedsPositionHandle(GFGOHandleEvent e) {
		((GFGOHandleListener) a).goNeedsPositionHandle(e);
		((GFGOHandleListener) b).goNeedsPositionHandle(e);
	}
	public void goNeedsEndConnectionHandles(GFGOHandleEvent e) {
		((GFGOHandleListener) a).goNeedsEndConnectionHandles(e);
		((GFGOHandleListener) b).goNeedsEndConnectionHandles(e);
	}
	public void goNeedsStartConnectionHandles(GFGOHandleEvent e) {
		((GFGOHandleListener) a).goNeedsStartConnectionHandles(e);
		((GFGOHandleListener) b).goNeedsStartConnectionHandles(e);
	}

	//
	// GFGOMetaListener
	//
	public void goNeedsMetaObject(GFGOMetaEvent e) {
		((GFGOMetaListener) a).goNeedsMetaObject(e);
		((GFGOMetaListener) b).goNeedsMetaObject(e);
	}

	/**
	 * b runs last, so if both listeners call setMetaObject, b's value is the one the sender reads.
	 */
	public void goNeedsAttributeState(GFGOMetaEvent e) {
		((GFGOMetaListener) a).goNeedsAttributeState(e);
		((GFGOMetaListener) b).goNeedsAttributeState(e);
	}

	public void goNeedsPositionState(GFGOMetaEvent e) {
		((GFGOMetaListener) a).goNeedsPositionState(e);
		((GFGOMetaListener) b).goNeedsPositionState(e);
	}
	/**
	 * Hands both listeners to the superclass constructor; every forwarding method reads them back
	 * as the fields a and b.
	 */
	public GFGOEventMulticaster(EventListener a, EventListener b) {
        super(a, b);
    }

	public void goDoubleClicked(GFGOEvent e) {
		((GFGOSelectionListener) a).goDoubleClicked(e);
		((GFGOSelectionListener) b).goDoubleClicked(e);
	}

	public void goSelected(GFGOEvent e) {
		((GFGOSelectionListener) a).goSelected(e);
		((GFGOSelectionListener) b).goSelected(e);
	}

	public void goUnselected(GFGOEvent e) {
		((GFGOSelectionListener) a).goUnselected(e);
		((GFGOSelectionListener) b).goUnselected(e);
	}

	/**
	 * b is still called after a vetoes, and the veto sticks because GFGOSelectingEvent offers no
	 * way to clear it.
	 */
	public void aboutToUnselectGO(GFGOSelectingEvent e) {
		((GFGOSelectionListener) a).aboutToUnselectGO(e);
		((GFGOSelectionListener) b).aboutToUnselectGO(e);
	}

	public void aboutToSelectGO(GFGOSelectingEvent e) {
		((GFGOSelectionListener) a).aboutToSelectGO(e);
		((GFGOSelectionListener) b).aboutToSelectGO(e);
	}

	/**
	 * a may veto by nulling the menu and b may set it again; the last write wins.
	 */
	public void goNeedsMenu(GFGOMenuEvent e) {
		((GFGOSelectionListener) a).goNeedsMenu(e);
		((GFGOSelectionListener) b).goNeedsMenu(e);
	}
    
    /**
     * Which add or remove runs is chosen from the arguments' static types, so a listener that
     * implements several of these interfaces must be cast to the one meant.
     */
    public static GFGOSelectionListener add(
        GFGOSelectionListener a, GFGOSelectionListener b)
    {
        return (GFGOSelectionListener)new GFGOEventMulticaster(a, b).normalize();
    }

    public static GFGOSelectionListener remove(
        GFGOSelectionListener a, GFGOSelectionListener b)
    {
        // Delegates to the superclass and casts its result back to the selection interface.
        return (GFGOSelectionListener)OSIEventMulticaster.removeInternal(a, b);
    }

    //
	// GFGOContainerListener
    //
	public void aboutToRemoveGO(GFGOContainerChildEvent e) {
		((GFGOContainerListener) a).aboutToRemoveGO(e);
		((GFGOContainerListener) b).aboutToRemoveGO(e);
	}

	public void aboutToAddGO(GFGOContainerChildEvent e) {
		((GFGOContainerListener) a).aboutToAddGO(e);
		((GFGOContainerListener) b).aboutToAddGO(e);
	}

	public void goRemoved(GFGOContainerChildEvent e) {
		((GFGOContainerListener) a).goRemoved(e);
		((GFGOContainerListener) b).goRemoved(e);
	}

	public void goAdded(GFGOContainerChildEvent e) {
		((GFGOContainerListener) a).goAdded(e);
		((GFGOContainerListener) b).goAdded(e);
	}

	public static GFGOContainerListener add(
		GFGOContainerListener a,
		GFGOContainerListener b) {
		return (GFGOContainerListener) new GFGOEventMulticaster(a, b).normalize();
	}
	public static GFGOContainerListener remove(GFGOContainerListener a,
											   GFGOContainerListener b) {
		return (GFGOContainerListener) OSIEventMulticaster.removeInternal(a, b);
	}

	//
	// GFCompositeGOListener
	//
	public static GFCompositeGOListener add(
		GFCompositeGOListener a,
		GFCompositeGOListener b) {
		return (GFCompositeGOListener) new GFGOEventMulticaster(a, b).normalize();
	}

	public static GFCompositeGOListener remove(
		GFCompositeGOListener a,
		GFCompositeGOListener b) {
		return (GFCompositeGOListener) OSIEventMulticaster.removeInternal(a, b);
	}

	//
	// GFGODamageListener
	//

	public static GFGODamageListener add(GFGODamageListener a, GFGODamageListener b) {
		return (GFGODamageListener) new GFGOEventMulticaster(a, b).normalize();
	}

	public static GFGODamageListener remove(
		GFGODamageListener a,
		GFGODamageListener b) {
		return (GFGODamageListener) OSIEventMulticaster.removeInternal(a, b);
	}

	//
	// GFGOHandleListener
	//
	public static GFGOHandleListener add(
		GFGOHandleListener a,
		GFGOHandleListener b) {
		return (GFGOHandleListener) new GFGOEventMulticaster(a, b).normalize();
	}

	public static GFGOHandleListener remove(
		GFGOHandleListener a,
		GFGOHandleListener b) {
		return (GFGOHandleListener) OSIEventMulticaster.removeInternal(a, b);
	}

	//
	// GFGOMetaListener
	//
	public static GFGOMetaListener add(GFGOMetaListener a, GFGOMetaListener b) {
		return (GFGOMetaListener) new GFGOEventMulticaster(a, b).normalize();
	}

	public static GFGOMetaListener remove(
		GFGOMetaListener a,
		GFGOMetaListener b) {
		return (GFGOMetaListener) OSIEventMulticaster.removeInternal(a, b);
	}
}
