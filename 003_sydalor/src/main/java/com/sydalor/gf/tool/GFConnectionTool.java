package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOArray;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.GFUnsortedGOArray;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.connect.GF2DFinalPointPlug;
import com.sydalor.gf.connect.GF2DIndexedPointPlug;
import com.sydalor.gf.connect.GFConnector;
import com.sydalor.gf.connect.GFPlug;
import com.sydalor.gf.go.GFLineGO;
import com.sydalor.gf.tool.event.GFConnectionEndingEvent;
import com.sydalor.gf.tool.event.GFConnectionPreStartEvent;
import com.sydalor.gf.tool.event.GFConnectionStartingEvent;
import com.sydalor.gf.tool.event.GFConnectionToolEvent;
import com.sydalor.gf.tool.event.GFConnectionToolListener;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * A Tool that creates a connection between GraphicObjects with GFConnectionHandles in
 * a Graphics Framework drawing.
 * <P>
 * GFConnectionTool's default connectingGO is a GFLineGO.
 * By setting the connectingGO or creationHandlePrototype of an existing connection tool
 * in an application, however, you can set them both
 * to create other connection shapes.  (See setCreationHandle() and setConnectingGO() 
 * methods.)
 * <P>
 * Sample code:
 * <pre class="code">
 *      public ConnectFrame(String frameTitle)
 *      throws java.io.IOException, java.lang.ClassNotFoundException {
 *           super(frameTitle);
 *           GFDrawingWindow frameWindow2 = getDrawingView();
 *           myDrawingController =  frameWindow2.getDrawingController();
 *           myDrawingController.setTool (new GFConnectionTool(new GFLineGO()), false);
 * </pre>
 */
public class GFConnectionTool
		extends GFTool
		implements GFCreationToolListener{
/**
 * Changing this value stops previously serialized GFConnectionTools from being read back.
 */
static final long serialVersionUID = 2036793196700880247L;

/**
 * This default GraphicObject is used to form the new connecting links 
 * (GFLineGO.copyForCreation).*/
protected GFGO defaultConnectingGO = new GFLineGO (0.0F, 0.0F, 0.0F, 0.0F);

/** A prototype of a GraphicObject to form the new connecting link 
 * between the created objects. The actual object is created from it by copyForCreation() */
protected GFGO connectingGOPrototype; 

/** An actual GraphicObject used to create a connection.*/
protected GFGO connectingGO;

/** The prototype of the handle associated with the new link (GFHandle.copyForOwner).*/
protected GFHandle creationHandlePrototype;

/** An actual handle associated with new link.*/
protected GFHandle creationHandle;

/** The default Plug at the start of the connection.*/
protected GFPlug defaultStartPlug = new GF2DIndexedPointPlug (null, 0);

/** The default Plug at the end of the  connection. */
protected GFPlug defaultEndPlug = new GF2DFinalPointPlug (null);

/** The selected (actual) handle at the start of the connection.*/
protected GFConnectionHandle startHandle;

/** The selected handle at the end of the connection.*/
protected GFConnectionHandle endHandle;

/** The selected (actual) connector at the start of the connection. */
protected GFConnector startConnector;

/** The selected (actual) connector at the end of the connection. */
protected GFConnector endConnector;

/** The size of the area to monitor mouse motion/dragging activity, in view pixels. */
protected java.awt.Dimension sensorExtent = new java.awt.Dimension (30, 30);

/** The array of the connection-capable GOs seen during the last mouse move/drag.*/
protected GFGOArray displayedConnectionHandleOwners = new GFUnsortedGOArray();

/** A supporting creation tool to create a link to be set as GraphicObject by a given 
 * GFConnectionTool object.*/
protected GFCreationTool creationTool;

/** The last mouse-down event that started the connecting activity.*/
protected GFDrawingMouseEvent mouseDown;

/** The last mouse-up event that completed the connecting activity.*/
protected GFDrawingMouseEvent mouseUp;

/** Listens to the events occuring as part of the connecting activity
 * @see #addConnectionToolListener
 */
protected transient GFConnectionToolListener connectionToolListener;
/**
 * This is the stream key for the saved connection listener, so changing it breaks reading existing
 * streams.
 */
protected static final String connectionListenerK = "connectionL";

/**
 * Constructs a connection tool that connects with the passed imageFilename
 * @param imageFilename the image to use as the button for this tool
 */
public GFConnectionTool(String imageFilename) {
	// The casts select the three-argument String constructor. A null prototype means
	// defaultConnectingGO is copied at mouse-down; a null handle means the GO's
	// defaultCreationHandle is used.
	this((GFGO) null, (GFHandle) null, imageFilename);
}

/**
 * Constructs a connection tool that creates the passed go and
 * connects with the passed imageFilename
 * @param goProto the type of object to create
 * @param image the image to use as the button for this tool
 */
public GFConnectionTool (GFGO goProto, java.awt.Image image) {
	this(goProto);
	this.setImage (image);
}

/**
 * Removes input as a connectionToolListener from the list.
 * @param oldListener a connection tool listener
 * @see #addConnectionToolListener 
 */
public void removeConnectionToolListener(GFConnectionToolListener oldListener) {
	this.connectionToolListener = GFToolEventMulticaster.remove (this.connectionToolListener, oldListener);
}

/**
 * A message to get the prototype of the graphicObject to be created by this tool.
 */
public GFGO getConnectingGO() {
	return this.connectingGOPrototype;
}

/**
 * Finishes the connecting activity when the mouse is up.
 * <P> If the connection is vetoed, already exists, or starts and ends at the same
 * place, removes the connecting graphic object from the drawing manager.
 * <P> Otherwise, unless the connection is denied, creates the endConnector from
 * the end handle and end plug of the connection ending event.
 * <P> In both cases the creation handle is removed; if the connection was not
 * abandoned, the connectionToolEnded event is triggered to inform all listeners.
 */
protected void processMouseUpConnecting (GFDrawingMouseEvent mouseUp) {
	GFDrawingManager drwMgr = this.getManager();
	boolean startEqualsEnd = false;
	// This is null when the release point is not over a connection handle; ending listeners see
	// that null.
	this.endHandle = this.connectionHandleContaining (mouseUp.getWorldLocation());
	GFConnectionEndingEvent vetoEvent = this.triggerConnectionEndingEvent (mouseUp);
	// Veto, any existing connection, or equal start and end all abandon the link; the flag covers
	// all three cases, not just equal ends.
	if (vetoEvent.isConnectionVetoed() || (vetoEvent.getNumExistingConnections() >= 1) || (vetoEvent.isEqualStartEnd()))
		startEqualsEnd = true;
	// An abandoned link is removed so no unconnected GO stays in the drawing.
	if (startEqualsEnd)
		drwMgr.remove (this.connectingGO);
	else						
		if (!vetoEvent.isConnectionDenied()) {
			GFHandle endHandle = vetoEvent.getConnectionEndHandle();
			GFPlug endPlug = vetoEvent.getEndPlug();
			// The end plug must target the new link; one aimed elsewhere, such as the default plug
			// built with a null target, is copied for it.
			if (endPlug.getTarget() != this.connectingGO)
				endPlug = endPlug.copyForTarget (this.connectingGO);
			// The end connector is built only when the link is neither abandoned nor denied; a
			// denied link stays in the drawing without one.
			this.endConnector = GFConnector.newFor(endHandle.getLocator(), endPlug);
	}
	// The creation handle is removed whether or not the connection survived.
	if (this.creationHandle != null)
		drwMgr.remove (this.creationHandle);
	// Abandoned links fire no ended event, but denied links still do.
	if (!startEqualsEnd)
		this.triggerConnectionEndedEvent (mouseUp);
}

/**
 * Completes the connection activity and sets all references to null.
 * <P>Overrides GFTool.completed.
 */
protected void completed () {
	// If the link is still in the drawing, the connection is finished using the last stored
	// mouseUp.
	if ((this.connectingGO != null) && this.getManager().includes(this.connectingGO))
		this.processMouseUpConnecting (this.mouseUp);

	// Remove all of the connection handles visible in the drawing:
	GFGOArray connectionHandleOwners = this.manager.getHandleLayer().getAllConnectionOwners();
	// This clears every connection handle in the handle layer, including the owners captured at
	// activation.
	this.manager.getHandleLayer().removeAllFor (connectionHandleOwners); 

	// Per-connection state is reset so the next mouse-down starts clean; the prototypes and
	// listeners are kept.
	this.connectingGO = null;
	this.creationHandle = null;
	this.startHandle = null;
	this.endHandle = null;
	this.startConnector = null;
	this.endConnector = null;
	this.mouseUp = null;
	this.mouseDown = null;
}

/**
 * Constructs the prototype from the go and creationHandle
 */
public GFConnectionTool (GFGO goProto, GFHandle creationHandle) {
	this.setConnectingGO (goProto);
	this.setCreationHandle (creationHandle);
}

/**
 * Adds input as a connectionToolListener to the list.
 * @param newListener a connection tool listener
 * @see #removeConnectionToolListener
 */
public void addConnectionToolListener(GFConnectionToolListener newListener) {
	this.connectionToolListener = GFToolEventMulticaster.add(connectionToolListener, newListener);
}

/**
 * Constructs the prototype from the connectingGO with the passed imageFilename
 * @param goProto the type of object to create
 * @param imageFilename the image to use as the button for this tool
 */
public GFConnectionTool (GFGO goProto, String imageFilename) {
	this(goProto);
	this.setImage (imageFilename);
}

/**
 * Registers listeners for specific events
 * @param key a string representing one of several private static Strings representing particular events
 * @param listener the listener for the event
 * @return whether or not the listener was successfully set
 */
protected boolean registerEventListener (String key, Object listener) throws java.io.IOException {
	boolean result = super.registerEventListener (key, listener);
	if (result) return true;

	if (connectionListenerK == key) this.addConnectionToolListener ((GFConnectionToolListener) listener);
	else return false; return true;
}

/**
 * Creates a connection tool with the default connecting GO.
 */
public GFConnectionTool () {
	super ();
}

/**
 * Sets the creationTool to null at the completion of the creation activity.
 * <P>Implements GFCreationToolListener.
 */
public void toolGOCreationCompleted (GFCreationToolEvent anEvent) {
	// Dropping the reference stops basicProcessMouseUp from completing a creation that already
	// ended.
	this.creationTool = null;
}

/**
 * Write all listeners to the supplied object output stream.
 */
protected void writeEventListeners (ObjectOutputStream out) throws IOException {
	super.writeEventListeners (out);
	OSIEventMulticaster.save(out, connectionListenerK, connectionToolListener);
}

/**
 * Displays the start connection handles of the graphic objects near the mouse
 * and sets 'handled' for the event to true.
 * @param argMouseEvent the mouse move event
 */
public void basicProcessMouseMove(GFDrawingMouseEvent argMouseEvent) {
	// When inactive, the event is left unhandled.
	if (this.isActive()) {
		// true shows start handles; a drag passes false to show end handles.
		this.displayNeighboringConnectionHandles(argMouseEvent.getViewLocation(), true);
		argMouseEvent.setHandled(true);
	}
}

/**
 * Associates a connectingGO(either a copy of a prototype or connectionTool's
 * connectingGO) with a passed anEvent.
 * <P>Implements GFCreationToolListener.
 */
public void toolCreatingGO(GFCreatingGOEvent anEvent) {
	// This hands the creation tool this tool's own GO and handle, so it does not build its own.
	anEvent.setGraphicObject (this.connectingGO);
	anEvent.setCreationHandle (this.creationHandle);
}

/**
 * Triggers the event to notify all listeners of this tool's start.
 * @see #addConnectionToolListener
 */
protected void triggerConnectionStartedEvent (GFDrawingMouseEvent mouseEvent) {
	if (this.connectionToolListener != null)
	     this.connectionToolListener.toolConnectionStarted (new GFConnectionToolEvent (this, mouseEvent, this.connectingGO));
}

/**
 * Fire a new GFConnectionStartingEvent with the current GFDrawingMouseEvent and starting
 * GFHandle and startingGO objects.
 */
protected GFConnectionStartingEvent triggerConnectionStartingEvent (GFDrawingMouseEvent mouseEvent) {
	GFConnectionStartingEvent response;
	response = new GFConnectionStartingEvent (this, mouseEvent,
						  this.startHandle, this.connectingGO, this.creationHandle, this.defaultStartPlug);
	// Listeners may change the GO, creation handle or start plug on the event;
	// basicProcessMouseDown reads them back.
	if (this.connectionToolListener != null)
		this.connectionToolListener.toolConnectionStarting (response);
	return response;
}

/**
 * If there is a connection handle under the mouseUp event and the creationTool
 * is still a delegate, finishes connectionTool's creationTool.
 * @param mouseUp
 */
protected void basicProcessMouseUp(GFDrawingMouseEvent mouseUp) {
	this.mouseUp = mouseUp;
	// Creation is completed only on release over a connection handle while the creation tool is
	// still a delegate; otherwise the event stays unhandled.
	if ((this.connectionHandleContaining (mouseUp.getWorldLocation()) != null)
	&& (this.creationTool != null)
	&& this.hasDelegate (this.creationTool)) {
		this.creationTool.complete();
		mouseUp.setHandled (true);
	}
}

/**
 * Fire a new GFConnectionPreStartEvent with the current GFDrawingMouseEvent and starting
 * GFHandle and startingGO objects, to see if this event is okay and should proceed.
 */
protected GFConnectionPreStartEvent triggerConnectionAboutToStartEvent (GFDrawingMouseEvent mouseEvent) {
	GFConnectionPreStartEvent response;
	response = new GFConnectionPreStartEvent (this, mouseEvent, this.startHandle, this.connectingGO);
	if (this.connectionToolListener != null)
		this.connectionToolListener.toolConnectionAboutToStart (response);
	return response;
}

/**
 * Displays the end connection handles of the graphic objects near the mouse
 * in response to a mouseDrag event and sets 'handled' for the event to true.
 * @param argMouseEvent the mouse drag event
 */
public void basicProcessMouseDrag(GFDrawingMouseEvent argMouseEvent) {
        // When inactive, the event is left unhandled.
        if (this.isActive()) {
                this.displayNeighboringConnectionHandles (argMouseEvent.getViewLocation(), false);
                argMouseEvent.setHandled (true);
        }
}

/**
 * @param creationHandle
 */
public void setCreationHandle(GFHandle creationHandle) {
	this.creationHandlePrototype = creationHandle;
}

/**
 * Creates a connection tool with the default GFLineGO connectingGO and the passed image
 * @param image the image to use for this tool
 */
public GFConnectionTool (java.awt.Image image) {
	this((GFGO) null, (GFHandle) null, image);
}

/**
 * Trigger a new GFConnectionEndingEvent with the current GFDrawingMouseEvent, startConnector,
 * connectingGO and endHandle to determine if this event should veto the connection.
 */
protected GFConnectionEndingEvent triggerConnectionEndingEvent (GFDrawingMouseEvent mouseEvent) {
	GFConnectionEndingEvent response;
	response = new GFConnectionEndingEvent (this, mouseEvent, this.startConnector,
						     this.connectingGO, this.endHandle, this.defaultEndPlug);
	if (this.connectionToolListener != null)
		this.connectionToolListener.toolConnectionEnding (response);
	return response;
}

/**
 * 
 * @param  connectingGOPrototype
 */
public void setConnectingGO(GFGO connectingGOPrototype) {
	this.connectingGOPrototype = connectingGOPrototype;
}

/**
 * Creates a list of displayedConnectionHandleOwners when this tool is activated. 
 */
protected void basicActivated(GFDrawingManager manager) {
	// This snapshot of owners already showing connection handles is kept in every later refresh,
	// so their handles are not removed while moving.
	this.displayedConnectionHandleOwners
		= manager.getHandleLayer().getAllConnectionOwners();
}

/**
 * Simple message to obtain the prototype creationHandle the tool will use.
 */
public GFHandle getCreationHandle() {
	return this.creationHandlePrototype;
}

/**
 * Construts a default connection tool with the passed goProto
 * @param goProto the type of go to create
 */
public GFConnectionTool(GFGO goProto) {
	this.setConnectingGO (goProto);
}

/**
 * Constructs the prototype from the passed connectingGO and creationHandle with the
 * passed imageFilename
 * @param goProto the type of object to create
 * @param creationHandle the handle to attach to the connecting go
 * @param imageFilename the image used as the button for this tool
 */
public GFConnectionTool(GFGO goProto, GFHandle creationHandle, String imageFilename) {
	this(goProto, creationHandle);
	this.setImage (imageFilename);
}

/**
 * Constructs this connection tool with the passed go, handle, and image
 * @param goProto the go to create when this tool connects
 * @param creationHandle the handle for attachments
 * @param image the image used as the button for this tool
 */
public GFConnectionTool(GFGO goProto, GFHandle creationHandle, java.awt.Image image) {
	this(goProto, creationHandle);
	this.setImage (image);
}

/**
 * Displays the connection handles of the graphic objects near the mouse's touch
 * and removes those of the objects no longer nearby.
 * @param  argFromIncludingLocation
 * @param  forStart
 */
public void displayNeighboringConnectionHandles(java.awt.Point argFromIncludingLocation,boolean forStart) {
        GFDrawingManager drwMgr = this.getManager();

        // The sensor square is centered on the mouse: a 30x30 extent at (100,100) gives
        // Rectangle(85, 85, 30, 30).
        java.awt.Rectangle vrectToCheck = new java.awt.Rectangle ( 
            (argFromIncludingLocation.x - this.sensorExtent.width / 2),
            (argFromIncludingLocation. y - this.sensorExtent.height / 2),
            this.sensorExtent.width, this.sensorExtent.height);
	// The square is converted to world coordinates because graphicObjectsIntersecting works in
	// world space.
	GF2DRectangle wrectToCheck = drwMgr.getWorldViewTransform().view2World(vrectToCheck);

        GFGOArray haveConnectionHandlesAlready = drwMgr.getHandleLayer().getAllConnectionOwners();
        GFGOArray thoseToAdd = drwMgr.graphicObjectsIntersecting (wrectToCheck);	
        thoseToAdd.addAllOnce (this.displayedConnectionHandleOwners);
												 
	// Handles are removed from owners that are neither under the sensor nor in the activation
	// snapshot.
	drwMgr.getHandleLayer().removeAllFor(haveConnectionHandlesAlready.subtract(thoseToAdd));

	// Only owners not yet showing handles get new ones, which avoids adding duplicates.
	thoseToAdd = thoseToAdd.subtract (haveConnectionHandlesAlready);
	for (int i = 0; i < thoseToAdd.size(); i++) {
		if (forStart) {
			drwMgr.addAll(thoseToAdd.elementAt(i).getStartConnectionHandles());
		} else {
			drwMgr.addAll(thoseToAdd.elementAt(i).getEndConnectionHandles());
		}
	}
}

/**
 * Triggers the event to notify all listeners of this tool's completion.
 * @see #addConnectionToolListener
 */
protected void triggerConnectionEndedEvent (GFDrawingMouseEvent mouseEvent) {
	if (this.connectionToolListener != null)
	        this.connectionToolListener.toolConnectionEnded (new GFConnectionToolEvent (this, mouseEvent, this.connectingGO));
}

/**
 * Begins the connecting activity by directing the connectionTool to create a new
 * GraphicObject to act as a connecting link betwteen the selected connecting points,
 * then sets all othe important elements for the tool, including the attached copy
 * of its creationHandle, the startHandle and startConnector, and selected startPlug.
 * The mouseDown event is handed to the creation tool delegate and marked as handled.
 * <P>
 * <P> If the connection is vetoed, returns without further processing.
 */
protected void basicProcessMouseDown(GFDrawingMouseEvent mouseDown) {
	this.mouseDown = mouseDown;
	// This may be null when no handle is under the mouse; the pre-start listener may replace it.
	this.startHandle = this.connectionHandleContaining (mouseDown.getWorldLocation());
	// Each connection gets its own copy, so the prototype itself never enters the drawing.
	this.connectingGO = (this.connectingGOPrototype == null) ?
		this.defaultConnectingGO.copyForCreation() : this.connectingGOPrototype.copyForCreation();

	GFConnectionPreStartEvent preStartEvent = this.triggerConnectionAboutToStartEvent (mouseDown);
	this.startHandle = preStartEvent.getConnectionStartHandle();
	// A veto returns before the creation tool exists, so the later mouse-up completes nothing and
	// this event stays unhandled.
	if (preStartEvent.isConnectionVetoed()) return;

	// Precedence for the creation handle: a copy of the prototype, then the GO's default handle,
	// else null.
	if (this.creationHandlePrototype != null)
		this.creationHandle = this.creationHandlePrototype.copyForOwner (this.connectingGO);
	else 
		if (this.connectingGO != null)
			this.creationHandle = this.connectingGO.defaultCreationHandle();
		else
			this.creationHandle = null;

	GFConnectionStartingEvent stratEven = this.triggerConnectionStartingEvent (mouseDown);
	// Listeners may replace the GO and handle; the replacements are read back before the veto
	// check.
	this.connectingGO = stratEven.getConnectingGO();
	this.creationHandle = stratEven.getCreationHandle();
	if (stratEven.isConnectionVetoed()) return;

	this.creationTool = new GFCreationTool ();
	this.creationTool.addCreationToolListener (this);
	// The delegate's creating event is answered by toolCreatingGO, which supplies connectingGO.
	this.processMouseDownInDelegate (this.creationTool, mouseDown);
	
	GFPlug startPlug = stratEven.getStartPlug();
	if (startPlug != null) {
		// defaultStartPlug is built with a null target, so it is copied for the new link unless a
		// listener supplied one already aimed at it.
		if (startPlug.getTarget() != this.connectingGO) {
			startPlug = startPlug.copyForTarget (this.connectingGO);
		}
		this.startConnector = GFConnector.newFor(this.startHandle.getLocator(), startPlug);
	}
	
	mouseDown.setHandled(true);
}

/**
 * Sends the created graphic object to back and triggers a connectionStartedEvent
 */
public void toolCreatedGO(GFCreationToolEvent anEvent) {
	GFGO leastRecentGO = anEvent.getGraphicObject();
	// Only 2D GOs are sent back; other kinds keep their stacking position.
	if (leastRecentGO instanceof GF2DGO)
		((GF2DGO) leastRecentGO).sendToBack();

	// The started event carries the mouse-down that began the connection, not the creation event.
	this.triggerConnectionStartedEvent (this.mouseDown);
}
}
