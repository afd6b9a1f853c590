package com.sydalor.gf.tool;

import com.sydalor.base.event.OSIEventMulticaster;
import com.sydalor.gf.base.GFConstants;
import com.sydalor.gf.base.GFDrawingManager;
import com.sydalor.gf.base.GFGO;
import com.sydalor.gf.base.event.GFDrawingKeyEvent;
import com.sydalor.gf.base.event.GFDrawingMouseEvent;
import com.sydalor.gf.base.geometry.GF2DRectangle;
import com.sydalor.gf.tool.directTextEdit.GFTextFieldEditorGO;
import com.sydalor.gf.tool.event.GFAboutToDirectTextEditEvent;
import com.sydalor.gf.tool.event.GFDirectTextEditCompleteEvent;
import com.sydalor.gf.tool.event.GFDirectTextEditListener;
import com.sydalor.gf.tool.event.GFToolEventMulticaster;

import java.awt.Font;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JTextField;

/**
 * A text editing tool. A mouse down with the configured modifiers followed by a
 * mouse up opens an editor over the hit object (or at the mouse position); mouse
 * and key events are then delivered to the editor until it is closed.
 *
 */
public class GFDirectTextEditTool extends GFTool implements GFConstants  {
	/*
	** inherited state
	*/
	static final long serialVersionUID = -202L;

	/*
	** state
	**/
	protected static final int DES_WAIT = 0;		// waiting for a mouse down to start an edit session.
	/**
	 * DES_SETUP keeps the tool waiting for the mouse up before the editor opens.
	 */
	protected static final int DES_SETUP = 1;		// waiting for the mouse up that opens the editor.
	protected static final int DES_EDIT = 2;		// an editor is running
	/**
	 * Entered by cancelEditing. The rest of that gesture is swallowed until a mouse up or down
	 * returns the tool to DES_WAIT.
	 */
	protected static final int DES_CLOSE = 3;		// the editor has been closed.
	protected  int state = DES_WAIT;
	/*
	** modes & modifiers
	**/


	protected static final int MODIFIER_MASK = 15;

	/**
	 * Compared with the event modifiers masked to the low four bits. All of those bits must match
	 * exactly, so an extra modifier inside the mask stops a session from starting.
	 */
	protected  int modifiers = 8;

	/*
	**  current state
	**/
 	protected GFDirectTextEditor editor = new GFTextFieldEditorGO(this);
	/**
	 * Non-null only while an editor is shown. The DES_EDIT handlers call it without a null check.
	 */
	protected GFDirectTextEditor openEditor;

	protected GFDirectTextEditSource target;
	

 	/**
 	 * Shared, class-wide fallback font, taken from a new Swing text field when the class loads.
 	 */
 	public static Font defaultFont = (new JTextField ()).getFont();

	protected transient GFDirectTextEditListener directTextEditListener;
	protected static final String directTextEditListenerK = "directTextEditL";

/**
 * Implements the mouse down handling. A mouse down inside the open editor is
 * passed to the editor; otherwise the open editor is closed and, if the
 * modifiers match, a new edit session is set up on the hit object.
 *
 */
@Override
protected void basicProcessMouseDown(GFDrawingMouseEvent e) {


    // The cases fall through on purpose. A press outside the open editor closes it, resets to
    // DES_WAIT and may start a new session in the same mouse down.
    switch(state) {
	 case DES_EDIT:					// make the current editor the responder and deliver the message.
	         if( openEditor != null && openEditor.containsPoint(e.getWorldLocation()))  {
				openEditor.processMouseDown(e);
				e.setHandled(true);
				return;
	          } else {
			closeEditor();
	          };

         case DES_SETUP:
		state = DES_WAIT;
	case DES_CLOSE:
		state = DES_WAIT;
         case DES_WAIT:
	         if( (e.getModifiers() & MODIFIER_MASK)  == modifiers)  {
	                GFGO hitGO = e.getGraphicObject();
			if(hitGO instanceof GFDirectTextEditSource) {
		               target = (GFDirectTextEditSource) hitGO;
			} else {
				target = null;
			};
			// The target found here may be null; the mouse up looks up the target again from its
			// own hit object.
			state = DES_SETUP;					// now waiting for a mouse up to open the editor
			e.setHandled(true);
	          };
	         break;

    default: 
	throw new RuntimeException("Invalid state: "+state);
    };

};
	/**
	 * A click inside the open editor is passed to the editor; otherwise the
	 * open editor is closed and the tool waits for a new session.
	 *
	 * @param e the mouse event
	 */
@Override
protected void basicProcessMouseClick(GFDrawingMouseEvent e) {

         // A click inside the editor goes to the editor. Any other click closes it and falls
         // through to DES_WAIT.
         switch(state) {
             case DES_EDIT:
	         if( openEditor != null && openEditor.containsPoint(e.getWorldLocation())) {
			openEditor.processMouseClick(e);
			break;
		} else {
			closeEditor();
			state = DES_WAIT;
		};
	    		  // fall thru to reset to wait for a new session
             case DES_SETUP:
		state = DES_WAIT;
             case DES_CLOSE:
		state = DES_WAIT;
             case DES_WAIT:
                    break;
             default: 
		throw new RuntimeException("Invalid state: "+state);
          };
	return;
    };


    /**
     * Forward the drag event along to the appropriate handler based on state.
     *
     */
@Override
protected void basicProcessMouseDrag(GFDrawingMouseEvent e){
     switch(state) {
 	case DES_WAIT:
		return;
         case DES_SETUP:
		e.setHandled(true);
                    return;
         case DES_EDIT:
			// In DES_EDIT, drags go to the editor and are claimed by it.
			openEditor.processMouseDrag( e );
			e.setHandled(true);
                    return;
         case DES_CLOSE:
		e.setHandled(true);
	    	return;
        default: 
		throw new RuntimeException("Invalid state: "+state);
        }
    }
    /**
     * Opens the editor after a setup mouse down, or forwards the mouse up to the active editor.
     *
     */
@Override
protected void basicProcessMouseUp(GFDrawingMouseEvent e) {

     switch(state) {
 	case DES_WAIT:
		return;
         case DES_SETUP: {
            // The target comes from the object under the mouse up, not the one under the mouse
            // down.
            GFGO hitGO = e.getGraphicObject();
            if(hitGO instanceof GFDirectTextEditSource) {
	               target = (GFDirectTextEditSource) hitGO;
	        } else {
		    target = null;
		};
		if( target != null ) {
			String text = target.getDirectEditText();
			Font  font =	target.getDirectEditTextFont();
			editor.setText( text     != null ? text : "");
			editor.setFont( font != null ? font : defaultFont);
			editor.setHorizontalAlignment(
					target.    getDirectEditTextHorizontalAlignment());
			editor.setVerticalAlignment(
					target.    getDirectEditTextVerticalAlignment());
			editor.setTextBox(
					target.  getDirectEditTextBox());
		} else {
			editor.setText( "");
			editor.setFont( defaultFont);
			editor.setHorizontalAlignment( 0);
			editor.setVerticalAlignment( 0);
			// With no target, a 60 by 25 box is placed around the click. Example: a click at
			// (100,50) gives a box from (70,38).
			editor.setTextBox(  new GF2DRectangle (
					e.getWorldX()-30.0F,
					e.getWorldY()-12.0F,
					60.0F, 25.0F));
		};

	       // Listeners may replace the editor or the target, or veto. With no listener and no
	       // target the edit is always vetoed.
	       GFAboutToDirectTextEditEvent aboutEvent = triggerAboutToEdit( e);

	       openEditor = aboutEvent.getEditor();
  	       target = aboutEvent.getTarget();

	       // A veto or a null editor returns the tool to DES_WAIT; the mouse up is still claimed.
	       if( aboutEvent.isVetoed() || openEditor == null) {
		    openEditor = null;
		    target = null;
		    state = DES_WAIT;
		    e.setHandled(true);
                    return;
	       };

		// The editor is shown in the handle layer, so it is drawn with handles rather than as part
		// of the drawing.
		getManager().getHandleLayer().add(openEditor);
	       state = DES_EDIT;
		e.setHandled(true);
                return;
	}

         case DES_EDIT:
	       openEditor.processMouseUp(e);
	       e.setHandled(true);
               return;
        case DES_CLOSE:
	       // openEditor is already null here, so only the state changes.
	       closeEditor();
	       state = DES_WAIT;
	       e.setHandled(true);
               return;
        default: 
		throw new RuntimeException("Invalid state: "+state);
        }
    };


/**
 * Key events are forwarded only in DES_EDIT and are never marked handled by this tool.
 */
protected void basicProcessKeyDown(GFDrawingKeyEvent netE) {
     switch(state) {
 	case DES_WAIT:
         case DES_SETUP:
         case DES_CLOSE:
                   return;
         case DES_EDIT:
	       openEditor.processKeyDown( netE);
               return;
        default: 
		throw new RuntimeException("Invalid state: "+state);
        }
};

protected void basicProcessKeyUp(GFDrawingKeyEvent netE) {
     switch(state) {
 	case DES_WAIT:
         case DES_SETUP:
         case DES_CLOSE:
                   return;
         case DES_EDIT:
	       openEditor.processKeyUp( netE);
               return;
         default: 
		throw new RuntimeException("Invalid state: "+state);
        }
};

protected void basicProcessKeyTyped(GFDrawingKeyEvent netE) {
     switch(state) {
 	case DES_WAIT:
         case DES_SETUP:
         case DES_CLOSE:
                   return;
         case DES_EDIT:
	       openEditor.processKeyTyped( netE);
               return;
        default: 
		throw new RuntimeException("Invalid state: "+state);
        }
};

/**
 * Passes the edited text to the target, unless vetoed, and
 * closes the active editor - if one exists. 
 *
 */
public void closeEditor() {
        if( openEditor != null) {
               // Listeners may change the text or the target, or veto the write-back.
               GFDirectTextEditCompleteEvent doneEvent = triggerEditComplete(
				openEditor.getText() );
	       String text = doneEvent.getText();
  	       target = doneEvent.getTarget();

                // Text is written back only when not vetoed and when both the text and the target
                // are non-null.
                if( !doneEvent.isVetoed() && text != null &&  target != null) {
			target.setDirectEditText( text );
		};
	};
	// Runs even after a veto, so the editor is always removed.
	cancelEditing();
};

public void cancelEditing() {
        if( openEditor != null) {
		getManager().getHandleLayer().remove(openEditor);
		getManager().redraw();
		openEditor = null;
		// DES_CLOSE is set only when an editor was actually open.
		state = DES_CLOSE;
	};
};

public void setEditor(GFDirectTextEditor newEditor) {
	// A null editor is ignored and the current one kept.
	if( newEditor != null) {
		editor = newEditor;
	};
}

public GFDirectTextEditor getEditor() {
	return editor;
}
/*
** event notifiers and triggers
*/


    protected GFAboutToDirectTextEditEvent triggerAboutToEdit( GFDrawingMouseEvent e) {

	GFAboutToDirectTextEditEvent aboutEvent = new GFAboutToDirectTextEditEvent( this, target, editor, e);

	GFDirectTextEditListener listener = directTextEditListener;
	if( listener != null ) {
		    listener.aboutToDirectTextEdit(aboutEvent);
	} else if( target == null ) {
		    // The no-target veto applies only when there is no listener; otherwise the listener
		    // decides.
		    aboutEvent.veto();              // don't edit without a target.
	};

	return aboutEvent;
    };
protected GFDirectTextEditCompleteEvent triggerEditComplete( String text) {

	GFDirectTextEditCompleteEvent doneEvent = new GFDirectTextEditCompleteEvent( this, target, text);

	GFDirectTextEditListener listener = directTextEditListener;
	if( listener != null ) {
		    listener.directTextEditComplete(doneEvent);
	};
	return doneEvent;
    };
	/**
	 * Adds the given GFDirectTextEditListener to the tool's listeners.
	 * <br>The listeners are notified before an editor is opened and when
	 * editing is completed.
	 *
	 * @param listener a GFDirectTextEditListener
	 */
	public void addDirectTextEditListener (GFDirectTextEditListener listener){
		directTextEditListener = GFToolEventMulticaster.add(directTextEditListener, listener );
	}
	/**
	 * Removes the given GFDirectTextEditListener from the tool's listeners.
	 *
	 * @param listener a GFDirectTextEditListener.
	 */
	public void removeDirectTextEditListener (GFDirectTextEditListener listener){
		directTextEditListener = GFToolEventMulticaster.remove(directTextEditListener, listener );
	}

/** Registers a listener read back from a stream; the direct text edit
 * listener is handled here, anything else is passed up to super first.
 *
 * @param attributeName the key the listener was saved under.
 * @param val the listener.
 */
protected boolean registerEventListener(String attributeName, Object val)
throws java.io.IOException {
       // Superclass keys come first. The listener key is compared by identity.
       if( super.registerEventListener(attributeName,val) ) return true;
       else if( directTextEditListenerK == attributeName) {
             addDirectTextEditListener( (GFDirectTextEditListener)val);
       } else return false;
       return true;
    };

/** Writes the inherited listeners and then the direct text edit listener.
 *
 * @param s the stream to write the listeners to.
 * @see GFTool#registerEventListener
 */
protected void writeEventListeners( ObjectOutputStream s)
throws IOException {
	super.writeEventListeners(s);
       OSIEventMulticaster.save(
                                s,
	        		directTextEditListenerK,
	       			directTextEditListener);
     };

  	/*
	close any open editor when the tool is deactivated
	*/
        protected void basicDeactivated(GFDrawingManager dwg) {
	     // Deactivation commits the edited text; it does not discard it.
	     closeEditor();
     };

}
