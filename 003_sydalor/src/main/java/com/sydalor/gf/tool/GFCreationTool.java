package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GF2DGO;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.GFGOContainer;
import com.sydalor.gf.base.GFHandle;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.tool.event.GFCreatingGOEvent;
import com.sydalor.gf.tool.event.GFCreationToolEvent;
import com.sydalor.gf.tool.event.GFCreationToolListener;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;

import java.awt.Cursor;
import java.awt.Image;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * GFCreationTool is a tool that is responsible for adding objects to a drawing.
 * Each mouse down creates a copy of the prototype object. If a creation handle is
 * configured (or the copy supplies a default one), a copy of that handle is used as
 * a delegate that processes the following mouse events while the new object is
 * being created.
 *
 * @see     GFTool
 * @see     GFGO
 * @see     GFHandle
 * @see com.sydalor.gf.base.GFGOContainer
 * @see GFCreationToolListener
 *
 */
public class GFCreationTool extends GFTool {
	/**
	 * Fixed serial version so existing serialized tools stay readable as long as the fields remain
	 * compatible.
	 */
	static final long serialVersionUID = 4995579462863994302L;

       
	/** a handle which can be used to re-size the objects using mouse drags when creating them.
        *
        * @see #GFCreationTool(GFGO,GFHandle)
        */
	    public final static GFHandle default2DReshapeHandle  = new  GF2DReshapeCreationHandle ();
	/** a handle which can be used to simply move the initial position of the objects
        * using the mouse when creating the objects.
        *
        * @see #GFCreationTool(GFGO,GFHandle)
        */
        public final static GFHandle default2DTranslateHandle  = new  GF2DXlateCreationHandle ();

        /** a handle which can be used to define basic lines (start point -> end point).
        *
        * @see #GFCreationTool(GFGO,GFHandle)
        */
        public final static GFHandle default2DLineHandle  = new  GF2DPointCreationHandle (null,1);

	/** a handle which allows straight line segments to be entered using multiple clicks.
	*
        * @see #GFCreationTool(GFGO,GFHandle)
        */
        public final static GFHandle default2DPolylineHandle  = new  GFPolylineCreationHandle (null);


	protected GFGO prototype;	// the object we should make copies of.

	protected GFHandle creationHandle;	  // the handle copied as a delegate for each new object.
	protected GFGO copy;			  // the new object being created.
	protected GFHandle copyHandle;		   // the copy used as a delegate for the creation of the new obj.

        /**
         * Transient, so default serialization skips it. writeEventListeners saves it under
         * creationListenerK, and registerEventListener adds it back.
         */
        protected transient GFCreationToolListener creationToolListener;
	/**
	 * registerEventListener compares keys by identity (==), so the key handed to it must be this
	 * same string instance.
	 */
	protected static final String creationListenerK = "creationL";


 /** Creates a creation tool with no prototype and no creation handle that uses the passed image.
 *
 * @param imageFileName an image used as the cursor, or null for a 'standard' cursor.
 */
public GFCreationTool(String imageFileName ) {
      this(null, null, imageFileName);
 }

    /** ends the current creation session: removes the creation handle and selects the new object.
    *
    */
    protected void completed() {
       // The delegate handle is taken out first so it no longer receives events once the object is
       // finished.
       if(copyHandle != null) {
       		manager.remove( copyHandle );
		copyHandle = null;
	};

       if( copy != null) {
		// Only a copy still held by the manager is selected and reported. In either case copy is
		// cleared below, so the session ends.
		if( manager.includes( copy ) ) {
       			copy.select();          // treat as if a click select on create.
			triggerGOCreationCompletedEvent( copy );
	        };
		copy = null;
       };


    }
/** Creates a creation tool for copying and using the passed object as a prototype when making a copy.
 *
 * @param obj a default object to copy each time the user creates a new one (null for unspecified prototype - must be specified later).
 * @param handle a handle to copy when creating a new object. Null means use the objects default handle.
 */
public GFCreationTool( GFGO obj, GFHandle handle) {

      setPrototype(obj);
      setCreationHandle( handle);

 }

/** register event listeners.
 * <BR>Registers a creation tool listener stored under the creation listener key;
 * any other request is passed up to super first.
 */
protected boolean  registerEventListener(String listenerKind, Object l) throws java.io.IOException {
  // Keys known to the superclass take precedence over the creation listener key.
  if( super.registerEventListener(listenerKind,l) ) return true;
  // Identity comparison, not equals().
  if( creationListenerK == listenerKind ) {
     	addCreationToolListener( (GFCreationToolListener) l );
  	return true;
  }
  return false;

}


/** Triggers the Creation Tool Listener event with the specified event information.
 *
 * @param obj the (newly created) graphic object that is about to be added.
 * @param handle the creation handle (really delegate) for the object.
 * @param event the mouse event that started the creation.
 * @return the GFCreatingGOEvent, after the listeners had a chance to examine and change it.
 */
    public GFCreatingGOEvent triggerCreatingGOEvent(
				GFGO obj,
				GFHandle handle,
				GFDrawingMouseEvent event) {

	GFCreatingGOEvent returnEvent = new GFCreatingGOEvent(this, obj, handle,  event);

	// Read into a local so an add or remove between the null check and the call cannot null it
	// out.
	GFCreationToolListener listener = creationToolListener;
	if( listener != null ) {
		    // Listeners may replace the object, the handle or the parent, or veto the creation,
		    // through the returned event.
		    listener.toolCreatingGO(returnEvent);
	};
	return returnEvent;
    }
/** Triggers the Creation Complete event - message dispatch. Indicates
 * that the new object is completely initialized.
 *
 * @param obj the (newly created) graphic object that has just been created and added.
 */
    public void triggerGOCreationCompletedEvent(
				GFGO obj) {

	GFCreationToolListener listener = creationToolListener;
	if( listener != null ) {
		    listener.toolGOCreationCompleted(
		                new GFCreationToolEvent(this, obj));
	};
    }

    /** Gets the prototype used by this tool.
    * The graphic objects created by this tool are copies of the
    * prototype.
    *
    * @return the prototype graphic object.
    * @see #setPrototype
    */
    public GFGO getPrototype() { return prototype; }

    /**
     * Creates a creation tool with no prototype and no creation handle.
     *
     * @see #setPrototype
     */
    public GFCreationTool() {
        this(null, null);
    }

   	/** triggers a created event.
    	* @param obj the graphic object that was created and added to the drawing.
    	*/
    public void triggerCreatedGOEvent(
                                GFGO obj) {

	GFCreationToolListener listener = creationToolListener;
	if( listener != null ) {
		    listener.toolCreatedGO(new GFCreationToolEvent(this, obj));
	};
    }

/** Writes the inherited listeners and then the creation tool listener.
 *
 * @param s the stream to write the listeners to.
 * @see GFTool#registerEventListener
 */
protected void writeEventListeners(ObjectOutputStream s) throws IOException {
  super.writeEventListeners( s );
  OSIEventMulticaster.save(s, creationListenerK, creationToolListener);
}

    /**
     * Creates a creation tool with the provided creation handle and no prototype.
     * This tool uses a copy of the passed creation handle as a delegate
     * when each new object is created.
     * @param h a handle used as a delegate during the creation
     * operation. Null = use the objects default handle.
     *
     * @see #setPrototype
     * @see #getPrototype
     * @see #setCreationHandle
     * @see #getCreationHandle
     */
    public GFCreationTool( GFHandle h) {
        this( (GFGO)null, h);
    }




 /** Adds a Creation Tool Listener to receive notification of object creation
  * events.
  * @param listener the new CreationToolListener
  * @see GFCreationToolListener
  */
    public void addCreationToolListener(GFCreationToolListener listener) {
        creationToolListener = GFToolEventMulticaster.add(creationToolListener, listener);
    }


    /**
     * Called from basicProcessMouseDown, this routine creates a new
     * object as a copy of the prototype, adds it to the drawing
     * (or to the parent supplied by the listeners) and passes the
     * mouse down on to the creation handle, if there is one.
     *
     * @param e the mouse event
     */
    protected void processMouseDownCreatingGO( GFDrawingMouseEvent e) {

        // With no prototype the copy is null. The creating event below still fires, so a listener
        // can supply the object.
        this.copy =   prototype == null ? null :  prototype.copyForCreation();

        // An explicit creation handle wins over the copy's default one. It is bound to the copy,
        // which may be null.
        if (creationHandle != null) {
	    copyHandle = creationHandle.copyForOwner( copy);
        } else if( copy != null) {
            copyHandle =  copy.defaultCreationHandle();
        }
        else
        { copyHandle = null; }

	// Object, handle and parent are read back before the veto check. After a veto, copy and
	// copyHandle keep these values but nothing is added.
	GFCreatingGOEvent creatingEvent = triggerCreatingGOEvent( copy, copyHandle, e );

	copy = creatingEvent.getGraphicObject();
	copyHandle = creatingEvent.getCreationHandle();
	GFGOContainer parent = creatingEvent.getGraphicObjectParent();

	if( creatingEvent.isVetoed() ) return;

        // Runs only after the veto check, so a vetoed mouse down leaves the selection unchanged.
        manager.unselectAll();
        // Creation handles place the object through initializeCreationTarget; other objects are
        // moved so creationOrigin lands on the click. Example: origin (10,10) and click (50,40)
        // translate by (40,30).
        if (!(copyHandle instanceof GFCreationHandle) && copy instanceof GF2DGO) {
            // Set the position of the copy to be where we clicked.
	    GF2DGO posGO = (GF2DGO) copy;
	    posGO.translate(e.getWorldLocation().subtract(posGO.creationOrigin()));
        };

        // With no handle, the object is added and reported at once, and no mouse events are
        // delegated.
        if( copyHandle == null ) {
	      if( parent != null) {
		      parent.add(copy);
	      } else {
	      		manager.add(copy);
	      }
	      triggerCreatedGOEvent( copy );
        }
	else {
	       // A handle swapped in by a listener may belong to another object, so it is rebound to
	       // the copy.
	       if( copyHandle.getOwner() !=  copy) {
		    copyHandle =  copyHandle.copyForOwner( copy) ; // bind the handle to the copy
        	};
       	       // Initialized before the copy is added to its parent or the manager.
       	       if( copyHandle instanceof GFCreationHandle) {
       	      		((GFCreationHandle) copyHandle).initializeCreationTarget(manager,e);
       	       };
              if( parent != null) {
		 parent.add(copy);
	      } else {
		      manager.add(copy);
	      }

              // The handle is added after the copy, the created event fires, and then the mouse
              // down goes to the handle so later drags reach it.
              manager.add(copyHandle);
              triggerCreatedGOEvent( copy);
	      processMouseDownInDelegate(copyHandle,e);
        };

    }

/** Creates a creation tool with no prototype and no creation handle that uses the passed image.
 *
 * @param img an image used as the cursor, or null for a 'standard' cursor.
 */
public GFCreationTool(Image img) {
      this( null, null, img);
}
    /**
     * Sets the handle to be used as a delegate during the process of
     * creating new objects. If the handle implements the
     * GFCreationHandle interface, it is initialized with the
     * creation target on each mouse down.
     *
     * @param h a handle used as a delegate during the creation
     * operation. Null = use the objects default handle.
     *
     * @see #getCreationHandle
     */
    public void setCreationHandle( GFHandle h) { creationHandle = h; }



    /**Return a default image file name for this tool: the class name of
    * the prototype followed by ".gif".
    *
    * @return a default image name (GIF format) for this tool.
    */
 @Override
    public String getDefaultImageName() { return getPrototype().getClass().getName()+".gif"; };


  /** remove a Creation Tool listener.
  * @param listener the CreationToolListener to remove
  * @see GFCreationToolListener
  */
    public void removeCreationToolListener(GFCreationToolListener listener) {
        creationToolListener = GFToolEventMulticaster.remove(creationToolListener, listener);
    };


    /**
     * Creates a creation tool that copies the passed object, using the
     * object's default creation handle.
     *
     * @param obj a default object to copy each time the user creates a new one.
     */
    public GFCreationTool( GFGO obj) {
        this(obj, null);
    }

    /**
     * Returns the handle used as a delegate during creation.
     *
     * @see #setCreationHandle
     */
    public GFHandle getCreationHandle() { return creationHandle; }

    /**
     * Sets the object to copy each time a new object is created.
     *
     * @see #getPrototype
     */
    public void setPrototype( GFGO obj) { prototype = obj; }


    /**
     * Creates a creation tool with the provided prototype, handle and image name.
     * The provided image is also used as the display cursor by default.
     *
     * @param obj a default object to copy each time the user creates a new one (null for unspecified prototype - must be specified later).
     * @param imageFileName an image used as the cursor, or null for a 'standard' cursor.
     * @param h a handle to use as a delegate object during the creation process.
     */
    public GFCreationTool( GFGO obj, GFHandle h, String imageFileName ) {
        // The image is set after the prototype and handle, once the delegated constructor has
        // finished.
        this(obj, h);
        setImage( imageFileName );
    }

    /**
     * Creates a creation tool with the provided prototype, handle and image.
     * The provided image is also used as the display cursor by default.
     *
     * @param obj a default object to copy each time the user creates a new one (null for unspecified prototype - must be specified later).
     * @param h a handle to use as a delegate object during the creation process.
     * @param img image will be used by the tool as its cursor.
     */
    public GFCreationTool( GFGO obj, GFHandle h,Image img) {
        this(obj, h);
        setImage( img );
    }


	/**Return the default cursor for this type of tool when the
            <EM>image</EM> is not set/null.
 		*
            * @return Cursor.CROSSHAIR_CURSOR.
            */
public Cursor getDefaultCursor() {
    return    Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
}
    /**
     * Creates a new object on each mouse down and marks the event as handled.
     *
     * @param e the mouse event
     * @see #processMouseDownCreatingGO(GFDrawingMouseEvent)
     */
@Override
    protected void basicProcessMouseDown(GFDrawingMouseEvent e) {
        processMouseDownCreatingGO( e );
	// Marked handled even when the creation was vetoed or nothing was created.
	e.setHandled(true);
        return;
    }

}
