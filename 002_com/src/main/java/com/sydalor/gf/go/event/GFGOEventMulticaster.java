package com.sydalor.gf.go.event;

import com.sydalor.base.event.ed;

import java.util.EventListener;

/**
 * A subclass of <code>ed</code> which caters to the
 * needs for the 'Graphic Objects'.
 * 
 */

public class GFGOEventMulticaster extends ed
		implements GFGODamageListener, 
		GFGOHandleListener, GFGOMetaListener,
		GFGOSelectionListener, GFCompositeGOListener {

	public GFGOEventMulticaster(){
	}
	
    /**
     * Constructs an event multicaster with listener A and listener B
     * as its components.
     * @param a a value of type 'EventListener'
     * @param b a value of type 'EventListener'
     */
    public GFGOEventMulticaster(EventListener a, EventListener b) {
        // This constructor is public and takes any EventListener. Each dispatch method casts Ɲ and
        // ƞ to its own listener interface, so pairing listeners of different interfaces compiles
        // but throws ClassCastException on the first call that meets the wrong type. Ɲ is always
        // called before ƞ, with the same event object. A veto or change made by the first is
        // visible to the second, and an exception from the first skips the second.
        super(a, b);      
    }

    /**
	 * Add.
	 *
	 * @param a the first listener
	 * @param b the second listener
	 * @return a value of type 'GFCompositeGOListener'
	 */
	public static GFCompositeGOListener add(GFCompositeGOListener a, 
			GFCompositeGOListener b){
		// The five add overloads are chosen by the static types of the arguments. If the declared
		// argument type implements two of these interfaces, several overloads match and the call
		// does not compile until the arguments are cast to one interface.
		return (GFCompositeGOListener)new GFGOEventMulticaster(a,b).ɨ();
	}
    
    /**
     * Add.
     *
     * @param a the first listener
     * @param b the second listener
     * @return a value of type 'GFGODamageListener'
     */
    public static GFGODamageListener add(GFGODamageListener a, 
			GFGODamageListener b){
		// The result of ɨ() is cast to the requested interface. A GFGOEventMulticaster result
		// always passes this cast, since the class implements all five.
		return (GFGODamageListener)new GFGOEventMulticaster(a,b).ɨ();
	}
    
    /**
	 * Add.
	 *
	 * @param a the first listener
	 * @param b the second listener
	 * @return a value of type 'GFGOHandleListener'
	 */
	public static GFGOHandleListener add(GFGOHandleListener a,
			GFGOHandleListener b){
		return (GFGOHandleListener)new GFGOEventMulticaster(a,b).ɨ();
	}
	
	/**
	 * Add.
	 *
	 * @param a the first listener
	 * @param b the second listener
	 * @return a value of type 'GFGOMetaListener'
	 */
	public static GFGOMetaListener add(GFGOMetaListener a, 
			GFGOMetaListener b){
		return (GFGOMetaListener)new GFGOEventMulticaster(a,b).ɨ();
	}
	
	/**
	 * Add.
	 *
	 * @param a the first listener
	 * @param b the second listener
	 * @return a value of type 'GFGOSelectionListener'
	 */
	public static GFGOSelectionListener add(GFGOSelectionListener a, 
			GFGOSelectionListener b){
		return (GFGOSelectionListener)new GFGOEventMulticaster(a,b).ɨ();
	}
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return a value of type 'GFCompositeGOListener'
	 */
	public static GFCompositeGOListener remove(GFCompositeGOListener l,
			GFCompositeGOListener oldl){
		// The remove overloads are picked by static type in the same way as add. The result of
		// ed.ɪ is cast back to the same interface.
		return (GFCompositeGOListener)ed.ɪ(l,oldl);
	}
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return a value of type 'GFGODamageListener'
	 */
	public static GFGODamageListener remove(GFGODamageListener l,
			GFGODamageListener oldl){
		return (GFGODamageListener)ed.ɪ(l,oldl);
	}
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return a value of type 'GFGOHandleListener'
	 */
	public static GFGOHandleListener remove(GFGOHandleListener l,
			GFGOHandleListener oldl){
		return (GFGOHandleListener)ed.ɪ(l,oldl);
	}
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return a value of type 'GFGOMetaListener'
	 */
	public static GFGOMetaListener remove(GFGOMetaListener l,
			GFGOMetaListener oldl){
		return (GFGOMetaListener)ed.ɪ(l,oldl);
	}
	
	/**
	 * Remove.
	 *
	 * @param l the listener chain
	 * @param oldl the listener to remove
	 * @return a value of type 'GFGOSelectionListener'
	 */
	public static GFGOSelectionListener remove(GFGOSelectionListener l,
			GFGOSelectionListener oldl){
		return (GFGOSelectionListener)ed.ɪ(l,oldl);
	}

	/**
	 * Child adding.
	 *
	 * @param e a value of type 'GFCompositeGOChildEvent'
	 */
	public void childAdding(GFCompositeGOChildEvent e) {
        ((GFCompositeGOListener)Ɲ).childAdding(e);
		((GFCompositeGOListener)ƞ).childAdding(e);
    }
	
	/**
     * Child added.
     *
     * @param e a value of type 'GFCompositeGOChildEvent'
     */
    public void childAdded(GFCompositeGOChildEvent e){
        ((GFCompositeGOListener)Ɲ).childAdded(e);
		((GFCompositeGOListener)ƞ).childAdded(e);
    }
    
    /**
	 * Child removing.
	 *
	 * @param e the e
	 */
	public void childRemoving(GFCompositeGOChildEvent e) {
        ((GFCompositeGOListener)Ɲ).childRemoving(e);
		((GFCompositeGOListener)ƞ).childRemoving(e);
    }
	
	/**
	 * Child removed.
	 *
	 * @param e the e
	 */
	public void childRemoved(GFCompositeGOChildEvent e){
		((GFCompositeGOListener)Ɲ).childRemoved(e);
		((GFCompositeGOListener)ƞ).childRemoved(e);
	}
	
	/**
	 * Damaged.
	 *
	 * @param e the e
	 */
	public void damaged(GFGOEvent e){
        ((GFGODamageListener)Ɲ).damaged(e);
		((GFGODamageListener)ƞ).damaged(e);
    }
	
	/**
	 * Handle clicked.
	 *
	 * @param e the e
	 */
	public void handleClicked(GFGOHandleEvent e){
		((GFGOHandleListener)Ɲ).handleClicked(e);
		((GFGOHandleListener)ƞ).handleClicked(e);
	}
	
	/**
	 * Handle dragged.
	 *
	 * @param e the e
	 */
	public void handleDragged(GFGOHandleEvent e) {
        ((GFGOHandleListener)Ɲ).handleDragged(e);
		((GFGOHandleListener)ƞ).handleDragged(e);
    }
	
	/**
	 * Handle pressed.
	 *
	 * @param e the e
	 */
	public void handlePressed(GFGOHandleEvent e){
		((GFGOHandleListener)Ɲ).handlePressed(e);
		((GFGOHandleListener)ƞ).handlePressed(e);
	}
	
	/**
	 * Handle released.
	 *
	 * @param e the e
	 */
	public void handleReleased(GFGOHandleEvent e) {
        ((GFGOHandleListener)Ɲ).handleReleased(e);
		((GFGOHandleListener)ƞ).handleReleased(e);
    }
	
	/**
	 * Deselected.
	 *
	 * @param e the e
	 */
	public void deselected(GFGOEvent e){
		((GFGOSelectionListener)Ɲ).deselected(e);
		((GFGOSelectionListener)ƞ).deselected(e);
	}
	
	/**
	 * Deselecting.
	 *
	 * @param e the e
	 */
	public void deselecting(GFGOSelectingEvent e){
		((GFGOSelectionListener)Ɲ).deselecting(e);
		((GFGOSelectionListener)ƞ).deselecting(e);
	}
	
	/**
	 * Menu requested.
	 *
	 * @param e the e
	 */
	public void menuRequested(GFGOMenuEvent e){
		((GFGOSelectionListener)Ɲ).menuRequested(e);
		((GFGOSelectionListener)ƞ).menuRequested(e);
	}
	
	/**
	 * Selected.
	 *
	 * @param e the e
	 */
	public void selected(GFGOEvent e){
		((GFGOSelectionListener)Ɲ).selected(e);
		((GFGOSelectionListener)ƞ).selected(e);
	}
	
	
	/**
	 * Selecting.
	 *
	 * @param e the e
	 */
	public void selecting(GFGOSelectingEvent e) {
        ((GFGOSelectionListener)Ɲ).selecting(e);
		((GFGOSelectionListener)ƞ).selecting(e);
    }
	
	/**
	 * Selection cleared.
	 *
	 * @param e the e
	 */
	public void selectionCleared(GFGOEvent e){
		((GFGOSelectionListener)Ɲ).selectionCleared(e);
		((GFGOSelectionListener)ƞ).selectionCleared(e);
	}
	
	/**
	 * Meta cleared.
	 *
	 * @param e the e
	 */
	public void metaCleared(GFGOMetaEvent e) {
        ((GFGOMetaListener)Ɲ).metaCleared(e);
		((GFGOMetaListener)ƞ).metaCleared(e);
    }
	
	/**
	 * Meta changed.
	 *
	 * @param e the e
	 */
	public void metaChanged(GFGOMetaEvent e){
		((GFGOMetaListener)Ɲ).metaChanged(e);
		((GFGOMetaListener)ƞ).metaChanged(e);
	}
	
	/**
	 * Meta set.
	 *
	 * @param e the e
	 */
	public void metaSet(GFGOMetaEvent e){
		((GFGOMetaListener)Ɲ).metaSet(e);
		((GFGOMetaListener)ƞ).metaSet(e);
	}
}
