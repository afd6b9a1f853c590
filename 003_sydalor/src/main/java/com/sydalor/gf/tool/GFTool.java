package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.base.lang.OSIPlatform;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.event.GFUIEventListener;
import com.sydalor.gf.base.geometry.GF2DPoint;
import com.sydalor.gf.tool.event.GFToolDelegate;
import com.sydalor.gf.tool.event.GFToolDelegateMulticaster;
import com.sydalor.gf.tool.event.GFToolEvent;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;
import com.sydalor.gf.tool.event.GFToolKeyEvent;
import com.sydalor.gf.tool.event.GFToolKeyListener;
import com.sydalor.gf.tool.event.GFToolListener;
import com.sydalor.gf.tool.event.GFToolMouseEvent;
import com.sydalor.gf.tool.event.GFToolMouseListener;

import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
* An GFTool describes a tool that may be used to directly
* manipulate an drawing. Its value, in the <b>Graphics Framework</b>, is
* purely in its behavior; it is up to the underlying graphic object, and
* perhaps the renderer, to store the result in the system.  In other
* words, a tool does not represent a SmallTalk-style <i>controller</i>.
* 
* The "functional" aspects of an GFTool are contained within specific
* event handling methods, for example:<blockquote>
* 
* <pre>{@code protected void basicProcessMouseDown(GFDrawingMouseEvent mouseEvent)}</pre>
* <pre>{@code protected void basicProcessKeyDown(GFDrawingKeyEvent keyEvent)}</pre>
* <pre><br></pre></blockquote>
* 
* <br>Each separate mouse and keyboard event - such as button-click, motion, key press,
* etc. - is handed to the tool through its own method.<br>
* 
* <br>The tool gets a "first crack" at events; events not explicitly handled
* are passed along the chain of sub tools.<br>
* 
* <br><i>Active</i>: An GFTool is "active" whenever it is attached to a drawing manager.  Any added
* delegates will be active and capable of processing events as well.<br>
* 
* <br><i>Completing</i>: An GFTool begins the "complete()" process when it is finished with its functionality.
* An GFTool is in the "completing" process from the moment it signals the need to finish through
* the time that all tool-specific cleanup has been performed.<br>
*/
public class GFTool extends GFToolPaletteElement implements GFToolDelegate, Serializable {
 
	static final long serialVersionUID = 963257991367962949L;
	
	protected GFDrawingManager          manager    = null;
	protected GFTool                    parentTool = null;
	/**
	 * Head of a multicaster chain of delegates; null means none, which is all hasDelegates()
	 * tests.
	 */
	protected GFToolDelegate            toolDelegate;
	/**
	 * Single link of a fallback chain, tried only for events this tool and its delegates leave
	 * unhandled.
	 */
	protected GFTool                    subTool;

	/**
	 * Guards complete() against re-entry; see complete().
	 */
	protected boolean	completing = false;
	/**
	 * getDefaultCursor() runs during construction, before any subclass field initializers, so an
	 * override must not depend on subclass fields.
	 */
	protected Cursor 	cursor     = this.getDefaultCursor();
	/**
	 * Replaced by the manager's cursor on activation and handed back to the manager on
	 * deactivation.
	 */
	protected Cursor 	oldCursor  = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

	/**
	 * Transient: these chains are written separately by writeEventListeners and rebuilt through
	 * registerEventListener.
	 */
	protected transient GFToolListener   toolListener;
	protected transient GFToolMouseListener       mouseListener;
	protected transient GFToolKeyListener        keyListener;

	/**
	 * Tags for each listener chain in the stream; writeEventListeners and registerEventListener
	 * must use these same constants.
	 */
	protected static final String toolListenerK  = "toolL";
	protected static final String mouseListenerK = "mouseL";
	protected static final String keyListenerK = "keyL";
	
public GFTool() {}
/**
 * Drag goes to the delegates and to this tool whatever the handled flag says, and never to
 * sub-tools. Redraw is suspended so all changes repaint once; the tool must be active.
 */
public void processMouseDrag(GFDrawingMouseEvent mouseEvent) {	
	GFDrawingManager manager = this.getManager();

	manager.disableRedraw();

	this.processMouseDragInDelegates(mouseEvent);
	this.basicProcessMouseDrag(mouseEvent);

	this.triggerMouseDragEvent(mouseEvent);

	manager.enableRedraw();
	manager.redraw();
}
public void processMouseClick(GFDrawingMouseEvent mouseEvent) {
	// Captured before dispatch because a delegate may complete and remove itself while handling
	// the click. Checking afterwards could not tell "had delegates and they all left" from "never
	// had any".
	boolean hadDelegates = this.hasDelegates();
	GFDrawingManager manager = this.getManager();

	manager.disableRedraw();

	//Always process clicks within delegate
	this.processMouseClickInDelegates(mouseEvent);

	/*Process for Click handling BEFORE determining whether we can pass along the click to a subtool*/
	this.basicProcessMouseClick(mouseEvent);

	// Once every delegate present at the start has gone, this tool completes too. The sub-tool
	// chain is never consulted in that case, even if the click went unhandled.
	if (hadDelegates) {
		//Delegates were involved, so do not activate any sub tool; complete once they are gone
		if (! this.hasDelegates())			
			this.complete();
	}
	else {
		if (!mouseEvent.isHandled()) {
			if (this.subTool != null) {
				this.subTool.processSubToolMouseClick(mouseEvent,this,manager);			
			}
		}
	}

	// Listeners hear the event only after the whole chain has run.
	this.triggerMouseClickEvent(mouseEvent);

	manager.enableRedraw();
	manager.redraw();
}
/**
 * With delegates present, this tool's own handler and the sub-tools are skipped entirely;
 * delegates own the gesture until they remove themselves.
 */
public void processMouseDown(GFDrawingMouseEvent mouseEvent) {
 	GFDrawingManager manager = this.getManager();

	manager.disableRedraw();

	if (this.hasDelegates()) {
		this.processMouseDownInDelegates(mouseEvent);	
	}
	else {
		this.basicProcessMouseDown(mouseEvent);

		/*This tool did not handle the event*/
		if (!mouseEvent.isHandled()) {
			if (this.subTool != null) {
				/*Try our subtool and see what they can do*/
				this.subTool.processSubToolMouseDown(mouseEvent,this,manager);
			}			
		}
	}

	this.triggerMouseDownEvent(mouseEvent);

	manager.enableRedraw();
	manager.redraw();
}
/**
 * Repeat calls are harmless: an inactive tool returns at once. complete() can re-enter this method
 * through undelegate() and the parent's removeDelegate(), and finish deactivation there. The
 * second null check then stops basicDeactivated and the cursor restore from running twice.
 */
public synchronized void deactivated(GFDrawingManager manager ) {
	if (this.manager == null)
		return;

	this.complete();

	if (this.manager == null)
		return;

	this.basicDeactivated(manager);	
	
	manager.setCursor(this.oldCursor);
	this.manager = null;
}
/**
 * Modifiers are reduced to Ctrl, Alt, Shift and Meta and must match exactly. On Macintosh Meta
 * toggles, elsewhere Ctrl does. Example: Shift+Ctrl masks to SHIFT|CTRL, equals neither, and falls
 * to the plain-click branch. A plain click on an already selected object keeps the whole
 * selection.
 */
protected void selectGO(GFGO vgo,GFDrawingMouseEvent mEvent) {
	int allModifiers = mEvent.getModifiersEx();
	int allModifiersMask = InputEvent.CTRL_DOWN_MASK | 
						InputEvent.ALT_DOWN_MASK | 
						InputEvent.SHIFT_DOWN_MASK | 
						InputEvent.META_DOWN_MASK;

	allModifiers = allModifiers & allModifiersMask;

	int meta = InputEvent.META_DOWN_MASK;
	if (!OSIPlatform.isMacintosh()) {
		meta = InputEvent.CTRL_DOWN_MASK;
	} 

	int shift = InputEvent.SHIFT_DOWN_MASK;

	if (allModifiers == meta)
		this.selectGODiscontiguous(vgo);
	else if (allModifiers == shift) {
		this.selectGOContiguous(vgo);
	}
	else if (!vgo.isSelected()) {
		this.getManager().unselectAll();
		vgo.select();
	}
}
/**
 * Only adds the object; no range between objects is computed here.
 */
protected void selectGOContiguous(GFGO vgo) {vgo.select();}
protected void selectGODiscontiguous(GFGO vgo) {
	if (vgo.isSelected()) 
		vgo.unselect();
	else
		vgo.select();
}
/**
 * Scans from the end, so when several connection handles contain p the one with the highest index
 * wins; null when none does.
 */
public GFConnectionHandle connectionHandleContaining(GF2DPoint p) {
	GFGOArray handles = this.handlesContaining(p);
	
	for(int i = handles.size() - 1 ; i >= 0  ; i-- ) {
		GFGO handle = handles.elementAt(i);
	
		if (handle instanceof GFConnectionHandle)
			 return (GFConnectionHandle)handle;
	}
 	return null;
}
protected void completed() {}
/**
 * Adds in array order; a null array throws.
 */
public void addDelegates(GFToolDelegate[] delegates) {
	for (int i = 0 ; i < delegates.length; i++ ) 
		this.addDelegate(delegates[i]);
}
/**
 * An inactive sub-tool is activated only for this one event and then deactivated, which also runs
 * its complete(). An already active sub-tool skips its own handler and only forwards.
 */
protected void processSubToolMouseMove(GFDrawingMouseEvent mouseEvent, GFTool baseTool, GFDrawingManager manager) {
	if (!this.isActive()) {
		this.activated(manager);
		this.basicProcessMouseMove(mouseEvent);
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (!mouseEvent.isHandled()) {
		if (this.subTool != null) {
			this.subTool.processSubToolMouseMove(mouseEvent,baseTool,manager);
		}			
	}
}
protected void processMouseDownInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseDown(mouseEvent);
}
public void removeToolKeyListener(GFToolKeyListener ul) {
	this.keyListener = GFToolEventMulticaster.remove(this.keyListener,ul);		
}
public void triggerMouseExitEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		// The handled flag is saved and restored around every listener call, so listeners cannot
		// change what the caller sees afterwards.
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseExit(new GFToolMouseEvent(this,mEvent));

		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
/////////////////////////SERIALIZATION METHODS/////////////////////////////////////

protected boolean registerEventListener(String key, Object value) throws IOException {
	// The superclass gets the first chance at each key; false means no class in the chain knew the
	// key.
	if (super.registerEventListener(key,value))
		return true;

	if (toolListenerK == key)
		this.addToolListener((GFToolListener)value);
	else	if (mouseListenerK == key)
		this.addToolMouseListener((GFToolMouseListener)value);
	else	if (keyListenerK == key)
		this.addToolKeyListener((GFToolKeyListener)value);
	else
		return false;

	return true;
}
public boolean hasDelegates() {
	return this.toolDelegate != null;
}
/**
 * Delegates go first; this tool runs only if they left the event unhandled, and sub-tools only if
 * it is still unhandled.
 */
public void processMouseMove(GFDrawingMouseEvent mouseEvent) {
	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	this.processMouseMoveInDelegates(mouseEvent);

	if (!mouseEvent.isHandled()) {
		/*Not handled by delegates so handle it ourself*/
		this.basicProcessMouseMove(mouseEvent);
	}
	
	/*Nobody has handled the event yet*/
	if (!mouseEvent.isHandled()) {
		if (this.subTool != null) {
			/*Try our subtool and see what they can do*/
			this.subTool.processSubToolMouseMove(mouseEvent,this,manager);
		}			
	}

	this.triggerMouseMoveEvent(mouseEvent);


	manager.enableRedraw();	
	manager.redraw();
}
protected void processSubToolKeyUp(GFDrawingKeyEvent keyEvent, GFTool baseTool, GFDrawingManager manager) {
	if (! this.isActive()) {
		this.activated(manager);
		this.basicProcessKeyUp(keyEvent);
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (! keyEvent.isHandled()  && this.subTool != null) 
		this.subTool.processSubToolKeyUp(keyEvent,baseTool,manager);			
}
/**
 * The delegate is deactivated while still in the chain and still pointing at this tool as parent;
 * only then is it removed and told delegation ended. Without an active manager nothing is
 * deactivated.
 */
public void removeDelegate(GFToolDelegate toolDelegate) {
	GFDrawingManager manager = this.getManager();
	/*Deactivated only if there is actively a DrawingManager*/
	if (manager != null)
		toolDelegate.deactivated(manager);

	this.toolDelegate = GFToolDelegateMulticaster.remove(this.toolDelegate,toolDelegate);

	toolDelegate.endDelegationFor(this);
}
protected void basicProcessMouseMove(GFDrawingMouseEvent mouseEvent) {}
protected void basicProcessMouseEnter(GFDrawingMouseEvent mouseEvent) {}
protected void processMouseEnterInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseEnter(mouseEvent);
}
/**
 * Linked in and given its parent before activation, so its activation code can reach this tool. If
 * this tool is inactive, activated() activates the whole chain later.
 */
public void addDelegate(GFToolDelegate toolDelegate) {
	this.toolDelegate = GFToolDelegateMulticaster.add(this.toolDelegate,toolDelegate);
	toolDelegate.beginDelegationFor(this);	

	/*Activated only if there is actively a DrawingManager*/
	 GFDrawingManager manager = this.getManager();
	if (manager != null)
		toolDelegate.activated(manager);
}
protected void processSubToolMouseClick(GFDrawingMouseEvent mouseEvent, GFTool baseTool, GFDrawingManager manager) {

	if (! this.isActive()) {
		this.activated(manager);
		this.basicProcessMouseClick(mouseEvent);
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (!mouseEvent.isHandled()) {
		if (this.subTool != null) {
			this.subTool.processSubToolMouseClick(mouseEvent,baseTool,manager);
		}			
	}
}
public void triggerCompletedEvent() {
	if (this.toolListener != null) 
		this.toolListener.toolCompleted(new GFToolEvent(this));
}
/**
 * The delegate is only activated here if this tool is already active.
 */
public void processMouseDownInDelegate(GFToolDelegate toolDelegate, GFDrawingMouseEvent mouseEvent) {
	this.addDelegate(toolDelegate);
	this.processMouseDownInDelegates(mouseEvent);
}
public void triggerKeyUpEvent(GFDrawingKeyEvent kEvent) {
	if (this.keyListener != null) {
		boolean wasHandled = kEvent.isHandled();
		this.keyListener.toolKeyUp(new GFToolKeyEvent(this,kEvent));

		//Restore handled state just in case the event was modified
		kEvent.setHandled(wasHandled);
	}
}
protected void basicProcessMouseUp(GFDrawingMouseEvent mouseEvent) {}
/**
 * A sub-tool that handles mouse down is left active and becomes a delegate of the base tool, so
 * the following drag and up events reach it through the delegate chain. The event is then not
 * forwarded further down. Unlike most sub-tool handlers, forwarding here does not check the
 * handled flag.
 */
protected void processSubToolMouseDown(GFDrawingMouseEvent mouseEvent, GFTool baseTool, GFDrawingManager manager) {


	if (!this.isActive()) {
		this.activated(manager);
		this.basicProcessMouseDown(mouseEvent);
		if (mouseEvent.isHandled()) {
			baseTool.addDelegate(this);
			return;
		}
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (this.subTool != null) {
		this.subTool.processSubToolMouseDown(mouseEvent,baseTool,manager);								
	}			
}
protected void processSubToolMouseUp(GFDrawingMouseEvent mouseEvent, GFTool baseTool, GFDrawingManager manager) {


	if (!this.isActive()) {
		this.activated(manager);
		this.basicProcessMouseUp(mouseEvent);
		if (mouseEvent.isHandled()) {
			baseTool.addDelegate(this);
			return;
		}
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (this.subTool != null) {
		this.subTool.processSubToolMouseUp(mouseEvent,baseTool,manager);								
	}			
}
protected void basicProcessKeyTyped(GFDrawingKeyEvent keyEvent) {}
public GFGOArray handlesContaining(GF2DPoint p) {
	return this.getManager().handlesContaining(p);
}
public GFTool setSubTool(GFTool subTool) {
	this.subTool = subTool;
	return this;
}
public void triggerMouseMoveEvent(GFDrawingMouseEvent mouseEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mouseEvent.isHandled();
		this.mouseListener.toolMouseMove(new GFToolMouseEvent(this,mouseEvent));

		//Restore handled state just in case the event was modified
		mouseEvent.setHandled(wasHandled);
	}
}
public Cursor getDefaultCursor() {
	/*Default mouse cursor*/
	return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
}
public GFHandle handleContaining(GF2DPoint p) {
	return this.getManager().handleContaining(p);
}
public void processMouseExit(GFDrawingMouseEvent mouseEvent) {
 	GFDrawingManager manager = this.getManager();

	manager.disableRedraw();

	this.processMouseExitInDelegates(mouseEvent);
	this.basicProcessMouseExit(mouseEvent);

	this.triggerMouseExitEvent(mouseEvent);

	manager.enableRedraw();
	manager.redraw();
}
protected void basicProcessMouseExit(GFDrawingMouseEvent mouseEvent) {}
public void triggerMouseEnterEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseEnter(new GFToolMouseEvent(this,mEvent));

		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
public void triggerMouseDragEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseDrag(new GFToolMouseEvent(this,mEvent));
		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
protected void processKeyDownInDelegates(GFDrawingKeyEvent keyEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processKeyDown(keyEvent);
}
public void addToolListener(GFToolListener ul) {
	this.toolListener = GFToolEventMulticaster.add(this.toolListener,ul);		
}
public void triggerKeyTypedEvent(GFDrawingKeyEvent kEvent) {
	if (this.keyListener != null) {
		boolean wasHandled = kEvent.isHandled();
		this.keyListener.toolKeyTyped(new GFToolKeyEvent(this,kEvent));

		//Restore handled state just in case the event was modified
		kEvent.setHandled(wasHandled);
	}
}
/**
 * A tool with no parent is left as is.
 */
public void undelegate() {
	GFTool parentTool = this.getParent();
	if (parentTool != null)
		parentTool.removeDelegate(this);
}
protected void basicProcessMouseDown(GFDrawingMouseEvent mouseEvent) {}
public GFTool getSubTool() {
	return this.subTool;
}
public void processMouseUpInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseUp(mouseEvent);
}
public GFGO graphicObjectContaining(GF2DPoint p) {
	return this.getManager().graphicObjectContaining(p);
}
public void processMouseDownInDelegates(GFToolDelegate[] delegates, GFDrawingMouseEvent mouseEvent) {
	this.addDelegates(delegates);
	this.processMouseDownInDelegates(mouseEvent);
}
public boolean hasDelegate(GFToolDelegate toolDelegate) {
	return OSIEventMulticaster.contains(this.toolDelegate, toolDelegate);
}
protected void processKeyTypedInDelegates(GFDrawingKeyEvent keyEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processKeyTyped(keyEvent);
}
protected void basicProcessKeyUp(GFDrawingKeyEvent keyEvent) {}
protected void processMouseDragInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseDrag(mouseEvent);
}
public GFDrawingManager getManager() {
	return this.manager;
}
/**
 * Re-activation with the same manager is a no-op. The field is set before basicActivated so
 * subclasses can use getManager() there, and the manager's current cursor is saved for
 * deactivated(). Delegates are activated after this tool.
 */
public synchronized void activated(GFDrawingManager manager ) {
	if (this.manager == manager)
		return;

	/*Set information that subclasses need immediately thereafter*/
	this.manager = manager;
	this.oldCursor = this.manager.getCursor();
	this.manager.setCursor(this.getCursor());

	this.basicActivated(manager);

	if (this.toolDelegate != null) 
		this.toolDelegate.activated(manager);

}
public void triggerMouseDownEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseDown(new GFToolMouseEvent(this,mEvent));

		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
public void triggerMouseClickEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseClick(new GFToolMouseEvent(this,mEvent));

		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
public void triggerMouseUpEvent(GFDrawingMouseEvent mEvent) {
	if (this.mouseListener != null) {
		boolean wasHandled = mEvent.isHandled();
		this.mouseListener.toolMouseUp(new GFToolMouseEvent(this,mEvent));

		//Restore handled state just in case the event was modified
		mEvent.setHandled(wasHandled);
	}
}
protected void processSubToolKeyTyped(GFDrawingKeyEvent keyEvent, GFTool baseTool, GFDrawingManager manager) {
	if (!this.isActive()) {
		this.activated(manager);
		this.basicProcessKeyTyped(keyEvent);
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (!keyEvent.isHandled()) {
		if (this.subTool != null) {
			this.subTool.processSubToolKeyTyped(keyEvent,baseTool,manager);
		}			
	}
}
protected void basicDeactivated(GFDrawingManager manager) {}
public void processMouseEnter(GFDrawingMouseEvent mouseEvent) {
 	GFDrawingManager manager = this.getManager();

	manager.disableRedraw();

	this.processMouseEnterInDelegates(mouseEvent);	
	this.basicProcessMouseEnter(mouseEvent);

	this.triggerMouseEnterEvent(mouseEvent);

	manager.enableRedraw();
	manager.redraw();

}
/**
 * Each chain is saved under its own key so registerEventListener can route it back on reading.
 */
protected void writeEventListeners(ObjectOutputStream out) throws IOException {
	super.writeEventListeners(out);

	OSIEventMulticaster.save(out, toolListenerK, this.toolListener);	
	OSIEventMulticaster.save(out, mouseListenerK, this.mouseListener);
	OSIEventMulticaster.save(out, keyListenerK, this.keyListener);
}
public GFGOArray graphicObjectsContaining(GF2DPoint p) {
	return this.getManager().graphicObjectsContaining(p);
}
protected void processMouseMoveInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseMove(mouseEvent);
}
protected void processMouseClickInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseClick(mouseEvent);
}
protected void processKeyUpInDelegates(GFDrawingKeyEvent keyEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processKeyUp(keyEvent);
}
protected void processMouseExitInDelegates(GFDrawingMouseEvent mouseEvent) {
	if (this.toolDelegate != null)
		this.toolDelegate.processMouseExit(mouseEvent);
}
public boolean isActive() {
	return (this.manager != null);
}
public void processKeyTyped(GFDrawingKeyEvent keyEvent) {
	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	this.processKeyTypedInDelegates(keyEvent);

	if (! keyEvent.isHandled())
		this.basicProcessKeyTyped(keyEvent);

	if (! keyEvent.isHandled()) {
		if (this.subTool != null) {
			this.subTool.processSubToolKeyTyped(keyEvent,this,manager);
		}
	}

	this.triggerKeyTypedEvent(keyEvent);

	manager.enableRedraw();
	manager.redraw();

}
protected void basicProcessMouseDrag(GFDrawingMouseEvent mouseEvent) {}
protected void processSubToolKeyDown(GFDrawingKeyEvent keyEvent, GFTool baseTool, GFDrawingManager manager) {
	if (!this.isActive()) {
		this.activated(manager);
		this.basicProcessKeyDown(keyEvent);
		this.deactivated(manager);
	}

	/*Just pass the event along*/
	if (!keyEvent.isHandled()) {
		if (this.subTool != null) {
			this.subTool.processSubToolKeyDown(keyEvent,baseTool,manager);
		}			
	}
}
/**
 * Applied to the manager only at the next activation.
 */
public void setCursor(Cursor cursor) {
	this.cursor = cursor;
}
public void triggerKeyDownEvent(GFDrawingKeyEvent kEvent) {
	if (this.keyListener != null) {
		boolean wasHandled = kEvent.isHandled();
		this.keyListener.toolKeyDown(new GFToolKeyEvent(this,kEvent));

		//Restore handled state just in case the event was modified
		kEvent.setHandled(wasHandled);
	}
}
public void removeToolMouseListener(GFToolMouseListener ul) {
	this.mouseListener = GFToolEventMulticaster.remove(this.mouseListener,ul);		
}
public void removeToolListener(GFToolListener ul) {
	this.toolListener = GFToolEventMulticaster.remove(this.toolListener,ul);		
}
/**
 * The completing flag makes re-entrant calls return at once, which happens when undelegate() leads
 * back here through removeDelegate() and deactivated(). Order: delegates finish first, then this
 * tool's completed() hook, one redraw, listener notice, and only then removal from the parent. The
 * tool must be active, since getManager() is dereferenced.
 */
public synchronized void complete() {
	if (this.completing)
		return;

	this.completing = true;

	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	if (this.toolDelegate != null)
		this.toolDelegate.complete();

	this.completed();

	manager.enableRedraw();	
	manager.redraw();

	this.triggerCompletedEvent();

	this.undelegate();

	this.completing = false;
}
public void addToolKeyListener(GFToolKeyListener ul) {
	this.keyListener = GFToolEventMulticaster.add(this.keyListener,ul);
}
public void addToolMouseListener(GFToolMouseListener ul) {
	this.mouseListener = GFToolEventMulticaster.add(this.mouseListener,ul);		
}
protected void basicProcessMouseClick(GFDrawingMouseEvent mouseEvent) {}
public void endDelegationFor(GFTool baseTool) {
	this.parentTool = null;
}
public GFTool getParent() {
	return this.parentTool;
}
protected void basicActivated(GFDrawingManager manager) {}
public void beginDelegationFor(GFTool baseTool) {
	this.parentTool = baseTool;
}
public Cursor getCursor() {
	return this.cursor;
}
public void processKeyUp(GFDrawingKeyEvent keyEvent) {
	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	this.processKeyUpInDelegates(keyEvent);

	if (! keyEvent.isHandled())
		this.basicProcessKeyUp(keyEvent);

	if (! keyEvent.isHandled())  {
		if (this.subTool != null) {
			this.subTool.processSubToolKeyUp(keyEvent,this,manager);
		}
	}

	this.triggerKeyUpEvent(keyEvent);

	manager.enableRedraw();
	manager.redraw();

}
public void processKeyDown(GFDrawingKeyEvent keyEvent) {
	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	this.processKeyDownInDelegates(keyEvent);

	if (!keyEvent.isHandled())
		this.basicProcessKeyDown(keyEvent);

	if (! keyEvent.isHandled() && this.subTool != null) {
		this.subTool.processSubToolKeyDown(keyEvent,this,manager);
	}
	
	this.triggerKeyDownEvent(keyEvent);
	
	manager.enableRedraw();
	manager.redraw();
}

/**
 * Handles a key press in this tool itself; subclasses override it.
 */
protected void basicProcessKeyDown(GFDrawingKeyEvent keyEvent) {}
public void processMouseUp(GFDrawingMouseEvent mouseEvent) {
	boolean hadDelegates = this.hasDelegates();

	GFDrawingManager manager = this.getManager();
	manager.disableRedraw();

	/*Pass mouse up on to toolDelegates first*/
	this.processMouseUpInDelegates(mouseEvent);

	/*Let this tool handle the event*/
	this.basicProcessMouseUp(mouseEvent);

	// Same rule as for clicks: a tool whose delegates all removed themselves during mouse up
	// completes. Sub-tools are only tried when there were no delegates to begin with.
	if (hadDelegates) {
		//Delegates were involved, so do not activate any sub tool; complete once they are gone
		if (this.hasDelegates() == false)
			this.complete();
	}
	else {
		if (!mouseEvent.isHandled()) {
			if (this.subTool != null) {
				this.subTool.processSubToolMouseUp(mouseEvent,this,manager);
			}
		}
	}		

	this.triggerMouseUpEvent(mouseEvent);
	
	manager.enableRedraw();
	manager.redraw();
}

}
