package com.sydalor.gf.tool;

import com.sydalor.base.event.ed;
import com.sydalor.gf.base.ak;
import com.sydalor.gf.base.event.pd;
import com.sydalor.gf.base.event.vl;
import com.sydalor.gf.base.event.xi;
import com.sydalor.gf.base.geometry.ol;
import com.sydalor.gf.base.gf;
import com.sydalor.gf.base.om;
import com.sydalor.gf.base.rc;
import com.sydalor.gf.tool.event.gd;
import com.sydalor.gf.tool.event.ik;
import com.sydalor.gf.tool.event.jl;
import com.sydalor.gf.tool.event.kb;
import com.sydalor.gf.tool.event.kj;
import com.sydalor.gf.tool.event.km;
import com.sydalor.gf.tool.event.ug;
import com.sydalor.gf.tool.event.zd;
import com.sydalor.gf.tool.event.zk;

import java.awt.Cursor;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Tool
 * 
 * <p>Tool objects implement behavior for a gf editor. 
 * 
 * <p>Tools may be chained together.  An event received by a
 * tool is first forwarded to its chained tools, then handled
 * by the tool itself and, unless consumed, offered to the
 * next tool.  Listeners are notified afterwards.
 * 
 * <p>A tool stops itself after a mouse up when it has no
 * chained tools left.
 */
public class Tool extends ek implements gd, Serializable {

	protected om	view = null;
	protected Tool parent = null;
	/**
	 * Chained tools are combined into this one gd by zk. Null means no chain, which hasChain() and
	 * the stop after mouse up rely on.
	 */
	protected gd			chain;
	protected Tool			next;
	/**
	 * Guards ɯ() against re-entry. detachFromParent() calls parent.unchain(this), which calls ɱ()
	 * and so ɯ() again on this tool while it is still stopping.
	 */
	protected boolean				stopping = false;
	
	protected Cursor				cursor;
	protected Cursor				savedCursor;
	
	/**
	 * Transient: ສ writes the listeners under the keys below, and ວ adds them back by key.
	 */
	protected transient ik		toolListener;
	protected transient zd		mouseListener;
	protected transient kb		keyListener;
	
	protected static final String			TOOL_LISTENER		= "toolL";
	protected static final String			MOUSE_LISTENER		= "mouseL";
	protected static final String			KEY_LISTENER		= "keyL";
		
/**
 * Tool constructor.
 * If a subclass of Tool ever requires extra construction
 * the subclass should implement its own constructor:
 * 
 * public SubClass() {
 *		super();
 *		// Add custom constructor info here...
 * }
 */
public Tool() {
	super();
	// getDefaultCursor() runs during construction, before a subclass's own fields are initialized,
	// so overrides must not read them.
	cursor = getDefaultCursor();
	// Used as the restore cursor until ɰ() saves the view's actual cursor.
	savedCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
}
/**
 * Installs the view in the tool and its chain, saving the
 * view's cursor and installing this tool's cursor.
 *
 * <p>Usually you will not override this method.  
 * See onSetView() for more information.
 */
public synchronized void ɰ(final om d) {
	// Without this check a second install would save this tool's own cursor as savedCursor, and
	// ɱ() could no longer restore the view's cursor.
	if (view == d) {
		return;
	}
		
	view = d;

	// Save the view's cursor and install my cursor:
	savedCursor = view.Ű();
	view.ů(getCursor());

	// Let subclasses react to the new view:
	onSetView(d);

	// Install the view in all my child tools:
	gd t = chain;
	if (t != null) {
		t.ɰ(d);
	}
}
/**
 * Adds a tool to the chain and installs the current view in it.
 */
public void chain(final gd t) {
	chain = zk.ବ(chain, t);
	// The parent is set before the view is installed, so the chained tool knows its parent when
	// its onSetView() runs.
	t.ɮ(this);
	om v = getView();
	// With no view yet, the chained tool gets one later when ɰ() passes the view down the chain.
	if (v != null) {
		t.ɰ(v);
	}
}

public void chain(final gd[] t) {
	for (int i=0; i<t.length; i++) {
		chain(t[i]);
	}
}

public void addKeyListener(kb l) {
	keyListener = jl.வ(keyListener, l);
}

public void addToolListener(ik l) {
	toolListener = jl.வ(toolListener, l);
}

public void addMouseListener(zd l) {
	mouseListener = jl.வ(mouseListener, l);
}
/**
 * Called after the current view in the Tool has changed. 
 */
protected void onSetView(final om d) {
	;
}
/**
 * Called just before the current view is unset in the Tool. 
 * Normally you'll override this to release any resources 
 * allocated in onSetView().
 */
protected void onUnsetView(final om d) {
	;
}
/**
 * Hook for key events passed through బ(); does nothing by default.
 */
protected void onPressed(final pd e) {
	;
}
/**
 * Hook for key events passed through య(); does nothing by default.
 */
protected void onMoved(final pd e) {
	;
}
/**
 * Hook for key events passed through ళ(); does nothing by default.
 */
protected void onReleased(final pd e) {
	;
}
/**
 * Hook for mouse down; does nothing by default.
 */
protected void onMouseDown(final xi e) {;}

protected void onMouseDrag(final xi e) {;}

protected void onMouseMove(final xi e) {;}

protected void onMouseClick(final xi e) {;}

protected void onMouseEnter(final xi e) {;}

protected void onMouseExit(final xi e) {;}

protected void onMouseUp(final xi e) {;}
/**
 * The parent of a tool is a tool that contains the receiver
 * or null if no such tool.
 */
public void ɮ(final Tool t) {
	parent = t;
}
/**
 * Stops the chain and this tool, notifies the tool listeners
 * and detaches the tool from its parent.
 */
public synchronized void ɯ() {
	if (stopping) {
		return;
	}
	stopping = true;

	// Requires an installed view. d stays in a local so the cleanup calls reach the same view even
	// after detachFromParent() unsets it.
	om d = getView();
	d.ഹ();

	// Send stop to my chain:
	gd t = chain;
	if (t != null) {
		t.ɯ();
	}

	// onStop() runs only after the chained tools have stopped.
	onStop();

	d.ข();
	d.ฤ();

	notifyToolListeners();
	// Unchaining from the parent calls ɱ() on this tool, which re-enters ɯ(). The stopping flag
	// makes that inner call return, so ɱ() goes on to unset the view.
	detachFromParent();
	
	// Reset so the tool can be stopped again after a later install.
	stopping = false;
}

protected void onStop() {
	;
}
/**
 * Returns the last view at the given location that is an rm,
 * or null if there is none.
 */
public rm findRmView(final ol e) {
	rc v = findAllViews(e);

	// Walks from the end, so the last matching view in the list wins.
	for (int i=v.ƣ()-1; i>=0; i--) {
		gf w = v.Ƣ(i);
		if (w instanceof rm) {
			return (rm) w;
		}
	}

	return null;
}
/**
 * Stops the tool, then removes the view and restores its cursor.
 */
public synchronized void ɱ(final om d) {

	// Nothing to do without a view:
	if (view == null) {
		return;
	}

	// ɯ() may already unset the view when it detaches from a parent, hence the second null check
	// below.
	ɯ();
		
	if (view == null) {
		return;
	}
		
	// Let subclasses release their resources:
	onUnsetView(d);
	// Restore the view's cursor:
	d.ů(savedCursor);
	// Remove the view:
	view = null;
}
/**
 * Clears the parent tool.
 */
public void ɭ(final Tool t) {
	// The argument is ignored, and the parent is cleared whatever tool is passed.
	parent = null;
}

public Cursor getCursor() {
	return cursor;
}
/**
 * Returns the cursor this tool starts with.  Normally
 * overridden by subclasses to provide their own cursor.
 */
public Cursor getDefaultCursor() {
	return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
}
/**
 * Returns the current view in use by this tool.
 */
public om getView() {
	return view;
}
/**
 * The parent of a tool is the tool that contains the receiver
 * or null if no such tool.
 */
public Tool getParent() {
	return parent;
}

public Tool getNextTool() {
	return next;
}

public gf findView(final ol e) {
	return getView().พ(e);
}

public rc findViews(final ol e) {
	return getView().ก(e);
}

public ak findHandler(final ol e) {
	return getView().ഠ(e);
}

public rc findAllViews(final ol e) {
	return getView().ฃ(e);
}

public boolean containsChained(final gd e) {
	return ed.ɧ(chain, e);
}
/**
 * Returns whether this tool has chained tools.
 */
public boolean hasChain() {
	if (chain != null) {
		return true;
	}
	return false;
}
/**
 * Returns whether a view is installed in this tool.
 */
public boolean hasView() {
	if (view != null) {
		return true;
	}
	return false;
}

/**
 * Key events run in this order: chained tools first, then this tool and the next tool only while
 * the event is unconsumed. Listeners are notified whether or not it was consumed.
 */
public void బ(final pd e) {
	om d = getView();

	d.ഹ();

	// If required, forward the press to my chained tools:
	forwardPressed(e);

	// Process the event:
	if (!e.ω()) {
		onPressed(e);
	}
	// Offer the event to the next tool:
	if (!e.ω() && next != null) {
		next.passPressed(e, this, getView());
	}

	// Notify listeners:
	notifyPressed(e);

	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardPressed(final pd e) {

	// Send the event to the chained tool:
	vl t = chain;
	if (t != null) {
		t.బ(e);
	}
}

public void య(final pd e) {
	om d = getView();

	d.ഹ();

	forwardMoved(e);

	// Process the event:
	if (!e.ω()) {
		onMoved(e);
	}
	// Offer the event to the next tool:
	if (!e.ω() && next != null) {
		next.passMoved(e, this, getView());
	}
	
	// Notify listeners:
	notifyMoved(e);

	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMoved(final pd e) {
	// Send the event to the chained tool:
	vl t = chain;
	if (t != null) {
		t.య(e);
	}
}

public void ళ(final pd e) {
	om d = getView();

	d.ഹ();

	forwardReleased(e);

	// Process the event:
	if (!e.ω()) {
		onReleased(e);
	}
	// Offer the event to the next tool:
	if (!e.ω() && next != null) {
		next.passReleased(e, this, getView());
	}
	// Notify listeners:
	notifyReleased(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardReleased(final pd e) {
	// Send the event to the chained tool:
	vl t = chain;
	if (t != null) {
		t.ళ(e);
	}
}

public void మ(final xi e) {
	// Read before forwarding, because chained tools may stop and unchain themselves while handling
	// the event. onMouseDown() below runs even when the event is already consumed.
	final boolean busy = hasChain();

	om d = getView();
			
	d.ഹ();
	
	// If required, forward the mouse down to my chained tools:
	forwardMouseDown(e);

	// Process the event:
	onMouseDown(e);
	
	// If the chain was emptied while handling the event, stop
	// this tool; without a chain, offer the event to the next tool:
	if (busy) {
		if (!hasChain()) {
			ɯ();
		}
	}
	else if (!e.ω() && next != null) {
		next.passMouseDown(e, this, getView());
	}
	// Notify listeners:
	notifyMouseDown(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMouseDown(final xi e) {
	// Send the event to the chained tool:
	vl t = chain;
	if (t != null) {
		t.మ(e);
	}
}

public void ప(final xi e) {

	om d = getView();

	d.ഹ();

	// Send the event to the chained tool:
	if (hasChain()) {
		forwardMouseDrag(e);
	}
	else { 
		// Process the event:
		onMouseDrag(e);
		if (!e.ω() && next != null) {
			next.passMouseDrag(e, this, getView());
		}
	}
	// Notify listeners:
	notifyMouseDrag(e);

	// All done...clean up:
	d.ข();
	d.ฤ();
}
/**
 * Chains the tool and forwards the drag event to the chain.
 */
public void insertTool(final gd t, final xi e) {
	chain(t);
	// The drag that caused the insertion is forwarded at once, so the new tool handles it as its
	// first drag.
	forwardMouseDrag(e);
}
/**
 * Chains the tools and forwards the drag event to the chain.
 */
public void insertTools(final gd[] t, final xi e) {
	chain(t);
	forwardMouseDrag(e);
}

protected void forwardMouseDrag(final xi e) {
	// Send the event to my chained tool first:
	vl t = chain;
	if (t != null) {
		t.ప(e);
	}
}

/**
 * Move, click and enter call this tool's handler even when the event is consumed, and never offer
 * it to the next tool.
 */
public void ర(final xi e) {

	om d = getView();

	d.ഹ();

	// Send the event to the chained tool:
	forwardMouseMove(e);

	// Process the event:
	onMouseMove(e);
	
	// Notify listeners:
	notifyMouseMove(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMouseMove(final xi e) {
	// Send the event to my chained tool:
	vl t = chain;
	if (t != null) {
		t.ర(e);
	}
}

public void ఫ(final xi e) {

	om d = getView();

	d.ഹ();

	// Send the event to the chained tool:
	forwardMouseClick(e);
	
	// Process the event:
	onMouseClick(e);

	// Notify listeners:
	notifyMouseClick(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMouseClick(final xi e) {
	// Send the event to my chained tool:
	vl t = chain;
	if (t != null) {
		t.ఫ(e);
	}
}

public void ఱ(final xi e) {

	om d = getView();

	d.ഹ();

	// Send the event to my chained tool:
	forwardMouseEnter(e);

	// Process the event:
	onMouseEnter(e);
	
	// Notify listeners:
	notifyMouseEnter(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMouseEnter(final xi e) {

	// Send the event to the chained tool:
	vl t = chain;
	if (t != null) {
		t.ఱ(e);
	}
}

/**
 * Exit follows the key-event pattern, so the handler and the next tool run only while the event is
 * unconsumed.
 */
public void భ(final xi e) {
	om d = getView();

	d.ഹ();

	// Send the event to my chained tool:
	forwardMouseExit(e);

	// Process the event:
	if (!e.ω()) {
		onMouseExit(e);
	}
	if (!e.ω() && next != null) {
		next.passMouseExit(e, this, getView());
	}
	
	// Notify listener:
	notifyMouseExit(e);
	
	// All done...clean up:
	d.ข();
	d.ฤ();
}

protected void forwardMouseExit(final xi e) {
	// Send the event to my chained tool:
	vl t = chain;
	if (t != null) {
		t.భ(e);
	}
}
/**
 * Processes a mouseUp event by passing the event to the 
 * chained tool, then calling the onMouseUp method.  
 * The tool stops if no chained tool remains.
 */
public void ల(final xi e) {

	om d = getView();

	d.ഹ();

	// Cleared first, so a consumed state left from earlier handling does not affect the chain.
	// onMouseUp() below runs whatever the chain did with the event.
	e.ϊ(false);

	// Forward the event to the chained tool first:
	forwardMouseUp(e);

	onMouseUp(e);
	
	notifyMouseUp(e);

	// Stop this tool if no chained tool remains:
	if (!hasChain()) {
		// Stops only after listeners have heard of the mouse up. d was kept locally because
		// stopping may unset this tool's view.
		ɯ();
	}

	// All done...clean up:
	d.ข();
	d.ฤ();
}

public void forwardMouseUp(final xi e) {
	// Send the event to my chained tool:
	vl t = chain;
	if (t != null) {
		t.ల(e);
	}
}
/**
 * If the tool has no view, temporarily installs the given view 
 * and invokes onPressed().  Then passes the event on to the 
 * next tool unless it was consumed.
 */
protected void passPressed(final pd e, final Tool p, final om d) {

	// Only a tool with no view of its own handles a passed event, and a tool already in use is
	// skipped but still passes the event on. ɱ() stops the tool, so each temporary handling also
	// notifies its tool listeners.
	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		// Handle the event:
		onPressed(e);

		ɱ(d);
	}

	// Pass the event on to the next tool:
	if (!e.ω() && next != null) {
		next.passPressed(e, p, d);
	}
}
/**
 * If the tool has no view, temporarily installs the given view 
 * and invokes onMoved().  Then passes the event on to the 
 * next tool unless it was consumed.
 */
protected void passMoved(final pd e, final Tool p, final om d) {

	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		onMoved(e);

		ɱ(d);
	}

	// Pass the event on to the next tool:
	if (!e.ω() && next != null) {
		next.passMoved(e, p, d);
	}
}
/**
 * If the tool has no view, temporarily installs the given view 
 * and invokes onReleased().  Then passes the event on to the 
 * next tool unless it was consumed.
 */
protected void passReleased(final pd e, final Tool p, final om d) {

	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		onReleased(e);
		
		ɱ(d);
	}

	// Pass the event on to the next tool:
	if (!e.ω() && next != null) {
		next.passReleased(e, p, d);
	}
}
/**
 * If the tool has no view, temporarily installs the given view 
 * and invokes onMouseDown().  Then passes the event on to the 
 * next tool unless it was consumed.
 */
protected void passMouseDown(final xi e, final Tool p, final om d) {

	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		// Handle the mouse event:
		onMouseDown(e);

		ɱ(d);
	}
	
	// Pass the event on to the next tool:
	if (!e.ω() && next != null) {
		next.passMouseDown(e, p, d);
	}
}
/**
 * If the tool has no view, installs the given view and invokes 
 * onMouseDrag().  If the event was consumed, the tool is chained 
 * to p and keeps the view; otherwise the view is removed again.  
 * Then passes the event on to the next tool.
 */
protected void passMouseDrag(final xi e, final Tool p, final om d) {
	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		onMouseDrag(e);
	
		// If the event was consumed, chain this tool to the
		// originating tool:
		if (e.ω()) {
			p.chain(this);
			return;
		}
		
		ɱ(d);
	}

	// Pass the event to the next chained tool:
	if (next != null) {
		next.passMouseDrag(e, p, d);
	}
}
/**
 * If the tool has no view, temporarily installs the given view 
 * and invokes onMouseExit().  Then passes the event on to the 
 * next tool unless it was consumed.
 */
protected void passMouseExit(final xi e, final Tool p, final om d) {

	if (!hasView()) {
		// Ensure that the view is set on the tool:
		ɰ(d);
		
		onMouseExit(e);
		
		ɱ(d);
	}

	// Pass the event on to the next tool:
	if (!e.ω() && next != null) {
		next.passMouseExit(e, p, d);
	}
}

protected boolean ວ(String n, Object v) throws IOException {
	
	if (super.ວ(n, v)) {
		return true;
	}
	
	// Keys are compared by reference, so n must be the same String object as the constant.
	if (TOOL_LISTENER == n) {
		addToolListener((ik) v);
		return true;
	}
	
	if (MOUSE_LISTENER == n) {
		addMouseListener((zd) v);
		return true;
	}
	
	if (KEY_LISTENER == n) {
		addKeyListener((kb) v);
		return true;
	}
	
	return false;
}
/**
 * Removes the tool from the chain, unsetting its view first.
 */
public void unchain(final gd t) {
	om v = getView();
	// The view is unset first, which stops t, before t is removed from the chain and its parent
	// cleared.
	if (v != null) {
		t.ɱ(v);
	}

	chain = zk.ଭ(chain, t);
	t.ɭ(this);
}

public void removeKeyListener(kb l) {
	keyListener = jl.ஷ(keyListener, l);
}

public void removeToolListener(ik l) {
	toolListener = jl.ஷ(toolListener, l);
}

public void removeMouseListener(zd l) {
	mouseListener = jl.ஷ(mouseListener, l);
}
/**
 * Updates the selection for a mouse event on the given view.
 */
protected void updateSelection(gf v, xi e) {

	om d = getView();
	
	// A selected view changes only when σ() is set. For an unselected view, d.ട() runs first
	// unless σ() or υ() is set.
	if (v.Ю()) {
		if (e.σ()) {
			v.Є();
		}
	}
	// If the mouse down occurred on an unselected view:
	else {
		if (!e.σ() && !e.υ()) {
			d.ട();
		}
		v.Ћ();
	}
}

public void setCursor(final Cursor c) {
	cursor = c;
}

public Tool setNextTool(final Tool t) {
	next = t;
	// Returns this so calls can be chained.
	return this;
}
/**
 * Notify listeners that a tool has stopped.
 */
public void notifyToolListeners() {
	ik l = toolListener;
	if (l != null) {
		// Sent once per stop, from ɯ().
		l.ષ(new km(this));
	}
}
/**
 * Notifies the key listeners, keeping the event's consumed state.
 */
public void notifyPressed(final pd e) {

	kb l = keyListener;
	if (l != null) {
		// The saved state is put back, so listeners cannot change whether the event counts as
		// consumed for the caller.
		final boolean consumed = e.ω();
		l.ē(new ug(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the key listeners, keeping the event's consumed state.
 */
public void notifyMoved(final pd e) {

	kb l = keyListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l.đ(new ug(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the key listeners, keeping the event's consumed state.
 */
public void notifyReleased(final pd e) {

	kb l = keyListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l.Ē(new ug(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseDown(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̙(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseDrag(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̔(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseMove(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̗(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseClick(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̖(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseEnter(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̘(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseExit(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̕(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Notifies the mouse listeners, keeping the event's consumed state.
 */
public void notifyMouseUp(final xi e) {
	zd l = mouseListener;
	if (l != null) {
		final boolean consumed = e.ω();
		l._̓(new kj(this, e));
		e.ϊ(consumed);
	}
}
/**
 * Remove me from my parent.
 */
public void detachFromParent() {
	Tool p = getParent();
	if (p != null) {
		p.unchain(this);
	}
}

protected void ສ(ObjectOutputStream b) throws IOException {
	super.ສ(b);
	ed.ɫ(b, TOOL_LISTENER, toolListener);
	ed.ɫ(b, MOUSE_LISTENER, mouseListener);
	ed.ɫ(b, KEY_LISTENER, keyListener);
}
}
