/*
 * Abstract base for drawable objects that keeps a vector of connections, four listener slots, a
 * parent context, a view and a cached meta object. Every geometry query is read from the bounds
 * that subclasses supply through getBounds. Handle queries build an event seeded with subclass
 * defaults, let dependent connections and then the handle listener adjust it, and return what the
 * event holds. Selection and deselection send a selecting event that listeners may veto before the
 * view is changed. The listener fields are transient, so writeExtras writes them under string keys
 * and restoreField re-adds them by the same keys.
 */
package com.sydalor.gf.base;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.cl;
import com.sydalor.gf.base.geometry.el;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.connect.a;
import com.sydalor.gf.connect.dg;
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

public abstract
class GFBaseObject extends fn implements gf , Serializable
{
    /**
     * Not transient, so the list is serialized with the object. addConnection keeps it free of
     * equal duplicates, but getConnections hands out this live vector, so callers that add to it
     * directly bypass that check.
     */
    protected Vector connections = new Vector();
    protected PopupMenu popupMenu;
    /**
     * Null means no listener, and every fire method then skips the call; each add or remove call
     * replaces the value with what GFGOEventMulticaster returns.
     */
    protected transient GFGODamageListener damageListener;
    protected transient GFGOHandleListener handleListener;
    protected transient GFGOMetaListener metaListener;
    protected transient GFGOSelectionListener selectionListener;
    protected transient GFContext parent ;
    protected transient om view ;
    /**
     * Transient, yet written by hand in writeObject and read back in readObject.
     */
    protected transient Object metaObject ;
    protected static Color defaultColor;
    /**
     * restoreField compares keys with ==, so the same constants must be used for writing and
     * restoring; string literals are interned, so these compile-time constants match by identity.
     */
    protected static final String DAMAGE_LISTENER_KEY = "damageL";
    protected static final String HANDLE_LISTENER_KEY = "handleL";
    protected static final String META_LISTENER_KEY = "metaL";
    protected static final String SELECTION_LISTENER_KEY = "selectionL";

    /**
     * Static and so shared by every instance; getStyle falls back to it only when there is no
     * parent.
     */
    protected static  ce defaultStyle = new ce () ;
	
/**
 * Combines l with any current damage listener; the handle, meta and selection adders work the same
 * way.
 */
public void addDamageListener(GFGODamageListener l) {
		damageListener = GFGOEventMulticaster.add(damageListener, l) ;
	}
	    
public void addHandleListener(GFGOHandleListener l) {
		handleListener = GFGOEventMulticaster.add(handleListener, l) ;
	}
	    
public void addMetaListener(GFGOMetaListener l) {
		metaListener = GFGOEventMulticaster.add(metaListener, l) ;
	}
	    
public void addSelectionListener(GFGOSelectionListener l) {
	selectionListener = GFGOEventMulticaster.add(selectionListener, l) ;
}
	    
/**
 * Adds the connection unless it is already present.
 */
public void addConnection( dg c) {
	// Vector.contains uses equals, so a distinct connection that is equal to one already present
	// is not added.
	if ( ! getConnections().contains( c))
		getConnections().addElement( c);
}
public Vector getConnections() {
    return connections ;
}


/**
 * Removes only the first equal entry and does nothing if c is absent.
 */
public void removeConnection (dg c) {
    getConnections ().removeElement (c) ;
}

public void setView(om view) {
	this.view = view;
}

public void updateView (om view ) {
	this.view = view ;
}

/**
 * A null parent clears the view only if one is set. A non-null parent replaces the view only when
 * that parent has a view, so the old view stays if the parent has none. Both paths go through
 * updateView, so an override of updateView also sees parent changes.
 */
public void setParent (GFContext parent) {
    this.parent = parent;
    if (this.parent == null) 
    {
        if (view != null) this.updateView( null) ;
    }
    else
    {
        om view = this.parent.getView () ;
        if (view != null)
        {
            updateView (view);
        }
    }
}

/**
 * Unlike setParent, this leaves the current view untouched.
 */
public void assignParent (GFContext parent)
{
    this.parent = parent ;
}

public void refresh () {
	fireChanged();
}
 
public boolean overlaps( el rect) {
	return rect._୍_3( getBounds()) ;
}

public boolean containsPoint( ol p) {
	return getBounds()._୍_2( p);
}

public gf getGroup() {
	return null;
}

/**
 * Returns its argument unchanged; subclasses may map a target to another object.
 */
protected gf resolveTarget( gf newTarget) {
	return newTarget;
}

/**
 * Passes the current bounds as the old bounds, so listeners get the bounds as they are now.
 */
public el updateBounds() {
    return updateBounds( getBounds()) ;
}

/**
 * The parent and view are told first, then the damage listener; the argument is returned
 * unchanged.
 */
protected el updateBounds(el oldBounds) {
    fireChanged( oldBounds) ;
    fireDamaged() ; 
    return oldBounds;
}

public void fireChanged () {
    fireChanged(getBounds()) ;
}    

/**
 * The parent is notified before the view gets this object.
 */
protected void fireChanged( el oldBounds) {
		notifyChanged (oldBounds) ;
        om view = getView () ;
		if (view != null)
		    view.ษ(this);
}

/**
 * Without a parent the call does nothing.
 */
public void notifyChanged(el oldBounds) {
	GFContext parent = getParent () ;
	if (parent != null) {
		parent.notifyChanged(oldBounds) ;
	}
}

abstract 
public GFElementList defaultHandles() ;

/**
 * Returns null here; subclasses may supply an override handle.
 */
public ak getHandleOverride ()
{
	return null ;
}

abstract
public GFElementList connectorHandles() ;

abstract
public ak defaultHandle() ;

/**
 * Forces the view to redraw.
 */
public void refreshView() {
	om view = getView () ;
	if ( view != null) view.ഹ() ;
}
/**
 * Loops over a copy so the loop is unaffected if detaching removes entries from connections.
 */
public void detachAllConnections () {
	Enumeration e = copyConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		detachConnection( c);
	}
}

/**
 * Only connections held in this object's list are detached; any other is ignored.
 */
public void detachConnection( dg dep) {
	if (getConnections().contains(dep)) {
		dep.Ҙ();
	}
}

public abstract
void applyStyle(yj s) ;
public float getWidth() {
	return getBounds()._ୋ();
}

abstract
public void applyLayout(yj s);
public ol getLocation() { return getBounds ().ஓ () ; }
abstract public el getBounds () ;
public ol getCenter () { return getBounds ()._ஂ () ; }
public cl getDimension () { return getBounds ().ஆ () ; }
public float getHeight() { return getBounds (). ஐ () ; }
public ol getTopLeft() { return getBounds (). ஊ () ; }
public ol getBottomLeft () { return getBounds (). _ୗ () ; }
public ol getBottomRight () { return getBounds (). இ () ; }
public float getScale() { return getBounds (). அ () ; }
public ol getCorner() { return getBounds (). ୟ () ; }
public ol getAnchor() { return getBounds () . உ () ; }
public ol getOffset() { return getBounds (). ஔ () ; }
public float getAngle () { return getBounds (). ஏ () ; }
public ol getExtent () { return getBounds (). ___58 () ; }
/**
 * Notify the selection listeners of this object's selection status
 */
public void notifySelection () {
    fireSelectionChanged () ;
}
/**
 * Ask the view to invalidate itself
 */
public void invalidate () {
	om view = getView () ;
	if ( view != null) {
		 view.ข() ;
	}
}

public void refreshBounds() {
    updateBounds() ;
}


/**
 * Vector.clone makes a shallow copy: a new vector that holds the same connection objects.
 */
public Vector copyConnections() {
	return (Vector)getConnections().clone();
}

/**
 * Keeps each connection whose ҕ value equals p, in list order; the result is empty when none
 * match.
 */
public Vector connectionsAt( ol p) {
	Vector v = new Vector();
	Enumeration e = getConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( p.equals( c. ҕ()))
			v.addElement( c);
	}
	return v;
}


/**
 * Same filter as connectionsAt, but matches k against each connection's Ҕ value.
 */
public Vector connectionsOfKind( a k) {
	Vector v = new Vector();
	Enumeration e = getConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( k.equals( c.Ҕ()))
			v.addElement( c);
	}
	return v;
}

/**
 * Returns the parent only when it is a GFTreeContext, otherwise null.
 */
public GFTreeContext getTree () {
    GFContext parent = getParent () ;
    return parent instanceof GFTreeContext ?  (GFTreeContext) parent : null ;
}
/**
 * Returns the default color, setting it to black on first use.
 * @return java.awt.Color
 */
protected static Color getDefaultColor() {
	if (defaultColor == null) {
		setDefaultColor( Color.black);
	}
	return defaultColor;
}
/**
 * Computed again on every call; nothing is cached.
 */
public GFElementList getHandles()
{
	return computeHandles() ;
}
public GFElementList getConnectionHandles () 
{
    return computeConnectionHandles () ;
}

public ne getViewData( om v) {
    return v.ฦ()  ;
}

public om getView() {
	return view ;
}
public PopupMenu getPopupMenu() {
	return popupMenu;
}
/**
 * The computed value is cached, but if computeMetaObject returns null it is computed again on the
 * next call.
 */
public Object getMetaObject() {

    if (metaObject == null)
    {
    	metaObject = computeMetaObject () ;
    }
    return metaObject ;
}

public GFContext getParent() {
    return parent ;
}
public ak getHandle() { return computeHandle () ; }

/**
 * Compares by identity: keeps connections whose ҝ value is this object.
 */
public Vector getOwnedConnections() {
	Vector v = new Vector();
	Enumeration e = getConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if ( this == c.ҝ())
			v.addElement( c);
	}
	return v;
}

/**
 * Filters the owned list, so a connection must pass both the owner test and the point test.
 */
public Vector getOwnedConnectionsAt( ol p) {
	Vector v = new Vector();
	Enumeration e = getOwnedConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( p.equals( c. ҕ()))
			v.addElement( c);
	}
	return v;
}


public Vector getOwnedConnectionsOfKind( a k) {
	Vector v = new Vector();
	Enumeration e = getOwnedConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( k.equals( c.Ҕ()))
			v.addElement( c);
	}
	return v;
}


public GFElementList getEditHandles() { return computeEditHandles () ; }

/**
 * Keeps connections whose ҙ value is this object; a connection whose ҝ value is also this object
 * shows up in both the owned and the dependent lists.
 */
public Vector getDependentConnections() {
	Vector v = new Vector();
	Enumeration e = getConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if ( this == c.ҙ())
			v.addElement( c);
	}
	return v;
}

public Vector getDependentConnectionsAt( ol p) {
	Vector v = new Vector();
	Enumeration e = getDependentConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( p.equals( c. ҕ()))
			v.addElement( c);
	}
	return v;
}


public Vector getDependentConnectionsOfKind( a k) {
	Vector v = new Vector();
	Enumeration e = getDependentConnections().elements();
	while( e.hasMoreElements()) {
		dg c = (dg) e.nextElement();
		if( k.equals( c.Ҕ()))
			v.addElement( c);
	}
	return v;
}


/**
 * Asks the parent for its style, so the style, and with it every toModel and toView result,
 * changes when the parent changes.
 */
public ce getStyle() {
    GFContext parent  = getParent () ;
    return parent == null ? defaultStyle : parent.getStyle () ;
}

public gf pick( ol p) { 
	return containsPoint( p) ? this : null;
}
/**
 * The result holds this object or nothing.
 */
public GFElementList pickSet( ol p) {
	hj cc = new hj() ;
	if( containsPoint( p))
		cc.add( this);
	return cc;
}

/**
 * Uses isInside on the rectangle rather than the point test used by the other pickSet.
 */
public GFElementList pickSet( el r) {
	hj cc = new hj() ;
	if( isInside( r))
		cc.add( this);
	return cc;
}

public boolean isSelf( gf target) { return this == target ; }

public boolean isInside( el rect) { 
	return rect._ୖ( getBounds());
}

public boolean isInsideOf( el outerL) { return outerL._ୖ( getBounds()); }
public boolean isLocked () { return false ; }

/**
 * False whenever there is no view, so a true result means getView is non-null.
 */
public boolean isSelected() {
	om view = getView () ;
	if ( view == null) return false ;
	return view._ൈ ( this) ;
}

/**
 * The read order must mirror writeObject: default fields first, then exactly one object for
 * metaObject, which is null if the meta object was not serializable. The listeners stay null here
 * until restoreField re-adds them.
 */
private void readObject (ObjectInputStream s)
throws IOException, ClassNotFoundException {
	// read declared fields & superclass fields
	s.defaultReadObject();  
	// read the meta object
	metaObject = s.readObject(); 
}
public void redraw () {
	om view = getView () ;
	if (view  != null)
	{
		view.ฤ () ;
	}
}

/**
 * Re-registers a listener that was written by writeExtras under the given key.
 */
protected boolean restoreField(String key, Object field) 
throws IOException{
	// The superclass handles its keys first. A field of the wrong type for its key raises
	// ClassCastException, and unknown keys return false.
	if( super.restoreField(key, field)) return true;
	if( key == DAMAGE_LISTENER_KEY) {
		addDamageListener((GFGODamageListener)field);
		return true;
	} else {
		if( key == HANDLE_LISTENER_KEY) {
			addHandleListener((GFGOHandleListener)field);
			return true;
		} else {
			if( key == META_LISTENER_KEY) {
				addMetaListener((GFGOMetaListener)field);
				return true;
			} else {
				if( key == SELECTION_LISTENER_KEY) {
					addSelectionListener((GFGOSelectionListener)field);
					return true;
				}
			}
		}
	}
	return false;
}

/**
 * Calls the onInitialize hook, which does nothing unless a subclass overrides it.
 */
public void initialize () {
	onInitialize ();
}

public void onInitialize () {
}

/**
 * False when the parent is not a tree context.
 */
public boolean isInTree () {
	GFTreeContext tree = getTree () ;
	if (tree != null) return tree.isInTree (this) ;
	return false ;
}
public void removeDamageListener(GFGODamageListener l) {
	damageListener = GFGOEventMulticaster.remove(damageListener, l) ;
}
	
public void removeHandleListener(GFGOHandleListener l) {
	handleListener = GFGOEventMulticaster.remove(handleListener, l) ;
}
	    
public void removeMetaListener(GFGOMetaListener l) {
	metaListener = GFGOEventMulticaster.remove(metaListener, l) ;
}
	    
public void removeSelectionListener(GFGOSelectionListener l) {
	selectionListener = GFGOEventMulticaster.remove(selectionListener, l) ;
}

/**
 * Does nothing without a view or when the object is already selected. A veto returns before the
 * view changes, and fireSelected runs only after the view has added this object.
 */
public void select() {
	om view = getView () ;
	if ( view != null && !isSelected ()) {
	    if ( fireSelecting ().isVetoed ()) return ;
		view.ฆ( this) ;
		fireSelected();
	}
}
protected static void setDefaultColor( Color newDefaultColor) {
	defaultColor = newDefaultColor;
}
public void setPopupMenu( PopupMenu m) {
	popupMenu = m;
}
public void setMetaObject( Object newMeta) {
	metaObject = newMeta;
}
/**
 * The event is returned even with no listener, so the caller can always check isVetoed.
 */
protected GFGOSelectingEvent fireSelecting()
{
    GFGOSelectingEvent event = new GFGOSelectingEvent( this) ;
    GFGOSelectionListener listener = selectionListener;
    if ( listener != null)
    {
        listener.Ϥ (event) ;
    }
    return event ;
}
protected GFGOSelectingEvent fireDeselecting()
{
    GFGOSelectingEvent event = new GFGOSelectingEvent( this) ;
    GFGOSelectionListener listener = selectionListener;
    if ( listener != null)
    {
        listener.Ϧ (event) ;
    }
    return event ;
}
public void fireDamaged() {
	GFGODamageListener listener = damageListener;
	if ( listener != null)
	{
		listener.Զ (new GFGOEvent ( this)) ;
	}
}
public void fireSelectionChanged() {
	GFGOSelectionListener listener = selectionListener;
	if ( listener != null)
	{
		listener.ϣ (new GFGOEvent ( this)) ;
	}
}
/**
 * Seeded with defaultHandles, so with no listener the defaults are returned unchanged.
 */
protected GFElementList computeHandles() {
	GFGOHandleEvent event = new GFGOHandleEvent ( this , defaultHandles ()) ;
	GFGOHandleListener listener = handleListener;
	if ( listener != null)
	{
		listener.Λ (event) ;
	}
	return event.getHandles ();
}
/**
 * Dependent connections see the event first, in list order, and the handle listener sees it last,
 * after any changes they made.
 */
protected GFElementList computeConnectionHandles() {
	GFGOHandleEvent event = new GFGOHandleEvent ( this , connectorHandles ()) ;
	Enumeration connections = getDependentConnections ().elements () ;
	while (connections.hasMoreElements ())
	{
		dg connection = (dg) connections.nextElement () ;
		connection.җ (event) ;
	}	
	GFGOHandleListener listener = handleListener;
	if ( listener != null)
	{
		listener.Κ (event) ;
	}
	return event.getHandles ();
}
/**
 * With a selection listener the menu comes from the menu event; only without one is the stored
 * popupMenu returned.
 */
public PopupMenu getMenu( xi trigger) {
	GFGOSelectionListener listener = selectionListener;
	if ( listener != null) {
		GFGOMenuEvent event = new GFGOMenuEvent ( this , trigger) ;
		listener.ϥ (event) ;
		return event.getMenu () ;
	}
	return getPopupMenu () ;
}
/**
 * Seeded with the current metaObject, so with no listener that value is returned as is.
 */
public Object computeMetaObject()  {
	GFGOMetaEvent event = new GFGOMetaEvent ( this , metaObject ) ;
	GFGOMetaListener listener = metaListener;
	if ( listener != null)
	{
		listener.Թ (event) ;
	}
	return event.getMetaObject() ;
}
/**
 * Like computeConnectionHandles but for the single handle from defaultHandle, ending with the
 * listener's Ι method.
 */
protected ak computeHandle() {
	GFGOHandleEvent event = new GFGOHandleEvent ( this , defaultHandle ()) ;
	Enumeration connections = getDependentConnections ().elements () ;
	while (connections.hasMoreElements ())
	{
		dg connection = (dg) connections.nextElement () ;
		connection.Җ (event) ;
	}	
	GFGOHandleListener listener = handleListener;
	if ( listener != null)
	{
		listener.Ι (event) ;
	}
	return event.getHandle () ;
}
/**
 * Same seed as computeHandles, but the listener is asked through Θ instead of Λ.
 */
protected GFElementList computeEditHandles() {
	GFGOHandleEvent event = new GFGOHandleEvent ( this , defaultHandles ()) ;
	GFGOHandleListener listener = handleListener;
	if ( listener != null)
	{
		listener.Θ (event) ;
	}
	return event.getHandles ();
}
protected void fireSelected() {
	GFGOSelectionListener listener = selectionListener;
	if ( listener != null)
	{
		listener.ϧ (new GFGOEvent ( this)) ;
	}
}
protected void fireDeselected() {
	GFGOSelectionListener listener = selectionListener;
	if ( listener != null)
	{
		listener.Ϩ (new GFGOEvent ( this)) ;
	}
}
/**
 * isSelected is true only when a view exists, so getView is non-null at the call below.
 */
public void deselect() {
    if (isSelected ())
    {
        if ( fireDeselecting ().isVetoed ()) return ;
    	(   getView ()).ฟ( this) ;
        fireDeselected () ;
    }
}
/**
 * Each toModel and toView overload only delegates to the current style's matching method.
 */
public el toModel( float x, float y, float w, float h) {
	return  getStyle()._̽( x, y, w, h);
}
public ol toModel (int x, int y) {
	return  getStyle()._̽_2( x, y);
}
public cl toModel (Dimension viewSize) {
	return  getStyle()._̽_3( viewSize);
}
public ol toModel (Point viewPoint) {
	return  getStyle()._̽_4( viewPoint);
}
public el toModel (Rectangle viewRect) {
	return  getStyle()._̽_5( viewRect);
}
public Point toView (float vx, float vy) {
	return  getStyle()._̾( vx, vy);
}
public Rectangle toView (float x, float y, float w, float h) {
	return  getStyle()._̾_2( x, y, w, h);
}

public Dimension toView (cl modelSize) {
	return  getStyle()._̾_3( modelSize);
}

public Point toView (ol modelPoint) {
	return  getStyle()._̾_4( modelPoint);
}
public Rectangle toView (el modelRect) {
	return  getStyle()._̾_5( modelRect);
}
public Dimension toView (Dimension modelSize) {
	return  getStyle()._̾_6( modelSize);
}
public Point toView (Point modelPoint) {
	return  getStyle()._̾_7( modelPoint);
}
public Rectangle toView (Rectangle modelRect) {
	return  getStyle()._̾_8( modelRect);
}
/**
 * Writes the transient listeners under their keys.
 */
protected void writeExtras (ObjectOutputStream s) throws IOException {
	// Writes the same four keys that restoreField recognises, after whatever the superclass
	// writes.
	super.writeExtras(s);
	ed.ɫ(s, DAMAGE_LISTENER_KEY, damageListener);
	ed.ɫ(s, HANDLE_LISTENER_KEY, handleListener);
	ed.ɫ(s, META_LISTENER_KEY, metaListener);
	ed.ɫ(s, SELECTION_LISTENER_KEY, selectionListener);
}
/**
 * Always writes exactly one object after the default fields, to match the single readObject call.
 * It uses the field rather than getMetaObject, so a meta object never computed is written as null.
 */
private void writeObject(ObjectOutputStream s)
    throws IOException {

        // write declared fields & superclass fields
        s.defaultWriteObject();
    
        // only write if this is a serializable object
        if (metaObject instanceof Serializable)
            s.writeObject(metaObject);
        else
            s.writeObject(null);
}
}
